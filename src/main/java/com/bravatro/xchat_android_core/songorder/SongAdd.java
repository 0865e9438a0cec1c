/*
 * Song add as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

public class SongAdd implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
