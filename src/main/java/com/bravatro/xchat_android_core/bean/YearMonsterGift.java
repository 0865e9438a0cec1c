/*
 * A gift won from the new year monster: its name and picture.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class YearMonsterGift implements Serializable {

    private String prizeName;
    private String prizeImgUrl;
    private int prizeNum;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeNum() {
        return prizeNum;
    }
}
