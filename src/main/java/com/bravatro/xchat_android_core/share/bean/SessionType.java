/*
 * The app's codes for where a share goes, 1 a private chat and 2 a team, and their IM session
 * types.
 */
package com.bravatro.xchat_android_core.share.bean;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionType {

    public static final int P2P = 1;
    public static final int TEAM = 2;

    private SessionType() {
    }

    public static SessionTypeEnum get(int type) {
        return type == TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }
}
