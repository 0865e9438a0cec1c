/*
 * The tag of a room: its name and the picture of what is played in it.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomTagVo implements Serializable {

    private int id;
    private String name;
    private String playPict;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayPict() {
        return playPict;
    }

    public void setPlayPict(String playPict) {
        this.playPict = playPict;
    }
}
