/*
 * Wraps a NIM IMMessage so that it can be sent through XIMUtils.
 */
package com.bravatro.xchat_android_core.xim.nim;

import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NIMMessage implements XIMMessage {

    private final IMMessage message;

    public NIMMessage(IMMessage message) {
        this.message = message;
    }

    @Override
    public IMMessage getRealMessage() {
        return message;
    }
}
