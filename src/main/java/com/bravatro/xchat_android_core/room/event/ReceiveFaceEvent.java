/*
 * EventBus notice that a face (emoticon) message arrived in the room, with the message and the
 * parsed face, so the mic seat of the sender can play it.
 */
package com.bravatro.xchat_android_core.room.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;

public class ReceiveFaceEvent {

    public ChatRoomMessage message;
    public EmoticonReceiveInfo emoticonReceiveInfo;

    public ReceiveFaceEvent(ChatRoomMessage message, EmoticonReceiveInfo emoticonReceiveInfo) {
        this.message = message;
        this.emoticonReceiveInfo = emoticonReceiveInfo;
    }
}
