/*
 * Stand-in for the NetEase IM SDK's chat room member roles.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    GUEST, NORMAL, CREATOR, ADMIN, ANONYMOUS
}
