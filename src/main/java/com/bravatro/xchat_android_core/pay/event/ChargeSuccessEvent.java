/*
 * Posted on EventBus when the server reports that a recharge has landed.
 */
package com.bravatro.xchat_android_core.pay.event;

public class ChargeSuccessEvent {
}
