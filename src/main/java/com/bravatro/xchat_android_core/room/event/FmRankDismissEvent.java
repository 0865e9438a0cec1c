/*
 * EventBus notice from the web page that the FM hour-rank dialog should close.
 */
package com.bravatro.xchat_android_core.room.event;

public class FmRankDismissEvent {
}
