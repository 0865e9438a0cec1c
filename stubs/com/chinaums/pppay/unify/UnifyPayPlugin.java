/**
 * Stand-in for the unified-payment plug-in UnifyPayPlugin. No payment app is reachable here: every
 * request is answered, on the main thread, as cancelled (code CANCELLED) and nothing is paid.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    /** Result code of every request: the payment was cancelled. */
    public static final String CANCELLED = "1003";

    private static UnifyPayPlugin instance;

    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        UnifyPayListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onResult(CANCELLED, "payment cancelled"));
        }
    }
}
