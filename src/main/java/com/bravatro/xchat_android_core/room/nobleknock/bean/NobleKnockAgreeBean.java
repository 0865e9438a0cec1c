/*
 * Noble knock agree bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.nobleknock.bean;

import java.io.Serializable;

public class NobleKnockAgreeBean implements Serializable {

    public String roomAvatar;
    public String title;
    private long roomUid;

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }
}
