/*
 * User rocket info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Implements the adapter library's MultiItemEntity, so a multi-type list adapter calls getItemType
 * to pick the row layout for each rocket entry.
 */
public class UserRocketInfo implements MultiItemEntity, Serializable {

    /**
     * Has no setter in this class, so unless something fills the field directly it stays 0 and
     * every entry maps to the same item type.
     */
    private int itemType;
    /**
     * curGiftValue is an int while totalGiftValue is a long; mixing the two widens to long, but
     * arithmetic on curGiftValue alone, such as multiplying by 100 for a percentage, stays in int
     * range.
     */
    private int curGiftValue;
    private String avatar;
    /**
     * Stored as sent; nothing here derives it from curGiftValue and totalGiftValue, so setting one
     * of them does not update it.
     */
    private int giftPercent;
    private String nick;
    private String picUrl;
    private int remainTime;
    private String rocketName;
    private String smallMpUrl;
    private long uid;
    private long totalGiftValue;
    private boolean launch;

    public int getCurGiftValue() {
        return curGiftValue;
    }

    public void setCurGiftValue(int curGiftValue) {
        this.curGiftValue = curGiftValue;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGiftPercent() {
        return giftPercent;
    }

    public void setGiftPercent(int giftPercent) {
        this.giftPercent = giftPercent;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getRocketName() {
        return rocketName;
    }

    public void setRocketName(String rocketName) {
        this.rocketName = rocketName;
    }

    public String getSmallMpUrl() {
        return smallMpUrl;
    }

    public void setSmallMpUrl(String smallMpUrl) {
        this.smallMpUrl = smallMpUrl;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTotalGiftValue() {
        return totalGiftValue;
    }

    public void setTotalGiftValue(long totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    public boolean isLaunch() {
        return launch;
    }

    public void setLaunch(boolean launch) {
        this.launch = launch;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
