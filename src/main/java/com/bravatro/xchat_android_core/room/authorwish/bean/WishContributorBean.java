/*
 * Wish contributor bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.authorwish.bean;

import java.io.Serializable;

public class WishContributorBean implements Serializable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
