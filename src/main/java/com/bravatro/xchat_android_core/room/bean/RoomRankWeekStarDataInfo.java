/*
 * Room rank week star data info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankWeekStarDataInfo implements Serializable {

    private RoomRankWeekStarGiftInfo gift;
    private RoomRankWeekStarMeInfo me;
    private List<RoomRankWeekStarRankInfo> weekStarRankList;

    public RoomRankWeekStarGiftInfo getGift() {
        return gift;
    }

    public RoomRankWeekStarMeInfo getMe() {
        return me;
    }

    public List<RoomRankWeekStarRankInfo> getWeekStarRankList() {
        return weekStarRankList;
    }
}
