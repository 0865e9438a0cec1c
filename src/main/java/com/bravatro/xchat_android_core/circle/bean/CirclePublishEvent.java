/*
 * Immutable event carrying a list of strings, a video cover string, an invite flag and an ids
 * string, all fixed at construction. The list is stored as given, not copied, so later changes
 * made by the sender show through getData().
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.util.List;

public class CirclePublishEvent {
    private final List<String> data;
    private final String videoCoverStr;
    private final boolean mIsInvite;
    private final String ids;

    public CirclePublishEvent(List<String> data, String videoCoverStr, boolean isInvite, String ids) {
        this.data = data;
        this.videoCoverStr = videoCoverStr;
        mIsInvite = isInvite;
        this.ids = ids;
    }

    public List<String> getData() {
        return data;
    }

    public String getVideoCoverStr() {
        return videoCoverStr;
    }

    public boolean isInvite() {
        return mIsInvite;
    }

    public String getIds() {
        return ids;
    }
}
