/*
 * Room rank half hour rank info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourRankInfo implements Serializable {

    private String avatar;
    private String roomTitle;
    private int seqNo;
    private long totalNum;
    private long uid;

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

    public long getUid() {
        return uid;
    }
}
