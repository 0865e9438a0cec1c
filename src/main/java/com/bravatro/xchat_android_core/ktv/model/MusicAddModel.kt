/*
 * Fetches playback info for a song from the music/player/playInfo endpoint as an RxJava Single.
 * The object builds its Api through RxNet once, and getPlayInfo fills in the signed-in user's uid
 * before passing the call through RxHelper's transformers.
 */
package com.bravatro.xchat_android_core.ktv.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.MusicAddPlayInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

object MusicAddModel : BaseModel() {
    private val api: MusicAddModel.Api = RxNet.create(
        MusicAddModel.Api::class.java
    )

    fun getPlayInfo(songId: String): Single<MusicAddPlayInfo> {
        // Sends a fixed thirdPartyFlag of 2. The two composed transformers turn the
        // ServiceResult<MusicAddPlayInfo> stream into a bare MusicAddPlayInfo Single, as the
        // return type requires.
        return api.getPlayInfo(AuthModel.get().currentUid, songId, 2)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    private interface Api {
        @GET("music/player/playInfo")
        fun getPlayInfo(@Query("uid") uid: Long, @Query("songId") songId: String, @Query("thirdPartyFlag") thirdPartyFlag: Int): Single<ServiceResult<MusicAddPlayInfo>>
    }
}
