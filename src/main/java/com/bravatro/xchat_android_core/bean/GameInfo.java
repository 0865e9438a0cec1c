/*
 * A game that can be matched: its id (tag), name, icon and picture, and whether it has extra
 * match settings (area, number of players).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GameInfo implements Serializable {

    private long id;
    private String name;
    private String icon;
    private String pict;
    private boolean extParam;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPict() {
        return pict;
    }

    public boolean hasExtParam() {
        return extParam;
    }
}
