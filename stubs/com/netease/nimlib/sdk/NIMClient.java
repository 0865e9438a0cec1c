/*
 * Stand-in for the NetEase IM SDK's entry point: hands out the in-memory services (LocalIm),
 * runs blocking calls, and logs in with the stored account at config time.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;

public class NIMClient {

    public static <T> T getService(Class<T> clazz) {
        return LocalIm.get().service(clazz);
    }

    /** Blocking form of a call: the in-memory services finish at once, so the result is ready. */
    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        if (future instanceof LocalFuture) {
            return ((LocalFuture<T>) future).toResult();
        }
        return new RequestResult<>(ResponseCode.RES_SUCCESS, null, null);
    }

    public static void initSDK() {
        LocalIm.get();
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        LocalIm.get().config(context, info, options);
    }

    public static StatusCode getStatus() {
        return LocalIm.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        LocalIm.get().notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        LocalIm.get().notificationConfig = config;
    }
}
