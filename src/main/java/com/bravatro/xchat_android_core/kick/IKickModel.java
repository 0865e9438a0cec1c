/*
 * Declares what KickModel does with chat-room messages: hand a message to the room's event stream
 * (sendMessage), and queue a message that has just been sent successfully so that it is shown in
 * turn (onSendRoomMessageSuccess).
 */
package com.bravatro.xchat_android_core.kick;

import com.bravatro.xchat_android_core.base.IModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public interface IKickModel extends IModel {

    void sendMessage(ChatRoomMessage message);

    void onSendRoomMessageSuccess(ChatRoomMessage message);
}
