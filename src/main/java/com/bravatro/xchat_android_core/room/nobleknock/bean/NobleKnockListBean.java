/*
 * Noble knock list bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.nobleknock.bean;

import java.io.Serializable;

public class NobleKnockListBean implements Serializable {

    private long time;
    private long uid;
    /** The knocker's nick, as the owner's list shows it. */
    private String nick;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
