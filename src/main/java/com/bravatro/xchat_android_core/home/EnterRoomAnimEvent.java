/*
 * Posted on RxBus while a room is being entered, so the home page plays the entering
 * animation; it names who invited the user, or is empty.
 */
package com.bravatro.xchat_android_core.home;

public class EnterRoomAnimEvent {

    private final String senderNick;

    public EnterRoomAnimEvent(String senderNick) {
        this.senderNick = senderNick;
    }

    public String getSenderNick() {
        return senderNick;
    }
}
