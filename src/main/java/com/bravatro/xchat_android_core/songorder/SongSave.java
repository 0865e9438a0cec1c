/*
 * Song save as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * Reports the result of saving songs: a message, success and failure counts, and a failed song
 * name.
 */
public class SongSave implements Serializable {

    /**
     * Stored as given; nothing here builds it from the counts.
     */
    private String msg;
    /**
     * Counts default to 0 when absent.
     */
    private int failCount;
    /**
     * A single String, not a list, even though failCount can be above one.
     */
    private String failSongName;
    private int successCount;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public String getFailSongName() {
        return failSongName;
    }

    public void setFailSongName(String failSongName) {
        this.failSongName = failSongName;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
