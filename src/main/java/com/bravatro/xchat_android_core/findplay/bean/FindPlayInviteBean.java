/*
 * A "find a play mate" message published by a user: the user (uid, nick, avatar, gender), the
 * game's icon, a title and the message; tapping it enters the user's room.
 */
package com.bravatro.xchat_android_core.findplay.bean;

import java.io.Serializable;

public class FindPlayInviteBean implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private String icon;
    private String title;
    private String message;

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

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
