/*
 * The user's wallet as the server sends it: gold (星币), diamonds, gems, red diamonds, lucky-bag
 * points (trickNum), the backpack's total value and whether the user has yet to make a first
 * recharge. PayModel caches it and changes the balances locally after each spend.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class WalletInfo implements Serializable {

    private long uid;
    private double goldNum;
    private long diamondNum;
    private double gemNum;
    private double redDiamondNum;
    private double trickNum;
    /**
     * Kept as text, e.g. "100"; PayModel parses it to take backpack sends off.
     */
    private String backpackTotalPrice;
    private int amount;
    /**
     * True while the user can still take the first-recharge offer.
     */
    public boolean firstCharge;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public long getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(long diamondNum) {
        this.diamondNum = diamondNum;
    }

    public double getGemNum() {
        return gemNum;
    }

    public void setGemNum(double gemNum) {
        this.gemNum = gemNum;
    }

    public double getRedDiamondNum() {
        return redDiamondNum;
    }

    public void setRedDiamond(double redDiamondNum) {
        this.redDiamondNum = redDiamondNum;
    }

    public double getTrickNum() {
        return trickNum;
    }

    public void setTrickNum(double trickNum) {
        this.trickNum = trickNum;
    }

    public String getBackpackTotalPrice() {
        return backpackTotalPrice;
    }

    public void setBackpackTotalPrice(String backpackTotalPrice) {
        this.backpackTotalPrice = backpackTotalPrice;
    }

    public int getAmount() {
        return amount;
    }
}
