/*
 * The home page advertisement: its picture and where tapping it leads (skip type: 1 a room,
 * 2 a web page, 3 a moment (page type 1) or a topic (page type 2); skipUri the room uid, address,
 * moment id or topic).
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class AdvInfo implements Serializable {

    public String advIcon;
    public int skipType;
    public String skipUri;
    public int pageType;

    public String getAdvIcon() {
        return advIcon;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * True when tapping the advertisement enters a room.
     */
    public boolean isGoRoom() {
        return skipType == 1;
    }
}
