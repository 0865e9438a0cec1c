/*
 * Stand-in for the NetEase IM SDK's vendor push client: no push here, so start-up does nothing.
 */
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {

    public static void initPush(MixPushConfig config) {
    }
}
