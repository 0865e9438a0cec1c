/*
 * Stand-in for the NetEase IM SDK's notice that a message was withdrawn.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
}
