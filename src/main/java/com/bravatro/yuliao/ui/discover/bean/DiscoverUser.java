/*
 * One user of the discover lists (new users, recent users): uid, public ID number, nickname,
 * avatar, gender (1 male), whether online (1) and the relation status shown on the row.
 */
package com.bravatro.yuliao.ui.discover.bean;

import java.io.Serializable;

public class DiscoverUser implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private int isOnline;
    private int status;

    public long getUid() {
        return uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getStatus() {
        return status;
    }
}
