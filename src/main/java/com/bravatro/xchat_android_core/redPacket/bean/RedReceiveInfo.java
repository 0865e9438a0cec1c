/*
 * A page of the room red packets the user grabbed, with the totals: amount, count and how many
 * times the user got the best hand.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

public class RedReceiveInfo implements Serializable {

    private long totalReceiveAmount;
    private int totalReceiveCount;
    private int totalLuckiestCount;
    private List<ReceiveRecordListBean> receiveRecordList;

    public long getTotalReceiveAmount() {
        return totalReceiveAmount;
    }

    public int getTotalReceiveCount() {
        return totalReceiveCount;
    }

    public int getTotalLuckiestCount() {
        return totalLuckiestCount;
    }

    public List<ReceiveRecordListBean> getReceiveRecordList() {
        return receiveRecordList;
    }
}
