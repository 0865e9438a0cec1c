/*
 * Stand-in for the NetEase IM SDK's chat room info: id, extension and online count.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds only the room id, the extension and the online count; the SDK's class also carries the
 * room's name, creator and announcement.
 */
public class ChatRoomInfo implements Serializable {

    private String roomId;
    private Map<String, Object> extension;
    private int onlineUserCount;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }
}
