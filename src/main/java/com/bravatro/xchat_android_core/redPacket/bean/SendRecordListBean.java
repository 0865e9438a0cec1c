/*
 * One room red packet the user sent: kind, state, amount, how many of how many were grabbed, and
 * when.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class SendRecordListBean implements Serializable {

    private String typeName;
    private String status;
    private long originAmount;
    private int receiveCount;
    private int count;
    private long createTime;

    public String getTypeName() {
        return typeName;
    }

    public String getStatus() {
        return status;
    }

    public long getOriginAmount() {
        return originAmount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }
}
