/*
 * Posted on EventBus when the user cleared the history of a private chat, so the open chat
 * empties its list.
 */
package com.bravatro.xchat_android_core.im.event;

public class CleanChatHistoryEvent {
}
