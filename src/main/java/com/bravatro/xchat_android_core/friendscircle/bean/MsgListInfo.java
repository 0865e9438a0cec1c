/*
 * One friends-circle activity message: who did it, on which work, what it refers to (1 a work,
 * 2 a comment) and whether that was deleted, its text, cover and time.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class MsgListInfo implements Serializable {

    private String worksId;
    private long sourceUid;
    private String sourceNick;
    private String sourceAvatar;
    private int refType;
    private boolean refIsDeleted;
    private String content;
    private String cover;
    private long createTime;

    public String getWorksId() {
        return worksId;
    }

    public long getSourceUid() {
        return sourceUid;
    }

    public String getSourceNick() {
        return sourceNick;
    }

    public String getSourceAvatar() {
        return sourceAvatar;
    }

    public int getRefType() {
        return refType;
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }
}
