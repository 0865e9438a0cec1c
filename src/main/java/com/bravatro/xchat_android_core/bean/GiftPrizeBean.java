/*
 * A prize in a gift package: its name, picture and number.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GiftPrizeBean implements Serializable {

    private String prizeName;
    private String prizeImgUrl;
    private int prizeNum;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
