/*
 * Stand-in for the NetEase IM SDK's voice message body.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment implements MsgAttachment {

    private final String path;
    private final long duration;

    public AudioAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    /** The voice file. */
    public String getPath() {
        return path;
    }

    /** The length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + path + "\",\"dur\":" + duration + "}";
    }
}
