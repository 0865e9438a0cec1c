/*
 * Auction busi data bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only bidCount has a setter; the other private fields have no setter, so outside this class they
 * can be filled only by deserialization or reflection and are read-only to callers.
 */
public class AuctionBusiDataBean implements Serializable {

    /**
     * getBidAvatars hands back this list itself, not a copy, so a caller that edits it edits the
     * bean; it is null when never filled.
     */
    private List<String> bidAvatars;
    private long bidBasePrice;
    private int bidCount;
    private String bidItems;
    private int bidState;
    private long protectTimestamp;
    private String rule;
    private int signupCount;
    /**
     * useProtect is an int although its getter is named isUseProtect, so callers get the raw
     * number, not a boolean, and must compare it themselves.
     */
    private int useProtect;
    private String bidItemId;
    private String remark;

    public List<String> getBidAvatars() {
        return bidAvatars;
    }

    public long getBidBasePrice() {
        return bidBasePrice;
    }

    public int getBidCount() {
        return bidCount;
    }

    /**
     * setBidCount is the one way to change this bean after it is built, so a holder can update the
     * count in place without replacing the whole object.
     */
    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public String getBidItems() {
        return bidItems;
    }

    public int getBidState() {
        return bidState;
    }

    public long getProtectTimestamp() {
        return protectTimestamp;
    }

    public String getRule() {
        return rule;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public int isUseProtect() {
        return useProtect;
    }

    public String getBidItemId() {
        return bidItemId;
    }

    public String getRemark() {
        return remark;
    }
}
