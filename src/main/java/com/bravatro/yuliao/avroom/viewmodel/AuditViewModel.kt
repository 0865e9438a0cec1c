/*
 * Sends user text or image URLs to the server's audit endpoints and returns the parsed AuditInfo
 * for a given busId. Both calls attach the current user's uid, then chain bindToLifecycle and
 * RxHelper.singleMainResult to unwrap the ServiceResult.
 */
package com.bravatro.yuliao.avroom.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.AuditInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

class AuditViewModel : BaseViewModel() {

    /**
     * Values for the busId argument of both scan methods.
     */
    companion object {
        const val BUS_PUBLIC_HALL = "public_chat"
        const val BUS_ROOM = "room_chat"
        const val BUS_NOTICE = "room_notice"
    }

    /**
     * The Retrofit proxy is built on first access and reused afterwards.
     */
    private val mApi: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * 内容审核
     */
    fun textScan(text: String, busId: String): Single<AuditInfo> {
        // The text scan sends the pub_enc header as false, while the image scan sends it as true.
        return mApi.textScan(AuthModel.get().currentUid.toString(), text, busId, false)
            .compose(bindToLifecycle())
            .compose(RxHelper.singleMainResult())
    }

    fun imageSyncScan(imgUrl: List<String>, busId: String): Single<AuditInfo> {
        // Several URLs travel in one form field joined by commas, so ["a.png","b.png"] is sent as
        // "a.png,b.png".
        val urls = imgUrl.joinToString(",") { it }
        return mApi.imageSyncScan(AuthModel.get().currentUid.toString(), urls, busId, true)
            .compose(bindToLifecycle())
            .compose(RxHelper.singleMainResult())
    }

    /**
     * The text path has no leading slash, so Retrofit resolves it under the base URL's path. The
     * image path starts with one, so it resolves from the host root.
     */
    interface Api {

        // 内容审核
        @POST("third/audit/text/scan")
        @FormUrlEncoded
        fun textScan(
            @Field("uid") uid: String, @Field("text") text: String,
            @Field("busId") busId: String, @Header("pub_enc") needEncrypt: Boolean
        ): Single<ServiceResult<AuditInfo>>

        //图片同步审核接口
        @POST("/third/audit/image/sync/scan")
        @FormUrlEncoded
        fun imageSyncScan(
            @Field("uid") uid: String, @Field("imageUrl") imgUrls: String,
            @Field("busId") busId: String, @Header("pub_enc") needEncrypt: Boolean
        ): Single<ServiceResult<AuditInfo>>
    }
}
