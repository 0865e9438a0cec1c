/*
 * Start of a room PK shown in the chat: the two sides (uid, nick, level icon and name).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class HomePkMsgStart implements Serializable {

    private long uid;
    private String nick;
    private String icon;
    private String levelName;
    private long targetUid;
    private String targetNick;
    private String targetIcon;
    private String targetLevelName;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getIcon() {
        return icon;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public String getTargetIcon() {
        return targetIcon;
    }

    public String getTargetLevelName() {
        return targetLevelName;
    }
}
