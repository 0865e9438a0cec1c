/*
 * EventBus event posted when the user's profile has been updated on the server.
 */
package com.bravatro.xchat_android_core.user.event;

public class RequestUserInfoUpdateEvent {
}
