/*
 * One gift on a user's gift wall: id, name, picture, how many were received and whether it is lit.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Mutable bean whose fields default to 0, null and false until set. The setters store values
 * unchecked, so any count or flag combination can be held.
 */
public class GiftWallInfo implements Serializable {

    private int giftId;
    private String giftName;
    private String picUrl;
    /**
     * Count of this gift received, kept apart from lightUp. The class derives neither from the
     * other; for example, reciveCount 3 leaves lightUp false until setLightUp is called.
     */
    private int reciveCount;
    private boolean lightUp;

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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public void setLightUp(boolean lightUp) {
        this.lightUp = lightUp;
    }

}
