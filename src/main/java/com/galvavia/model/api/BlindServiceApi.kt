/*
 * Declares the Retrofit calls for the blind-box feature: a paged list of received boxes, the paged
 * lists of users not yet interacting and already interacting, a red-dot count, a friend list, and
 * form POSTs that receive, invite, give up, accept or refuse a box. Every call returns an RxJava
 * Single wrapping ServiceResult, so no request is sent until the Single is subscribed. The write
 * calls carry a record id as a form field along with the caller's uid.
 */
package com.galvavia.model.api

import com.google.gson.JsonElement
import com.galvavia.model.bean.BlindDataNo
import com.galvavia.model.bean.BlindDataYes
import com.galvavia.model.bean.BlindListData
import com.galvavia.model.bean.NumAndExclusive
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paging names differ between calls: the blind-box lists send pageNumber, while getFriendList
 * sends pageNum. getFriendList's path starts with "/", so Retrofit resolves it from the host root
 * and drops any path segment in the base URL.
 */
interface BlindServiceApi {


    /**
     * Fetches one page of received boxes; uid is sent as a query value, not read from a session
     * here.
     */
    @GET("dating/blindBox/receive/list")
    fun blindList(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int,
                  @Query("uid") userUid : Int): Single<ServiceResult<BlindListData>>

    @FormUrlEncoded
    @POST("dating/blindBox/receive")
    fun receiveBlind(@Field("recordId") record: String,
                     @Field("uid") userUid : Int): Single<ServiceResult<String>>

    //发起绑定对方
    @FormUrlEncoded
    @POST("dating/blindBox/inviteBind")
    fun inviteBlind(@Field("uid") userUid : Int, @Field("userUid") recipient : Int,
                    @Field("recordId") relationId: String  ): Single<ServiceResult<String>>

    //取消邀请
    @FormUrlEncoded
    @POST("dating/blindBox/giveUp")
    fun giveUp(@Field("recordId") record: String,
               @Field("uid") userUid : Int): Single<ServiceResult<String>>


    //获取好友列表
    @GET("/user/friend/listV2")
    fun  getFriendList(@Query("uid") uid: Long, @Query("ticket") ticket: String,
                       @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
                       @Query("searchKey") searchKey:String ="", @Query("isNew") isNew:Boolean = true): Single<ServiceResult<List<UserInfo>>>


    //绑定入口未有人绑定接口
    @GET("dating/blindBox/notInteracting/list")
    fun blindFriendsNo(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int,
                       @Query("uid") userUid : Int):Single<ServiceResult<BlindDataNo>>


    //绑定入口已绑定用户消息列表
    @GET("dating/blindBox/interacted/list")
    fun blindFriendsYes(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int,
                        @Query("sortType") sortType: Int, @Query("uid") userUid : Int):Single<ServiceResult<BlindDataYes>>


    //红点
    @GET("dating/blindBox/receive/count/v2")
    fun blindDot(@Query("uid") userUid : Int):Single<ServiceResult<NumAndExclusive>>


    //同意绑定盲盒
    @FormUrlEncoded
    @POST("dating/blindBox/acceptBind")
    fun acceptBlind(@Field("anchorUid") anchorUid: Int,
                    @Field("recordId") recordId: String,@Field("uid") userUid : Int): Single<ServiceResult<JsonElement>>

    //拒绝绑定盲盒
    @FormUrlEncoded
    @POST("dating/blindBox/refuseBind")
    fun refuseBindBlind(@Field("anchorUid") anchorUid: Int,
                        @Field("recordId") recordId: String,
                        @Field("uid") userUid : Int) : Single<ServiceResult<JsonElement>>
}
