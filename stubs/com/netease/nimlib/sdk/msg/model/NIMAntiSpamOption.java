/*
 * Stand-in for the NetEase IM SDK's anti-spam settings of a message.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class NIMAntiSpamOption implements Serializable {
}
