/*
 * Keeps a queue of accepted-knock entries for the current room and wraps four knock endpoints.
 * Incoming agree notices go through addAgreeList, which appends and then calls nextAgreeActivity.
 * That method fires the single registered listener only while the queue is non-empty.
 * getTopAgreeInfo reads the newest entry without removing it, so the caller must call
 * removeAgreeItem once it has been handled, and clearAgreeList on a room switch. Each request
 * takes uid from the current user, and roomUid from the current room except in knockDoor, then
 * applies the RxHelper transformers.
 */
package com.bravatro.xchat_android_core.room.nobleknock

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import java.util.LinkedList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * noble敲门的数据类，包含敲门列表数据，敲门、同意，拒绝敲门的网络请求
 */
object NobleKnockModel : BaseModel() {
    /**
     * Sent as pageSize on every list request, so callers choose only the page number.
     */
    const val PAGE_NUM = 100
    /**
     * Built on first use rather than when the object is initialised.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }
    /**
     * Holds one listener only: a later setActionListener replaces it, and nothing here clears it.
     */
    private var actionListener: ActionListener? = null
    /**
     * Duplicates are allowed, and remove drops only the first entry equal to its argument.
     */
    private val knockDoorAgreeList = LinkedList<NobleKnockAgreeBean>()

    /**
     * 切换房间的时候，把队列都清空
     */
    fun clearAgreeList() {
        knockDoorAgreeList.clear()
    }

    /**
     * 显示下一个同意敲门的弹窗
     */
    fun nextAgreeActivity() {

        // An empty queue means nothing is pending, so the listener is not called.
        if (knockDoorAgreeList.isEmpty()) {
            return
        }

        //弹窗显示或者有未展示的弹窗
        actionListener?.onShowAgreeActivity()
    }

    fun removeAgreeItem(knockInfo: NobleKnockAgreeBean?) {
        // Null is ignored, and an entry not in the queue leaves it unchanged.
        knockInfo?.let { knockDoorAgreeList.remove(it) }
    }

    /**
     * 收到同意敲门的消息把同意敲门者添加到队列中
     */
    fun addAgreeList(attachment: NobleKnockAgreeBean?) {
        attachment?.let { knockDoorAgreeList.add(it) }
        // Runs even for a null attachment, so the listener still fires if earlier entries remain
        // queued.
        nextAgreeActivity()
    }

    fun getTopAgreeInfo(): NobleKnockAgreeBean? {
        if (knockDoorAgreeList.isEmpty()) {
            return null
        }
        // last is the most recent add, so with several entries queued the newest is shown first.
        return knockDoorAgreeList.last
    }

    /**
     * 获取敲门列表
     */
    fun getKnockList(pageNum: Int): Single<NobleKnockResult> {
        // For example, pageNum 2 requests the current uid and room with pageNum=2 and
        // pageSize=100.
        return api.getKnockList(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid, pageNum, PAGE_NUM)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 敲门
     */
    fun knockDoor(roomUid: Long): Single<String> {
        // Here the target room comes from the caller, not from the current room.
        return api.knockDoor(AuthModel.get().currentUid, roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /***
     * 同意敲门
     */
    fun knockAgree(knockUid: Long): Single<String> {
        // knockUid names the knocking user; handleBeanData turns the ServiceResult stream into
        // Single<String>.
        return api.agreeKnock(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid, knockUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 拒绝敲门
     */
    fun knockRefuse(knockUid: Long): Single<String> {
        // Sends the same fields as knockAgree, and only the endpoint differs.
        return api.refuseKnock(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid, knockUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    interface ActionListener {
        fun onShowAgreeActivity()
    }

    /**
     * The GET sends its values as query parameters, while the POSTs send form-encoded body fields.
     */
    internal interface Api {
        /**
         * 敲门列表接口
         *
         * @param uid  uid
         */
        @GET("vip/user/knock/list")
        fun getKnockList(
            @Query("uid") uid: Long,
            @Query("roomUid") roomUid: Long,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<NobleKnockResult>>


        /**
         * 敲门
         *
         * @param roomUid    房间uid
         */
        @POST("vip/user/knock/knock")
        @FormUrlEncoded
        fun knockDoor(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long
        ): Single<ServiceResult<String>>

        /**
         * 同意敲门
         *
         * @param knockUid   敲门uid
         */
        @POST("vip/user/knock/agree")
        @FormUrlEncoded
        fun agreeKnock(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long,
            @Field("knockUid") knockUid: Long
        ): Single<ServiceResult<String>>

        /**
         * 拒绝敲门
         */
        @POST("vip/user/knock/refuse")
        @FormUrlEncoded
        fun refuseKnock(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long,
            @Field("knockUid") knockUid: Long
        ): Single<ServiceResult<String>>
    }
}
