/*
 * Room contribute user info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomContributeUserInfo implements Serializable {

    private String avatar;
    private int gender;
    private int goldAmount;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getGoldAmount() {
        return goldAmount;
    }

    public String getNick() {
        return nick;
    }
}
