/*
 * EventBus event posted by AuthModel when the phone number signs in to several accounts, so the
 * login screens open the account picker.
 */
package com.bravatro.xchat_android_core.auth.event;

public class AccountSelectEvent {
}
