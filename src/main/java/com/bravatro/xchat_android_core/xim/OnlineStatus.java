/*
 * The IM connection state as the app sees it: the SDK's status code (1 not logged in, 2 network
 * broken, 6 logged in, 7 kicked out, 11 wrong password...) and its description.
 */
package com.bravatro.xchat_android_core.xim;

public class OnlineStatus {

    private final int code;
    private final String desc;

    public OnlineStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "OnlineStatus{code=" + code + ", desc='" + desc + "'}";
    }
}
