/*
 * EventBus event asking the main screen to open phone binding.
 */
package com.bravatro.xchat_android_core.user.event;

public class NeedBindPhoneEvent {
}
