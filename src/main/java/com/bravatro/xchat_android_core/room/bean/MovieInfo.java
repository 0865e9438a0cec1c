/*
 * Movie info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * All fields but shareText are public, so code may read or change them directly; each getter
 * returns that same field, so the field and its getter always agree.
 */
public class MovieInfo implements Serializable {

    public String[] categoryNames;
    public String cover;
    public int duration;
    private String shareText;
    public boolean playing;
    public long playedTime;
    public int tid;
    public String title;
    public String url;
    public int vid;

    /**
     * Hands back the array itself, not a copy, so a caller that changes an element also changes
     * this movie's category names.
     */
    public String[] getCategoryNames() {
        return categoryNames;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public String getShareText() {
        return shareText;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public int getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVid() {
        return vid;
    }
}
