/*
 * The song a user chose to sing in a room, and who chose it (uid, nick, avatar).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Plain mutable holder: getters return the stored values and setters overwrite them with no
 * checks, so fields stay null or 0 until set.
 */
public class ChooseSong implements Serializable {

    /**
     * uid identifies the chooser and is a long; it reads 0 when never set.
     */
    private long uid;
    private String nick;
    private String avatar;
    /**
     * songId is kept as a String, unlike the numeric uid, so it is passed along as text and never
     * parsed here.
     */
    private String songId;
    private String songName;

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

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }
}
