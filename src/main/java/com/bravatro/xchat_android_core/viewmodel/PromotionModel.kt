/*
 * Reports promotion events (activation, registration, payment) to the server as a form POST
 * carrying the user's oaid, an event type and an order id. One instance, built on first get()
 * through the nested holder object, owns the RxNet-made Api; upInfoFlow gathers the oaid, calls
 * the endpoint, then applies scheduler switching and ServiceResult unwrapping before logging the
 * outcome.
 */
package com.bravatro.xchat_android_core.viewmodel

import com.tordarel.log.L
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.base.IModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

class PromotionModel private constructor() : BaseModel(), IModel {

    companion object {
        fun get(): PromotionModel = Helper.instance

        private const val TAG = "PromotionModel"
        const val PROMOTION_ACTIVE = 1 //激活
        const val PROMOTION_REGISTER = 2 //注册
        const val PROMOTION_PAY = 3 //支付
    }

    private val api = RxNet.create(Api::class.java)


    /**
     * 上传信息流参数
     */
    fun upInfoFlow(eventType: Int, orderId: String): Single<String> {
        var oaId = ""
        try {
            // Any exception while reading oaid is swallowed, so the upload still goes out with an
            // empty oaid.
            oaId = UserModel.get().oaid ?: ""
        } catch (e: Exception) {
        }
        // Always passes false, so pub_enc is sent as false for every upload.
        return api.upInfoFlow(oaId, eventType, orderId, false)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
            .doOnSuccess {
                L.e("上传成功......")
            }.doOnError {
                L.e("上传失败......")
            }
    }

    private object Helper {
        val instance = PromotionModel()
    }

    interface Api {

        /**
         * The orderId parameter is sent under the form field name uid.
         */
        @POST("/infoFlow/event/up")
        @FormUrlEncoded
        fun upInfoFlow(
            @Field("oaid") oaid: String,
            @Field("eventType") eventType: Int,
            @Field("uid") orderId: String,
            @Header("pub_enc") needEncrypt: Boolean,
        ): Single<ServiceResult<String>>
    }
}
