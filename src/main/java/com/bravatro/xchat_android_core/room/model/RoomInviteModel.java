/*
 * Members to invite onto a mic: the room's online members page by page, taken from the chat-room
 * SDK (page 1 is the first 50, each later page the next 50).
 */
package com.bravatro.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class RoomInviteModel extends RoomBaseModel {

    private static final int PAGE_SIZE = 50;

    public Single<List<ChatRoomMember>> getPageMembers(int page, long roomId) {
        int count = Math.max(page, 1) * PAGE_SIZE;
        return fetchRoomMembers(String.valueOf(roomId), MemberQueryType.ONLINE_NORMAL, 0, count)
                .map(members -> {
                    int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
                    if (members == null || from >= members.size()) {
                        return new ArrayList<ChatRoomMember>();
                    }
                    return new ArrayList<>(members.subList(from, members.size()));
                });
    }
}
