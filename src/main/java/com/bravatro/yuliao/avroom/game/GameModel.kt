/*
 * Singleton repository over one Retrofit Api proxy. Each public method reads the current uid from
 * AuthModel (and sometimes room data), calls the matching endpoint and passes the returned Single
 * through compose(Transformer()). The endpoints fall into three groups: jackpot games keyed by a
 * String gameId, xjas games keyed by an Int id, and alchemy calls. Two alchemy calls pack all
 * their inputs into one JSON form field. No request runs until the caller subscribes to the
 * returned Single.
 */
package com.bravatro.yuliao.avroom.game

import com.blankj.utilcode.util.GsonUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.AlchemyGiftInfo
import com.bravatro.xchat_android_core.bean.AlchemyRecordInfo
import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * As a Kotlin object it has one instance and one api proxy for all callers. Every value except the
 * api is read fresh on each call.
 */
object GameModel : BaseModel() {

    /**
     * The proxy is built when GameModel is first used. RxNet.create derives requests from the Api
     * annotations, so renaming a path or field there changes what is sent.
     */
    private val api: Api = RxNet.create(Api::class.java)

    /*
    * 获取游戏信息
    * */
    fun getGameInfo(gameId: String): Single<ServiceResult<GameInfoBean>> {
        // The uid form field carries the logged-in user's uid at call time, even though the Api
        // parameter is named roomUid.
        return api.getGameInfo(AuthModel.get().currentUid, gameId).compose(Transformer())
    }

    /*
    * 开始游戏
    * */
    fun startGame(gameId: String, roomId: Long, num: Int): Single<ServiceResult<GameResultBean>> {
        // gameId stays a String for the jackpot endpoints, while the xjas endpoints take an Int
        // id. roomId is forwarded unchanged.
        return api.startGame(AuthModel.get().currentUid, gameId, roomId, num)
            .compose(Transformer())
    }

    /*
    * 获取游戏记录
    * */
    fun getGameRecord(gameId: String, page: Int): Single<ServiceResult<List<GameRecordBean>>> {
        // The uid, gameId and page trio is passed straight through: here to gameRewardLog, and in
        // getGameRank to gameInLuck.
        return api.getGameRecord(AuthModel.get().currentUid, gameId, page)
            .compose(Transformer())
    }

    /*
    * 获取游戏中奖榜
    * */
    fun getGameRank(gameId: String, page: Int): Single<ServiceResult<List<GameRankBean>>> {
        return api.getGameRank(AuthModel.get().currentUid, gameId, page).compose(Transformer())
    }

    /*
    * 新的接口
    * */

    /*
    * 新接口 - 获取游戏列表
    * */
    fun getXJASGameHome(): Single<ServiceResult<List<XJASGameHomeBean>>>  {
        // The xjas list and record calls are GETs, so uid and page travel as query parameters
        // rather than form fields.
        return api.getXJASGameHome(AuthModel.get().currentUid).compose(Transformer())
    }

    /*
    * 新接口 - 获取游戏中奖记录
    * */
    fun getXJASGameRecord(page: Int): Single<ServiceResult<List<XJASGameRecordBean>>> {
        return api.getXJASGameRecord(AuthModel.get().currentUid, page).compose(Transformer())
    }

    /*
    * 新接口 - 获取游戏中奖榜
    * */
    fun getXJASGameRank(page: Int): Single<ServiceResult<List<XJASGameRankBean>>> {
        // Unlike every other call here, this one sends no uid; the request carries only the page
        // number.
        return api.getXJASGameRank(page).compose(Transformer())
    }

    /*
    * 新接口 - 开始游戏
    * */
    fun startXJASGame(
        gameId: Int,
        roomUid: Long,
        roomId: Long,
        num: Int
    ): Single<ServiceResult<XJASGameResultBean>> {
        // The Int gameId goes out under the field name gameXjasInfoId. The caller supplies roomUid
        // here, whereas the alchemy calls read it from AvRoomDataManager themselves.
        return api.startXJASGame(AuthModel.get().currentUid, gameId, roomUid, roomId, num).compose(Transformer())
    }

    /*
    * 炼金炉 - 获取首页礼物列表
    * */
    fun getAlchemyHomeGiftList(): Single<ServiceResult<List<AlchemyGiftInfo>>> {
        return api.getAlchemyHomeGiftList().compose(Transformer())
    }

    /*
    * 炼金炉 - 获取礼物概率表
    * */
    fun getAlchemyGiftProbability(
        id: Int,
        num: Int,
        investMap: Map<Int, Int>
    ): Single<ServiceResult<String>> {
        // mutableMapOf keeps insertion order, so Gson writes uid, roomUid, id, num, investMap in
        // that order. Gson writes Int map keys as strings: id 5, num 1 and investMap {101 to 2}
        // end as "id":5,"num":1,"investMap":{"101":2}.
        val map = mutableMapOf<String, Any>()
        map["uid"] = AuthModel.get().currentUid
        // The value is read when this method runs, so it is whatever AvRoomDataManager holds at
        // that moment, not one captured earlier.
        map["roomUid"] = AvRoomDataManager.get().roomUid
        map["id"] = id
        map["num"] = num
        map["investMap"] = investMap

        // The whole map reaches the server as a single form field, alchemyJson, not as separate
        // fields.
        val info = GsonUtils.toJson(map)
        return api.getAlchemyGiftProbability(info).compose(Transformer())
    }

