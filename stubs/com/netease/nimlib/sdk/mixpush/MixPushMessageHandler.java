/*
 * Stand-in for the NetEase IM SDK's hook for taps on vendor push notifications.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int mixPushType);
}
