/**
 * Stand-in for the one-key sign-in SDK's SecVerify. No carrier number service is reachable here:
 * one-key sign-in is reported as unsupported, and preVerify() and verify() fail with
 * NOT_SUPPORTED, so the app falls back to its other sign-in ways. Nothing is ever granted.
 */
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {

    /** Code of the failure every request gets: one-key sign-in is not available. */
    public static final int NOT_SUPPORTED = 6119000;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static boolean isVerifySupport() {
        return false;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static void setUiSettings(UiSettings uiSettings) {
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
    }

    public static void preVerify(PreVerifyCallback callback) {
        HANDLER.post(() -> callback.onFailure(new VerifyException(NOT_SUPPORTED, "one-key sign-in is not supported")));
    }

    public static void verify(VerifyCallback callback) {
        HANDLER.post(() -> callback.onFailure(new VerifyException(NOT_SUPPORTED, "one-key sign-in is not supported")));
    }

    public static void finishOAuthPage() {
    }
}
