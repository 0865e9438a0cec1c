/*
 * The short state of a room PK event (its teams and scores) and when it was sent, so that only
 * newer states replace older ones.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomPKTeamSimpleList implements Serializable {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
