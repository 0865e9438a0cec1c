/*
 * Room rank week star rank info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarRankInfo implements Serializable {

    private String avatar;
    private String erbanNo;
    private String nick;
    private int seqNo;
    private long totalNum;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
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
