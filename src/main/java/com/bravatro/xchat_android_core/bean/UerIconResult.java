/*
 * A user shown while matching: the avatar.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class UerIconResult implements Serializable {

    private long uid;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }
}
