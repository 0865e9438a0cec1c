/*
 * Posted when the @-friend search screen closes with its choice made, so that the picker finishes
 * the selection as its confirm button does.
 */
package com.bravatro.yuliao.public_chat_hall.event;

public class PublicChatHallAitFriendSearchCompleteEvent {
}
