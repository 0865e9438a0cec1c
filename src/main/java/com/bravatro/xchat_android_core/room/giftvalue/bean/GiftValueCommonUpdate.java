/*
 * A gift value update taken from a gift message: the room's new gift values that the gift
 * carries, ready for GiftValueMrg.updateMicQueueCharm.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

import java.io.Serializable;

public class GiftValueCommonUpdate implements Serializable {

    private RoomGiftValue roomGiftValue;

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    /**
     * Reads the gift values and their version stamp that the gift message carries.
     */
    public static GiftValueCommonUpdate transformGift(GiftReceiveInfo giftReceiveInfo) {
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        if (giftReceiveInfo != null) {
            RoomGiftValue roomGiftValue = new RoomGiftValue();
            roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
            roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
            update.roomGiftValue = roomGiftValue;
        }
        return update;
    }
}
