/*
 * Stand-in for the NetEase IM SDK's system message service.
 */
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {

    void resetSystemMessageUnreadCount();
}
