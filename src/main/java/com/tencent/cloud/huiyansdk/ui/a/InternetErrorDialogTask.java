/*
 * Runnable that, while the host a_2 still has an activity, builds v0 only when it is unset and
 * then shows it unless that activity is finishing. The four strings are kept in final fields,
 * message supplies the body text, and InternetErrorDialogListener receives this task and with it
 * those fields.
 */
package com.tencent.cloud.huiyansdk.ui.a;

import com.tencent.cloud.huiyansdkface.facelivesdk.R;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class InternetErrorDialogTask implements Runnable {

    InternetErrorDialogTask(a_2 a_2, String retoken, String bestLiveVideo, String liveReason, String faceToken) {
        outer = a_2;
        message = retoken;
        firstValue = bestLiveVideo;
        secondValue = liveReason;
        thirdValue = faceToken;
    }

    @Override
    public void run() {
        if (outer.getActivity() == null) {
            return;
        }

        // Once v0 is set, later runs skip this block and only call show() again, so a newer task's
        // message is not applied.
        if (outer.v0 == null) {

            if (outer.K != null) {
                outer.K.dismiss();
                outer.K = null;
            }

            if (outer.w0 != null) {
                outer.w0.dismiss();
                outer.w0 = null;
            }

            outer.v0 = new com.tencent.cloud.huiyansdkface.facelight.ui.widget.a_2(outer.getActivity())
                    .d(outer.f.o().kyc_internet_error).c(message).b(
                    outer.f.o().kyc_try_again).a(outer.f.o().kyc_no_more);

            outer.v0.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            outer.v0.a(new InternetErrorDialogListener(this));
        }

        // show() is skipped while the activity is finishing, although v0 may already have been
        // built above.
        if (outer.getActivity() != null && !outer.getActivity().isFinishing()) {
            WLogger.d(a_2.c, "mDialog.show()");
            outer.v0.show();
        }
    }

    final a_2 outer;
    final String firstValue;
    final String message;
    final String secondValue;
    final String thirdValue;
}
