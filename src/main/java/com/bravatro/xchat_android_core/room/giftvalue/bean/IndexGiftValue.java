/*
 * The gift value (charm) of one user on a mic.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

public class IndexGiftValue implements Serializable {

    private long uid;
    private long giftValue;

    public long getUid() {
        return uid;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }
}
