/*
 * Declares Retrofit calls that read the work-bench status, credit and rule text, switch the status
 * on or off, look up relations and close a pop-up, each returned as an RxJava Single of
 * ServiceResult.
 */
package com.galvavia.model.api

import com.galvavia.model.bean.CreditInfo
import com.galvavia.model.bean.RelationInfo
import com.galvavia.model.bean.WorkBenchStatus
import com.galvavia.model.bean.WorkBenchStatusClose
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * relation sends every target uid in one string field. switchStatus sends type 1 unless the caller
 * passes another value.
 */
interface WorkBenchServiceApi {
    /**
     * 获取状态
     */
    @GET("dating/status/get/v2")
    fun getStatus(@Query("uid") userUid: Int): Single<ServiceResult<WorkBenchStatus>>

    /**
     * The Kotlin parameter is named datingType but is sent as the uid query. Its default reads
     * AuthModel's current uid on each call and converts it to Int.
     */
    @GET("pal/info")
    fun getCurrentStatus(@Query("uid") datingType: Int = AuthModel.get().currentUid.toInt()): Single<ServiceResult<WorkBenchStatusClose>>

    /**
     * 获取积分
     */
    @GET("dating/status/credit")
    fun getCredit(@Query("uid") userUid: Int, @Query("datingType") datingType: Int): Single<ServiceResult<CreditInfo>>

    /**
     * 获取规则
     */
    @GET("dating/status/rule")
    fun getRule(@Query("datingType") type: Int): Single<ServiceResult<String>>

    /**
     * 开启/关闭状态
     */
    @FormUrlEncoded
    @POST("dating/status/open/v2")
    fun switchStatus(@Field("uid") userUid: Int, @Field("isOpen") open: Boolean, @Field("type") datingType: Int = 1): Single<ServiceResult<String>>


    /**
     * 获取关系信息
     */
    @FormUrlEncoded
    @POST("dating/playmate/relation")
    fun relation(@Field("uid") userUid: Int, @Field("targetUids") targetUids: String): Single<ServiceResult<List<RelationInfo>>>

    /**
     * 关闭弹框
     */
    @FormUrlEncoded
    @POST("pal/pop")
    fun closePop(@Field("uid") userUid: Int): Single<ServiceResult<String>>
}
