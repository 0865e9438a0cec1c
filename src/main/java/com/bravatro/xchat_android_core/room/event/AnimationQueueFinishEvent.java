/*
 * RxBus notice that a queue of room animations has played to its end.
 */
package com.bravatro.xchat_android_core.room.event;

public class AnimationQueueFinishEvent {
}
