/*
 * How many private messages a user sent today, kept per uid in the local record file.
 */
package com.bravatro.xchat_android_core.im.limit;

public class UserChatCount {

    private long uid;
    private long count;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
