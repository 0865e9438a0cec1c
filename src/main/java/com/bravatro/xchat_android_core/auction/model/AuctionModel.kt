/*
 * Wraps the room auction HTTP endpoints as RxJava Singles. Each public method passes its arguments
 * to the matching Retrofit declaration in Api. It then applies RxHelper's scheduler transformer
 * and its bean transformer, which turns Single<ServiceResult<T>> into Single<T>. The only state is
 * the lazily built Api instance. getBiddersList and goToProtect read the current room uid from
 * AvRoomDataManager instead of taking it as an argument. No request is sent until the returned
 * Single is subscribed.
 */
package com.bravatro.xchat_android_core.auction.model

import com.bravatro.xchat_android_core.auction.bean.AuctionBidBean
import com.bravatro.xchat_android_core.auction.bean.AuctionBidValBean
import com.bravatro.xchat_android_core.auction.bean.AuctionBidderBean
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object AuctionModel : BaseModel() {
    /**
     * Built by RxNet.create the first time any request method runs and reused afterwards, so
     * loading the object alone does no network setup.
     */
    private val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * 创建拍品
     * @param ownerUid 卖家uid
     * @param bidItems 拍品名称
     * @param remark 备注
     * @param basePrice 底价
     * @param itemId 拍品id
     */
    fun bidItemsSave(roomUid:Long,ownerUid: Long, bidItems: String, remark: String?, basePrice: Long, itemId: String?): Single<AuctionBidBean> {
        // Retrofit leaves a null remark or itemId out of the form body rather than sending an
        // empty field.
        return api.bidItemsSave(roomUid,ownerUid, bidItems,remark,basePrice,itemId)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * 拍卖报名（取消）
     * @param uid
     * @param roomUid
     * @param flag 是否报名(flag:0不报名 flag:1 报名)
     */
    fun bidSignup(uid: Long, roomUid: Long, flag: Int): Single<String> {
        // flag is sent as given; values other than 0 or 1 are not filtered here.
        return api.bidSignup(uid,roomUid,flag)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * 查询报名队列
     * @param roomUid 房间
     */
    fun signupSet(roomUid: Long): Single<List<UserInfo>> {
        return api.signupSet(roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * 拍卖邀请
     * @param roomUid 房间号
     * @param targetUid 被邀请用户uid
     */
    fun bidInvite(roomUid: Long, targetUid: Long): Single<String> {
        return api.bidInvite(roomUid,targetUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     *查询当前房间，竞拍相关数据+志愿者报名情况
     */
    fun getBiddersList(): Single<List<AuctionBidderBean>> {
        // The room uid is read when this method is called, not when the Single is subscribed, so a
        // Single kept across a room change still queries the old room.
        val roomUid = AvRoomDataManager.get().roomUid
        return api.getBiddersList(roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     *获取拍卖品礼物列表
     */
    fun getBidGiftList(): Single<List<AuctionGiftInfoBean>> {
        // Takes no room or user argument, so the same request is sent from any room.
        return api.getBidGiftList()
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**

     *控制流程
     * @param roomUid 房间号
     * @param bidState 流程名（1志愿者报名 2竞拍开始 3竞拍结束）
     * @param auctionFailed 竞拍失败处理|1自动留拍(下一个竞拍品) 2保留救市
     */
    fun bidOperate(roomUid: Long, bidState: Int, auctionFailed: Int): Single<String> {
        // bidState and auctionFailed reach the server unchecked; the caller must choose values
        // from the lists in the doc comment.
        return api.bidOperate(roomUid,bidState,auctionFailed)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * 查询用户积分
     * @param roomUid 房间号
     * @param uid 用户uid
     */
    fun bidGetVal(roomUid: Long,uid:Long): Single<AuctionBidValBean> {
        // Returns one user's value; bidGetAllVal covers several uids in one request.
        return api.getBidVal(roomUid,uid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * 查询用户积分
     * @param roomUid 房间号
     * @param uids 用户uid列表
     */
    fun bidGetAllVal(roomUid: Long,uids:String): Single<RoomGiftValue> {
        // uids is passed as one query value exactly as the caller built it; nothing here joins or
        // validates the list.
        return api.getBidVals(roomUid,uids)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * 送保
     */
    fun goToProtect(): Single<String> {
        // As in getBiddersList, the room uid is taken from AvRoomDataManager at call time.
        return api.goToProtect(AvRoomDataManager.get().roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
    /**
     * Internal, so only this module sees it; every method returns a Single of ServiceResult, which
     * the public wrappers unwrap.
     */
    internal interface Api { //竞拍品添加保存
        @POST("room/bid/items/save")
        @FormUrlEncoded
        fun bidItemsSave(@Field("roomUid") roomUid:Long,@Field("ownerUid") ownerUid: Long,
                         @Field("bidItems") bidItems: String, @Field("remark") remark: String?,
                         @Field("basePrice") basePrice: Long, @Field("itemId") itemId: String?): Single<ServiceResult<AuctionBidBean>>
        //拍卖报名（取消）
        @POST("room/bid/signup")
        @FormUrlEncoded
        fun bidSignup(@Field("uid") uid: Long, @Field("roomUid") roomUid: Long, @Field("flag") flag: Int): Single<ServiceResult<String>>

        //查询报名队列
        @GET("room/bid/signup/set")
        fun signupSet(@Query("roomUid") roomUid: Long): Single<ServiceResult<List<UserInfo>>>
        //拍卖邀请
        @POST("room/bid/invite")
        @FormUrlEncoded
        fun bidInvite(@Field("roomUid") roomUid: Long,@Field("targetUid") targetUid: Long): Single<ServiceResult<String>>
        //获取拍卖品礼物列表
        @GET("gift/bid/list")
        fun getBidGiftList(): Single<ServiceResult<List<AuctionGiftInfoBean>>>
        //查询当前房间，竞拍相关数据+志愿者报名情况
        @GET("room/bid/get/biddersList")
        fun getBiddersList(@Query("roomUid") roomUid: Long): Single<ServiceResult<List<AuctionBidderBean>>>
        /**
         * The comment below the annotations still documents this method; FormUrlEncoded puts all
         * three values in the form body.
         */
        @POST("room/bid/operate")
        @FormUrlEncoded
        // 控制流程
        fun bidOperate(@Field("roomUid") roomUid: Long,@Field("bidState") bidState: Int,
                       @Field("auctionFailed") auctionFailed: Int): Single<ServiceResult<String>>
        // 流程结束 查询用户积分
        @GET("room/bid/getVal")
        fun getBidVal(@Query("roomUid") roomUid: Long,@Query("uid") uid: Long):Single<ServiceResult<AuctionBidValBean>>
        // 流程结束 查询用户积分
        @GET("room/bid/getVals")
        fun getBidVals(@Query("roomUid") roomUid: Long,@Query("uids") uids: String):Single<ServiceResult<RoomGiftValue>>
        // 流程结束 送保
        @GET("room/bid/protect")
        fun goToProtect(@Query("roomUid") roomUid: Long):Single<ServiceResult<String>>
    }
}
