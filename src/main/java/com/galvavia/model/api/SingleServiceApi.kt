/*
 * Declares the Retrofit calls for the single/pal feature: a paged list, a take action, the
 * not-interacting and interacting lists, a red-dot count and a credit value, each returned as an
 * RxJava Single of ServiceResult. singleFriendsNo and singleFriendsYes take a Kotlin parameter
 * named pageNum but send it as the query key pageNumber.
 */
package com.galvavia.model.api

import com.galvavia.model.bean.NumAndExclusive
import com.galvavia.model.bean.SingleCredit
import com.galvavia.model.bean.SingleDataNo
import com.galvavia.model.bean.SingleDataYes
import com.galvavia.model.bean.SingleListData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SingleServiceApi {

    /**
     * This list sends its page index under the key pageNum, unlike the interaction lists below.
     */
    @GET("pal/single/list")
    fun singleList(@Query("pageNum") page: Int, @Query("pageSize") size: Int,
                   @Query("uid") userUid: Int): Single<ServiceResult<SingleListData>>

    /**
     * Posts the row id and uid as form fields, which is why this call needs form encoding.
     */
    @FormUrlEncoded
    @POST("pal/single/take")
    fun takeFriends(@Field("id") id: String,
                    @Field("uid") userUid: Int): Single<ServiceResult<String>>
    //绑定入口未有人绑定接口
    @GET("pal/single/notInteractingList")
    fun singleFriendsNo(@Query("pageNumber") pageNum: Int, @Query("pageSize") pageSize: Int,
                        @Query("uid") userUid: Int):Single<ServiceResult<SingleDataNo>>

    //绑定入口已绑定用户消息列表
    @GET("pal/single/interactedList")
    fun singleFriendsYes(@Query("pageNumber") pageNum: Int, @Query("pageSize") pageSize: Int,
                         @Query("sortType") sortType: Int, @Query("uid") userUid: Int):Single<ServiceResult<SingleDataYes>>

    //红点
    @GET("pal/receive/count/v2")
    fun singleDot(@Query("uid") userUid: Int): Single<ServiceResult<NumAndExclusive>>

    /**
     * Returns the credit value for the given uid.
     */
    @GET("pal/getCreditValue")
    fun getSingleCredit(@Query("uid") userUid : Int) :  Single<ServiceResult<SingleCredit>>
}
