/*
 * Holds one gift event as plain data: sender and receiver uids and nicknames, the gift id and a
 * SimpleGiftInfo, a list of IndexGiftValue entries, a time value, and a name and url for the sent
 * gift. Every field has a plain getter and setter with no checks, so any field may be null or zero
 * until it is set. The fields are protected so subclasses can read them directly.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

public class SimpleGiftReceiveInfo implements Serializable {

    /**
     * 送礼uid
     */
    protected long uid;

    /**
     * 收礼uid
     */
    protected long targetUid;

    /**
     * 礼物id
     */
    protected int giftId;

    /**
     * 收礼昵称
     */
    protected String targetNick;

    /**
     * 送礼昵称
     */
    protected String nick;

    /**
     * Carries the gift details alongside giftId, but nothing here keeps gift and giftId in step,
     * so code that changes one must set the other too.
     */
    protected SimpleGiftInfo gift;

    /**
     * The setter stores the caller's list itself and the getter returns that same list, so a
     * change made through either side is seen by both. Java serialization of this object also
     * needs IndexGiftValue to be Serializable.
     */
    protected List<IndexGiftValue> giftValueVos;

    /**
     * Never filled in by this class; it stays 0 until setCurrentTime is called.
     */
    protected long currentTime;

    protected String sendGiftName;
    protected String sendGiftVggUrl;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public SimpleGiftInfo getGift() {
        return gift;
    }

    public void setGift(SimpleGiftInfo gift) {
        this.gift = gift;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }
}
