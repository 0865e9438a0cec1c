/**
 * Stand-in for the bank-card payment plug-in UPPayAssistEx. No bank wallet is installed here;
 * startPay() returns to the activity at once (request 10) with pay_result "cancel": unpaid.
 */
package com.unionpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {

    private static final int REQUEST_PAY = 10;

    public static boolean checkWalletInstalled(Context context, String seName, String seType) {
        return false;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (context instanceof Activity) {
            Intent data = new Intent();
            data.putExtra("pay_result", "cancel");
            try {
                ((Activity) context).createPendingResult(REQUEST_PAY, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        .send(Activity.RESULT_OK);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone: nobody waits for the result
            }
        }
        return 0;
    }
}
