/*
 * Video tab info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.video;

import java.io.Serializable;

public class VideoTabInfo implements Serializable {

    private int cid;
    private String name;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
