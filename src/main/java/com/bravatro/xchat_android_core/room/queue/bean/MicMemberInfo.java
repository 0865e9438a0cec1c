/*
 * Mic member info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.queue.bean;

import java.io.Serializable;

/**
 * Describes one member on a mic slot as plain mutable fields; the setters store values unchanged,
 * and unset fields read as 0, null or false.
 */
public class MicMemberInfo implements Serializable {

    private int micPosition;
    private long uid;
    /**
     * Only stored and returned here; the class never sets it itself, so it stays false until a
     * caller or parser does.
     */
    private boolean select;
    private String avatar;
    private int gender;
    private String nick;
    private boolean roomOwnner;

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Read through getRoomOwnner rather than an is-prefixed getter like the one select uses, so
     * callers must use this exact name.
     */
    public boolean getRoomOwnner() {
        return roomOwnner;
    }

    public void setRoomOwnner(boolean roomOwnner) {
        this.roomOwnner = roomOwnner;
    }
}
