/*
 * EventBus event posted when the comment/interaction unread counts have been cleared.
 */
package com.bravatro.xchat_android_core.user.event;

public class CommentCleanEvent {
}
