/*
 * Gift suit vo as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

public class GiftSuitVo implements Serializable {

    private String prizeName;
    private int prizeRefValue;
    private int suitItemNum;

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeRefValue() {
        return prizeRefValue;
    }

    public int getSuitItemNum() {
        return suitItemNum;
    }
}
