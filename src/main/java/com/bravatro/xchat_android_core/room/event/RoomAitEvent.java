/*
 * RxBus request to @ a room member in the input bar: the member's uid, the text to insert (the
 * @ and nick) and the nick.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomAitEvent {

    private final String uid;
    private final String aitText;
    private final String nick;

    public RoomAitEvent(String uid, String nick) {
        this(uid, nick, nick);
    }

    public RoomAitEvent(String uid, String aitText, String nick) {
        this.uid = uid;
        this.aitText = aitText;
        this.nick = nick;
    }

    public String getUid() {
        return uid;
    }

    public String getAitText() {
        return aitText;
    }

    public String getNick() {
        return nick;
    }
}
