/*
 * Stand-in for the NetEase IM SDK's message attachment: the body of a non-text message, written
 * out as JSON with toJson.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
