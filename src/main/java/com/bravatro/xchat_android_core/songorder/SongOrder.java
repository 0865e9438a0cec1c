/*
 * Song order as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * Describes one entry of a song queue as plain fields; SongOrderRoot holds a list of these.
 */
public class SongOrder implements Serializable {

    /**
     * fakeId and id are separate ints, each stored and returned as given; nothing here relates the
     * two.
     */
    private int fakeId;
    private int id;
    private String nick;
    /**
     * seq is an int here, while SongRecord.ListBean keeps its seq as a String.
     */
    private int seq;
    private String song;

    public int getFakeId() {
        return fakeId;
    }

    public void setFakeId(int fakeId) {
        this.fakeId = fakeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }
}
