/*
 * RxBus notice that a lottery dialog closed, so the room's lottery banner goes back to the centre.
 */
package com.bravatro.xchat_android_core.room.event;

public class RoomLotteryCenterEvent {
}
