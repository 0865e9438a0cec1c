/*
 * One entry of a home ranking: its avatar.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class FunRoomRankInfo implements Serializable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
