/*
 * Issues two new-user guide requests: the push-switch query and the newcomer gift pack claim. Both
 * methods read uid and ticket from AuthModel at call time, call the lazily created Api, and use
 * RxHelper.singleMainResult to turn Single of ServiceResult into Single of the payload type.
 * Unlike the sibling view models, this class extends no base class and holds no state besides the
 * Api.
 */
package com.bravatro.yuliao.home.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import com.bravatro.xchat_android_core.home.GuideNewUserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

class GuideVm {

    /**
     * Lazy, so RxNet builds the Api only when a guide request is first made, and every later call
     * shares that instance.
     */
    val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    fun getGuideNewUser(type: Int): Single<GuideNewUserInfo> {
        // type is forwarded unchanged to user/novice/boot/isPush; the request is a POST, yet every
        // value travels as a query parameter rather than in a body.
        return api.getGuideNewUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), type)
                .compose(RxHelper.singleMainResult())
    }

    fun getGuideGiftPack(giftPackType: Int, source: Int): Single<GiftPackInfo> {
        // needEncrypt is always passed as true, so every gift pack claim sends the pub_enc header
        // with the value true; giftPackType and source pass through unchanged as query parameters.
        return api.getGuideGiftPack(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), giftPackType, source, true)
                .compose(RxHelper.singleMainResult())
    }


    /**
     * Both endpoints are POSTs without a body: every argument rides in the query string, except
     * pub_enc, which goes as a header.
     */
    interface Api {

        /**
         * 新手引导推送开关
         */
        @POST("user/novice/boot/isPush")
        fun getGuideNewUser(@Query("uid") uid: Long,
                            @Query("ticket") ticket: String,
                            @Query("type") type: Int): Single<ServiceResult<GuideNewUserInfo>>

        /**
         * 新人礼金
         */
        @POST("giftpack/receive")
        fun getGuideGiftPack(@Query("uid") uid: Long,
                             @Query("ticket") ticket: String,
                             @Query("giftPackType") giftPackType: Int,
                             @Query("source") source: Int,
                             @Header("pub_enc") needEncrypt: Boolean): Single<ServiceResult<GiftPackInfo>>

    }

}
