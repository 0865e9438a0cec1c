/*
 * A user who visited the room: uid, nick, avatar and when (ms).
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class RoomVisitBean implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private long visitedTime;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getVisitedTime() {
        return visitedTime;
    }
}
