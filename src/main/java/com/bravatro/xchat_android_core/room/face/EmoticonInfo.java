/*
 * Emoticon info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * Fields left out by the sender keep Java defaults: 0, false or null.
 */
public class EmoticonInfo implements Serializable {

    /**
     * Public, unlike the other fields, so it can be written directly as well as read through the
     * getter; may be null.
     */
    public List<Emoticon> childEmoticonsVos;
    private int micType;
    private String picUrl;
    private int type;
    private boolean show;

    public List<Emoticon> getChildEmoticonsVos() {
        return childEmoticonsVos;
    }

    public int getMicType() {
        return micType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
