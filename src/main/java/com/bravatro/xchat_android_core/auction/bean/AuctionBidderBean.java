/*
 * Auction bidder bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import java.io.Serializable;

/**
 * Plain mutable holder: each getter returns its field as stored and each setter overwrites it with
 * no checks, so a null avatar or nick stays null and numbers read 0 until set.
 */
public class AuctionBidderBean implements Serializable {

    private String bidderAvatar;
    /**
     * bidderGender is a bare int code with no named values in this class; an unset field reads 0,
     * which cannot be told apart from a sent 0.
     */
    private int bidderGender;
    private String bidderNick;
    /**
     * dealPrice is a long and defaults to 0 when never set.
     */
    private long dealPrice;

    public String getBidderAvatar() {
        return bidderAvatar;
    }

    public void setBidderAvatar(String bidderAvatar) {
        this.bidderAvatar = bidderAvatar;
    }

    public int getBidderGender() {
        return bidderGender;
    }

    public void setBidderGender(int bidderGender) {
        this.bidderGender = bidderGender;
    }

    public String getBidderNick() {
        return bidderNick;
    }

    public void setBidderNick(String bidderNick) {
        this.bidderNick = bidderNick;
    }

    public long getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(long dealPrice) {
        this.dealPrice = dealPrice;
    }
}
