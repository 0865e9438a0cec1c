/*
 * RxBus request from the game page to open the room share page.
 */
package com.bravatro.xchat_android_core.room.event;

public class OpenSharePageEven {
}
