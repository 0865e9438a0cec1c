/*
 * EventBus event telling that the user received a medal: levelName is the name shown and image the
 * picture's address.
 */
package com.bravatro.xchat_android_core.level.event;

public class MedalEvent {

    private String levelName;
    public String image;

    public MedalEvent(String levelName, String image) {
        this.levelName = levelName;
        this.image = image;
    }

    public String getLevelName() {
        return levelName;
    }
}