    /*
    * 炼金炉 - 开始炼金
    * */
    fun startAlchemy(
        id: Int,
        num: Int,
        investMap: Map<Int, Int>
    ): Single<ServiceResult<AlchemyRecordListInfo>> {
        // This builds exactly the same payload as getAlchemyGiftProbability. Change both together,
        // so that odds and draw calls with the same arguments keep sending identical JSON.
        val map = mutableMapOf<String, Any>()
        map["uid"] = AuthModel.get().currentUid
        map["roomUid"] = AvRoomDataManager.get().roomUid
        map["id"] = id
        map["num"] = num
        map["investMap"] = investMap

        val info = GsonUtils.toJson(map)
        return api.startAlchemy(info).compose(Transformer())
    }

    /*
    * 炼金炉 - 获取炼金记录(个人)
    * */
    fun getAlchemyRecordList(
        pageNum: Int,
        pageSize: Int = 10
    ): Single<ServiceResult<AlchemyRecordInfo>> {
        // pageSize defaults to 10 here and to 20 in getAlchemyLuckList. Both send uid, pageNum and
        // pageSize as form fields.
        return api.getAlchemyRecordList(AuthModel.get().currentUid, pageNum, pageSize)
            .compose(Transformer())
    }

    /*
    * 炼金炉 - 获取全服获奖名单
    * */
    fun getAlchemyLuckList(
        pageNum: Int,
        pageSize: Int = 20
    ): Single<ServiceResult<AlchemyRecordInfo>> {
        // The current uid is sent even for this winner list; pageNum and pageSize are forwarded
        // unchanged.
        return api.getAlchemyLuckList(AuthModel.get().currentUid, pageNum, pageSize)
            .compose(Transformer())
    }

    /*
    * Api
    * */
    interface Api {
        //获取游戏信息
        @FormUrlEncoded
        @POST("/jackpot/game/gameInfo")
        fun getGameInfo(
            @Field("uid") roomUid: Long,
            @Field("gameId") gameId: String
        ): Single<ServiceResult<GameInfoBean>>

        //获取房间内游戏记录
        @FormUrlEncoded
        @POST("/jackpot/game/gameRewardLog")
        fun getGameRecord(
            @Field("uid") roomUid: Long,
            @Field("gameId") gameId: String,
            @Field("page") page: Int
        ): Single<ServiceResult<List<GameRecordBean>>>

        //获取房间内游戏中大奖记录
        @FormUrlEncoded
        @POST("/jackpot/game/gameInLuck")
        fun getGameRank(
            @Field("uid") roomUid: Long,
            @Field("gameId") gameId: String,
            @Field("page") page: Int
        ): Single<ServiceResult<List<GameRankBean>>>

        //开始游戏
        @FormUrlEncoded
        @POST("/jackpot/game/open")
        fun startGame(
            @Field("uid") roomUid: Long,
            @Field("gameId") gameId: String,
            @Field("roomId") roomId: Long,
            @Field("num") num: Int
        ): Single<ServiceResult<GameResultBean>>

        //获取游戏列表
        @GET("/xjas/game/list")
        fun getXJASGameHome(
            @Query("uid") uid: Long,
        ): Single<ServiceResult<List<XJASGameHomeBean>>>

        //获取中奖记录
        @GET("/xjas/game/draw/logs")
        fun getXJASGameRecord(
            @Query("uid") uid: Long,
            @Query("page") page: Int
        ): Single<ServiceResult<List<XJASGameRecordBean>>>

        //获取中奖榜
        @GET("/xjas/game/lucky/list")
        fun getXJASGameRank( @Query("page") page: Int): Single<ServiceResult<List<XJASGameRankBean>>>

        //开始游戏
        @FormUrlEncoded
        @POST("/xjas/game/draw")
        fun startXJASGame(
            @Field("uid") uid: Long,
            @Field("gameXjasInfoId") gameId: Int,
            @Field("roomUid") roomUid: Long,
            @Field("roomId") roomId: Long,
            @Field("num") num: Int,
        ): Single<ServiceResult<XJASGameResultBean>>

        /*
        * 炼金、投资炉接口
        * */
        //炼金炉 - 获取首页礼物列表
        @GET("/game/alchemy/list")
        fun getAlchemyHomeGiftList(): Single<ServiceResult<List<AlchemyGiftInfo>>>

        //炼金炉 - 获取礼物概率表
        @FormUrlEncoded
        @POST("/game/alchemy/odds")
        fun getAlchemyGiftProbability(@Field("alchemyJson") alchemyJson: String): Single<ServiceResult<String>>

        //炼金炉 - 开始炼金
        @FormUrlEncoded
        @POST("/game/alchemy/draw")
        fun startAlchemy(@Field("alchemyJson") alchemyJson: String): Single<ServiceResult<AlchemyRecordListInfo>>

        //获取炼金记录(个人)
        @FormUrlEncoded
        @POST("/game/alchemy/my/list")
        fun getAlchemyRecordList(
            @Field("uid") uid: Long,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int
        ): Single<ServiceResult<AlchemyRecordInfo>>

        //获取全服获奖名单
        @FormUrlEncoded
        @POST("/game/alchemy/luck/list")
        fun getAlchemyLuckList(
            @Field("uid") uid: Long,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int
        ): Single<ServiceResult<AlchemyRecordInfo>>
    }
}
