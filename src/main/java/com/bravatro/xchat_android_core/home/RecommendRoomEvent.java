/*
 * Wraps one RecommendRoomAttachment so it can be passed around as a Serializable event.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.im.custom.bean.RecommendRoomAttachment;

import java.io.Serializable;

public class RecommendRoomEvent implements Serializable {
    private RecommendRoomAttachment attachment;

    /**
     * Returns this so that creating and filling the event can be chained, as in new
     * RecommendRoomEvent().setData(attachment); it assigns the same field as setAttachment.
     */
    public RecommendRoomEvent setData(RecommendRoomAttachment attachment) {
        this.attachment = attachment;
        return this;
    }

    public RecommendRoomAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(RecommendRoomAttachment attachment) {
        this.attachment = attachment;
    }
}
