/*
 * Posted when a friend is ticked or unticked in the @-friend picker: type "0" adds the user to the
 * @ list, "1" removes it; uid and nick name the user.
 */
package com.bravatro.yuliao.public_chat_hall.event;

public class AitFriendEvent {
    private String type;
    private String uid;
    private String nick;

    public AitFriendEvent(String type, String uid, String nick) {
        this.type = type;
        this.uid = uid;
        this.nick = nick;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }
}
