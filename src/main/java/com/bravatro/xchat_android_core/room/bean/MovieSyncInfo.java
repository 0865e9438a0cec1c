/*
 * Movie sync info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Every field is public and none has a setter, so writers assign the fields directly and readers
 * may use either the field or its getter.
 */
public class MovieSyncInfo implements Serializable {

    public int currentIndex;
    /**
     * playRate is a float, so a rate such as 1.5 is kept as it is rather than cut down to a whole
     * number as the int fields would be.
     */
    public float playRate;
    public long playedTime;
    public int tid;
    public String title;
    public long uploadTimestamp;
    public String url;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public float getPlayRate() {
        return playRate;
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

    public long getUploadTimestamp() {
        return uploadTimestamp;
    }

    public String getUrl() {
        return url;
    }
}
