/*
 * Fetches a room's headline list and the headline rules, and submits headline grabs, all as RxJava
 * Singles over one service built from the nested Api interface. The list and grab calls read the
 * current room uid from AvRoomDataManager each time they run. If no room is entered, they fail
 * locally before any request is sent. The read calls pass the ServiceResult envelope through
 * RxHelper.handleBeanData, which yields the bean itself. The grab call inspects the envelope on
 * its own so that specific server codes become typed exceptions.
 */
package com.bravatro.xchat_android_core.headlines.model

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.headlines.bean.HeadlinesRuleBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object FmHeadlinesModel : BaseModel() {
    /**
     * Created once with the singleton and shared by every call below.
     */
    private val api = RxNet.create(Api::class.java)

    @get:JvmName("headlinesListSingle")
    val headlinesList: Single<FmHeadlinesBean> get() = getHeadlinesList()

    fun getHeadlinesList(): Single<FmHeadlinesBean> {
        val roomUid = AvRoomDataManager.get().roomUid
        // A uid of zero or less means no room is entered, so no request is made.
        if (roomUid <= 0) {
            return Single.error(Throwable("请先进入房间"))
        }
        return api.getHeadlinesList(roomUid)
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 获取头条规则
     */
    fun getHeadlinesRule(): Single<HeadlinesRuleBean> {
        return api.getHeadlinesRule()
                .compose(RxHelper.handleBeanData())
    }

    /**
     * The checks run in order: first no room, then grabbing in one's own room. A user outside any
     * room always gets the room error. On success the Single emits an empty string.
     */
    fun gradHeadlines(headlinesId: Long, price: Long): Single<String> {
        val roomUid = AvRoomDataManager.get().roomUid
        if (roomUid <= 0) {
            return Single.error(Throwable("请先进入房间"))
        }
        if (roomUid == AuthModel.get().currentUid) {
            return Single.error(Throwable("不能帮自己抢头条哦～"))
        }
        return api.gradHeadlines(roomUid, AuthModel.get().currentUid, headlinesId, price)
                .compose(RxHelper.handleSchedulers())
                .flatMap { t: ServiceResult<JsonElement> ->
                    if (t.isSuccess) {
                        return@flatMap Single.just("")
                    }
                    // Code 10108 becomes a ServerException that keeps the code. Code 2103 becomes
                    // BalanceNotEnoughExeption. Any other failure becomes a ServerException with
                    // the server's message and code.
                    if (t.code == 10108) { // 未实名认证
                        return@flatMap Single.error(ServerException("未实名认证", 10108))
                    }
                    if (t.code == 2103) { // 余额不足
                        return@flatMap Single.error(BalanceNotEnoughExeption("余额不足"))
                    }
                    Single.error(ServerException(t.message, t.code))
                }
    }

    interface Api {

        @GET("/headlines/listV2")
        fun getHeadlinesList(@Query("roomUid") roomUid: Long): Single<ServiceResult<FmHeadlinesBean>>

        /*
        * 头条规则
        * */
        @GET("/headlines/rule")
        fun getHeadlinesRule(): Single<ServiceResult<HeadlinesRuleBean>>

        @POST("/headlines/grab")
        @FormUrlEncoded
        fun gradHeadlines(@Field("roomUid") roomUid: Long,
                          @Field("uid") uid: Long,
                          @Field("headlinesId") headlinesId: Long,
                          @Field("price") price: Long): Single<ServiceResult<JsonElement>>

    }
}
