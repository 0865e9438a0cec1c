/*
 * EventBus event posted when a user has signed in (or switched account); models and screens
 * reload their per-user data on it.
 */
package com.bravatro.xchat_android_core.auth.event;

public class LoginEvent {
}
