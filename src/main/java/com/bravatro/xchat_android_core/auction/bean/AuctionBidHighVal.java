/*
 * Auction bid high val as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import java.io.Serializable;

public class AuctionBidHighVal implements Serializable {

    private String avatar;
    private long giftValue;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }
}
