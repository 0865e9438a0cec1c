/*
 * A chat line of a werewolf game room: the speaker (uid, nick, avatar, seat number) and the text.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Getters and setters store each value as given, so a chat line can be built field by field or
 * filled from parsed data.
 */
public class RoomLRSPublicScreenMsgInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    /**
     * A primitive int, so an unset value reads as 0. By its value alone, an unset field cannot be
     * told apart from one set to 0.
     */
    private int serialNumber;
    private String text;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
