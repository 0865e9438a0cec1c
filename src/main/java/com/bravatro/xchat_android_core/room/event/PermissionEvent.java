/*
 * EventBus notice that the camera and audio permissions of a video room were granted.
 */
package com.bravatro.xchat_android_core.room.event;

public class PermissionEvent {
}
