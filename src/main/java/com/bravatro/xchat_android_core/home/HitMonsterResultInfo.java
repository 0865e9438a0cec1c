/*
 * Result of a monster hunt in a room, read from its JSON: the server time when it was decided.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class HitMonsterResultInfo implements Serializable {

    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }
}
