/*
 * Loads the current user's chat bubbles page by page through the list base class, and applies a
 * chosen bubble. Retrofit builds the Api proxy the first time api is read. getSingle feeds the
 * list request, while useChatBubble posts a bubble id and returns the server's string after the
 * RxHelper transforms.
 */
package com.bravatro.yuliao.decoration.viewmodel

import androidx.databinding.ObservableField
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class BubbleVm : BaseListViewModel<BubbleInfo>() {

    /**
     * Created lazily, so the Retrofit proxy is built only when the first request runs.
     */
    val api: Api by lazy { RxNet.create(Api::class.java) }

    var bubbleInfo: ObservableField<BubbleInfo> = ObservableField()

    override fun getSingle(): Single<ServiceResult<MutableList<BubbleInfo>>> {
        // Page and pageSize come from BaseListViewModel, so each call asks for whichever page the
        // base class holds at that moment.
        return api.getChatBubbleList(AuthModel.get().currentUid, page, pageSize)
    }

    interface Api {
        @GET("vip/resource/chatBubbleList")
        fun getChatBubbleList(
            @Query("uid") uid: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<MutableList<BubbleInfo>>>

        @POST("vip/resource/useChatBubble")
        @FormUrlEncoded
        fun useChatBubble(@Field("uid") uid: Long, @Field("resId") resId: Int): Single<ServiceResult<String>>
    }

    /**
     * The uid is always the signed-in user's. handleBeanData takes the ServiceResult<String> to a
     * String, and handleSchedulers is applied to the result, so callers subscribe to a
     * Single<String>.
     */
    fun useChatBubble(resId: Int): Single<String> {
        return api.useChatBubble(AuthModel.get().currentUid, resId)
            .compose(RxHelper.handleBeanData<String>())
            .compose(RxHelper.handleSchedulers<String>())
    }
}
