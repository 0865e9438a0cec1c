/*
 * Prize info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * createTime, prizeImgUrl and prizeTypeDesc are public while the other fields are private, yet
 * each has a getter and a setter, so all seven can be changed from outside.
 */
public class PrizeInfo implements Serializable {

    /**
     * createTime and showRate are kept as strings exactly as received; nothing here parses them
     * into a date or a number.
     */
    public String createTime;
    private int platformValue;
    public String prizeImgUrl;
    private String prizeName;
    /**
     * prizeNum and platformValue are plain ints with no range check, so their setters accept zero
     * or negative values unchanged.
     */
    private int prizeNum;
    public String prizeTypeDesc;
    private String showRate;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    public String getShowRate() {
        return showRate;
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }
}
