/*
 * Wraps the KTV HTTP endpoints as RxJava Singles through a Retrofit-annotated interface that RxNet
 * builds once. Most public methods fill in the room uid from AvRoomDataManager and/or the user uid
 * from AuthModel, then call one Api method. They pass the result through RxHelper.handleSchedulers
 * and then RxHelper.handleBeanData, which turns a Single of ServiceResult into a Single of its
 * payload type. getKtvTopTagList also writes the fetched tags into KtvSongManager, so that cache
 * is filled as a side effect of subscribing. requestSongRecord uses RxHelper.singleMainResult
 * instead of that pair. Each method only assembles a Single, so no request is sent until a caller
 * subscribes.
 */
package com.bravatro.xchat_android_core.ktv.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSungListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.PlayMusic
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object KtvApiModel : BaseModel() {
    /**
     * The Api instance is created once, when the object initialises, and every method below shares
     * it.
     */
    private val api: Api = RxNet.create(Api::class.java)

    /**
     * 获取ktv 排行榜TagList
     */
    fun getKtvTopTagList(): Single<MutableList<KtvTagListBean>> {
        // doOnSuccess sits after handleBeanData, so it sees the unwrapped list and updates the
        // cache before the subscriber's onSuccess runs. An empty or null list leaves the cached
        // tags untouched.
        return api.getTopTagList()
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .doOnSuccess { list ->
                    if (list.isNullOrEmpty()) return@doOnSuccess
                    KtvSongManager.tagListNewDate(list)
                }
    }

    /**
     * 获取ktv 排行榜的歌曲List
     */
    fun getKtvTopSongList(topId: String, page: Int, pageSize: Int): Single<MutableList<KtvTopSongBean>> {
        // The room uid and user uid are read at call time, so the chart is requested for whichever
        // room and user are current then. topId picks the chart, and page and pageSize are passed
        // through unchanged.
        return api.getTopSongList(AvRoomDataManager.get().getRoomUid(), AuthModel.get().currentUid, topId, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 歌曲搜索提示字段
     */
    fun getSearchTips(keyword: String): Single<MutableList<String>> {
        // The tips request carries only the current uid and the raw keyword.
        return api.getSearchTips(AuthModel.get().currentUid, keyword)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }


    /**
     * 获取已点歌曲列表
     */
    fun getChoseSongList(roomUid: Long): Single<MutableList<KtvSongBean>> {
        // Always asks for page 1 with a page size of 100, so one call covers at most the first 100
        // chosen songs the server returns for that room.
        return api.getChoseSongList(roomUid, 1, 100)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 获取已唱歌曲列表
     */
    fun getSungList(roomUid: Long, uid: Long, page: Int, pageSize: Int): Single<MutableList<KtvSungListBean>> {
        // Unlike getChoseSongList, the caller chooses the room, the user, the page and the page
        // size here.
        return api.getSungList(roomUid, uid, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 点歌
     */
    fun chooseSong(roomUid: Long, uid: Long, zgSongId: String?, songName: String?, singerName: String?, channel: Int): Single<String> {
        // The channel argument is sent as the songChannel form field. zgSongId, songName and
        // singerName may be null.
        return api.chooseSong(roomUid, uid, zgSongId, songName, singerName, channel)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 跳过歌曲
     */
    fun skipSong(roomUid: Long, uid: Long, type: Int): Single<String> {
        // type is passed through unchanged as the form field of the same name.
        return api.skipSong(roomUid, uid, type)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 置顶歌曲
     */
    fun setTopSong(roomUid: Long, uid: Long, songId: String?): Single<String> {
        // setTopSong and removeSong take the room and user from the caller rather than from the
        // managers, and identify the song by songId.
        return api.setTopSong(roomUid, uid, songId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 删除歌曲
     */
    fun removeSong(roomUid: Long, uid: Long, songId: String?): Single<String> {
        return api.removeSong(roomUid, uid, songId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 搜索历史
     */
    fun getSearchHistory(): Single<MutableList<String>> {
        // Search history is keyed only by the current uid. clearSearchHistory posts that same uid.
        return api.getSearchHistory(AuthModel.get().currentUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 清除搜索历史
     */
    fun clearSearchHistory(): Single<String> {
        return api.clearSearchHistory(AuthModel.get().currentUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 服务器广播歌曲播放开始
     */
    fun sendBroadcastSong(startTime: Long, zgSongId: String?, songId: String?): Single<String> {
        // Posts the start time together with the current room's uid from AvRoomDataManager, not a
        // room passed in by the caller.
        return api.sendStartSong(AvRoomDataManager.get().getRoomUid(), startTime, zgSongId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * token
     */
    fun sendToken(roomUid: Long, songId: String, zgSongId: String, shareToken: String, krcToken: String, resourceID: String): Single<String> {
        // The arguments are reordered to match the Api field order: shareToken goes before
        // zgSongId, and resourceID is sent as the resourceId field.
        return api.sendToken(roomUid, songId, shareToken, zgSongId, krcToken, resourceID)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 歌曲暂停
     */
    fun pauseMusic(songId: String?, time: Long): Single<String> {
        // pauseMusic, resumeMusic, playOriginalMusic and playAccompanyMusic share the
        // songStateChange endpoint. They differ only in the type field (1, 2, 3 and 4 here) and in
        // time, which the two switch methods send as 0.
        return api.songStateChange(AvRoomDataManager.get().getRoomUid(), songId, AuthModel.get().currentUid, time, 1)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }


    /**
     * 歌曲恢复
     */
    fun resumeMusic(songId: String?, time: Long): Single<String> {
        return api.songStateChange(AvRoomDataManager.get().getRoomUid(), songId, AuthModel.get().currentUid, time, 2)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }


    /**
     * 切换成伴奏
     */
    fun playAccompanyMusic(songId: String?): Single<String> {
        return api.songStateChange(AvRoomDataManager.get().getRoomUid(), songId, AuthModel.get().currentUid, 0, 4)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 切换成原声
     */
    fun playOriginalMusic(songId: String?): Single<String> {
        return api.songStateChange(AvRoomDataManager.get().getRoomUid(), songId, AuthModel.get().currentUid, 0, 3)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }


    /**
     *
     * 查询需要下载的歌曲
     */
    fun getDownLoadSongList(): Single<MutableList<DownLoadSongBean>?> {
        // The declared result allows a null list, unlike the other list getters in this object.
        return api.getDownLoadSongList(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * 搜索歌曲
     */
    fun searchSong(keyword: String?, page: Int): Single<MutableList<KtvSearchBean>> {
        // keyword may be null; Retrofit leaves a null @Query value out of the URL.
        return api.searchSongList(AvRoomDataManager.get().getRoomUid(), AuthModel.get().currentUid, keyword, page)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }


    fun requestSongRecord(thirdSongId: String?, songName: String?, recordType: Int?, status: Int?,duration: Long?, thirdPartyFlag: Int?):
            Single<PlayMusic> {
        // Both uids are converted to strings because these Api fields are typed String. Every
        // later parameter is nullable, and Retrofit omits a null @Field value from the form body.
        return api.requestSongRecord(AvRoomDataManager.get().getRoomUid().toString(),AuthModel.get().getCurrentUid().toString(),
                thirdSongId,songName,recordType,status,duration,thirdPartyFlag)
                .compose(RxHelper.singleMainResult(false))
    }


    private interface Api {
        /**
         * 点歌
         */
        @FormUrlEncoded
        @POST("/ktv/choose/song")
        fun chooseSong(@Field("roomUid") roomUid: Long,
                       @Field("uid") uid: Long,
                       @Field("zgSongId") zgSongId: String?,
                       @Field("songName") songName: String?,
                       @Field("singerName") singerName: String?,
                       @Field("songChannel") channel: Int): Single<ServiceResult<String>>

        /**
         * 置顶
         */
        @FormUrlEncoded
        @POST("/ktv/setTop/song")
        fun setTopSong(@Field("roomUid") roomUid: Long,
                       @Field("uid") uid: Long,
                       @Field("songId") songId: String?): Single<ServiceResult<String>>

        /**
         * 删除
         */
        @FormUrlEncoded
        @POST("/ktv/remove/song")
        fun removeSong(@Field("roomUid") roomUid: Long,
                       @Field("uid") uid: Long,
                       @Field("songId") songId: String?): Single<ServiceResult<String>>


        /**
         * 清除搜索历史
         */
        @FormUrlEncoded
        @POST("/ktv/clear/search/history")
        fun clearSearchHistory(@Field("uid") uid: Long): Single<ServiceResult<String>>

        /**
         * 排行榜的taglist
         */
        @GET("/ktv/top/tagList")
        fun getTopTagList(): Single<ServiceResult<MutableList<KtvTagListBean>>>

        /**
         * 排行榜的歌曲列表
         */
        @GET("/ktv/top/list")
        fun getTopSongList(@Query("roomUid") roomUid: Long,
                           @Query("uid") uid: Long,
                           @Query("topId") topId: String,
                           @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<KtvTopSongBean>>>

        /**
         * 歌曲搜索提示
         */
        @GET("/ktv/search/tips")
        fun getSearchTips(@Query("uid") uid: Long,
                          @Query("keyword") keyword: String): Single<ServiceResult<MutableList<String>>>


        /**
         * 已点歌曲列表
         */
        @GET("/ktv/song/choseList")
        fun getChoseSongList(@Query("roomUid") roomUid: Long,
                             @Query("pageNum") pageNum: Int,
                             @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<KtvSongBean>>>

        /**
         * 已唱歌曲列表
         */
        @GET("/ktv/song/sungList")
        fun getSungList(@Query("roomUid") roomUid: Long,
                        @Query("uid") uid: Long,
                        @Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): Single<ServiceResult<MutableList<KtvSungListBean>>>
        /**
         * 切歌
         */
        @FormUrlEncoded
        @POST("/ktv/skip/song")
        fun skipSong(@Field("roomUid") roomUid: Long,
                     @Field("uid") uid: Long,
                     @Field("type") type: Int): Single<ServiceResult<String>>


        /**
         * 搜索历史
         */
        @GET("/ktv/search/history")
        fun getSearchHistory(@Query("uid") uid: Long): Single<ServiceResult<MutableList<String>>>

        /**
         * 服务器广播歌曲播放开始
         */
        @FormUrlEncoded
        @POST("/ktv/broadcast/song")
        fun sendStartSong(@Field("roomUid") roomUid: Long,
                          @Field("startTime") startTime: Long,
                          @Field("zgSongId") zgSongId: String?): Single<ServiceResult<String>>

        /**
         * 广播生成的token
         */
        @FormUrlEncoded
        @POST("/ktv/broadcast/zgToken")
        fun sendToken(@Field("roomUid") roomUid: Long,
                      @Field("songId") songId: String,
                      @Field("shareToken") shareToken: String,
                      @Field("zgSongId") zgSongId: String,
                      @Field("krcToken") krcToken: String,
                      @Field("resourceId") resourceId: String
        ): Single<ServiceResult<String>>


        /**
         * 歌曲状态变动
         */
        @FormUrlEncoded
        @POST("/ktv/broadcast/song/change")
        fun songStateChange(@Field("roomUid") roomUid: Long,
                            @Field("songId") songId: String?,
                            @Field("uid") uid: Long,
                            @Field("time") time: Long,
                            @Field("type") type: Int): Single<ServiceResult<String>>


        /**
         * Takes only the room uid; KtvApiModel always passes the current room from
         * AvRoomDataManager.
         */
        @GET("/ktv/query/downLoad/songList")
        fun getDownLoadSongList(@Query("roomUid") roomUid: Long): Single<ServiceResult<MutableList<DownLoadSongBean>>>

        /**
         * This endpoint names its paging parameter "page", while the chosen and sung lists use
         * "pageNum".
         */
        @GET("/ktv/search/song/list")
        fun searchSongList(@Query("roomUid") roomUid: Long,
                           @Query("uid") uid: Long,
                           @Query("keyword") keyword: String?,
                           @Query("page") page: Int): Single<ServiceResult<MutableList<KtvSearchBean>>>

        /**
         * Posts under the /music/player path rather than /ktv, and its payload is a PlayMusic,
         * while the KTV action endpoints return String.
         */
        @POST("/music/player/song/record")
        @FormUrlEncoded
        fun requestSongRecord(@Field("roomUid") roomUid: String,
                              @Field("uid") uid: String,
                              @Field("thirdSongId") thirdSongId: String?,
                              @Field("songName") songName: String?,
                              @Field("recordType") recordType: Int?,
                              @Field("status") status: Int?,
                              @Field("duration") duration: Long?,
                              @Field("thirdPartyFlag") thirdPartyFlag: Int?): Single<ServiceResult<PlayMusic>>

    }
}
