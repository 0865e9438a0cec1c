/*
 * Private notice that a moment the user posted passed review: the moment and the notice text.
 */
package com.bravatro.xchat_android_core.im.moment;

import java.io.Serializable;

public class MomentAuditPassBean implements Serializable {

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
