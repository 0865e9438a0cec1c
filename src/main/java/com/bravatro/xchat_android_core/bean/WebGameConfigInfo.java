/*
 * A web game opened over a room: its page, its small icon and the game's id.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class WebGameConfigInfo implements Serializable {

    public String h5Url;
    public String miniLogo;
    public int playCollection;

    public String getH5Url() {
        return h5Url;
    }

    public String getMiniLogo() {
        return miniLogo;
    }

    public int getPlayCollection() {
        return playCollection;
    }
}
