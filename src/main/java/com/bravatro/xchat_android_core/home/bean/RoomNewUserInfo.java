/*
 * A new user shown in a room's new user list: uid, nick, avatar, gender, birthday (ms) and whether
 * the user is active now.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomNewUserInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private long birth;
    private boolean active;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public long getBirth() {
        return birth;
    }

    public boolean isActive() {
        return active;
    }
}
