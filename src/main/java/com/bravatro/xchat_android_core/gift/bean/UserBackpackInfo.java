/*
 * Carries a user's backpack: the list of GiftInfo items, a send-all flag and a total gold price,
 * each with a plain getter and setter.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class UserBackpackInfo implements Serializable {
    private boolean sendAllFlag;
    private long allGoldPrice;
    /**
     * allGoldPrice is stored as given and is never summed from this list here, so the two values
     * can disagree; the list stays null until it is set.
     */
    private List<GiftInfo> userBackpackVos;

    public boolean isSendAllFlag() {
        return sendAllFlag;
    }

    public void setSendAllFlag(boolean sendAllFlag) {
        this.sendAllFlag = sendAllFlag;
    }

    public long getAllGoldPrice() {
        return allGoldPrice;
    }

    public void setAllGoldPrice(long allGoldPrice) {
        this.allGoldPrice = allGoldPrice;
    }

    public List<GiftInfo> getUserBackpackVos() {
        return userBackpackVos;
    }

    public void setUserBackpackVos(List<GiftInfo> userBackpackVos) {
        this.userBackpackVos = userBackpackVos;
    }
}
