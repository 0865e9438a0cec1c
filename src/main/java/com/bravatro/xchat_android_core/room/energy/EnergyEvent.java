/*
 * RxBus notice that the room energy changed; carries the chat-room attachment that reported it.
 * Subscribers redraw from AvRoomDataManager's cached RoomEnergy.
 */
package com.bravatro.xchat_android_core.room.energy;

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class EnergyEvent {

    private final CustomAttachment attachment;

    public EnergyEvent(CustomAttachment attachment) {
        this.attachment = attachment;
    }

    public CustomAttachment getAttachment() {
        return attachment;
    }
}
