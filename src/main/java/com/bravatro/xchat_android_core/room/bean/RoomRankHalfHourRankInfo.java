/*
 * Room rank half hour rank info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourRankInfo implements Serializable {

    private String avatar;
    private String roomTitle;
    private String seqNo;
    private String totalNum;
    private long uid;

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

    public long getUid() {
        return uid;
    }
}
