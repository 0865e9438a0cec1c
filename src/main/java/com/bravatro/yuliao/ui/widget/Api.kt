/*
 * Retrofit form-POST endpoints that fetch the floating task list and claim a task's reward. Both
 * send uid and ticket as form fields and suspend until a ServiceResult arrives.
 */
package com.bravatro.yuliao.ui.widget

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {

    @FormUrlEncoded
    @POST("/task/float/list")
    suspend fun getTaskFloatList(
        @Field("uid") uid: String,
        @Field("ticket") ticket: String
    ): ServiceResult<PersonalWorkResult>

    @FormUrlEncoded
    @POST("/task/prize/receive/float")
    suspend fun receiveTaskFloatReword(
        @Field("uid") uid: String,
        @Field("ticket") ticket: String,
        @Field("taskId") taskId: String
    ): ServiceResult<Any>

}
