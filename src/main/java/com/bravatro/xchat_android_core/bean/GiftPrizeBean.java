/*
 * A prize in a gift package: its name, picture, number and prize type (which decides where a tap on
 * the prize leads).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GiftPrizeBean implements Serializable {

    private String prizeName;
    private String prizeImgUrl;
    private int num;
    public int prizeType;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
