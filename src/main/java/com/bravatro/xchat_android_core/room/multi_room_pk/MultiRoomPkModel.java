/*
 * Coordinates the client side of cross-room PK battles between live audio rooms, including ranked
 * 1-vs-n matches. It caches the server's current PK record (MultiRoomPkInfo), the pending invite
 * and ranked-match state in a lazily created singleton. Room identity and mic-seat data come from
 * AvRoomDataManager, and stream control goes through AudioEngineManager. Once PK info is stored by
 * requestPkInfo, acceptPK or setPkInfo, startForwardStream and addPkOpponent push this user's
 * audio to the other room and pull opponents' audio, tracking those uids in one list. release and
 * resetInfoInEndPk stop those streams and drop the cached state when a PK ends.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk;

import android.text.TextUtils;

import com.tordarel.utils.CurrentTimeUtils;
import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkLevelBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RoomPKTargetUserBean;
import com.bravatro.xchat_android_core.room.pk.PkRefuseTimeInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 多人房 跨房pk
 */
public class MultiRoomPkModel {

    private static final String TAG = "Pk";

    /**
     * Set only when AudioEngineManager reports that forwarding started, and reset by
     * stopForwardStream. It is volatile so a check on one thread sees a write from another, and it
     * keeps startForwardStream from forwarding twice.
     */
    public  volatile boolean isStreamForwardStarted = false;
    /**
     * Singleton instance, built under double-checked locking in get(); volatile so another thread
     * never sees a half-built object.
     */
    private static volatile MultiRoomPkModel mInstance;
    private       MultiRoomPkInfo            multiRoomPkInfo;
    /**
     * One Retrofit-style client is made per model instance and shared by every request below;
     * getApi exposes it to callers.
     */
    private final Api                        api = RxNet.create(Api.class);
    /**
     * Last invite sent by this room; canCelInvite reads its room uids to decide whether there is
     * anything to cancel.
     */
    private CrossRoomPkInvite pkInvite;

    private boolean isTargetOpenUsVoice;
    private RankPkInitBean mRankPkInitBean;

    public RankPkInitBean getRankPkInitBean() {
        return mRankPkInitBean;
    }

    public void setRankPkInitBean(RankPkInitBean rankPkInitBean) {
        this.mRankPkInitBean = rankPkInitBean;
    }

    private RankPkInviteBean rankPkInvite;
    /**
     * Opponent uids whose streams are being played. It acts as a set: addPkOpponentUid skips uids
     * already present, and release and muteAllPkOpponent walk it to stop or mute each stream. 4 is
     * only the starting capacity, not a limit.
     */
    private final List<Long>   pkOpponentUidList = new ArrayList<>(4);
    private GiftPackageAttachment giftPackageAttachment;

    public GiftPackageAttachment getGiftPackageAttachment() {
        return giftPackageAttachment;
    }

    public void setGiftPackageAttachment(GiftPackageAttachment giftPackageAttachment) {
        this.giftPackageAttachment = giftPackageAttachment;
    }

    /**
     * Re-posts the stored gift-package attachment to the room as a custom notice, but only when it
     * holds at least one prize; with null or no prizes nothing is sent.
     */
    public void rankPkResultDestroy() {
        if (giftPackageAttachment != null && !ListUtils.isListEmpty(giftPackageAttachment.prizes)) {
            IMNetEaseManager.get().noticeRoomCustomAttachment(145, giftPackageAttachment);
        }
    }

    public RankPkInviteBean getRankPkInvite() {
        return rankPkInvite;
    }

    /**
     * True only while PK info is cached and that record is flagged as ranked.
     */
    public boolean isRankPk() {
        return getPkInfo() != null && getPkInfo().isRank();
    }

    /**
     * Returns true when the logged-in uid matches the uid in either side's rank record, so an
     * anchor of either room counts. A missing PK record or missing rank records give false.
     */
    public boolean isRankPkAnchor() {

        if (getPkInfo() == null) {
            return false;
        }
        final RankPkBean pkRankMsg = getPkInfo().getPkRankMsg();
        if(pkRankMsg != null) {
            if (AuthModel.get().getCurrentUid() == pkRankMsg.getUid()) {
                return true;
            }
        }
        final RankPkBean targetPkRankMsg = getPkInfo().getTargetPkRankMsg();
        if(targetPkRankMsg != null) {
            if (AuthModel.get().getCurrentUid() == targetPkRankMsg.getUid()) {
                return true;
            }
        }
        return false;
    }

