/*
 * A recommended user or room on the party home page.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Has only getters, so its fields are set from outside the class, for instance by reflection when
 * a reply is parsed. Any field left unset reads as 0 or null.
 */
public class NewHomeHotRoomInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private String title;
    /**
     * A separate id from uid, and nothing here ties the two together. It reads 0 when not set.
     */
    private long roomUid;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public long getRoomUid() {
        return roomUid;
    }
}
