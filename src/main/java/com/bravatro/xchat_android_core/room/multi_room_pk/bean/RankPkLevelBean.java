/*
 * The user's current PK rank tier as the server sends it: the tier's effect animation (svg), which
 * the season sequence screen plays.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

public class RankPkLevelBean implements Serializable {

    private String svg;

    public String getSvg() {
        return svg;
    }
}
