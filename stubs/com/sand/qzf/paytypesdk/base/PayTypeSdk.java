/**
 * Stand-in for the cashier SDK's PayTypeSdk. No cashier is reachable here: every payment ends, on
 * the main thread, with status "ERROR" and the code of ErrorEnum.ERR_USER_BACK (the user left the
 * cashier): unpaid.
 */
package com.sand.qzf.paytypesdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayTypeSdk {

    /** Receives the outcome of a cashier payment. */
    public interface Callback {
        void onResult(Resp resp);
    }

    private static final PayTypeSdk INSTANCE = new PayTypeSdk();

    public static PayTypeSdk getInstance() {
        return INSTANCE;
    }

    public void cashierPay(Activity activity, String url, Callback callback) {
        Resp resp = new Resp();
        resp.status = "ERROR";
        resp.errCode = ErrorEnum.ERR_USER_BACK.getCode();
        resp.errMsg = "payment cancelled";
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(resp));
    }
}
