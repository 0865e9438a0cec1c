/*
 * Error consumer for RxJava chains: logs the failure and, when asked to, shows the user the
 * message that ErrorTipUtils gives for it.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.tordarel.log.L;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {

    private static final String TAG = "ErrorConsumer";

    private final boolean showTip;

    public ErrorConsumer() {
        this(true);
    }

    public ErrorConsumer(boolean showTip) {
        this.showTip = showTip;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        L.e(TAG, "request failed: %s", String.valueOf(throwable));
        if (showTip) {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }
}
