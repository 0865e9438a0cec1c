/*
 * A recommended room: its owner uid, title, avatar and online count.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomRecommendInfo implements Serializable {

    private long uid;
    private String title;
    private String avatar;
    private int onlineNum;

    public long getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }
}
