/*
 * Party-room operations on top of RoomBaseModel: lock and unlock a mic seat, open and close a
 * seat's mic, the "choose song" seat flag, the eye-catching V5 screen message, the game-match flag
 * and the list of users whose contact (vx) can be unlocked with a gift. Seats are changed on the
 * server, which tells the room through the chat-room queue.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.VxUnlockList;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every request goes through partyApi and is unwrapped by RxHelper.singleMainResult; methods
 * taking a CallBack subscribe at once, while those returning Single send nothing until the caller
 * subscribes.
 */
public class HomePartyModel extends RoomBaseModel {

    /**
     * Built once per instance in the constructor and reused by every request method.
     */
    private final PartyApi partyApi;

    /**
     * Public, so callers can build instances beside the shared one; each builds its own PartyApi.
     */
    public HomePartyModel() {
        partyApi = RxNet.create(PartyApi.class);
    }

    /**
     * The JVM creates Helper's instance, with class-initialization locking, the first time this
     * touches Helper, so no explicit synchronization is needed.
     */
    public static HomePartyModel getInstance() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final HomePartyModel INSTANCE = new HomePartyModel();
    }

    /**
     * Read at each call, so a request targets whichever room AvRoomDataManager holds when it is
     * made.
     */
    private static String roomUid() {
        return String.valueOf(AvRoomDataManager.get().getRoomUid());
    }

    /**
     * Subscribes at once, so the request runs even when callBack is null and its result is then
     * dropped. Any error reaches onFail as code -1 with the throwable's message, which can itself
     * be null.
     */
    private static <T> void callBack(Single<T> single, CallBack<T> callBack) {
        single.subscribe((data, throwable) -> {
            if (callBack == null) return;
            if (throwable == null) {
                callBack.onSuccess(data);
            } else {
                callBack.onFail(-1, throwable.getMessage());
            }
        });
    }

    /**
     * Locks the seat so nobody can take it.
     */
    public void lockMicroPhone(int micPosition, String uid, String ticket, CallBack<String> callBack) {
        // Posts state 1; unLockMicroPhone posts 0 to the same endpoint. The uid and ticket are the
        // caller's arguments, not read from AuthModel. Example: seat 3 posts position=3, state=1.
        callBack(partyApi.lockMic(uid, roomUid(), micPosition, 1, ticket)
                .compose(RxHelper.singleMainResult(true)), callBack);
    }

    /**
     * Only builds the Single, so errors reach the caller's subscriber instead of a CallBack.
     */
    public Single<String> unLockMicroPhone(int micPosition, String uid, String ticket) {
        return partyApi.lockMic(uid, roomUid(), micPosition, 0, ticket).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Lets the seat speak again.
     */
    public void openMicroPhone(int micPosition, long roomUid, CallBack<String> callBack) {
        // State 0 opens and closeMicroPhone sends 1. The room uid is the argument, not
        // AvRoomDataManager's.
        callBack(partyApi.muteMic(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(roomUid),
                micPosition, 0, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true)), callBack);
    }

    /**
     * Silences the seat.
     */
    public void closeMicroPhone(int micPosition, long roomUid, CallBack<String> callBack) {
        callBack(partyApi.muteMic(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(roomUid),
                micPosition, 1, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true)), callBack);
    }

    /**
     * Marks (isSingleMic) or clears the user as the one choosing songs in the room.
     */
    public Single<String> chooseRoomSong(long uid, long roomUid, boolean isSingleMic) {
        // The uid argument is sent as given, while the ticket is the logged-in user's. Example:
        // isSingleMic false posts status=0.
        return partyApi.chooseRoomSong(String.valueOf(uid), String.valueOf(roomUid), isSingleMic ? 1 : 0,
                AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Records that the user turned on the notice for gifts sent to the whole mic row.
     */
    public void reportAllGiftSendTipsOpen(long uid) {
        // Both the result and any error are ignored, so the caller never learns whether the report
        // arrived. Unlike the other posts it sends no ticket.
        partyApi.reportAllGiftSendTipsOpen(String.valueOf(uid), roomUid())
                .compose(RxHelper.singleMainResult(true))
                .subscribe((s, throwable) -> {
                });
    }

    /**
     * Sends the paid eye-catching message to the room's screen.
     */
    public Single<String> sendV5RocketMessage(String content) {
        return partyApi.sendV5RocketMessage(String.valueOf(AuthModel.get().getCurrentUid()), roomUid(), content,
                AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Whether the room's game is matching players now.
     */
    public boolean isGameMatching() {
        // Each link is null-checked before the next is read, so a missing room, busiData or game
        // info gives false; only status 1 counts as matching.
        return AvRoomDataManager.get().mCurrentRoomInInfo != null
                && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData() != null
                && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getRoomGameInfo() != null
                && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getRoomGameInfo().getStatus() == 1;
    }

    /**
     * Unwrapped with singleMainResult() without the true argument that the String requests pass.
     */
    public Single<VxUnlockList> requestUnlockVxList() {
        return partyApi.unlockVxList(String.valueOf(AuthModel.get().getCurrentUid()), roomUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The contact of this user, once unlocked.
     */
    public Single<String> requestUnlockVxList(String targetUid) {
        // Shares its name with the list request but calls room/vx/get for one targetUid and yields
        // a String.
        return partyApi.unlockVx(String.valueOf(AuthModel.get().getCurrentUid()), targetUid, roomUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Each method maps to one server path: POST methods send form fields, GET methods send query
     * parameters, and every result comes wrapped in ServiceResult.
     */
    private interface PartyApi {

        /**
         * state 1 locks and 0 unlocks, as lockMicroPhone and unLockMicroPhone send.
         */
        @FormUrlEncoded
        @POST("room/mic/lock")
        Single<ServiceResult<String>> lockMic(@Field("uid") String uid,
                                              @Field("roomUid") String roomUid,
                                              @Field("position") int position,
                                              @Field("state") int state,
                                              @Field("ticket") String ticket);

        /**
         * state 1 closes the seat's mic and 0 opens it.
         */
        @FormUrlEncoded
        @POST("room/mic/mute")
        Single<ServiceResult<String>> muteMic(@Field("uid") String uid,
                                              @Field("roomUid") String roomUid,
                                              @Field("position") int position,
                                              @Field("state") int state,
                                              @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/chooseSong")
        Single<ServiceResult<String>> chooseRoomSong(@Field("uid") String uid,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("status") int status,
                                                     @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/allGiftTips/open")
        Single<ServiceResult<String>> reportAllGiftSendTipsOpen(@Field("uid") String uid,
                                                                @Field("roomUid") String roomUid);

        @FormUrlEncoded
        @POST("room/v5Rocket/send")
        Single<ServiceResult<String>> sendV5RocketMessage(@Field("uid") String uid,
                                                          @Field("roomUid") String roomUid,
                                                          @Field("content") String content,
                                                          @Field("ticket") String ticket);

        @GET("room/vx/unlockList")
        Single<ServiceResult<VxUnlockList>> unlockVxList(@Query("uid") String uid, @Query("roomUid") String roomUid);

        @GET("room/vx/get")
        Single<ServiceResult<String>> unlockVx(@Query("uid") String uid,
                                               @Query("targetUid") String targetUid,
                                               @Query("roomUid") String roomUid);
    }
}
