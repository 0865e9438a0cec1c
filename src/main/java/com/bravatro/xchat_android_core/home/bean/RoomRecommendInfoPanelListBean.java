/*
 * A panel of the room list: its title, picture and where it leads.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomRecommendInfoPanelListBean implements Serializable {

    private String title;
    private String pict;
    private int skipType;
    private String skipUri;

    public String getTitle() {
        return title;
    }

    public String getPict() {
        return pict;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }
}
