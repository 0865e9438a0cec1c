/*
 * Stand-in for the NetEase IM SDK's per-message status-bar notification filter.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface StatusBarNotificationFilter {

    enum FilterPolicy {
        PERMIT, DENY
    }

    FilterPolicy apply(IMMessage message);
}
