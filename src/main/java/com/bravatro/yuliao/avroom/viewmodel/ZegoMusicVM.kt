/*
 * Fetches KTV song data for the music player in a voice room: top-list tags, songs under a tag,
 * keyword search and the play info for a chosen song. Each call goes through a private Retrofit
 * interface created by RxNet, then through the same three transformers: scheduler handling,
 * unwrapping the ServiceResult to its data, and lifecycle binding. Being an object, it is a single
 * shared instance, so every caller uses the same api and the same lifecycle binding.
 */
package com.bravatro.yuliao.avroom.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.MusicAddPlayInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

object ZegoMusicVM : BaseViewModel() {
    /**
     * Created once, when the object is first used.
     */
    private val api: Api = RxNet.create(Api::class.java)

    /**
     * Tags are requested with the player place type.
     */
    fun getZGMusicTopTagList(): Single<List<KtvTagListBean>> =
        api
            .getTopTagList(MUSIC_PLACE_TYPE_PLAYER)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
            .compose(bindToLifecycle())

    /**
     * Adds the current room's uid and the signed-in uid to the query; page and pageSize are
     * forwarded unchanged.
     */
    fun getZGMusicTopSongList(
        topId: String,
        page: Int,
        pageSize: Int,
    ): Single<List<KtvTopSongBean>> =
        api
            .getTopSongList(
                AvRoomDataManager.get().roomUid,
                AuthModel.get().currentUid,
                topId,
                MUSIC_PLACE_TYPE_PLAYER,
                page, pageSize
            ).compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData()).compose(bindToLifecycle())

    /**
     * keyword may be null and is passed through as searchKey; thirdPartyFlag is always sent as 2.
     */
    fun searchSong(keyword: String?, page: Int): Single<List<KtvSearchBean>> =
        api
            .searchSongList(AuthModel.get().currentUid, keyword, page, 2)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData()).compose(bindToLifecycle())

    /**
     * Play info is looked up by song id with the same fixed thirdPartyFlag as the search.
     */
    fun getPlayInfo(songId: String): Single<MusicAddPlayInfo> =
        api
            .getPlayInfo(AuthModel.get().currentUid, songId, 2)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData()).compose(bindToLifecycle())

    /**
     * The return types wrap each payload in ServiceResult; handleBeanData turns these into the
     * plain payload types that the public methods expose.
     */
    private interface Api {
        @GET("/ktv/top/tagList")
        fun getTopTagList(@Query("placeType") placeType: Int): Single<ServiceResult<List<KtvTagListBean>>>

        @GET("/ktv/top/list")
        fun getTopSongList(
            @Query("roomUid") roomUid: Long,
            @Query("uid") uid: Long,
            @Query("topId") topId: String,
            @Query("placeType") placeType: Int,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
        ): Single<ServiceResult<List<KtvTopSongBean>>>

        /**
         * 新版点歌
         *
         * @param uid          uid
         * @param searchKey    关键字
         * @param pageNumber   页码
         * @param thirdPartyFlag  歌曲类型
         */
        @GET("/music/player/third/library/v2")
        fun searchSongList(
            @Query("uid") uid: Long,
            @Query("searchKey") searchKey: String?,
            @Query("pageNumber") pageNumber: Int,
            @Query("thirdPartyFlag") thirdPartyFlag: Int?,
        ): Single<ServiceResult<List<KtvSearchBean>>>

        @GET("music/player/playInfo")
        fun getPlayInfo(
            @Query("uid") uid: Long,
            @Query("songId") songId: String,
            @Query("thirdPartyFlag") thirdPartyFlag: Int,
        ): Single<ServiceResult<MusicAddPlayInfo>>
    }
}
