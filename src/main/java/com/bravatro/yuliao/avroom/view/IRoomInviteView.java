/*
 * Adds a paged result of ChatRoomMember entries, with an int result, to the online-member list
 * callbacks.
 */
package com.bravatro.yuliao.avroom.view;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public interface IRoomInviteView extends IHomePartyUserListView {

    void onRequestMemberByPageSuccess(List<ChatRoomMember> members, int result);
}
