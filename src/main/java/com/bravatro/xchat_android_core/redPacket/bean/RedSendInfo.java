/*
 * A page of the room red packets the user sent, with the total amount and count.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

public class RedSendInfo implements Serializable {

    private long totalSendAmount;
    private int totalSendCount;
    private List<SendRecordListBean> sendRecordList;

    public long getTotalSendAmount() {
        return totalSendAmount;
    }

    public int getTotalSendCount() {
        return totalSendCount;
    }

    public List<SendRecordListBean> getSendRecordList() {
        return sendRecordList;
    }
}
