/*
 * Cross room pk invite as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class CrossRoomPkInvite implements Serializable {

    private long roomUid;
    private long targetRoomUid;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }
}
