/*
 * The home page advertisement: its picture and where tapping it leads (skip type: 1 a room,
 * 2 a web page, 3 an in-app page of page type; skipUri the room uid or address).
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
}
