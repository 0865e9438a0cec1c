/*
 * Room rank week star gift info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarGiftInfo implements Serializable {

    private String giftName;
    private String picUrl;

    public String getGiftName() {
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
