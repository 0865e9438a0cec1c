/*
 * Gift values (charm) of the users on the room's mics, as the server or a room message sends
 * them; currentTime is the version stamp, so an older snapshot can be told from a newer one.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;
import java.util.List;

public class RoomGiftValue implements Serializable {

    private long currentTime;
    private List<IndexGiftValue> giftValueVos;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }
}
