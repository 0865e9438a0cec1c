/*
 * Attachment with no body of its own: it only passes 7000 and the caller's second value up to
 * CustomAttachment.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomLRSStartVoteAttachment extends CustomAttachment {

    public RoomLRSStartVoteAttachment(int second) {
        super(7000, second);
    }
}
