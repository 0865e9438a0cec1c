/** Stand-in for the analytics SDK's MobclickAgent: events and sign-ins are not reported anywhere. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onProfileSignIn(String provider, String puid) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
