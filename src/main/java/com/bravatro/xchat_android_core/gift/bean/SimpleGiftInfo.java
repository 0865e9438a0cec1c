/*
 * The display and price fields of a gift that a lucky-gift message carries on: id, name, icon,
 * price, actual price and currency. GiftModel copies them out of a full GiftInfo.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class SimpleGiftInfo implements Serializable {

    private int giftId;
    private String giftName;
    private String giftUrl;
    private int goldPrice;
    private long actualGoldPrice;
    private String currency;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public long getActualGoldPrice() {
        return actualGoldPrice;
    }

    public void setActualGoldPrice(long actualGoldPrice) {
        this.actualGoldPrice = actualGoldPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
