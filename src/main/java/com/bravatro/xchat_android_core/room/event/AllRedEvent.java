/*
 * RxBus notice that a red packet was sent in some room of the platform; carries its info.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;

public class AllRedEvent {

    private final RedPacketInfoV3 redPacketInfoV3;

    public AllRedEvent(RedPacketInfoV3 redPacketInfoV3) {
        this.redPacketInfoV3 = redPacketInfoV3;
    }

    public RedPacketInfoV3 getRedPacketInfoV3() {
        return redPacketInfoV3;
    }
}
