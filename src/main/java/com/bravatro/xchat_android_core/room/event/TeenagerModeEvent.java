/*
 * Event holding one public flag that reports whether teenager mode is open.
 */
package com.bravatro.xchat_android_core.room.event;

public class TeenagerModeEvent {
    public boolean open;

    public TeenagerModeEvent(boolean open) {
        this.open = open;
    }
}
