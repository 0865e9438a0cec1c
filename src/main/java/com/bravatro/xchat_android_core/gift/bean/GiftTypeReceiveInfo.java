/*
 * A batch of received gifts handed to the room's animation queue, with the kind of animation and
 * whether it went to the whole mic. The setters chain.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.util.List;

public class GiftTypeReceiveInfo {

    public enum GiftType {
        NORMAL
    }

    private GiftType giftType;
    private boolean all;
    private List<GiftReceiveInfo> data;

    public GiftType getGiftType() {
        return giftType;
    }

    public GiftTypeReceiveInfo setGiftType(GiftType giftType) {
        this.giftType = giftType;
        return this;
    }

    public boolean isAll() {
        return all;
    }

    public GiftTypeReceiveInfo setAll(boolean all) {
        this.all = all;
        return this;
    }

    public List<GiftReceiveInfo> getData() {
        return data;
    }

    public GiftTypeReceiveInfo setData(List<GiftReceiveInfo> data) {
        this.data = data;
        return this;
    }
}
