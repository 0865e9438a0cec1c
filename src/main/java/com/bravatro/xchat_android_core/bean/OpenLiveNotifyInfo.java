/*
 * Notice that an anchor the user follows started a live: the anchor, the room and when.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Every field has a getter and a setter that store the value exactly as given. The object can
 * therefore be built field by field as well as filled from parsed data.
 */
public class OpenLiveNotifyInfo implements Serializable {

    private String msg;
    /**
     * Here the room's uid is a String, unlike the long roomUid of NewHomeHotRoomInfo. It must be
     * parsed before it is used where a number is needed.
     */
    private String roomUid;
    private String avatar;
    private String nick;
    /**
     * gender and timestamp are primitives, so unset values read as 0 rather than null.
     */
    private int gender;
    private long timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
