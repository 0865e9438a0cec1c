/*
 * Posted on RxBus when an in-app push arrived, so the top activity shows it as a tip.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

public class PushMsgEvent {

    private final PushMsgBean pushMsgBean;

    public PushMsgEvent(PushMsgBean pushMsgBean) {
        this.pushMsgBean = pushMsgBean;
    }

    public PushMsgBean getPushMsgBean() {
        return pushMsgBean;
    }
}
