/*
 * The room a user is in, as the moments video page reads it: the room's uid and id.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserInRoomInfo1 implements Serializable {

    private long uid;
    private long roomId;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

}
