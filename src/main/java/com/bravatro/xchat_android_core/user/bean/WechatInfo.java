/*
 * The WeChat account the user signed in with for binding: its nickname, head picture and union id.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class WechatInfo implements Serializable {

    private String userName;
    private String userIcon;
    private String unionId;

    public WechatInfo(String userName, String userIcon, String unionId) {
        this.userName = userName;
        this.userIcon = userIcon;
        this.unionId = unionId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUnionId() {
        return unionId;
    }
}
