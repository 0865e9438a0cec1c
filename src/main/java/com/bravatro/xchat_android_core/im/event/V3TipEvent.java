/*
 * Posted on EventBus when a v3 tip message arrived in the room.
 */
package com.bravatro.xchat_android_core.im.event;

import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment;

public class V3TipEvent {

    private final OpenV3TipAttachment attachment;

    public V3TipEvent(OpenV3TipAttachment attachment) {
        this.attachment = attachment;
    }

    public OpenV3TipAttachment getAttachment() {
        return attachment;
    }
}