    public void setRankPkInvite(RankPkInviteBean rankPkInvite) {
        this.rankPkInvite = rankPkInvite;
    }

    public CrossRoomPkInvite getPkInvite() {
        return pkInvite;
    }

    public void setPkInvite(CrossRoomPkInvite pkInvite) {
        this.pkInvite = pkInvite;
    }

    /**
     * Double-checked locking: the outer null check skips the lock after the first call, and the
     * inner one stops two threads that both passed the first check from each building an instance.
     */
    public static MultiRoomPkModel get() {
        if (mInstance == null) {
            synchronized (MultiRoomPkModel.class) {
                if (mInstance == null) {
                    mInstance = new MultiRoomPkModel();
                }
            }
        }
        return mInstance;
    }

    public Api getApi() {
        return api;
    }

    /**
     * Starts playing one opponent's stream from the opponent room. It does nothing when no
     * opponent room id can be worked out, which means no PK info is cached, and it does nothing
     * for a uid already in the list, so repeated mic updates never start a second stream. A new
     * stream is set to volume 0 at once when this room does not pull the other room's audio, and
     * the cached mute flag is set to match.
     */
    public void addPkOpponentUid(long account) {
        String id = getPkOpponentRoomId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (!pkOpponentUidList.contains(account)) {
            pkOpponentUidList.add(account);
            //开始拉流
            AudioEngineManager.get().startPlayStream(id, account);
            //判断是否需要静音
            if (isMuteAllPkOpponent()) {
                cacheIsMuteAllPkOpponent = true;
                AudioEngineManager.get().setPlayVolume( account, 0);
            }
        }
    }

    /**
     * Forwards this user's stream to the other room only when PK info exists, forwarding has not
     * started and the user is on a mic. The target is whichever side is not the current room: with
     * roomId 10, targetRoomId 20 and current room 20, the code switches to roomId 10 and its
     * token. addPkOpponent runs every time, even when no forwarding happens.
     */
    public void startForwardStream() {
        if (multiRoomPkInfo != null &&
            !isStreamForwardStarted &&
            AvRoomDataManager.get().myIsOnMic()
            ) {
            //把自己的流推给对方pk房间
            long    targetUid = multiRoomPkInfo.targetRoomId;
            String targetRoomToken = multiRoomPkInfo.targetRoomToken;
            if (targetUid == AvRoomDataManager.get().getRoomId()) {
                targetUid = multiRoomPkInfo.roomId;
                targetRoomToken = multiRoomPkInfo.roomToken;
            }
            isStreamForwardStarted = AudioEngineManager.get().startForwardStream( targetRoomToken, String.valueOf(targetUid));
        }

        addPkOpponent();
    }

