/*
 * Immutable holder wrapping one GiftReceiveInfo for record-list refresh listeners; the constructor
 * does not reject a null value.
 */
package com.bravatro.yuliao.avroom.mask;

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

/**
 * 刷新记录
 */

public class UpdateRecordListEvent {
    private final GiftReceiveInfo giftReceiveInfo;

    public UpdateRecordListEvent(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }
}
