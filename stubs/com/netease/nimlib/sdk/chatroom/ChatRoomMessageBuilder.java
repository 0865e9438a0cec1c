/*
 * Stand-in for the NetEase IM SDK's factory of chat room messages.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.LocalMessage;

import java.io.File;

/**
 * Builds only text, image, custom and tip chat room messages, each as an in-memory LocalMessage;
 * the SDK's builder also makes audio, video, file and location messages.
 */
public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        LocalMessage message = new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        LocalMessage message = new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        LocalMessage message = new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.image);
        message.setAttachment(new ImageAttachment(file, displayName));
        return message;
    }

    public static ChatRoomMessage createTipMessage(String roomId) {
        return new LocalMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.tip);
    }
}
