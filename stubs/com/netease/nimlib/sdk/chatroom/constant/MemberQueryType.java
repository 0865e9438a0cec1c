/*
 * Stand-in for the NetEase IM SDK's chat room member list kinds: fixed members (creator, managers,
 * normal members), online fixed members, and guests.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    NORMAL, ONLINE_NORMAL, GUEST
}
