/*
 * Stand-in for the NetEase IM SDK's kinds of chat room queue change.
 */
package com.netease.nimlib.sdk.chatroom.model;

public enum ChatRoomQueueChangeType {
    OFFER, POLL
}
