/*
 * Carries a GiftWallListInfo as an event payload; the constructor stores it, and the setter can
 * replace it later.
 */
package com.bravatro.yuliao.user.event;

import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;

public class GiftWallEvent {

    private GiftWallListInfo giftWallListInfo;

    public GiftWallEvent(GiftWallListInfo giftWallListInfo) {
        this.giftWallListInfo = giftWallListInfo;
    }

    public GiftWallListInfo getGiftWallListInfo() {
        return giftWallListInfo;
    }

    public void setGiftWallListInfo(GiftWallListInfo giftWallListInfo) {
        this.giftWallListInfo = giftWallListInfo;
    }
}
