/*
 * Video info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    private long liveVideoUid;
    private int status;

    public long getLiveVideoUid() {
        return liveVideoUid;
    }

    public int getStatus() {
        return status;
    }
}
