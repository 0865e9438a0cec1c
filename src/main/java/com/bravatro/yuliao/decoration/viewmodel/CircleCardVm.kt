/*
 * Pages through the current user's moment cards and marks one of them as in use. getSingle
 * supplies the list request to BaseListViewModel through the lazily built Api proxy. useCircleCard
 * posts the chosen card's id, and the caller gets back a Single<String> in place of the server's
 * JSON response.
 */
package com.bravatro.yuliao.decoration.viewmodel

import androidx.databinding.ObservableField
import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class CircleCardVm : BaseListViewModel<CircleCard>() {

    val api: Api by lazy { RxNet.create(Api::class.java) }

    var circleCardObservable: ObservableField<CircleCard> = ObservableField()

    override fun getSingle(): Single<ServiceResult<MutableList<CircleCard>>> {
        // This calls momentCard/list, sending the signed-in uid with the page and pageSize values
        // the base class currently holds.
        return api.getChatBubbleList(AuthModel.get().currentUid, page, pageSize)
    }

    interface Api {
        @GET("momentCard/list")
        fun getChatBubbleList(
            @Query("uid") uid: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<MutableList<CircleCard>>>

        @POST("momentCard/use")
        @FormUrlEncoded
        fun useCircleCard(@Field("uid") uid: Long, @Field("userMomentCardId") resId: String): Single<ServiceResult<JsonElement>>
    }

    /**
     * handleIgnoreData turns the ServiceResult<JsonElement> into a Single<String>, and
     * handleSchedulers is applied after that; the uid sent is always the signed-in user's.
     */
    fun useCircleCard(resId: String): Single<String> {
        return api.useCircleCard(AuthModel.get().currentUid, resId)
            .compose(RxHelper.handleIgnoreData<JsonElement>())
            .compose(RxHelper.handleSchedulers<String>())
    }
}
