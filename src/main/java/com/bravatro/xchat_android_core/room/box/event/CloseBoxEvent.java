/*
 * RxBus notice that the open box dialog should close.
 */
package com.bravatro.xchat_android_core.room.box.event;

public class CloseBoxEvent {
}
