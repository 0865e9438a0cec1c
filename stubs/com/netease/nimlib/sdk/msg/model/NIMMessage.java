/*
 * Stand-in for the NetEase IM SDK's wrapper around an IM message.
 */
package com.netease.nimlib.sdk.msg.model;

public class NIMMessage {

    private final IMMessage message;

    public NIMMessage(IMMessage message) {
        this.message = message;
    }

    public IMMessage getRealMessage() {
        return message;
    }
}
