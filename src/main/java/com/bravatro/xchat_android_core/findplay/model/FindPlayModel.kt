/*
 * "Find a play mate" through the HTTP API: the messages users published, publishing one, and
 * inviting a friend to play.
 */
package com.bravatro.xchat_android_core.findplay.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds no state besides the lazily built Api. Each call reads the current uid and ticket from
 * AuthModel when the method is invoked, not when the returned Single is subscribed.
 */
object FindPlayModel {

    /**
     * Built on first use by RxNet.create. Kotlin's default lazy locks, so threads that race on the
     * first call still share one instance.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * The published messages, newest first.
     */
    fun getPublishList(): Single<List<FindPlayInviteBean>> {
        // The Api answers ServiceResult<List<FindPlayInviteBean>> but this returns
        // Single<List<FindPlayInviteBean>>, so singleMainResult(true) is the step that unwraps the
        // list; the flag's meaning lives in RxHelper.
        return api.getPublishList(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Publishes a message looking for play mates.
     */
    fun publishMessage(message: String): Single<String> {
        // The body is ServiceResult<Any> but the method returns Single<String>, so
        // handleIgnoreData is the step that yields the String. handleSchedulers is applied after
        // it.
        return api.publishMessage(AuthModel.get().currentUid, message, AuthModel.get().ticket)
            .compose(RxHelper.handleIgnoreData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * Invites the friend with the given uid to play.
     */
    fun matchInviteFriend(targetUid: String): Single<String> {
        // targetUid goes out as text, while the caller's own uid is a Long. It uses the same
        // two-step compose as publishMessage.
        return api.matchInviteFriend(AuthModel.get().currentUid, targetUid, AuthModel.get().ticket)
            .compose(RxHelper.handleIgnoreData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * These paths start with "/", so Retrofit resolves them from the host root and drops any path
     * part of the base URL.
     */
    interface Api {
        /**
         * Retrofit leaves a null ticket out of the query string rather than sending it empty.
         */
        @GET("/findplay/publish/list")
        fun getPublishList(
            @Query("uid") uid: Long,
            @Query("ticket") ticket: String?
        ): Single<ServiceResult<List<FindPlayInviteBean>>>

        @FormUrlEncoded
        @POST("/findplay/publish")
        fun publishMessage(
            @Field("uid") uid: Long,
            @Field("message") message: String,
            @Field("ticket") ticket: String?
        ): Single<ServiceResult<Any>>

        /**
         * Same form shape as publishMessage, with targetUid in place of message.
         */
        @FormUrlEncoded
        @POST("/findplay/invite")
        fun matchInviteFriend(
            @Field("uid") uid: Long,
            @Field("targetUid") targetUid: String,
            @Field("ticket") ticket: String?
        ): Single<ServiceResult<Any>>
    }
}
