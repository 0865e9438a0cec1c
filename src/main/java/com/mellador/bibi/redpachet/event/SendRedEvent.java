/*
 * Carries one RedSendInfo as an event object. The info is set in the constructor and can later be
 * replaced.
 */
package com.mellador.bibi.redpachet.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;

public class SendRedEvent {
    private RedSendInfo redSendInfo;

    public SendRedEvent(RedSendInfo redSendInfo) {
        this.redSendInfo = redSendInfo;
    }

    public RedSendInfo getRedSendInfo() {
        return redSendInfo;
    }

    public void setRedSendInfo(RedSendInfo redSendInfo) {
        this.redSendInfo = redSendInfo;
    }
}
