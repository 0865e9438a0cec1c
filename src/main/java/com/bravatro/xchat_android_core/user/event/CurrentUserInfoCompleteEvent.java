/*
 * EventBus event posted when the new user's profile has been completed.
 */
package com.bravatro.xchat_android_core.user.event;

public class CurrentUserInfoCompleteEvent {
}
