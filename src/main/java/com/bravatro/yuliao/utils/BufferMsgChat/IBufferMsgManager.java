/*
 * Contract for the side that accepts messages to buffer and gets them back in batches through
 * updateChatData; release tears the pipeline down.
 */
package com.bravatro.yuliao.utils.BufferMsgChat;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface IBufferMsgManager {
    void sendMultiMsg(List<ChatRoomMessage> chatEntityList);
    void sendSingleMsg(ChatRoomMessage chatEntity);
    void updateChatData(List<ChatRoomMessage> chatEntityList);
    void release();
}
