/*
 * Posted on RxBus when an emoticon was picked in the moments input panel.
 */
package com.bravatro.xchat_android_core.im.event;

import com.bravatro.xchat_android_core.room.face.Emoticon;

public class FaceEvent {

    public Emoticon faceInfo;

    public FaceEvent(Emoticon faceInfo) {
        this.faceInfo = faceInfo;
    }
}
