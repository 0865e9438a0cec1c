/*
 * FM (radio) rooms: the host's live show (open, start, pause, continue, close), the listener
 * list, the radio room lists and the host's mic mode, all over the HTTP API. It also holds the
 * radio a room is relaying: the uid of the FM room being played and the stream ids (the uids on
 * its mics) that FmRadioEngineManager plays, with their volume and mute flag. For swiping between
 * FM rooms it keeps the list of room uids and picks the next or previous one.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.FmRadioEngineManager;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.bean.FmRoomBroadcastInfo;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FmRoomModel {

    /**
     * Stream ids (uids on the mics of the FM room being relayed) that are playing now.
     */
    public final List<Long> mFmPlayingStreamIdList = new ArrayList<>();
    /**
     * Uid of the FM room being relayed, -1 when none.
     */
    public long mCurrentFmPlayingRoomUid = -1L;

    /**
     * Room uids to swipe through, in the server's order.
     */
    private final List<Long> scrollRoomUidList = new ArrayList<>();
    private boolean inScrollChangeRoom;

    private final Api api;

    private FmRoomModel() {
        api = RxNet.create(Api.class);
    }

    public static FmRoomModel getInstance() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final FmRoomModel INSTANCE = new FmRoomModel();
    }

    private String uid() {
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    private String ticket() {
        return AuthModel.get().getTicket();
    }

    // ---------------------------------------------------------------- live show of the host

    public Single<FmRoomBroadcastInfo> getFmRoomOpenInfo() {
        return api.getFmRoomOpenInfo(uid(), AvRoomDataManager.get().getRoomUid2Str())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Starts the show with its topic, planned time ("HH:mm-HH:mm"), whether followers get a
     * notice, and the city. Answers the server's message.
     */
    public Single<String> fmStartLiveV2(String roomUid, String introduction, String periodTime,
                                        boolean sendTips, String city) {
        return api.fmStartLiveV2(uid(), roomUid, introduction, periodTime, sendTips, city, ticket())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> fmOpenLive(String roomUid) {
        return api.fmOpenLive(uid(), roomUid, ticket()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> fmLive(String roomUid) {
        return api.fmLive(uid(), roomUid, ticket()).compose(RxHelper.singleMainResult(true));
    }

    public Single<LivePauseInfo> fmPauseLive(String roomUid) {
        return api.fmPauseLive(uid(), roomUid, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<String> fmContinueLive(String roomUid) {
        return api.fmContinueLive(uid(), roomUid, ticket()).compose(RxHelper.singleMainResult(true));
    }

    public Single<LiveEndInfo> fmCloseLive(String roomUid) {
        return api.fmCloseLive(uid(), roomUid, ticket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Switches the mic layout of the FM room to the given type.
     */
    public Single<String> changeMicroMode(String roomUid, int type) {
        return api.changeMicroMode(uid(), roomUid, type, ticket()).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Tells the server that the user went on (true) or off the mic from the PC console.
     */
    public void callFmRoomMicChangeToServer(long uid, boolean isUp) {
        api.pcMicChange(String.valueOf(uid), AvRoomDataManager.get().getRoomUid2Str(), isUp ? 1 : 0, ticket())
                .compose(RxHelper.singleMainResult(true))
                .subscribe((s, throwable) -> {
                });
    }

    public Single<List<GiftInfo>> getFmSpecialGifts() {
        return api.getFmSpecialGifts(uid(), AvRoomDataManager.get().getRoomUid2Str())
                .compose(RxHelper.singleMainResult());
    }

    public Single<FmAudienceResult> getAudienceList(int page, int pageSize, String roomUid) {
        return api.getAudienceList(roomUid, page, pageSize).compose(RxHelper.singleMainResult());
    }

    // ---------------------------------------------------------------- radio room lists

    public Single<List<FmRoomInfo>> getRadioRoomList(int page, int pageSize) {
        return api.getRadioRoomList(uid(), page, pageSize).compose(RxHelper.singleMainResult());
    }

    public Single<List<FmRoomInfo>> getFmRoomList(int page, int pageSize) {
        return api.getFmRoomList(uid(), page, pageSize).compose(RxHelper.singleMainResult());
    }

    /**
     * Loads the room uids to swipe through; answers how many there are.
     */
    public Single<Integer> getFmRoomUidList() {
        return api.getFmRoomUidList(uid())
                .compose(RxHelper.singleMainResult())
                .map(uids -> {
                    scrollRoomUidList.clear();
                    scrollRoomUidList.addAll(uids);
                    return scrollRoomUidList.size();
                });
    }

    public List<Long> getScrollRoomUidList() {
        return scrollRoomUidList;
    }

    /**
     * The room after (swipe up) or before the current one in the swipe list, wrapping around;
     * 0 when there is no other room.
     */
    public long findRoomUidToScrollPage(boolean isScrollUp) {
        int size = scrollRoomUidList.size();
        if (size == 0) {
            return 0;
        }
        long current = AvRoomDataManager.get().getRoomUid();
        int index = scrollRoomUidList.indexOf(current);
        int next;
        if (index < 0) {
            next = isScrollUp ? 0 : size - 1;
        } else {
            next = (index + (isScrollUp ? 1 : -1) + size) % size;
        }
        long roomUid = scrollRoomUidList.get(next);
        return roomUid == current ? 0 : roomUid;
    }

    /**
     * Drops a room that could not be entered from the swipe list.
     */
    public void removeUidFromScrollRoomUidList(long roomUid, boolean isScrollUp) {
        scrollRoomUidList.remove(Long.valueOf(roomUid));
    }

    public boolean isInScrollChangeRoom() {
        return inScrollChangeRoom;
    }

    public void setInScrollChangeRoom(boolean inScrollChangeRoom) {
        this.inScrollChangeRoom = inScrollChangeRoom;
    }

    // ---------------------------------------------------------------- relayed radio

    /**
     * Takes the relayed radio from the enter-room answer: the FM room being played and the uids on
     * its mics. Streams that left are stopped, new ones are started in the FM channel.
     */
    public void updateFmData(long fmPlayingRoomUid, List<Long> micUidList, boolean isSwitch,
                             long playRoomId, String playToken) {
        FmRadioEngineManager manager = FmRadioEngineManager.get();
        List<Long> uids = micUidList == null ? new ArrayList<>() : micUidList;
        if (fmPlayingRoomUid <= 0) {
            releaseFmPlay(false);
            return;
        }
        if (mCurrentFmPlayingRoomUid != fmPlayingRoomUid) {
            releaseFmPlay(false);
        }
        mCurrentFmPlayingRoomUid = fmPlayingRoomUid;
        List<Long> gone = new ArrayList<>(mFmPlayingStreamIdList);
        gone.removeAll(uids);
        List<Long> added = new ArrayList<>(uids);
        added.removeAll(mFmPlayingStreamIdList);
        mFmPlayingStreamIdList.removeAll(gone);
        mFmPlayingStreamIdList.addAll(added);
        if (manager == null) {
            return;
        }
        if (!gone.isEmpty()) {
            manager.leaveChannel(gone);
        }
        if (!added.isEmpty()) {
            manager.enterChannel(playRoomId, (int) AuthModel.get().getCurrentUid(), playToken, added);
        }
    }

    public boolean checkUidIsInFmStreamList(String uid) {
        try {
            return mFmPlayingStreamIdList.contains(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isPlayingFm() {
        return mCurrentFmPlayingRoomUid > 0 && !mFmPlayingStreamIdList.isEmpty();
    }

    public boolean isFmVolumeMute() {
        FmRadioEngineManager manager = FmRadioEngineManager.get();
        return manager != null && manager.isFmVolumeMute;
    }

    public int getCurrentFmVolume() {
        FmRadioEngineManager manager = FmRadioEngineManager.get();
        return manager == null ? 0 : manager.currentFmVolume;
    }

    /**
     * Stops every relayed stream.
     */
    public void stopFm() {
        FmRadioEngineManager manager = FmRadioEngineManager.get();
        if (manager != null && !mFmPlayingStreamIdList.isEmpty()) {
            manager.leaveChannel(new ArrayList<>(mFmPlayingStreamIdList));
        }
    }

    /**
     * Forgets the relayed radio without touching the engine.
     */
    public void clearFmPlay() {
        mCurrentFmPlayingRoomUid = -1L;
        mFmPlayingStreamIdList.clear();
    }

    /**
     * Stops relaying; isNeedClearValue also drops the engine's FM volume values.
     */
    public void releaseFmPlay(boolean isNeedClearValue) {
        FmRadioEngineManager manager = FmRadioEngineManager.get();
        if (manager != null) {
            manager.release(isNeedClearValue);
        }
        clearFmPlay();
    }

    private interface Api {

        @GET("fm/live/openInfo")
        Single<ServiceResult<FmRoomBroadcastInfo>> getFmRoomOpenInfo(@Query("uid") String uid,
                                                                   @Query("roomUid") String roomUid);

        @FormUrlEncoded
        @POST("fm/live/startV2")
        Single<ServiceResult<String>> fmStartLiveV2(@Field("uid") String uid,
                                                    @Field("roomUid") String roomUid,
                                                    @Field("introduction") String introduction,
                                                    @Field("periodTime") String periodTime,
                                                    @Field("sendTips") boolean sendTips,
                                                    @Field("city") String city,
                                                    @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/live/open")
        Single<ServiceResult<String>> fmOpenLive(@Field("uid") String uid,
                                                 @Field("roomUid") String roomUid,
                                                 @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/live/start")
        Single<ServiceResult<String>> fmLive(@Field("uid") String uid,
                                             @Field("roomUid") String roomUid,
                                             @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/live/pause")
        Single<ServiceResult<LivePauseInfo>> fmPauseLive(@Field("uid") String uid,
                                                         @Field("roomUid") String roomUid,
                                                         @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/live/continue")
        Single<ServiceResult<String>> fmContinueLive(@Field("uid") String uid,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/live/close")
        Single<ServiceResult<LiveEndInfo>> fmCloseLive(@Field("uid") String uid,
                                                       @Field("roomUid") String roomUid,
                                                       @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/room/micMode")
        Single<ServiceResult<String>> changeMicroMode(@Field("uid") String uid,
                                                      @Field("roomUid") String roomUid,
                                                      @Field("type") int type,
                                                      @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("fm/room/pcMic")
        Single<ServiceResult<String>> pcMicChange(@Field("uid") String uid,
                                                  @Field("roomUid") String roomUid,
                                                  @Field("status") int status,
                                                  @Field("ticket") String ticket);

        @GET("fm/gift/special")
        Single<ServiceResult<List<GiftInfo>>> getFmSpecialGifts(@Query("uid") String uid,
                                                               @Query("roomUid") String roomUid);

        @GET("fm/audience/list")
        Single<ServiceResult<FmAudienceResult>> getAudienceList(@Query("roomUid") String roomUid,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

        @GET("fm/radio/list")
        Single<ServiceResult<List<FmRoomInfo>>> getRadioRoomList(@Query("uid") String uid,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

        @GET("fm/room/list")
        Single<ServiceResult<List<FmRoomInfo>>> getFmRoomList(@Query("uid") String uid,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

        @GET("fm/room/uidList")
        Single<ServiceResult<List<Long>>> getFmRoomUidList(@Query("uid") String uid);
    }
}
