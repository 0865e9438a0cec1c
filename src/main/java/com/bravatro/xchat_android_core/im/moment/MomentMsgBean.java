/*
 * Private notice about a moment of the user (a comment or a gift on it): who did it, the moment and the notice text.
 */
package com.bravatro.xchat_android_core.im.moment;

import java.io.Serializable;

public class MomentMsgBean implements Serializable {

    private long momentId;
    private long uid;
    private String nick;
    private String avatar;
    private String msg;

    public long getMomentId() {
        return momentId;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }
}
