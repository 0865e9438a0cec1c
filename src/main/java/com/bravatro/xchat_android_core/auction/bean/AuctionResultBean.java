/*
 * Auction result bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import java.io.Serializable;

/**
 * Every field has a getter and a setter that pass the value through unchanged, with no validation,
 * so the bean holds whatever it was given, including nulls and negative prices.
 */
public class AuctionResultBean implements Serializable {

    private String auctionAvatar;
    private String auctionNick;
    private String bidItems;
    private long dealPrice;
    /**
     * dealTime is a bare long; nothing in this class fixes its unit or time zone, and it reads 0
     * when never set.
     */
    private long dealTime;
    /**
     * dealType is an int code with no named values here; an unset field reads 0.
     */
    private int dealType;
    /**
     * auctionUid is kept apart from auctionNick and auctionAvatar, so the display fields can be
     * set without the id and the other way round.
     */
    private long auctionUid;
    private String ownerNick;
    /**
     * bidItems and remark are free text, as in AuctionBusiDataBean, and stay null when not set.
     */
    private String remark;

    public String getAuctionAvatar() {
        return auctionAvatar;
    }

    public void setAuctionAvatar(String auctionAvatar) {
        this.auctionAvatar = auctionAvatar;
    }

    public String getAuctionNick() {
        return auctionNick;
    }

    public void setAuctionNick(String auctionNick) {
        this.auctionNick = auctionNick;
    }

    public String getBidItems() {
        return bidItems;
    }

    public void setBidItems(String bidItems) {
        this.bidItems = bidItems;
    }

    public long getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(long dealPrice) {
        this.dealPrice = dealPrice;
    }

    public long getDealTime() {
        return dealTime;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public long getAuctionUid() {
        return auctionUid;
    }

    public void setAuctionUid(long auctionUid) {
        this.auctionUid = auctionUid;
    }

    public String getOwnerNick() {
        return ownerNick;
    }

    public void setOwnerNick(String ownerNick) {
        this.ownerNick = ownerNick;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
