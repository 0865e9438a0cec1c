/*
 * Auction bid val bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import java.io.Serializable;

public class AuctionBidValBean implements Serializable {

    private long uid;
    private long giftValue;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }
}
