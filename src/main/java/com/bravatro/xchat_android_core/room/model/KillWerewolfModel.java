/*
 * Sends each step of a room's werewolf game to the server and returns the reply as an RxJava
 * Single. Every public method reads the current room id from AvRoomDataManager when it is called.
 * Where the endpoint expects one, it adds the signed-in uid from AuthModel, then calls the
 * matching form-encoded POST of the private Retrofit interface. Each reply goes through RxHelper's
 * scheduler transformer and then singleMainResult, which turns the ServiceResult wrapper into its
 * payload, as the return types show. The class keeps no game state of its own, so the order of
 * calls is up to the caller and the server.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.LRSGameInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.LRSGameGoodsInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class KillWerewolfModel extends HomePartyModel {

    /**
     * Retrofit proxy built once in the constructor and shared by every request method; being
     * final, an instance always talks through the same proxy.
     */
    private final KillWerewolfService killWerewolfService;

    public KillWerewolfModel() {
        killWerewolfService = RxNet.create(KillWerewolfService.class);
    }

    /**
     * Returns the holder's single instance, which is created on the first call; the public
     * constructor still allows separate instances, each with its own proxy.
     */
    public static KillWerewolfModel getInstance() {
        return MInstanceHolder.mInstance;
    }

    /**
     * The room id is read when this method runs, not when the Single is subscribed, so a Single
     * kept and subscribed later still targets the room that was current at creation.
     */
    public Single<LRSGameInfo> getLRSGameInfo() {
        return killWerewolfService.getLRSGameInfo(AvRoomDataManager.get().getRoomId())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<LRSGameGoodsInfo> getLRSGameGoodsInfo() {
        return killWerewolfService.getLRSGameGoodsInfo(AvRoomDataManager.get().getRoomId())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Returns the room's quick message texts as a plain list of strings once the wrapper is
     * removed.
     */
    public Single<List<String>> getLRSGameQuickMessage() {
        return killWerewolfService.getLRSGameQuickMessage(AvRoomDataManager.get().getRoomId())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Sends room id, current uid and the given serialNumber; cancelPrepare, buyWerewolf, buySeer,
     * overLastWords, overSpeak and buySpeechTime build their requests the same way and differ only
     * in endpoint.
     */
    public Single<String> prepare(int serialNumber) {
        return killWerewolfService.prepare(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> cancelPrepare(int serialNumber) {
        return killWerewolfService.cancelPrepare(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> buyWerewolf(int serialNumber) {
        return killWerewolfService.buyWerewolf(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> buySeer(int serialNumber) {
        return killWerewolfService.buySeer(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Only the room id is sent, so the server alone decides whether the game may start; no uid
     * goes with this request.
     */
    public Single<String> startGame() {
        return killWerewolfService.startGame(AvRoomDataManager.get().getRoomId())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Besides the room id this posts a fixed text field; callers cannot pass their own value.
     */
    public Single<String> gameOver() {
        return killWerewolfService.gameOver(AvRoomDataManager.get().getRoomId(), "95279527")
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Unlike prepare, no uid is sent; the server is told only which serialNumber to check within
     * the room.
     */
    public Single<String> checkIdentity(int serialNumber) {
        return killWerewolfService.checkIdentity(AvRoomDataManager.get().getRoomId(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * werewolfVoteChange and werewolfVoteConfirm send the same three fields, the voter's
     * serialNumber and the target's killSerialNumber, to two endpoints, so a change and a confirm
     * are separate requests the caller must issue in its own order.
     */
    public Single<String> werewolfVoteChange(int serialNumber, int killSerialNumber) {
        return killWerewolfService.werewolfVoteChange(AvRoomDataManager.get().getRoomId(), serialNumber, killSerialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> werewolfVoteConfirm(int serialNumber, int killSerialNumber) {
        return killWerewolfService.werewolfVoteConfirm(AvRoomDataManager.get().getRoomId(), serialNumber, killSerialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Only the target is passed in; the shooter is identified by the current uid instead of a
     * serialNumber.
     */
    public Single<String> hunterShootConfirm(int killSerialNumber) {
        return killWerewolfService.hunterShootConfirm(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), killSerialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> overLastWords(int serialNumber) {
        return killWerewolfService.overLastWords(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> overSpeak(int serialNumber) {
        return killWerewolfService.overSpeak(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Same fields as the werewolf votes, room id, voter serialNumber and target killSerialNumber,
     * posted to the vote endpoint shared by all players.
     */
    public Single<String> allVote(int serialNumber, int killSerialNumber) {
        return killWerewolfService.allVote(AvRoomDataManager.get().getRoomId(), serialNumber, killSerialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> buySpeechTime(int serialNumber) {
        return killWerewolfService.buySpeechTime(AvRoomDataManager.get().getRoomId(), AuthModel.get().getCurrentUid(), serialNumber)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Its static field is initialised only when getInstance first touches the holder, which gives
     * lazy creation that the JVM's class initialisation makes thread safe without explicit
     * locking.
     */
    private static final class MInstanceHolder {
        static final KillWerewolfModel mInstance = new KillWerewolfModel();
    }

    /**
     * Every path begins with a slash, which Retrofit resolves from the host root rather than below
     * any path in the base URL; all bodies are form encoded, so each Field name is the key the
     * server sees.
     */
    private interface KillWerewolfService {

        @FormUrlEncoded
        @POST("/lrs/game/info")
        Single<ServiceResult<LRSGameInfo>> getLRSGameInfo(@Field("roomId") long roomId);

        @FormUrlEncoded
        @POST("/lrs/goods/info")
        Single<ServiceResult<LRSGameGoodsInfo>> getLRSGameGoodsInfo(@Field("roomId") long roomId);

        @FormUrlEncoded
        @POST("/lrs/quick/message")
        Single<ServiceResult<List<String>>> getLRSGameQuickMessage(@Field("roomId") long roomId);

        @FormUrlEncoded
        @POST("/lrs/prepare")
        Single<ServiceResult<String>> prepare(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/un/prepare")
        Single<ServiceResult<String>> cancelPrepare(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/buy/werewolf")
        Single<ServiceResult<String>> buyWerewolf(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/buy/seer")
        Single<ServiceResult<String>> buySeer(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/start/game")
        Single<ServiceResult<String>> startGame(@Field("roomId") long roomId);

        @FormUrlEncoded
        @POST("/lrs/game/over")
        Single<ServiceResult<String>> gameOver(@Field("roomId") long roomId, @Field("text") String text);

        @FormUrlEncoded
        @POST("/lrs/check/identity")
        Single<ServiceResult<String>> checkIdentity(@Field("roomId") long roomId, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/werewolf/vote/change")
        Single<ServiceResult<String>> werewolfVoteChange(@Field("roomId") long roomId, @Field("serialNumber") int serialNumber, @Field("killSerialNumber") int killSerialNumber);

        @FormUrlEncoded
        @POST("/lrs/werewolf/vote")
        Single<ServiceResult<String>> werewolfVoteConfirm(@Field("roomId") long roomId, @Field("serialNumber") int serialNumber, @Field("killSerialNumber") int killSerialNumber);

        /**
         * The form key comes from the Field annotation, not the Java parameter name, so the value
         * passed as serialNumber is sent under killSerialNumber.
         */
        @FormUrlEncoded
        @POST("/lrs/hunter/kill")
        Single<ServiceResult<String>> hunterShootConfirm(@Field("roomId") long roomId, @Field("uid") long uid, @Field("killSerialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/over/last/words")
        Single<ServiceResult<String>> overLastWords(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/over/speak")
        Single<ServiceResult<String>> overSpeak(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);

        @FormUrlEncoded
        @POST("/lrs/all/vote")
        Single<ServiceResult<String>> allVote(@Field("roomId") long roomId, @Field("serialNumber") int serialNumber, @Field("killSerialNumber") int killSerialNumber);

        @FormUrlEncoded
        @POST("/lrs/buy/ymk")
        Single<ServiceResult<String>> buySpeechTime(@Field("roomId") long roomId, @Field("uid") long uid, @Field("serialNumber") int serialNumber);
    }
}
