/*
 * One row of a room's online-member list. Nobles (type 1) come first in a four-column block,
 * padded with empty cells (type 5) and closed by a "more" text row (type 3); online members
 * (type 4) and guests (type 2) follow in full-width rows. Each carries the chat-room member and
 * the flags the list shows: on a mic, room owner, manager.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineChatMember implements MultiItemEntity, Serializable {

    public static final int TYPE_NOBLE = 1;
    public static final int TYPE_GUEST = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_ONLINE = 4;
    public static final int TYPE_EMPTY = 5;

    /**
     * Grid span of a full-width row.
     */
    private static final int FULL_SPAN = 4;

    public ChatRoomMember chatRoomMember;
    public long uid;
    public String avatar;
    public String nick;
    public boolean isOnMic;
    public boolean isRoomOwer;
    public boolean isAdmin;

    private int itemType = TYPE_ONLINE;
    private int spanSize = FULL_SPAN;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * count empty cells that pad the noble block.
     */
    public static List<OnlineChatMember> newEmptyList(int count) {
        List<OnlineChatMember> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            OnlineChatMember member = new OnlineChatMember();
            member.setItemType(TYPE_EMPTY);
            member.setSpanSize(1);
            list.add(member);
        }
        return list;
    }

    /**
     * The row closing a full noble block.
     */
    public static OnlineChatMember newTextBean() {
        OnlineChatMember member = new OnlineChatMember();
        member.setItemType(TYPE_TEXT);
        return member;
    }

    /**
     * Rows for the online members followed by the guests, each account once (a search by id
     * hands the same member in both lists).
     */
    public static List<OnlineChatMember> coverToOnlineChatMember(List<ChatRoomMember> onLineMembers, List<ChatRoomMember> guestOnLine) {
        List<OnlineChatMember> list = new ArrayList<>();
        add(list, onLineMembers, TYPE_ONLINE);
        add(list, guestOnLine, TYPE_GUEST);
        return list;
    }

    private static void add(List<OnlineChatMember> list, List<ChatRoomMember> members, int type) {
        if (members == null) return;
        for (ChatRoomMember chatRoomMember : members) {
            if (chatRoomMember == null) continue;
            boolean listed = false;
            for (OnlineChatMember row : list) listed |= row.chatRoomMember.getAccount().equals(chatRoomMember.getAccount());
            if (listed) continue;
            OnlineChatMember member = new OnlineChatMember();
            member.chatRoomMember = chatRoomMember;
            member.avatar = chatRoomMember.getAvatar();
            member.nick = chatRoomMember.getNick();
            try {
                member.uid = Long.parseLong(chatRoomMember.getAccount());
            } catch (NumberFormatException ignored) {
                // a non-numeric account keeps uid 0
            }
            member.setItemType(type);
            list.add(member);
        }
    }
}