    /**
     * 拉取对方麦上用户的流
     */
    public void addPkOpponent() {
        // Only FM-type PK rooms pull opponents' streams here; for every other room type the method
        // returns without touching the list.
        if (!AvRoomDataManager.get().isFmAndFmPkRoom()) {
            return;
        }
        final SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            // In carousel PK rooms the map needs at least 12 entries, and seats 5 through 10 are
            // read as the opponent's mics. An empty seat or one without a member is skipped.
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() >= 12) {
                for (int i = 5; i <= 10; i++) {
                    final RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i);
                    if (roomQueueInfo != null  && roomQueueInfo.mChatRoomMember != null) {
                        addPkOpponentUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()));
                    }
                }
            }
        } else {
            // Other FM PK rooms need at least 8 entries, and seats 4 through 8 are scanned. The
            // account string goes through str2long, so each uid reaches addPkOpponentUid as a
            // number.
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() >= 8) {
                for (int i = 4; i <= 8; i++) {
                    final RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i);
                    if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                        addPkOpponentUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()));
                    }
                }
            }
        }
    }

    /**
     * 停止推自己流的逻辑
     */
    public void stopForwardStream() {
        // Only clears the flag, so the next startForwardStream call may forward again.
        isStreamForwardStarted = false;
    }

    /**
     * Picks the room that is not the current one by comparing room ids, not uids. Example: roomId
     * 10, targetRoomId 20, current room 10 gives "20". Any other current room gives the roomId
     * side. Returns null when no PK info is cached, and callers treat that as having no opponent.
     */
    public String getPkOpponentRoomId() {
        if (multiRoomPkInfo == null) {
            return null;
        }
        if (multiRoomPkInfo.roomId == AvRoomDataManager.get().getRoomId()) {
            return String.valueOf(multiRoomPkInfo.targetRoomId);
        } else {
            return String.valueOf(multiRoomPkInfo.roomId);
        }
    }

    /**
     * Stops playing a single opponent's stream and drops it from the list; uids not in the list
     * are ignored.
     */
    public void removePkOpponentUid(long account) {
        String id = getPkOpponentRoomId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (pkOpponentUidList.contains(account)) {
            // The cast to Long makes this call List.remove(Object) and not remove(int index),
            // which would treat the uid as a position.
            pkOpponentUidList.remove((Long) account);
            AudioEngineManager.get().stopPlayStream(id, account);
        }
    }

    public long getRoomUid() {
        // Gives 0 when no PK is cached, so callers can compare it with real uids without a null
        // check.
        return multiRoomPkInfo == null ? 0 : multiRoomPkInfo.getRoomUid();
    }

    /**
     * Last mute state applied to opponents, set by muteAllPkOpponent and addPkOpponentUid, read
     * through isCacheIsMuteAllPkOpponent and reset to false by release.
     */
    private boolean cacheIsMuteAllPkOpponent;

    /**
     * 是否静音对方声音
     * (当前房间不拉对方的流时为静音)
     */
    public boolean isMuteAllPkOpponent() {
        // Derived from room settings, not from the cached flag: opponents count as muted when the
        // current room info says not to pull the other room's stream. No room info means not
        // muted.
        return AvRoomDataManager.get().mCurrentRoomInfo != null &&
               !AvRoomDataManager.get().mCurrentRoomInfo.isPullOtherRoomStream();
    }


    public void muteAllPkOpponent(boolean mute) {
        // The flag is cached before the room check, so it is kept even when there is no opponent
        // room yet.
        cacheIsMuteAllPkOpponent = mute;
        String id = getPkOpponentRoomId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Mutes or unmutes every stream already being played; uids added later get their volume
        // from isMuteAllPkOpponent in addPkOpponentUid.
        for (long account : pkOpponentUidList) {
            AudioEngineManager.get().mutePlayStream(id, account, mute);
        }
    }


    /**
     * 设置是否拉对方的流
     * @param open true：关闭对方声音（不拉对方的流），false：打开对方声音
     */
    public Single<String> setMuteAllPkOpponentMicro(boolean open) {
        // The flag sent is the inverse of open: open = true stores "do not pull", and false stores
        // "pull". It only saves the setting on the server; local streams are left as they are. A
        // failed result turns into a ServerException that carries the server's message and code.
        return api.saveIsPullOtherRoomStream(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid() ,!open)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just(open ? "已关闭对方声音" : "已打开对方声音");
                    } else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());

    }


    /**
     * 主播取消pk邀请
     */
    public Single<String> canCelInvite() {
        // An invite can only be cancelled when one is stored, this room sent it, and its target is
        // not this room; otherwise the Single fails at once without any request.
        if (pkInvite == null ||
            pkInvite.getRoomUid() != AvRoomDataManager.get().getRoomUid() ||
            pkInvite.getTargetRoomUid() == AvRoomDataManager.get().getRoomUid()) {
            return Single.error(new Throwable("没有可取消的邀请"));
        }
        return api.canCelInvitePk(AvRoomDataManager.get().getRoomUid(), pkInvite.getTargetRoomUid())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("成功");
                    } else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 判断该用户是否为pk对方的用户且对方声音已静音
     */
    public boolean checkUidIsOpponentAndMute(String account) {
        // True only in the three FM PK room types, for a uid in the opponent list, while opponents
        // count as muted. The account string is parsed with str2long before the lookup.
        return (AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom() ||
                AvRoomDataManager.get().isFmCarouselPkRoom()) &&
                pkOpponentUidList.contains(JavaUtil.str2long(account)) &&
                isMuteAllPkOpponent();
    }

    /**
     * pk拒绝
     */
    private PkRefuseTimeInfo pkRefuseTimeInfo;

    /**
     * Counts refusals inside a 60-second window that starts at the first refusal. Integer seconds
     * are used: a first refusal at 0 ms and another at 59,999 ms gives 59, so the count goes up to
     * 2. At 60,000 ms the result is 60, which opens a new window and resets the count to 1. The
     * same object is returned and changed on each call.
     */
    public PkRefuseTimeInfo setPkRefuseTimeInfo() {
        if (pkRefuseTimeInfo == null) {
            pkRefuseTimeInfo = new PkRefuseTimeInfo();
        }
        long currentTime = CurrentTimeUtils.getCurrentTime();
        long frisRefusePkTime = pkRefuseTimeInfo.getFristRefusePkTime();
        if (((currentTime - frisRefusePkTime) / 1000) < 60) {
            pkRefuseTimeInfo.setTime(pkRefuseTimeInfo.getTime() + 1);
        } else {
            pkRefuseTimeInfo.setFristRefusePkTime(CurrentTimeUtils.getCurrentTime());
            pkRefuseTimeInfo.setTime(1);
        }
        return pkRefuseTimeInfo;
    }

    /**
     * 获取惩罚结果
     *
     * @param isOpponent true 获取对手 false 获取自己
     * @return -1 一般失败  1 赢 2 输 3 平局
     */
    public int getTeamPkResult(boolean isOpponent) {
        // Every path that cannot decide gives -1: no PK info, no punishment phase, or no team for
        // the side asked for.
        if (getPkInfo() == null) {
            return -1;
        }
        boolean isPunishing = getPkInfo().isPunishing();
        if (!isPunishing) {
            return -1;
        }
        MultiRoomPkInfo.PkTeamsBean pkTeamsBean = getPkTeamsBean(isOpponent);
        if (pkTeamsBean == null) {
            return -1;
        }
        // The winner is matched against the team id. A team id equal to the winner gives 1, any
        // other winner gives 2, and an empty winner means a draw and gives 3.
        String pkWinner = getPkInfo().getWinner();
        if (!android.text.TextUtils.isEmpty(pkWinner)) {
            if (TextUtils.equals(pkTeamsBean.getTeamId(), pkWinner)) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 3;
        }
    }

    /**
     * 获取惩罚结果的脸
     */
    public String getPkPunishmentFace() {
        // Gives the punishment image only while the PK is in its punishment phase; otherwise null.
        if (getPkInfo() == null) {
            return null;
        }
        boolean isPunishing = getPkInfo().isPunishing();
        if (!isPunishing) {
            return null;
        }
        return getPkInfo().getPunishImgUrl();
    }


    /**
     * Clears the image on the cached PK record itself, so getPkPunishmentFace returns null
     * afterwards until new PK info comes in.
     */
    public void clearPkPunishmentFace() {
        if (getPkInfo() == null) {
            return;
        }
        getPkInfo().setPunishImgUrl(null);
    }

    /**
     * 保存Pk信息
     *
     * @param multiRoomPkInfo
     */
    public void setPkInfo(MultiRoomPkInfo multiRoomPkInfo) {
        this.multiRoomPkInfo = multiRoomPkInfo;
    }

    /**
     * 获取pk信息
     */
    public MultiRoomPkInfo getPkInfo() {
        return multiRoomPkInfo;
    }

    /**
     * 返回fm玩法的对手roomUid
     */
    public long getFmPkOpponentRoomUid() {
        // Gives -1 when there is no opponent team, unlike getOtherRoomUid, which gives 0 when
        // nothing is cached.
        MultiRoomPkInfo.PkTeamsBean pkTeamsBean = getPkTeamsBean(true);
        if (pkTeamsBean != null) {
            return pkTeamsBean.getRoomUid();
        } else {
            return -1;
        }
    }

    /**
     * Gives an empty string, not null, when no PK is cached.
     */
    public String getPkId() {
        return getPkInfo() != null ? getPkInfo().getPkId() : "";
    }

    /**
     * 获取队伍的信息
     */
    public MultiRoomPkInfo.PkTeamsBean getPkTeamsBean(boolean isOpponent) {
        // Walks the teams in order and returns the first whose room uid differs from (opponent) or
        // equals (own side) the current room uid. If two teams match, the later one is never
        // returned, and a team list that includes no entry for this room returns null for the own
        // side.
        MultiRoomPkInfo pkInfo = getPkInfo();
        if (pkInfo == null) {
            return null;
        }
        List<MultiRoomPkInfo.PkTeamsBean> pkTeams = pkInfo.getPkTeams();
        if (ListUtils.isListEmpty(pkTeams)) {
            return null;
        }
        for (MultiRoomPkInfo.PkTeamsBean team : pkTeams) {
            if (isOpponent) {
                if (team.getRoomUid() != AvRoomDataManager.get().getRoomUid()) {
                    return team;
                }
            } else {
                if (team.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                    return team;
                }
            }
        }
        return null;
    }

    /**
     * 返回pk双方的信息
     *
     * @param isOpponent true:获取对方，false:获取自己
     */
    public RankPkBean getRankPkBean(boolean isOpponent) {
        MultiRoomPkInfo pkInfo = getPkInfo();
        if (pkInfo == null) {
            return null;
        }
        // Uids below 1 on either side mean the room is unknown, so no side is chosen.
        if (pkInfo.getRoomUid() < 1 || AvRoomDataManager.get().getRoomUid() < 1) {
            return null;
        }
        RankPkBean my;
        RankPkBean opponent;
        // The server record is written from the inviting room's side. Example: record roomUid 100
        // and current room 100 gives my = pkRankMsg, while a current room of 200 swaps the two.
        if (pkInfo.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
            //我的roomUid 等于服务器返回的roomUid
            my = pkInfo.getPkRankMsg();
            opponent = pkInfo.getTargetPkRankMsg();
        } else {
            //我的roomUid 等于服务器返回的targetRoomUid
            my = pkInfo.getTargetPkRankMsg();
            opponent = pkInfo.getPkRankMsg();
        }
        if (isOpponent) {
            return opponent;
        } else {
            return my;
        }
    }



    /**
     * fm主持pk,fm,fmpk房间，
     * 清除pk时对方的动画资源
     */
    public void resetInfoInEndPk() {
        // Carousel PK rooms clear the gift-value observers from seat 6 upward, and the other FM
        // and avatar PK rooms from seat 4 upward. In every case release runs afterwards to stop
        // the opponent streams and drop the PK state.
        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            //清除在pk环节gifValue观察者,和相应数据资源
            final SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap =
                    AvRoomDataManager.get().mMicQueueMemberMap;
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() > 6) {
                final int size = mMicQueueMemberMap.size();
                for (int i = 6; i < size; i++) {
                    resetGiftValue(mMicQueueMemberMap, i);
                }
            }
        } else if (AvRoomDataManager.get().isFmAndFmPkRoom() ||
            AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            final SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap =
                    AvRoomDataManager.get().mMicQueueMemberMap;
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() > 5) {
                final int size = mMicQueueMemberMap.size();
                for (int i = 4; i < size; i++) {
                    resetGiftValue(mMicQueueMemberMap, i);
                }
            }
        }
        release();
    }

    /**
     * Only seats holding gift-value data are changed: both observers are removed first, then the
     * seat entry leaves the map. A missing seat or one without gift data is left alone.
     */
    private void resetGiftValue(SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap, int micPosition) {
        final RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        if (roomQueueInfo.giftValueData != null) {
            roomQueueInfo.giftValueData.removeObserver();
            roomQueueInfo.giftValueData.removeExtraObserver();
            mMicQueueMemberMap.remove(micPosition);
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Opponent streams are stopped, and the list cleared, only in the PK room types named
        // here; in any other room type the uids stay in the list. The stop calls are skipped when
        // no opponent room id can be worked out, yet the list is still cleared.
        if (!pkOpponentUidList.isEmpty()) {
            if (AvRoomDataManager.get().isFmAndFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() ||
                AvRoomDataManager.get().isPkRoom()) {
                String id = getPkOpponentRoomId();
                if (!TextUtils.isEmpty(id)) {
                    for (long account : pkOpponentUidList) {
                        AudioEngineManager.get().stopPlayStream(id, account);
                    }
                }
                pkOpponentUidList.clear();
            }
        }
        // The fields reset here are the PK record, refusal counter, mute cache, ranked invite,
        // ranked init data and gift attachment. pkInvite, isTargetOpenUsVoice and
        // isStreamForwardStarted keep their values across this call.
        multiRoomPkInfo = null;
        pkRefuseTimeInfo = null;
        cacheIsMuteAllPkOpponent = false;
        rankPkInvite = null;
        mRankPkInitBean = null;
        giftPackageAttachment = null;
    }

    public Single<MultiRoomPkInfo> requestPkInfo() {
        // On success with data it replaces the cached PK info as a side effect before emitting it,
        // so getPkInfo matches what subscribers get. Errors are plain Throwables carrying only the
        // server message, not a ServerException with its code.
        return api.requestPkInfo(AvRoomDataManager.get().getRoomUid() ,AuthModel.get().getCurrentUid())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            return Single.just(multiRoomPkInfo = result.getData());
                        } else {
                            return Single.error(new Throwable("DATA IS NULL."));
                        }
                    } else {
                        return Single.error(new Throwable(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * 强制断开pk
     */
    public Single<String> forceClosePk(long targetRoomUid,boolean isTargetClose) {
        // isTargetClose goes to the server as the isEndLive field. A failed result becomes a
        // ServerException carrying the server's code.
        return api.forceClosePk(AvRoomDataManager.get().getRoomUid(), targetRoomUid,isTargetClose)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("成功");
                    } else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 拒绝邀请
     */
    public Single<String> refuseInvite(long targetRoomUId) {
        // Refuses the invite from targetRoomUId on behalf of the current room; it changes no local
        // state.
        return api.refuseInvite(AvRoomDataManager.get().getRoomUid(),targetRoomUId)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("成功");
                    } else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Like requestPkInfo, a successful accept with data caches the returned record as the current
     * PK. isRamdomOne is sent as the isRank field and inviteStartTime as duration.
     */
    public Single<MultiRoomPkInfo> acceptPK(long targetRoomUid, long inviteStartTime,long inviteUid, boolean isRamdomOne) {

        return api.acceptPk(targetRoomUid, AvRoomDataManager.get().getRoomUid(),inviteStartTime,AuthModel.get().getCurrentUid(),inviteUid, isRamdomOne)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            return Single.just(multiRoomPkInfo = result.getData());
                        } else {
                            return Single.error(new Throwable("DATA IS NULL."));
                        }
                    } else {
                        return Single.error(new Throwable(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 邀请其他房间pk
     *
     * @param inviteStartTime  pk持续时间
     */
    public Single<CrossRoomPkInvite> invitePk(long targetRoomUid, long inviteStartTime) {
        // Home-party rooms skip the owner check. Other rooms may invite only when
        // isOwnerCanInvitePk holds; otherwise the Single fails before any request is sent.
        if (!AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isOwnerCanInvitePk()) {
            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
        }
        return MultiRoomPkModel.get().getApi()
                .invitePK(AvRoomDataManager.get().getRoomUid(), targetRoomUid,false, inviteStartTime)
                .flatMap(result -> {
                    // The invite is stored only when the server returns data, so a successful call
                    // with no data leaves any earlier invite in place and, as Single.just takes no
                    // null, emits an invite that names the two rooms of this request.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            MultiRoomPkModel.get().setPkInvite(result.getData());
                        } else {
                            CrossRoomPkInvite invite = new CrossRoomPkInvite();
                            invite.setRoomUid(AvRoomDataManager.get().getRoomUid());
                            invite.setTargetRoomUid(targetRoomUid);
                            return Single.just(invite);
                        }
                        return Single.just(result.getData());
                    } else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 强制断开pk后再次邀请pk
     * 两次请求之间无原子性。
     */
    public  Single<String> forceCloseAndOneMorePkInvite(long targetRoomUid, long inviteStartTime) {
        // The invite step runs only after a successful force-close. If the owner can no longer
        // invite at that point, the PK has already been closed on the server when the error comes
        // back.
        return api.forceClosePk(AvRoomDataManager.get().getRoomUid(), targetRoomUid,false)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
                            return api.invitePK(AvRoomDataManager.get().getRoomUid(), targetRoomUid,false, inviteStartTime)
                                    .flatMap(inviteResult -> {
                                        if (inviteResult.isSuccess()) {
                                            return Single.just("成功");
                                        } else {
                                            return Single.error(new ServerException(inviteResult.getMessage(), inviteResult.getCode()));
                                        }
                                    })
                                    .compose(RxHelper.handleSchedulers());
                        } else {
                            return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
                        }
                    } else {
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Holds a value set from outside through setTargetOpenUsVoice; nothing in this class reads it.
     */
    public boolean isTargetOpenUsVoice() {
        return isTargetOpenUsVoice;
    }

    public void setTargetOpenUsVoice(boolean targetOpenUsVoice) {
        this.isTargetOpenUsVoice = targetOpenUsVoice;
    }

    public boolean isCacheIsMuteAllPkOpponent() {
        return cacheIsMuteAllPkOpponent;
    }

    /**
     * 返回多人pk另一个房间的roomUid
     */
    public long getOtherRoomUid() {
        // Compares room uids, not room ids as getPkOpponentRoomId does, and gives 0 when no PK is
        // cached.
        if (multiRoomPkInfo == null) {
            return 0;
        }
        if (AvRoomDataManager.get().getRoomUid() == multiRoomPkInfo.getRoomUid()) {
            return multiRoomPkInfo.getTargetRoomUid();
        } else {
            return multiRoomPkInfo.getRoomUid();
        }
    }

    /**
     * windId is sent as the clickNum field. handleBeanData turns the ServiceResult into its
     * payload, so callers get the server string directly.
     */
    public Single<String> rankPkSupport(long windId) {
        return api.rankPkSupport(windId, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Asks to join a ranked match for countDown, sent as duration, from the current room and user.
     */
    public Single<RankPkInviteBean> rankPkMatch(long countDown) {
        return api.rankPkMatch(countDown, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Refuses the ranked match record with the given id.
     */
    public Single<String> rankPkReject(long rankDataId) {
        return api.rankRejectPk(rankDataId, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<RankPkLevelBean> rankPkLevel() {
        return api.rankPkLevel(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * On success it caches the returned data in mRankPkInitBean, which getRankPkInitBean returns
     * until release clears it.
     */
    public Single<RankPkInitBean> rankPkInit() {
        return api.rankPkInit(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .doOnSuccess(rankPkInitBean -> mRankPkInitBean = rankPkInitBean);
    }

    /**
     * Leaves the ranked matching queue for the current room and user.
     */
    public Single<String> rankPkCancelMatch() {
        return api.rankPkCancelMatch(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * Fetches the owner details of any room by its uid.
     */
    public Single<RoomPKTargetUserBean> getRoomOwner(long targetRoomUid) {
        return api.getRoomOwner(targetRoomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * The uid argument is sent as the roomUid query parameter.
     */
    public Single<Boolean> queryOtherRoomStream(long currentUid) {
        return api.queryOtherRoomStream(currentUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public interface Api {

        /**
         * Force-closes the PK between roomUid and targetRoomUid; the boolean is sent as isEndLive.
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/force/close")
        Single<ServiceResult<JsonElement>> forceClosePk(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid,@Field("isEndLive") boolean isTargetClose);

        //<editor-fold desc="异网pk相关">

        /**
         * 发起跨房间pk时的邀请
         *
         * @param randomOneFlag false则为指定对方进行pk，否则为随机
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/invite")
        Single<ServiceResult<CrossRoomPkInvite>> invitePK(@Field("roomUid") long roomUid,
                                                          @Field("targetRoomUid") long targetInviteRoomUid,
                                                          @Field("randomOneFlag") boolean randomOneFlag,
                                                          @Field("duration") long duration);



        /**
         * Same invite endpoint as invitePK but with no targetRoomUid field, for randomly matched
         * invites.
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/invite")
        Single<ServiceResult<CrossRoomPkInvite>> randomInvitePK(@Field("roomUid") long roomUid,
                                                          @Field("randomOneFlag") boolean randomOneFlag,
                                                          @Field("duration") long duration);

        /**
         * 拒绝邀请
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/refuse/invite")
        Single<ServiceResult<JsonElement>> refuseInvite(@Field("roomUid") long roomUid, @Field("targetRoomUid") long targetRoomUid);

        /**
         * 发起跨房间pk时对方的接受
         *
         * @param duration       pk时长
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/begin")
        Single<ServiceResult<MultiRoomPkInfo>> acceptPk(@Field("roomUid") long targetRoomUid,
                                                        @Field("targetRoomUid") long roomUid,
                                                        @Field("duration") long duration,
                                                        @Field("uid") long uid,
                                                        @Field("inviteUid") long inviteUid,
                                                        @Field("isRank") boolean isRamdomOne);

        /**
         * 取消跨房间pk邀请
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/cancel/invite")
        Single<ServiceResult<JsonElement>> canCelInvitePk(@Field("roomUid") long roomUid,@Field("targetRoomUid") long targeRoomUid);


        /**
         * 拿到我的房间pk信息
         */
        @GET("/room/pk/cross/room/getRuning")
        Single<ServiceResult<MultiRoomPkInfo>> requestPkInfo(@Query("roomUid") long roomUid, @Query("uid") long uid);


        /**
         * 设置拉对方的流
         *
         * @param uid              当前用户uid
         * @param roomUid          当前房间uid
         * @param isPullOtherRoomStream  true 拉取。false 不拉取
         */
        @FormUrlEncoded
        @POST("/room/saveIsPullOtherRoomStream")
        Single<ServiceResult<Void>> saveIsPullOtherRoomStream(
                @Field("uid") long uid,
                @Field("roomUid") long roomUid,
                @Field("flag") boolean isPullOtherRoomStream);
        //</editor-fold>

        //获取pk基础数据
        @GET("/room/pk/cross/rank/get/info")
        Single<ServiceResult<RankPkInitBean>> rankPkInit(@Query("uid") long currentUid);

        /**
         * 1vn 加入pk
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/rank/match")
        Single<ServiceResult<RankPkInviteBean>> rankPkMatch(@Field("duration") long pkTime,
                                                            @Field("roomUid") long roomUid,
                                                            @Field("uid") long currentUid);

        /**
         * 拒绝1vn pk
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/rank/refuse/match")
        Single<ServiceResult<String>> rankRejectPk(@Field("id") long rankDataId,
                                                   @Field("roomUid") long roomUid,
                                                   @Field("uid") long currentUid);

        //1vn pk PK值加油
        @FormUrlEncoded
        @POST("/room/pk/cross/rank/support")
        Single<ServiceResult<String>> rankPkSupport(@Field("clickNum") long clickNum,
                                                    @Field("roomUid") long roomUid,
                                                    @Field("uid") long currentUid);

        //1vn pk 初始化PK等级
        @FormUrlEncoded
        @POST("/room/pk/cross/rank/init/level")
        Single<ServiceResult<RankPkLevelBean>> rankPkLevel(@Field("uid") long currentUid);

        /**
         * Leaves the ranked matching queue; the server replies with a string.
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/rank/cancel/match")
        Single<ServiceResult<String>> rankPkCancelMatch(@Field("roomUid") long roomUid, @Field("uid") long currentUid);

        //<editor-fold desc="房主信息">
        @GET("/room/owner")
        Single<ServiceResult<RoomPKTargetUserBean>> getRoomOwner(@Query("roomUid") long roomUid);
        //</editor-fold>

        @GET("/room/queryOtherRoomStream")
        Single<ServiceResult<Boolean>> queryOtherRoomStream(@Query("roomUid") long currentUid);
    }
}
