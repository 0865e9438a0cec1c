/*
 * EventBus notice that the FM push-rank dialog should close.
 */
package com.bravatro.xchat_android_core.room.event;

public class FmPushRankDismissEvent {
}
