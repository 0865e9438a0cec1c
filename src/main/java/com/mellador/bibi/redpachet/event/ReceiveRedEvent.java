/*
 * Carries one RedReceiveInfo as an event object. The info is given at construction and can be
 * replaced through the setter.
 */
package com.mellador.bibi.redpachet.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;

public class ReceiveRedEvent {
    private RedReceiveInfo redReceiveInfo;

    public ReceiveRedEvent(RedReceiveInfo redReceiveInfo) {
        this.redReceiveInfo = redReceiveInfo;
    }

    public RedReceiveInfo getRedReceiveInfo() {
        return redReceiveInfo;
    }

    public void setRedReceiveInfo(RedReceiveInfo redReceiveInfo) {
        this.redReceiveInfo = redReceiveInfo;
    }
}
