/*
 * Fm room info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Every field is private with a getter and no setter, so its values come only from code that fills
 * the fields directly, such as deserialization.
 */
public class FmRoomInfo implements Serializable {

    private String avatar;
    private String compereAvatar;
    private String compereNick;
    private String introduction;
    private long uid;
    /**
     * The same two flags AttentionRoomInfo carries, here read-only; both stay false until filled.
     */
    private boolean hasGiftRedPacket;
    private boolean pking;

    public String getAvatar() {
        return avatar;
    }

    public String getCompereAvatar() {
        return compereAvatar;
    }

    public String getCompereNick() {
        return compereNick;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getUid() {
        return uid;
    }

    public boolean isHasGiftRedPacket() {
        return hasGiftRedPacket;
    }

    public boolean isPking() {
        return pking;
    }
}
