/*
 * RxBus event posted when a newly registered user leaves the recommended-users page, so the home
 * screen can greet the new user.
 */
package com.bravatro.xchat_android_core.auth.event;

public class NewUserLoginEvent {
}
