/*
 * Room rank half hour data info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankHalfHourDataInfo implements Serializable {

    private RoomRankHalfHourMeInfo me;
    private List<RoomRankHalfHourRankInfo> rankVoList;

    public RoomRankHalfHourMeInfo getMe() {
        return me;
    }

    public List<RoomRankHalfHourRankInfo> getRankVoList() {
        return rankVoList;
    }
}
