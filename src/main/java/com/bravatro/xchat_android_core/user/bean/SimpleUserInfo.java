/*
 * A user reduced to uid, nick, avatar, gender (read as a field by the layouts) and candy count,
 * plus the rank a wait list gives it.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class SimpleUserInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private int sugarCnt;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int gender;

    public int getGender() {
        return gender;
    }

    /**
     * 糖果数
     */
    public int getSugarCnt() {
        return sugarCnt;
    }

    public void setSugarCnt(int sugarCnt) {
        this.sugarCnt = sugarCnt;
    }

    /**
     * Rank in a sorted wait list (both genders together), set by the list, not sent by the server.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
