/*
 * One gift sent in a room, in a chat or on a post, as the server and the gift messages carry it:
 * sender and receivers, the gift and how many, the combo (batter) state, the prize suits of a
 * lucky gift and the gift values of the room after the send.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder filled by setters or a deserializer. None of the list fields is initialised, so
 * each stays null until set. Java serialization of an instance also needs every held object,
 * GiftInfo and the list items included, to be Serializable.
 */
public class GiftReceiveInfo implements Serializable {

    /**
     * Sender of the gift. targetUid, targetNick and targetAvatar below describe the single
     * receiver.
     */
    private long uid;
    private String nick;
    private String avatar;
    private long targetUid;
    private String targetNick;
    private String targetAvatar;
    /**
     * Receivers of a whole-mic or multi-target send; empty for a single target.
     */
    private List<Long> targetUids;
    /**
     * Held next to gift but never derived from it here. The two are set separately and can
     * disagree.
     */
    private int giftId;
    private int giftNum;
    private GiftInfo gift;
    /**
     * Combo state; null when the gift was not sent as part of a combo.
     */
    private GiftBatter giftBatter;
    /**
     * Null unless set, so iterating it needs a null check.
     */
    private List<GiftSuitVo> giftSuitVoList;
    /**
     * Null unless set, like giftSuitVoList. The list is held as given, with no merging with
     * earlier values here.
     */
    private List<IndexGiftValue> giftValueVos;
    private long currentTime;
    private String sendGiftName;
    private String sendGiftVggUrl;
    private int notifyLevelId;
    /**
     * Held as text although it reads as a number, so any arithmetic on it needs parsing first.
     */
    private String totalTrickNum;
    private int keyNum;
    private String lotteryTypeName;
    private boolean showNewUserSpecialGift;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Long> getTargetUids() {
        return targetUids;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public GiftInfo getGift() {
        return gift;
    }

    /**
     * Replaces the held GiftInfo but leaves giftId as it was, so after this call the two can point
     * at different gifts.
     */
    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public GiftBatter getGiftBatter() {
        return giftBatter;
    }

    public List<GiftSuitVo> getGiftSuitVoList() {
        return giftSuitVoList;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public int getNotifyLevelId() {
        return notifyLevelId;
    }

    public String getTotalTrickNum() {
        return totalTrickNum;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public String getLotteryTypeName() {
        return lotteryTypeName;
    }

    public boolean isShowNewUserSpecialGift() {
        return showNewUserSpecialGift;
    }

    /**
     * Combo of one sender: the running count, whether this send starts the combo, and the
     * background animation of the combo banner.
     */
    public static class GiftBatter implements Serializable {
        /**
         * GiftBatter is a static nested class, so it holds no hidden link to a GiftReceiveInfo and
         * can be built and serialized on its own.
         */
        private int curBatterNum;
        private boolean start;
        private String svgUrl;

        public int getCurBatterNum() {
            return curBatterNum;
        }

        public boolean isStart() {
            return start;
        }

        public String getSvgUrl() {
            return svgUrl;
        }

        /**
         * These setters take any value without checks, so keeping curBatterNum and start
         * consistent is up to the caller.
         */
        public void setCurBatterNum(int curBatterNum) {
            this.curBatterNum = curBatterNum;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public void setSvgUrl(String svgUrl) {
            this.svgUrl = svgUrl;
        }
    }

    /**
     * From here each setter writes one field as given, with no validation or derived updates.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it by the caller are seen
     * here.
     */
    public void setTargetUids(List<Long> targetUids) {
        this.targetUids = targetUids;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftBatter(GiftBatter giftBatter) {
        this.giftBatter = giftBatter;
    }

    public void setGiftSuitVoList(List<GiftSuitVo> giftSuitVoList) {
        this.giftSuitVoList = giftSuitVoList;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }

    public void setNotifyLevelId(int notifyLevelId) {
        this.notifyLevelId = notifyLevelId;
    }

    public void setTotalTrickNum(String totalTrickNum) {
        this.totalTrickNum = totalTrickNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public void setLotteryTypeName(String lotteryTypeName) {
        this.lotteryTypeName = lotteryTypeName;
    }

    /**
     * The field is false until something sets it, since it has no initialiser.
     */
    public void setShowNewUserSpecialGift(boolean showNewUserSpecialGift) {
        this.showNewUserSpecialGift = showNewUserSpecialGift;
    }
}
