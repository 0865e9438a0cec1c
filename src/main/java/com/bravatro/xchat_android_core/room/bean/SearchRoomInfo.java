/*
 * Search room info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * One room in a search result; title, nick, avatar and onlineNum are public and may be changed
 * directly, while uid and erbanNo are only readable.
 */
public class SearchRoomInfo implements Serializable {

    public String avatar;
    /**
     * erbanNo is a String here while RoomInfo holds it as a long, so moving between the two needs
     * a parse.
     */
    private String erbanNo;
    public String nick;
    public int onlineNum;
    public String title;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }
}
