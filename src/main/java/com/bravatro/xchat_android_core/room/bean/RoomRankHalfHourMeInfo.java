/*
 * Room rank half hour me info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourMeInfo implements Serializable {

    private String avatar;
    private String roomTitle;
    private int seqNo;
    private long totalNum;

    public String getAvatar() {
        return avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public long getTotalNum() {
        return totalNum;
    }
}
