/*
 * Holds the LinkedInfo of the link that installed or opened the app, for sign-up (channel, invite
 * code, inviter) and for opening the linked room once; it is dropped after use.
 */
package com.bravatro.xchat_android_core.linked;

import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;

public class LinkedModel {

    private LinkedInfo linkedInfo;

    private LinkedModel() {
    }

    public static LinkedModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final LinkedModel INSTANCE = new LinkedModel();
    }

    public LinkedInfo getLinkedInfo() {
        return linkedInfo;
    }

    public void setLinkedInfo(LinkedInfo linkedInfo) {
        this.linkedInfo = linkedInfo;
    }
}
