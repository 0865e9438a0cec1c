/*
 * Stand-in for the NetEase IM SDK's read receipt of a peer session.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MessageReceipt implements Serializable {
}
