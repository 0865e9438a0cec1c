/*
 * EventBus event telling that the user's charm level went up: levelName is the name shown and image the
 * picture's address.
 */
package com.bravatro.xchat_android_core.level.event;

public class CharmLevelUpEvent {

    private String levelName;
    public String image;

    public CharmLevelUpEvent(String levelName, String image) {
        this.levelName = levelName;
        this.image = image;
    }

    public String getLevelName() {
        return levelName;
    }
}
