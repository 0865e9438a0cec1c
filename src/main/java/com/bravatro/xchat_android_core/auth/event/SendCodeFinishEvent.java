/*
 * RxBus event posted when the SMS-code countdown ends, so the code screen lets the user ask again.
 */
package com.bravatro.xchat_android_core.auth.event;

public class SendCodeFinishEvent {
}
