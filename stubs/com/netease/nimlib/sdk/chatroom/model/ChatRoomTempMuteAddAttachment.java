/*
 * Stand-in for the NetEase IM SDK's chat room notification that a member's temporary mute was
 * set, with its duration in seconds.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;
import java.util.Map;

public class ChatRoomTempMuteAddAttachment extends ChatRoomNotificationAttachment {

    private final long muteDuration;

    public ChatRoomTempMuteAddAttachment(List<String> targets, List<String> targetNicks, Map<String, Object> extension,
                                          long muteDuration) {
        super(NotificationType.ChatRoomMemberTempMuteAdd, targets, targetNicks, extension);
        this.muteDuration = muteDuration;
    }

    public long getMuteDuration() {
        return muteDuration;
    }
}
