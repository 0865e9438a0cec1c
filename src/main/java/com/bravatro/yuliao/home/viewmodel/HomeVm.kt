/*
 * Serves the home screens' network reads through one Api interface whose Retrofit annotations
 * describe each endpoint; RxNet instantiates it lazily. Each public method fills in the current
 * user's uid, and for some endpoints the ticket, from AuthModel, then forwards the caller's
 * arguments. Every Api call yields a Single of ServiceResult that RxHelper.singleMainResult
 * composes into a Single of the bare payload, so callers subscribe and get the data type directly.
 * Apart from the Api instance and a few plain paging fields, the class keeps nothing between
 * calls.
 */
package com.bravatro.yuliao.home.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.IndexGameRoomInfo
import com.bravatro.xchat_android_core.bean.LRSGameHomeInfo
import com.bravatro.xchat_android_core.bean.LRSGameRecordInfo
import com.bravatro.xchat_android_core.bean.LRSMatchRoomInfo
import com.bravatro.xchat_android_core.bean.LRSUserInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import com.bravatro.xchat_android_core.room.bean.OnlinePlaymateModel
import com.bravatro.xchat_android_core.room.bean.SudGameType
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every request method reads AuthModel at call time, so a change of user between calls shows up in
 * the very next request.
 */
@Suppress("unused")
class HomeVm : BaseViewModel() {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still end up sharing a
     * single Api instance.
     */
    val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * Paging values start at page 1 with 20 items per page; the paged request methods take pageNum
     * and pageSize as arguments, so callers pass these values in themselves.
     */
    var page = 1
    var pageSize = 20


    /**
     * Defaults to 0; getSeenRoomList and getFavoriteRoomList each send their own literal
     * isPermitRoom, 1 and -1 respectively.
     */
    var isPermitRoom = 0

