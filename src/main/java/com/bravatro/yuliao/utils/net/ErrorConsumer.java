/*
 * The app's error consumer for RxJava chains: logs the failure and, when asked to (the default),
 * shows the user the message that ErrorTipUtils gives for it, as the core one does.
 */
package com.bravatro.yuliao.utils.net;

public class ErrorConsumer extends com.bravatro.xchat_android_core.utils.net.ErrorConsumer {

    public ErrorConsumer() {
        super();
    }

    public ErrorConsumer(boolean showTip) {
        super(showTip);
    }
}
