/*
 * Stand-in for the NetEase UI kit's recommended user of the conversation list (server JSON).
 */
package com.netease.nim.uikit.business.bean;

import java.io.Serializable;

public class RecentRecommendedUserListBean implements Serializable {

    private long uid;
    private String nick;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
