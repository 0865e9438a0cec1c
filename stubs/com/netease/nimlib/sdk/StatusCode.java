/*
 * Stand-in for the NetEase IM SDK's connection and login status.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1, "未登录"),
    NET_BROKEN(2, "网络连接已断开"),
    CONNECTING(3, "正在连接服务器"),
    LOGINING(4, "正在登录中"),
    LOGINED(6, "已成功登录"),
    KICKOUT(7, "被其他端的登录踢掉"),
    PWD_ERROR(11, "用户名或密码错误");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** Kicked out or bad credentials: the SDK won't log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }

    /** The link is lost (not logged in, or the network broke) but the account is still good: log in again. */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }
}
