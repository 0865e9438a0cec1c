/*
 * Stand-in for the NetEase IM SDK's connection and login status. As the SDK's, getDesc is the
 * description the server gave with the last change to that status (for a kick-out: empty for a
 * login elsewhere, the server's JSON for a ban), set by the stand-in's LocalIm.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1),
    NET_BROKEN(2),
    CONNECTING(3),
    LOGINING(4),
    LOGINED(6),
    KICKOUT(7),
    PWD_ERROR(11);

    private final int value;
    private volatile String desc = "";

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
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
