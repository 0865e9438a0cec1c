/*
 * RxBus notice that the room's public screen was cleared and its message list should empty.
 */
package com.bravatro.xchat_android_core.room.event;

public class ClearMsgEvent {
}
