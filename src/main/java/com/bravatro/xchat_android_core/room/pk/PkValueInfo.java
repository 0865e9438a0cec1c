/*
 * Pk value info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkValueInfo implements Serializable {

    private long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
