/*
 * Wraps the game-room server endpoints as RxJava Singles. Each public method reads the current
 * uid, and for most calls the login ticket, from AuthModel at call time. It passes them with its
 * arguments to the private Retrofit interface built by RxNet, then unwraps the ServiceResult with
 * an RxHelper transformer. A lazily created shared instance holds the single service proxy.
 */
package com.bravatro.yuliao.avroom.room.gameroom;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SudGameInfo;
import com.bravatro.xchat_android_core.room.bean.SudGameType;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GameRoomModel extends BaseModel {

    private static GameRoomModel mInstance;
    private final GameRoomService mGameRoomService = RxNet.create(GameRoomService.class);

    /**
     * Double-checked lazy creation: the first caller builds the instance under the class lock, and
     * later calls return the stored one.
     */
    public static GameRoomModel getInstance() {
        if (mInstance == null) {
            synchronized (GameRoomModel.class) {
                if (mInstance == null) {
                    mInstance = new GameRoomModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * 房主选择游戏(gameId为0则关闭)
     * @param gameId 游戏id
     */
    public Single<String> chooseGame(long roomUid, String gameId) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Posts to the v2 choose endpoint. handleBeanData turns ServiceResult<String> into the
        // plain String for callers.
        return mGameRoomService.chooseGame(currentUid, roomUid, gameId, ticket)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 游戏列表切换游戏(gameId为0则关闭)
     */
    @Deprecated
    public Single<String> chooseGame2(int id, long roomUid, String gameId) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The id argument is sent as the type form field of the older choose endpoint.
        return mGameRoomService.chooseGame2(currentUid, id, roomUid, gameId, ticket)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 游戏列表选择游戏，跳转到其他房间(gameId为0则关闭)
     */
    public Single<String> chooseGameAndSwitch(int type, long roomUid, String gameId) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Unlike the other calls, this one and switchRoomType turn the wrapper into the result
        // with singleMainResult(true) rather than handleBeanData.
        return mGameRoomService.chooseGameAndSwitch(currentUid, type, roomUid, gameId, ticket)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 切换房间类型
     * @param type 房间类型
     */
    public Single<String> switchRoomType(long roomUid, int type) {
        long currentUid = AuthModel.get().getCurrentUid();
        // Sends no ticket, only the uid, the room uid and the new type.
        return mGameRoomService.switchRoomType(currentUid, roomUid, type)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 房间用户获取游戏列表
     */
    public Single<List<SudGameType>> sudGameTypeList(long roomUid) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The only GET here: uid, roomUid and ticket travel as URL query parameters instead of a
        // form body.
        return mGameRoomService.getSudGameTypeList(currentUid, roomUid, ticket)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 用户获取当前房间游戏的mcode
     */
    public Single<SudGameInfo> getSudGameCode() {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Sends only the uid and ticket, with no room id.
        return mGameRoomService.getSudGameCode(currentUid, ticket)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 保持等待游戏房状态
     */
    public Single<Long> keepWaitingGame(long roomUid, int type) {
        // Neither this call nor getGameOverTime sends a uid or ticket, and both return a Long
        // unwrapped from the ServiceResult.
        return mGameRoomService.keepWaitingGame(roomUid, type)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 获取游戏结束时间
     */
    public Single<Long> getGameOverTime(long roomUid) {
        return mGameRoomService.getGameOverTime(roomUid)
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 用户退出游戏
     * @param type 退出类型
     * @param gameoverUid 游戏结束uid
     */
    public Single<String> kickUser(int type, String gameoverUid, long roomUid, String gameId, String code) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Posts to the gameover endpoint, sending the caller's uid and gameoverUid as separate
        // fields along with the room, game and code.
        return mGameRoomService.kickUser(type, currentUid, gameoverUid, roomUid, gameId, code, ticket)
                .compose(RxHelper.handleBeanData());
    }

    private interface GameRoomService {

        @FormUrlEncoded
        @POST("/room/game/choose/v2")
        Single<ServiceResult<String>> chooseGame(
                @Field("uid") long uid,
                @Field("roomUid") long roomUid,
                @Field("gameId") String gameId,
                @Field("ticket") String ticket
        );

        @FormUrlEncoded
        @POST("/room/game/choose")
        Single<ServiceResult<String>> chooseGame2(
                @Field("uid") long uid,
                @Field("type") int type,
                @Field("roomUid") long roomUid,
                @Field("gameId") String gameId,
                @Field("ticket") String ticket
        );

        @FormUrlEncoded
        @POST("/room/game/chooseSwitchGameRoom")
        Single<ServiceResult<String>> chooseGameAndSwitch(
                @Field("uid") long uid,
                @Field("type") int type,
                @Field("roomUid") long roomUid,
                @Field("gameId") String gameId,
                @Field("ticket") String ticket
        );

        @FormUrlEncoded
        @POST("/room/switch")
        Single<ServiceResult<String>> switchRoomType(
                @Field("uid") long uid,
                @Field("roomUid") long roomUid,
                @Field("type") int type
        );

        @GET("/room/game/selectGameList")
        Single<ServiceResult<List<SudGameType>>> getSudGameTypeList(
                @Query("uid") long uid,
                @Query("roomUid") long roomUid,
                @Query("ticket") String ticket
        );

        @FormUrlEncoded
        @POST("/room/game/getCode")
        Single<ServiceResult<SudGameInfo>> getSudGameCode(
                @Field("uid") long uid,
                @Field("ticket") String ticket
        );

        @FormUrlEncoded
        @POST("/room/game/keepWaitingGame")
        Single<ServiceResult<Long>> keepWaitingGame(
                @Field("roomUid") long roomUid,
                @Field("type") int type
        );

        @FormUrlEncoded
        @POST("/room/game/overTime")
        Single<ServiceResult<Long>> getGameOverTime(@Field("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/game/gameover")
        Single<ServiceResult<String>> kickUser(
                @Field("type") int type,
                @Field("uid") long uid,
                @Field("gameoverUid") String gameoverUid,
                @Field("roomUid") long roomUid,
                @Field("gameId") String gameId,
                @Field("code") String code,
                @Field("ticket") String ticket
        );

    }

}
