/*
 * One gift line of an "all backpack gifts sent" room message: icon, name, count and price text.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class AllSendGiftInfo implements Serializable {

    private String giftName;
    private String giftUrl;
    private int giftNum;
    private String giftPrice;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftPrice() {
        return giftPrice;
    }
}
