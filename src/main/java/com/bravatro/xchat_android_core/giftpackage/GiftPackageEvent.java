/*
 * Posted on RxBus when a gift package arrives (message 55/554): the package message and the
 * sub-code it came with. MainActivity shows its prizes.
 */
package com.bravatro.xchat_android_core.giftpackage;

import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;

public class GiftPackageEvent {

    private GiftPackageAttachment attachment;
    private int caseId;

    public GiftPackageEvent setData(GiftPackageAttachment attachment, int caseId) {
        this.attachment = attachment;
        this.caseId = caseId;
        return this;
    }

    public GiftPackageAttachment getAttachment() {
        return attachment;
    }

    public int getCaseId() {
        return caseId;
    }
}