    /**
     * 获取首页数据
     */
    fun getHomeView(pos: Int): Single<HomeInfo> {
        // The pos argument becomes the pageNum query parameter of home/view/v3, so pos 2 sends
        // pageNum=2 together with uid and ticket.
        return api.getHomeView(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pos)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 获取浏览过的房间
     */
    fun getSeenRoomList(pageNum: Int, pageSize: Int): Single<List<FunRoomInfo>> {
        // uid is sent as a String, isPermitRoom is fixed at 1 and homePageSearch at true, and no
        // ticket goes to this endpoint.
        return api.getSeenRoomList(AuthModel.get().getCurrentUid().toString(),
                1, pageNum, pageSize, true)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 获取常去房间
     */
    fun getFavoriteRoomList(): Single<List<FunRoomInfo>> {
        // Always asks for page 1 with a page size of 10 and isPermitRoom -1, so a caller cannot
        // request further pages of frequent rooms through this method.
        return api.getFavoriteRoomList(
                AuthModel.get().getCurrentUid().toString(), AuthModel.get().getTicket(),
                -1, 1, 10)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 获取互娱游戏列表
     */
    fun getSudGameTypeList(): Single<List<SudGameType>> {
        // Sends uid as a String plus the ticket; this game list takes no paging parameters.
        return api.getSudGameTypeList(AuthModel.get().getCurrentUid().toString(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 互娱游戏中匹配
     */
    fun randomJoinGameRoom(gameId: String): Single<List<Long>> {
        // Only gameId goes out, with no uid or ticket, and the payload is the list of Long values
        // returned by home/sudGameRandom.
        return api.randomJoinGameRoom(gameId)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 获取在线玩伴
     */
    fun getOnlinePlaymate(): Single<List<OnlinePlaymateModel>> {
        // Takes no arguments and sends neither uid nor ticket.
        return api.getOnlinePlaymate()
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 首页互娱游戏房间列表
     */
    fun getIndexGameRoomList(gameId: String, pageNum: Int, pageSize: Int): Single<IndexGameRoomInfo> {
        // Paging is entirely up to the caller: gameId, pageNum and pageSize are forwarded
        // unchanged, and no user identity is attached.
        return api.getIndexGameRoomList(gameId, pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }


    //================================================================LRS

    /**
     * LRS房间列表
     */
    fun getLRSGameHomeList(pageNum: Int, pageSize: Int): Single<List<LRSGameHomeInfo>> {
        // This call and the other LRS requests below send only the current uid as a Long and never
        // the ticket.
        return api.getLRSGameHomeList(AuthModel.get().getCurrentUid(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * LRS游戏记录
     */
    fun getLRSGameRecordList(pageNum: Int, pageSize: Int): Single<LRSGameRecordInfo> {
        // Unlike the other LRS calls, this one is a form-encoded POST, so uid, pageNum and
        // pageSize travel in the request body instead of the query string.
        return api.getLRSGameRecordList(AuthModel.get().getCurrentUid(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * LRS好友列表
     */
    fun getLRSGameFriendList(): Single<List<LRSUserInfo>> {
        return api.getLRSGameFriendList(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 匹配建房
     */
    fun createLRSGameRoom(): Single<LRSMatchRoomInfo> {
        // createLRSGameRoom and matchLRSGameRoom differ only in their endpoint path, room/create
        // versus room/match; both take just the uid and return LRSMatchRoomInfo.
        return api.createLRSGameRoom(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
    }

    /**
     * 随机匹配房间
     */
    fun matchLRSGameRoom(): Single<LRSMatchRoomInfo> {
        return api.matchLRSGameRoom(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
    }

    //================================================================LRS

    fun getBannerList(type: Int): Single<List<BannerBean>> {
        // The Api path /banner/list starts with a slash, so Retrofit resolves it against the host
        // root, dropping any path segment of the base URL that the relative endpoints keep; type
        // is sent unchanged as a query parameter.
        return api.getBannerList(AuthModel.get().getCurrentUid(), type)
                .compose(RxHelper.singleMainResult())
    }


    /**
     * 获取首页推荐房间数据
     */
    fun getHomeTopList(pageNum: Int, pageSize: Int): Single<List<FunRoomInfo>> {
        // Forwards the caller's paging to home/top/list/v2 together with uid and ticket.
        return api.getHomeTopList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }


    /**
     * 首页直播间列表
     */
    fun getHomeLivingList(pageNum: Int, pageSize: Int): Single<TagTabInfo> {
        // Calls the Api method getLivingList at home/fun/tag/appoint/list; its payload is a single
        // TagTabInfo rather than a list of rooms.
        return api.getLivingList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }


    //===============================home===============================

    interface Api {

        /**
         * pageNum here is filled from getHomeView's pos argument.
         */
        @GET("home/view/v3")
        fun getHomeView(
                @Query("uid") uid: Long,
                @Query("ticket") ticket: String,
                @Query("pageNum") pageNum: Int
        ): Single<ServiceResult<HomeInfo>>


        /**
         * 浏览过的房间
         */
        @GET("user/browse/room/list")
        fun getSeenRoomList(
                @Query("uid") uid: String,
                @Query("isPermitRoom") isPermitRoom: Int,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int,
                @Query("homePageSearch") homePageSearch: Boolean
        ): Single<ServiceResult<List<FunRoomInfo>>>

        /**
         * 常去房间
         */
        @GET("user/favorite/room/list")
        fun getFavoriteRoomList(
                @Query("uid") uid: String,
                @Query("ticket") ticket: String,
                @Query("isPermitRoom") isPermitRoom: Int,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<FunRoomInfo>>>

        /**
         * 获取互娱游戏列表
         */
        @GET("room/game/selectGameList")
        fun getSudGameTypeList(
                @Query("uid") uid: String,
                @Query("ticket") ticket: String
        ): Single<ServiceResult<List<SudGameType>>>

        /**
         * 互娱游戏中匹配
         */
        @GET("home/sudGameRandom")
        fun randomJoinGameRoom(
                @Query("gameId") gameId: String
        ): Single<ServiceResult<List<Long>>>

        /**
         * 在线玩伴
         */
        @GET("home/onlinePlaymate")
        fun getOnlinePlaymate(): Single<ServiceResult<List<OnlinePlaymateModel>>>

        /**
         * 首页互娱游戏房间列表
         */
        @GET("home/gameRoomList")
        fun getIndexGameRoomList(
                @Query("gameId") gameId: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<IndexGameRoomInfo>>

        //===============================LRS===============================

        /**
         * LRS房间列表
         */
        @GET("room/lrs/home/rooms")
        fun getLRSGameHomeList(
                @Query("uid") uid: Long,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<LRSGameHomeInfo>>>

        /**
         * 游戏记录
         */
        @POST("lrs/game/log/list")
        @FormUrlEncoded
        fun getLRSGameRecordList(
                @Field("uid") uid: Long,
                @Field("pageNum") pageNum: Int,
                @Field("pageSize") pageSize: Int
        ): Single<ServiceResult<LRSGameRecordInfo>>

        /**
         * 好友列表
         */
        @GET("room/lrs/friend/rooms")
        fun getLRSGameFriendList(
                @Query("uid") uid: Long
        ): Single<ServiceResult<List<LRSUserInfo>>>

        /**
         * 匹配建房
         */
        @GET("room/lrs/home/room/create")
        fun createLRSGameRoom(
                @Query("uid") uid: Long
        ): Single<ServiceResult<LRSMatchRoomInfo>>

        /**
         * 随机匹配房间
         */
        @GET("room/lrs/home/room/match")
        fun matchLRSGameRoom(
                @Query("uid") uid: Long
        ): Single<ServiceResult<LRSMatchRoomInfo>>

        //===============================LRS===============================


        @GET("/banner/list")
        fun getBannerList(@Query("uid") uid: Long, @Query("type") type: Int): Single<ServiceResult<List<BannerBean>>>

        /**
         * The paging values arrive straight from getHomeTopList's caller.
         */
        @GET("home/top/list/v2")
        fun getHomeTopList(
                @Query("uid") uid: Long,
                @Query("ticket") ticket: String,
                @Query("pageNum") pageNum: Int,
                @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<FunRoomInfo>>>

        /**
         * All four parameters are query strings on a GET, so uid and ticket appear in the request
         * URL itself.
         */
        @GET("home/fun/tag/appoint/list")
        fun getLivingList(@Query("uid") uid: Long, @Query("ticket") ticket: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<TagTabInfo>>

    }

}
