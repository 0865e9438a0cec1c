/*
 * Asks the server for a cartoon-style avatar made from an image path, sending only the current uid
 * and the path as GET query parameters. The ServiceResult wrapper is removed through RxHelper, so
 * the caller receives a nullable string payload.
 */
package com.bravatro.yuliao.user.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class CartoonVm : BaseViewModel() {
    val api by lazy { RxNet.create(Api::class.java) }

    /**
     * Unlike the account calls, no ticket is sent; the request runs only when the returned Single
     * is subscribed.
     */
    fun cartoonAvatar(imagePath: String): Single<String?> {
        val selfUid = AuthModel.get().currentUid
        return api.cartoonAvatar(selfUid, imagePath)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    interface Api {
        @GET("user/image/selfieAnime")
        fun cartoonAvatar(
            @Query("uid") uid: Long,
            @Query("imagePath") imagePath: String
        ): Single<ServiceResult<String?>>
    }
}
