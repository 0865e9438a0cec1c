/*
 * Room rank half hour me info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourMeInfo implements Serializable {

    private String avatar;
    private String roomTitle;
    private String seqNo;
    private String totalNum;

    public String getAvatar() {
        return avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
