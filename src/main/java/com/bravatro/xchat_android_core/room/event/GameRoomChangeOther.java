/*
 * RxBus notice that the room left game mode, so the game page must exit.
 */
package com.bravatro.xchat_android_core.room.event;

public class GameRoomChangeOther {
}
