/*
 * Posted on EventBus when messages of the public chat hall were pulled from its history.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class PublicChatHallHistoryEvent {

    private final List<ChatRoomMessage> messages;

    public PublicChatHallHistoryEvent(List<ChatRoomMessage> messages) {
        this.messages = messages;
    }

    public List<ChatRoomMessage> getMessages() {
        return messages;
    }
}
