/*
 * Posted on RxBus when the user is awarded a medal; MainActivity shows the medal dialog from it.
 */
package com.bravatro.xchat_android_core.giftpackage;

import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;

public class GetMedalEvent {

    private final GetMedalAttachment getMedalAttachment;

    public GetMedalEvent(GetMedalAttachment getMedalAttachment) {
        this.getMedalAttachment = getMedalAttachment;
    }

    public GetMedalAttachment getGetMedalAttachment() {
        return getMedalAttachment;
    }
}
