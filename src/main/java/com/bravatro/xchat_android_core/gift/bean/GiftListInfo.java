/*
 * The gift catalogue of one tab as the server sends it (normal, exclusive, fan or activity
 * gifts); GiftModel keeps it in memory and on disk through DemoCache.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftListInfo implements Serializable {

    private List<GiftInfo> gift;

    public List<GiftInfo> getGift() {
        return gift;
    }

    public void setGift(List<GiftInfo> gift) {
        this.gift = gift;
    }
}
