/*
 * PK inside one room: one-on-one PK between mic users and team PK between the two halves of the
 * mics. Starting, closing, adding time and reading the PK go through the HTTP API; the start is
 * announced to the room as a PK chat-room message (second type 512 for one-on-one, 516 for team).
 * Scores are kept up to date locally from the gift messages the room receives: the value of a
 * gift (gold price times count) goes to the team whose member received it. countDown ticks the
 * remaining time once a second as CountDowmEvent on RxBus.
 */
package com.bravatro.xchat_android_core.room.pk;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PkTitleTag;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PkModel {

    private final Api api;
    private Disposable countDownDisposable;

    private PkModel() {
        api = RxNet.create(Api.class);
    }

    public static PkModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final PkModel INSTANCE = new PkModel();
    }

    private String uid() {
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    private String roomUid() {
        return String.valueOf(AvRoomDataManager.get().getRoomUid());
    }

    // ---------------------------------------------------------------- server calls

    public Single<RoomPkInfo> getPkInfo() {
        return api.getPkInfo(roomUid(), uid()).compose(RxHelper.singleMainResult());
    }

    public Single<RoomPkInfo> getTeamPkInfo() {
        return api.getTeamPkInfo(roomUid(), uid()).compose(RxHelper.singleMainResult());
    }

    /**
     * Starts a one-on-one PK between the chosen mic users (pkTeams, as the server's JSON) lasting
     * duration milliseconds: its topic, how votes are counted (voteWay 2 tickets, 3 charm,
     * 4 popularity, else gifts), the tickets per user, how many advance, the award and the way
     * the result is counted.
     */
    public Single<RoomPkInfo> startPk(String pkTeams, int duration, String pkTopic, int voteWay, int voteCount,
                                      int promoteCount, long award, int statisticalMethod) {
        return api.startPk(roomUid(), uid(), pkTeams, duration, pkTopic, voteWay, voteCount, promoteCount, award,
                statisticalMethod, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Starts a team PK lasting duration milliseconds with the given topic.
     */
    public Single<RoomPkInfo> startTeamPk(long duration, String topic) {
        return api.startTeamPk(roomUid(), uid(), duration, topic, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> closePk() {
        return api.closePk(roomUid(), uid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> closeTeamPk() {
        return api.closeTeamPk(roomUid(), uid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Adds time (milliseconds) to the running one-on-one PK.
     */
    public Single<RoomPkInfo> addPkModeTime(long time) {
        return api.addPkModeTime(roomUid(), uid(), time, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Adds time (milliseconds) to the running team PK.
     */
    public Single<RoomPkInfo> addPkTime(long time) {
        return api.addPkTime(roomUid(), uid(), time, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * The activity title of the PK for this room (by its room number), if the room has one.
     */
    public Single<ServiceResult<PkTitleTag>> getPkTitleTag(long roomErbanNo) {
        return api.getPkTitleTag(roomErbanNo, uid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Tells the room that the PK started: a PK message carrying the PK info.
     */
    public void sendPkStartMsg(RoomPkInfo roomPkInfo, boolean isTeam, CallBack<ChatRoomMessage> callBack) {
        PkAttachment attachment = new PkAttachment(isTeam ? 516 : 512);
        attachment.roomPkInfo = roomPkInfo;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(message, callBack);
    }

    // ---------------------------------------------------------------- countdown

    /**
     * Ticks the remaining time (milliseconds) down to 0, one CountDowmEvent a second; a new call
     * replaces the running countdown.
     */
    public void countDown(long remainTime) {
        stopCountDown();
        final long seconds = Math.max(0, remainTime / 1000);
        countDownDisposable = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> RxBus.get().post(new CountDowmEvent((seconds - tick) * 1000)));
    }

    private void stopCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        countDownDisposable = null;
    }

    public void release() {
        stopCountDown();
    }

    // ---------------------------------------------------------------- local scores

    /**
     * The highest score among the PK teams, 0 when nobody scored.
     */
    public static int getMax(RoomPkInfo roomPkInfo) {
        int max = 0;
        if (roomPkInfo != null && roomPkInfo.getPkTeams() != null) {
            for (RoomPkInfo.PkTeamsBean team : roomPkInfo.getPkTeams()) {
                max = Math.max(max, team.getScore());
            }
        }
        return max;
    }

    /**
     * Adds a single gift to the team of its receiver.
     */
    public RoomPkInfo updateOnePkScore(RoomPkInfo roomPkInfo, GiftReceiveInfo giftReceiveInfo) {
        if (roomPkInfo == null || giftReceiveInfo == null) return roomPkInfo;
        addScore(roomPkInfo, giftReceiveInfo.getTargetUid(), giftValue(giftReceiveInfo));
        return roomPkInfo;
    }

    /**
     * Adds a gift sent to several mics at once to the team of each receiver.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo roomPkInfo, GiftReceiveInfo giftReceiveInfo) {
        if (roomPkInfo == null || giftReceiveInfo == null) return roomPkInfo;
        List<Long> targetUids = giftReceiveInfo.getTargetUids();
        if (targetUids == null) {
            return updateOnePkScore(roomPkInfo, giftReceiveInfo);
        }
        for (Long targetUid : targetUids) {
            addScore(roomPkInfo, targetUid, giftValue(giftReceiveInfo));
        }
        return roomPkInfo;
    }

    /**
     * Adds every gift of a lucky-gift batch to the team of its receiver.
     */
    public RoomPkInfo updateAllPkScore(RoomPkInfo roomPkInfo, List<GiftReceiveInfo> giftReceiveInfos) {
        if (roomPkInfo == null || giftReceiveInfos == null) return roomPkInfo;
        for (GiftReceiveInfo info : giftReceiveInfos) {
            updateOnePkScore(roomPkInfo, info);
        }
        return roomPkInfo;
    }

    /**
     * A vote message carries the PK as the server counted it after the vote.
     */
    public RoomPkInfo updateVoteScore(RoomPkInfo roomPkInfo, PkVoteAttachment attachment) {
        if (attachment == null || attachment.roomPkInfo == null) return roomPkInfo;
        return attachment.roomPkInfo;
    }

    /**
     * Team PK: adds a single gift to the score of its receiver's team (index 0 for team 1, 1 for
     * team 2).
     */
    public int[] getOneGiftTeamScore(GiftReceiveInfo giftReceiveInfo, int[] teamScore) {
        if (giftReceiveInfo == null) return teamScore;
        addTeamScore(teamScore, giftReceiveInfo.getTargetUid(), giftValue(giftReceiveInfo));
        return teamScore;
    }

    public int[] getAllGiftTeamScore(GiftReceiveInfo giftReceiveInfo, int[] teamScore) {
        if (giftReceiveInfo == null) return teamScore;
        List<Long> targetUids = giftReceiveInfo.getTargetUids();
        if (targetUids == null) {
            return getOneGiftTeamScore(giftReceiveInfo, teamScore);
        }
        for (Long targetUid : targetUids) {
            addTeamScore(teamScore, targetUid, giftValue(giftReceiveInfo));
        }
        return teamScore;
    }

    public int[] getAllGiftTeamScore(List<GiftReceiveInfo> giftReceiveInfos, int[] teamScore) {
        if (giftReceiveInfos == null) return teamScore;
        for (GiftReceiveInfo info : giftReceiveInfos) {
            getOneGiftTeamScore(info, teamScore);
        }
        return teamScore;
    }

    private int giftValue(GiftReceiveInfo info) {
        if (info.getGift() == null) return 0;
        return info.getGift().getGoldPrice() * info.getGiftNum();
    }

    private void addScore(RoomPkInfo roomPkInfo, long targetUid, int value) {
        if (roomPkInfo.getPkTeams() == null) return;
        for (RoomPkInfo.PkTeamsBean team : roomPkInfo.getPkTeams()) {
            if (hasMember(team, targetUid)) {
                team.setScore(team.getScore() + value);
            }
        }
    }

    private void addTeamScore(int[] teamScore, long targetUid, int value) {
        RoomPkInfo roomPkInfo = AvRoomDataManager.get().roomPkInfo;
        if (teamScore == null || roomPkInfo == null || roomPkInfo.getPkTeams() == null) return;
        for (RoomPkInfo.PkTeamsBean team : roomPkInfo.getPkTeams()) {
            int index = team.getTeamType() - 1;
            if (index >= 0 && index < teamScore.length && hasMember(team, targetUid)) {
                teamScore[index] += value;
            }
        }
    }

    private boolean hasMember(RoomPkInfo.PkTeamsBean team, long uid) {
        if (team.getTeamMembers() == null) return false;
        for (SimpleUserInfo member : team.getTeamMembers()) {
            if (member != null && member.getUid() == uid) return true;
        }
        return false;
    }

    private interface Api {

        @GET("room/pk/get")
        Single<ServiceResult<RoomPkInfo>> getPkInfo(@Query("roomUid") String roomUid, @Query("uid") String uid);

        @GET("room/pk/team/get")
        Single<ServiceResult<RoomPkInfo>> getTeamPkInfo(@Query("roomUid") String roomUid, @Query("uid") String uid);

        @FormUrlEncoded
        @POST("room/pk/start")
        Single<ServiceResult<RoomPkInfo>> startPk(@Field("roomUid") String roomUid,
                                                  @Field("uid") String uid,
                                                  @Field("pkTeams") String pkTeams,
                                                  @Field("duration") int duration,
                                                  @Field("pkTopic") String pkTopic,
                                                  @Field("voteWay") int voteWay,
                                                  @Field("voteCount") int voteCount,
                                                  @Field("promoteCount") int promoteCount,
                                                  @Field("award") long award,
                                                  @Field("statisticalMethod") int statisticalMethod,
                                                  @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/pk/team/start")
        Single<ServiceResult<RoomPkInfo>> startTeamPk(@Field("roomUid") String roomUid,
                                                      @Field("uid") String uid,
                                                      @Field("duration") long duration,
                                                      @Field("pkTopic") String pkTopic,
                                                      @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/pk/cancel")
        Single<ServiceResult<String>> closePk(@Field("roomUid") String roomUid,
                                              @Field("uid") String uid,
                                              @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/pk/team/cancel")
        Single<ServiceResult<String>> closeTeamPk(@Field("roomUid") String roomUid,
                                                  @Field("uid") String uid,
                                                  @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/pk/addTime")
        Single<ServiceResult<RoomPkInfo>> addPkModeTime(@Field("roomUid") String roomUid,
                                                        @Field("uid") String uid,
                                                        @Field("addTime") long addTime,
                                                        @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("room/pk/team/addTime")
        Single<ServiceResult<RoomPkInfo>> addPkTime(@Field("roomUid") String roomUid,
                                                    @Field("uid") String uid,
                                                    @Field("addTime") long addTime,
                                                    @Field("ticket") String ticket);

        @GET("room/pk/titleTag")
        Single<ServiceResult<PkTitleTag>> getPkTitleTag(@Query("erbanNo") long erbanNo, @Query("uid") String uid);
    }
}
