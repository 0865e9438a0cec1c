/*
 * EventBus request that face panels load the emoticon list again.
 */
package com.bravatro.xchat_android_core.room.event;

public class RequestFaceEvent {
}
