/*
 * Ranked room PK invitation refused (51/538); the room is told through event 831 and no payload
 * is read.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

public class RankRoomPkRejectAttachment extends CustomAttachment {

    public RankRoomPkRejectAttachment() {
        super(51, 538);
    }
}
