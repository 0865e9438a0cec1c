/*
 * Members to invite onto a mic: the online members of the room the user is in, from the chat-room
 * SDK. The first page (time 0) is its online fixed members and the guests who entered last; each
 * later page the guests who entered before the time given (the enter time of the last row listed).
 */
package com.bravatro.xchat_android_core.room.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class RoomInviteModel extends RoomBaseModel {

    private static final int PAGE_SIZE = 50;

    public Single<List<ChatRoomMember>> getPageMembers(int page, long time) {
        Single<List<ChatRoomMember>> guests = fetchRoomMembers(MemberQueryType.GUEST, time, PAGE_SIZE);
        if (time > 0) {
            return guests.map(ArrayList::new);
        }
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0L, PAGE_SIZE)
                .zipWith(guests, (fixed, entered) -> {
                    List<ChatRoomMember> members = new ArrayList<>(fixed);
                    members.addAll(entered);
                    return members;
                });
    }
}
