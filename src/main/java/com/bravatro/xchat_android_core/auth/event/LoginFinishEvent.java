/*
 * RxBus event posted when the login flow is done, so the login screen closes.
 */
package com.bravatro.xchat_android_core.auth.event;

public class LoginFinishEvent {
}
