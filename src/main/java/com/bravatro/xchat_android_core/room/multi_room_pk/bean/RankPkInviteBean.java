/*
 * Rank pk invite bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

/**
 * Holds one ranked-PK invitation as five longs, each 0 until set. roomUid goes with uid, and
 * targetRoomUid with targetUid; nothing here checks that the two sides differ.
 */
public class RankPkInviteBean implements Serializable {

    /**
     * duration has no unit fixed by this class.
     */
    private long duration;
    private long roomUid;
    private long uid;
    /**
     * The target pair is stored exactly as it is given, with no lookup or validation.
     */
    private long targetRoomUid;
    private long targetUid;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
