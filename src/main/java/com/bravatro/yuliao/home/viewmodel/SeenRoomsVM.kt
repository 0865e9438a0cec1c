/*
 * Pages through the current user's recently browsed rooms and removes entries from that list.
 * getSingle sends the inherited page and pageSize plus isPermitRoom, which selects PERMIT_ROOM or
 * PERSON_ROOM rooms. Subclasses reuse mApi through the protected lazy field. removeRoom posts the
 * room uid with the current user's uid and passes the result through RxHelper.singleMainResult.
 */
package com.bravatro.yuliao.home.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

open class SeenRoomsVM : BaseListViewModel<AttentionRoomInfo>() {

    protected val mApi: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * Defaults to PERMIT_ROOM. It is read each time getSingle runs, so set it before loading a
     * page.
     */
    var isPermitRoom = PERMIT_ROOM
    companion object {
        const val PERMIT_ROOM = 1
        const val PERSON_ROOM = 2
    }

    override fun getSingle(): Single<ServiceResult<MutableList<AttentionRoomInfo>>> {
        return mApi.getSeenRoomList(
            AuthModel.get().currentUid.toString(),
            isPermitRoom,
            page,
            pageSize
        )

    }

    fun removeRoom(roomUid: String): Single<String> {
        return mApi.removeRoom(roomUid, AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())
    }

    /**
     * Both getSeenRoomList overloads hit the same path. One sends isPermitRoom; the other sends
     * homePageSearch instead, which defaults to true.
     */
    interface Api {
        // 最近浏览的房间列表
        @GET("user/browse/room/list")
        fun getSeenRoomList(
            @Query("uid") uid: String,
            @Query("pageNum") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("homePageSearch") homePageSearch: Boolean = true
        ): Single<ServiceResult<MutableList<AttentionRoomInfo>>>

        // 最近浏览的房间列表
        @GET("user/browse/room/list")
        fun getSeenRoomList(
            @Query("uid") uid: String,
            @Query("isPermitRoom") isPermitRoom: Int,
            @Query("pageNum") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<MutableList<AttentionRoomInfo>>>

        // 移除房间
        @POST("user/browse/room/remove")
        @FormUrlEncoded
        fun removeRoom(@Field("roomUid") roomUid: String, @Field("uid") uid: String): Single<ServiceResult<String>>

    }

}
