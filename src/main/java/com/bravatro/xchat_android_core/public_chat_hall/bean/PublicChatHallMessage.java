/*
 * One message of the public chat hall as the server lists it: the sender's uid, nick and avatar,
 * the text (attach) and when it was sent.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;

public class PublicChatHallMessage implements Serializable {

    private String fromAccount;
    private String fromNick;
    private String fromAvator;
    private String attach;
    private long msgTimestamp;

    public PublicChatHallMessage() {
    }

    public PublicChatHallMessage(String fromAccount, String fromNick, String fromAvator, String attach, long msgTimestamp) {
        this.fromAccount = fromAccount;
        this.fromNick = fromNick;
        this.fromAvator = fromAvator;
        this.attach = attach;
        this.msgTimestamp = msgTimestamp;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getFromAvator() {
        return fromAvator;
    }

    public String getAttach() {
        return attach;
    }

    public long getMsgTimestamp() {
        return msgTimestamp;
    }
}
