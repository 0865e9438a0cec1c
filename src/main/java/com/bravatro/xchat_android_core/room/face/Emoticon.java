/*
 * Emoticon as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * Fields have no setters, so each keeps what deserialization wrote into it, or the Java default
 * (0, false or null) when the data leaves it out.
 */
public class Emoticon implements Serializable {

    private int cycles;
    private String gifUrl;
    private int id;
    private String name;
    private String picUrl;
    /**
     * May be null; getPicUrlList hands out this same list, not a copy, so a caller that changes it
     * changes the emoticon too.
     */
    private List<String> picUrlList;
    private int type;
    private boolean gif;
    private boolean have;
    private boolean randomType;
    private boolean show;

    public int getCycles() {
        return cycles;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public int getType() {
        return type;
    }

    public boolean isGif() {
        return gif;
    }

    public boolean isHave() {
        return have;
    }

    public boolean isRandomType() {
        return randomType;
    }

    public boolean isShow() {
        return show;
    }
}
