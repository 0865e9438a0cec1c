/*
 * Posted to ask the @-friend search screen to finish.
 */
package com.bravatro.yuliao.public_chat_hall.event;

public class PublicChatHallAitFriendSearchFinishEvent {
}
