/*
 * RxBus notice that a lottery dialog opened, so the room's lottery banner moves to the top.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomLotteryTopEvent {
}
