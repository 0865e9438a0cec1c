/*
 * The room's MVP and VIP of the moment, each shown at the top of the room.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;

import java.io.Serializable;

public class RoomMvpAndVipInfo implements Serializable {

    private RoomTopAttachment.RoomTopData mvp;
    private RoomTopAttachment.RoomTopData vip;

    public RoomTopAttachment.RoomTopData getMvp() {
        return mvp;
    }

    public void setMvp(RoomTopAttachment.RoomTopData mvp) {
        this.mvp = mvp;
    }

    public RoomTopAttachment.RoomTopData getVip() {
        return vip;
    }

    public void setVip(RoomTopAttachment.RoomTopData vip) {
        this.vip = vip;
    }
}
