/*
 * RxBus event posted when the account-deletion flow is done, so the screens of that flow close.
 */
package com.bravatro.xchat_android_core.user.event;

public class LogoutFinishEvent {
}
