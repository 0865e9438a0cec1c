/*
 * Stand-in for the NetEase IM SDK's thread (reply) position of a message.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MsgThreadOption implements Serializable {
}
