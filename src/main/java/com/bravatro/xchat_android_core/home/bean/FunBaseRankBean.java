/*
 * A user in a home ranking banner: uid and avatar.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class FunBaseRankBean implements Serializable {

    private long uid;
    private String avatar;
    private String nick;

    public long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }
}
