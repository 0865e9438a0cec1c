/*
 * Wraps two server calls from a Retrofit interface in Rx Singles on one shared view-model object.
 * Both calls apply RxHelper's schedulers and bindToLifecycle. The headline fetch is unwrapped by
 * handleBeanData, while publishing inspects the raw ServiceResult itself and turns failure codes
 * into typed errors.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom.headline

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

object HeadlineVm : BaseViewModel() {

    /**
     * Created once, when the object is first used, and shared by every caller.
     */
    private val api: Api = RxNet.create(Api::class.java)

    fun getScreenHeadlineInfo(): Single<HeadlineInfo> {
        return api.getHeadlineInfo()
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
    }

    /**
     * Reads the current user and room ids at call time. On success it emits an empty string, which
     * callers use only as a signal.
     */
    fun publishScreenHeadline(goldNum: Long, headlineContent: String): Single<String> {
        val publishHeadline = api.publishHeadline(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid, goldNum, headlineContent)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
        // Turns an unsuccessful result into an error so it reaches onError; for example, code 500
        // becomes a ServerException carrying the server message and 500.
        return publishHeadline.flatMap {
            if (it.isSuccess) {
                Single.just("")
            } else {
                // 10108: real-name verification missing, 2103: balance not enough
                if (it.code == 10108) {
                    Single.error(ServerException("未实名认证", 10108))
                } else if (it.code == 2103) {
                    Single.error(BalanceNotEnoughExeption("余额不足"))
                } else {
                    Single.error(ServerException(it.message, it.code))
                }
            }
        }
    }

    /**
     * Publish sends uid, roomUid, goldNum and headlineContent as form fields and keeps the
     * response body as raw JSON.
     */
    private interface Api {
        @GET("/male/screen/headline/newest")
        fun getHeadlineInfo(): Single<ServiceResult<HeadlineInfo>>

        @POST("/male/screen/headline/publish")
        @FormUrlEncoded
        fun publishHeadline(@Field("uid") uid: Long, @Field("roomUid") roomUid: Long, @Field("goldNum") goldNum: Long,
                            @Field("headlineContent") headlineContent: String
        ): Single<ServiceResult<JsonElement>>
    }
}
