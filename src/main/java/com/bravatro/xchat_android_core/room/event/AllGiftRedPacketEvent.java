/*
 * RxBus notice that a gift red packet was sent in some room of the platform; carries its info.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;

public class AllGiftRedPacketEvent {

    private final GiftRedPacketInfo info;

    public AllGiftRedPacketEvent(GiftRedPacketInfo info) {
        this.info = info;
    }

    public GiftRedPacketInfo getInfo() {
        return info;
    }
}
