/*
 * Attachment with fixed types 7000 and 70000 that adds no fields and no parsing of its own.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 狼人杀消息
 */
public class RoomLRSMsgAttachment extends CustomAttachment {

    public RoomLRSMsgAttachment() {
        super(7000, 70000);

    }
}
