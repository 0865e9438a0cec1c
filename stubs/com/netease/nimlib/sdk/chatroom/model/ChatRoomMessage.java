/*
 * Stand-in for the NetEase IM SDK's chat room message: an IM message with the sender's chat room
 * extension (nick, avatar, member extension).
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {

    ChatRoomMessageExtension getChatRoomMessageExtension();
}
