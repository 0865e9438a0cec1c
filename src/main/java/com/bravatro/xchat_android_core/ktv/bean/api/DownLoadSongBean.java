/*
 * Down load song bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

/**
 * Unlike ZGKTVRequestSong.Data, which can list several resources, this holds a single resource id
 * and share token. That matches the single resourceID and token that ZGKTVCopyrightedSong keeps.
 */
public class DownLoadSongBean implements Serializable {

    /**
     * Two song ids sit side by side. zgSongId is the one the KTV managers use to look up kept
     * songs.
     */
    private String songId;
    private String zgSongId;
    private String shareToken;
    private String krcToken;
    private String resourceId;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public String getShareToken() {
        return shareToken;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    public String getKrcToken() {
        return krcToken;
    }

    public void setKrcToken(String krcToken) {
        this.krcToken = krcToken;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
