/*
 * EventBus notice from the FM hour-rank web page that the user wants to send a gift; uid is what
 * the page hands over for the receiver. The rank dialog closes so the gift panel can show.
 */
package com.bravatro.xchat_android_core.room.event;

public class FmRankSendGiftEvent {

    private final String uid;

    public FmRankSendGiftEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
