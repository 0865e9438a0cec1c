/**
 * Stand-in for the cashier library's PayUtil. No cashier is reachable here: CashierPayMulti()
 * returns to the activity at once (request 100) as cancelled, with no order: unpaid.
 */
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public class PayUtil {

    private static final int REQUEST_CASHIER = 100;

    public static void CashierPayMulti(Activity activity, String order) {
        try {
            activity.createPendingResult(REQUEST_CASHIER, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException ignored) {
            // the activity is gone: nobody waits for the result
        }
    }
}
