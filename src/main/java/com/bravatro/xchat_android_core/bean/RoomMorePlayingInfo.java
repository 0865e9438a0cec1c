/*
 * A game that can be played in a room, in the room's "more" panel: its id, icons, and how it is
 * opened (skip type 2 a web game at skipUrl).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMorePlayingInfo implements Serializable {

    public int id;
    public String name;
    public String icon;
    public String smallIcon;
    public int skipType;
    public String skipUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
