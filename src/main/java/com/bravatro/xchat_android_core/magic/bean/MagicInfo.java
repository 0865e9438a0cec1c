/*
 * Magic info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.magic.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import java.io.Serializable;
import java.util.List;

/**
 * MagicModel keeps a list of these, and getMagicInfo returns the first one whose magicId matches.
 * If two entries share an id, the later one is never found.
 */
public class MagicInfo implements Serializable {

    private long currentTime;
    private String explodeAnim;
    /**
     * This stays null when the server sends no gift values, so readers of getGiftValueVos have to
     * allow for that.
     */
    private List<IndexGiftValue> giftValueVos;
    private String icon;
    private int magicId;
    private String pathAnim;
    private int position;

    public long getCurrentTime() {
        return currentTime;
    }

    public String getExplodeAnim() {
        return explodeAnim;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public String getIcon() {
        return icon;
    }

    public int getMagicId() {
        return magicId;
    }

    public String getPathAnim() {
        return pathAnim;
    }

    public int getPosition() {
        return position;
    }
}
