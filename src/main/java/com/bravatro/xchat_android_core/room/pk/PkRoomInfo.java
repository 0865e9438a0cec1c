/*
 * Pk room info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

/**
 * Holds one room's details in a pk as mutable fields, each with a getter and setter pair. No
 * method checks or converts a value, so whatever a parser or caller stores comes back unchanged. A
 * field never set reads as null, 0 or false.
 */
public class PkRoomInfo implements Serializable {

    /**
     * Four fields (this one, gender, guildName and title) are public, so code can read or change
     * them without the accessors; both routes reach the same field.
     */
    public String avatarUrl;
    public int gender;
    private String coverPicUrl;
    public String guildName;
    private String nick;
    private String roomTitle;
    private long roomUid;
    public String title;
    /**
     * An int whose values are not fixed here; nothing in this class limits its range.
     */
    private int winFlag;
    /**
     * Reads false until a parser or caller sets it.
     */
    private boolean roomDisable;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWinFlag() {
        return winFlag;
    }

    public void setWinFlag(int winFlag) {
        this.winFlag = winFlag;
    }

    public boolean isRoomDisable() {
        return roomDisable;
    }

    public void setRoomDisable(boolean roomDisable) {
        this.roomDisable = roomDisable;
    }
}
