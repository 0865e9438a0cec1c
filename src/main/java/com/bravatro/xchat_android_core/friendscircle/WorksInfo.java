/*
 * One voice work of the friends circle: id, author nick, cover and text. It is shared in chats as
 * a voice card.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

public class WorksInfo implements Serializable {

    private String id;
    private String nick;
    private String cover;
    private String content;

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }
}
