/*
 * Posted on EventBus whenever PayModel's cached wallet has changed, so balance views redraw.
 */
package com.bravatro.xchat_android_core.pay.event;

public class UpdateWalletInfoEvent {
}
