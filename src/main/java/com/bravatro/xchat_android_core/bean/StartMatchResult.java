/*
 * Result of a match: the uid of the room matched.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class StartMatchResult implements Serializable {

    private long uid;

    public long getUid() {
        return uid;
    }
}
