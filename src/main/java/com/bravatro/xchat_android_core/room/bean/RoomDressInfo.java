/*
 * Room dress info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Only use has a setter; the other fields keep whatever the instance was filled with.
 */
public class RoomDressInfo implements Serializable {

    private int expireDays;
    private String icon;
    private long id;
    private String name;
    private String svgaPreview;
    private boolean use;

    public int getExpireDays() {
        return expireDays;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSvgaPreview() {
        return svgaPreview;
    }

    public boolean isUse() {
        return use;
    }

    /**
     * Changes only this object's flag; any other RoomDressInfo whose use is true keeps it, so
     * marking one item as in use does not clear the others.
     */
    public void setUse(boolean use) {
        this.use = use;
    }
}
