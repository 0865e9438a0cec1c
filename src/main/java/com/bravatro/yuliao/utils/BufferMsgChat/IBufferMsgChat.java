/*
 * Contract for a message buffer: addChat collects messages, play starts periodic delivery, and
 * release stops it and discards them.
 */
package com.bravatro.yuliao.utils.BufferMsgChat;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface IBufferMsgChat {
    void play();
    void addChat(ChatRoomMessage chat);
    void addChat(List<ChatRoomMessage> chatList);
    void release();
}
