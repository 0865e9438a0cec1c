/*
 * Stand-in for the NetEase UI kit's text shown for a conversation in the recent list.
 */
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {

    /** The conversation's last message text, or a placeholder for non-text messages. */
    public String getDefaultDigest(RecentContact recent) {
        if (recent.getContent() != null && !recent.getContent().isEmpty()) return recent.getContent();
        return recent.getMsgType() == null ? "" : "[" + recent.getMsgType().name() + "]";
    }
}
