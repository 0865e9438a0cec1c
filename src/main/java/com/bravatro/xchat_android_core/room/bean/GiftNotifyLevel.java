/*
 * Gift notify level as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Five notify switches with no logic; setters store values as given, and all start at false or 0.
 */
public class GiftNotifyLevel implements Serializable {

    /**
     * An int rather than a boolean, so any value passes through unchanged; its getter is
     * getIsPermitRoom, not an is-prefixed one.
     */
    private int isPermitRoom;
    /**
     * The four boolean flags are independent; nothing here makes one imply another.
     */
    private boolean homeShow;
    private boolean popDisplay;
    private boolean sendScreen;
    private boolean skipRoom;

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public boolean isHomeShow() {
        return homeShow;
    }

    public void setHomeShow(boolean homeShow) {
        this.homeShow = homeShow;
    }

    public boolean isPopDisplay() {
        return popDisplay;
    }

    public void setPopDisplay(boolean popDisplay) {
        this.popDisplay = popDisplay;
    }

    public boolean isSendScreen() {
        return sendScreen;
    }

    public void setSendScreen(boolean sendScreen) {
        this.sendScreen = sendScreen;
    }

    public boolean isSkipRoom() {
        return skipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        this.skipRoom = skipRoom;
    }
}
