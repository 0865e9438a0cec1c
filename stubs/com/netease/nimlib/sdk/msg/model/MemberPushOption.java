/*
 * Stand-in for the NetEase IM SDK's forced push to chosen team members.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

public class MemberPushOption implements Serializable {

    private boolean forcePush;
    /**
     * Set but never read in this stub, unlike the SDK's class, which returns it through
     * getForcePushContent.
     */
    private String forcePushContent;
    private List<String> forcePushList;

    public boolean isForcePush() {
        return forcePush;
    }

    public List<String> getForcePushList() {
        return forcePushList;
    }

    public void setForcePush(boolean forcePush) {
        this.forcePush = forcePush;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }
}
