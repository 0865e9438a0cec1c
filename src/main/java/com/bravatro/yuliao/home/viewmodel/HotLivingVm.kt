/*
 * Loads the current user's hot chat room list page by page, and sends subscribe and unsubscribe
 * requests for a room. HotLivingVm plugs into BaseListViewModel by supplying getSingle. getSingle
 * reads the inherited page and pageSize and calls the Retrofit Api, which RxNet creates lazily on
 * first use. subscribe and unSubscribe send the current login ticket and uid, and pass each
 * response through RxHelper.handleIgnoreData.
 */
package com.bravatro.yuliao.home.viewmodel

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HotLivingVm : BaseListViewModel<HotLivingInfo>() {

    private val api: Api by lazy { RxNet.create(Api::class.java) }

    init {
        // Set in init so every request, including the first page, asks for 100 rooms.
        pageSize = 100
    }

    override fun getSingle(): Single<ServiceResult<List<HotLivingInfo>>> {
        // Only page 1 with non-empty data has its list copied into a new ArrayList before it is
        // re-emitted. Other pages, and null or empty data, pass through unchanged. Example: page 1
        // with 3 rooms yields result.data as a fresh 3-element ArrayList.
        return api.getHotLivingList(AuthModel.get().currentUid, page, pageSize).flatMap { result ->
            if (page == 1) {
                val data = result.data
                if (data?.isNotEmpty() == true) {
                    // 首页数据复制到新的可变列表中
                    val socialRoomList: MutableList<HotLivingInfo> = ArrayList()
                    socialRoomList.addAll(data)
                    result.data = socialRoomList
                }
            }
            Single.just(result)
        }
    }

    fun subscribe(uid: Long): Single<String> {
        return api
            .fmSubscribe(
                AuthModel.get().ticket,
                uid,
                AuthModel.get().currentUid,
                uid)
            .compose(RxHelper.handleIgnoreData())
    }

    fun unSubscribe(uid: Long): Single<String> {
        return api
            .fmUnSubscribe(
                AuthModel.get().ticket,
                uid,
                AuthModel.get().currentUid,
                uid)
            .compose(RxHelper.handleIgnoreData())
    }

    /**
     * fmSubscribe and fmUnSubscribe are form-encoded POSTs with identical fields and differ only
     * in path.
     */
    interface Api {
        /**
         * 获取热聊房间列表
         */
        @GET("/home/hit/room/list/v2")
        fun getHotLivingList(@Query("uid") uid: Long,
                             @Query("pageNum") p: Int,
                             @Query("pageSize") pageSize: Int): Single<ServiceResult<List<HotLivingInfo>>>

        @FormUrlEncoded
        @POST("/room/fm/subscribe")
        fun fmSubscribe(
            @Field("ticket") ticket: String,
            @Field("roomUid") roomUid: Long,
            @Field("uid") uid: Long,
            @Field("anchorUid") anchorUid: Long): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("/room/fm/unsubscribe")
        fun fmUnSubscribe(
            @Field("ticket") ticket: String,
            @Field("roomUid") roomUid: Long,
            @Field("uid") uid: Long,
            @Field("anchorUid") anchorUid: Long): Single<ServiceResult<JsonElement>>
    }
}
