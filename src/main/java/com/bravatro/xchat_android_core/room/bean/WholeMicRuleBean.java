/*
 * Whole mic rule bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Mutable bean: every field has a getter and a setter, and unset fields keep Java defaults, null
 * for strings, 0 for numbers and false for alertPromoteTips.
 */
public class WholeMicRuleBean implements Serializable {

    private String currency;
    /**
     * A long, unlike giftType and groupNumber, which are ints; 0 when absent.
     */
    private long giftId;
    private String giftName;
    private int giftType;
    /**
     * The price is kept as text, so arithmetic or comparison needs parsing first, and null or
     * non-numeric text has to be handled there.
     */
    private String goldPrice;
    private int groupNumber;
    /**
     * prize and currency are free text as sent; nothing here formats them or combines them with
     * goldPrice.
     */
    private String prize;
    private String qcodeUrl;
    /**
     * A payload without this flag reads as false.
     */
    private boolean alertPromoteTips;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(String goldPrice) {
        this.goldPrice = goldPrice;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getQcodeUrl() {
        return qcodeUrl;
    }

    public void setQcodeUrl(String qcodeUrl) {
        this.qcodeUrl = qcodeUrl;
    }

    public boolean isAlertPromoteTips() {
        return alertPromoteTips;
    }

    public void setAlertPromoteTips(boolean alertPromoteTips) {
        this.alertPromoteTips = alertPromoteTips;
    }
}
