/*
 * Auction gift receive bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import java.io.Serializable;

public class AuctionGiftReceiveBean implements Serializable {

    private String avatar;
    private boolean bidHigh;
    private AuctionBidHighVal bidHighVal;
    private GiftInfo gift;
    private int giftNum;
    private String nick;
    private long notifyLevelId;
    private long senderGiftValue;
    private boolean actionGift;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean getBidHigh() {
        return bidHigh;
    }

    public void setBidHigh(boolean bidHigh) {
        this.bidHigh = bidHigh;
    }

    public AuctionBidHighVal getBidHighVal() {
        return bidHighVal;
    }

    public void setBidHighVal(AuctionBidHighVal bidHighVal) {
        this.bidHighVal = bidHighVal;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getNotifyLevelId() {
        return notifyLevelId;
    }

    public void setNotifyLevelId(long notifyLevelId) {
        this.notifyLevelId = notifyLevelId;
    }

    public long getSenderGiftValue() {
        return senderGiftValue;
    }

    public void setSenderGiftValue(long senderGiftValue) {
        this.senderGiftValue = senderGiftValue;
    }

    public boolean getActionGift() {
        return actionGift;
    }

    public void setActionGift(boolean actionGift) {
        this.actionGift = actionGift;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
