/*
 * Wraps two server calls on a moment: deleting one and fetching its detail, both sent with the
 * current user id from AuthModel. Each call goes through the lazily built Api interface, then
 * RxHelper's scheduler transformer and its bean-data transformer, which turns the ServiceResult
 * wrapper into a Single of its payload.
 */
package com.bravatro.xchat_android_core.mood.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object MoodModel {
    /**
     * Built on first use, so RxNet is only touched once one of the calls runs.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * Posts the uid as a number with the moment id as form fields.
     */
    fun delMood(id: String): Single<String> =
        api.deleteCircle(AuthModel.get().currentUid, id)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    /**
     * Sends the uid as a string plus the session ticket as query parameters; a null id is passed
     * through.
     */
    fun getMoodDetail(id: String?): Single<MeCircleBean> =
        api.getCircleDetail(AuthModel.get().currentUid.toString(), id, AuthModel.get().ticket)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    interface Api {

        @FormUrlEncoded
        @POST("moments/del")
        fun deleteCircle(@Field("uid") uid: Long, @Field("id") id: String): Single<ServiceResult<String>>

        @GET("moments/list/id")
        fun getCircleDetail(@Query("uid") uid: String, @Query("id") id: String?, @Query("ticket") ticket: String?): Single<ServiceResult<MeCircleBean>>
    }
}
