/*
 * Posted on EventBus after PayModel has fetched the wallet following a login.
 */
package com.bravatro.xchat_android_core.pay.event;

public class GetWalletInfoEvent {
}
