/*
 * Posted on EventBus when the user's VIP state changed (opened, upgraded, expired).
 */
package com.bravatro.xchat_android_core.im.event;

import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;

public class VipChangedEvent {

    private final VipStateChangedAttachment vipStateChangedAttachment;

    public VipChangedEvent(VipStateChangedAttachment vipStateChangedAttachment) {
        this.vipStateChangedAttachment = vipStateChangedAttachment;
    }

    public VipStateChangedAttachment getVipStateChangedAttachment() {
        return vipStateChangedAttachment;
    }
}
