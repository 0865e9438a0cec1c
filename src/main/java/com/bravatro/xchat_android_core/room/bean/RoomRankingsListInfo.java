/*
 * Room rankings list info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankingsListInfo implements Serializable {

    private RoomMeInfo me;
    private List<RoomRankingsInfo> rankings;

    public RoomMeInfo getMe() {
        return me;
    }

    public List<RoomRankingsInfo> getRankings() {
        return rankings;
    }
}
