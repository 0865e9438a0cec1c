/*
 * Room manager gift info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Each entry of RoomInfo's giftWalls list is one of these, and every field has a setter, so a
 * caller can fill or change an entry after it is read.
 */
public class RoomManagerGiftInfo implements Serializable {

    private String giftName;
    private String picUrl;
    /**
     * The count is held as a String, so summing or sorting by it needs a parse first, and null or
     * non-numeric text has to be handled at that point.
     */
    private String reciveCount;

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

    public String getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(String reciveCount) {
        this.reciveCount = reciveCount;
    }
}
