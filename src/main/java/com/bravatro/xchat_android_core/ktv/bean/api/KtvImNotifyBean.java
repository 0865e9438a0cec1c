/*
 * Ktv im notify bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

/**
 * Flat notice payload made of plain values. A key missing from the payload leaves its string null
 * and leaves uid and type at 0.
 */
public class KtvImNotifyBean implements Serializable {

    private String avatar;
    private String nick;
    private String singerName;
    private String songId;
    private String songName;
    /**
     * A uid of 0 is also what an absent uid gives, so 0 cannot tell the two cases apart.
     */
    private long uid;
    private String zgSongId;
    /**
     * optNick is a second nickname beside nick, and the two are stored independently.
     */
    private String optNick;
    /**
     * type has no constants here; the code that reads the notice decides what each value means.
     */
    private int type;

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

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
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

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public String getOptNick() {
        return optNick;
    }

    public void setOptNick(String optNick) {
        this.optNick = optNick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
