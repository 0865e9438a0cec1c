/*
 * One level-up (or medal) notice queued by the main screen: type 1 wealth, 2 charm, 3 medal, with
 * the level name and picture.
 */
package com.bravatro.xchat_android_core.level;

import java.io.Serializable;

public class LevelInfo implements Serializable {

    private int type;
    private String levelName;
    private String levelUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

}
