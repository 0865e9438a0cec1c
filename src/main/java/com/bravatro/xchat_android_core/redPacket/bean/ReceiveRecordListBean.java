/*
 * One room red packet the user grabbed: who sent it, how much was got, whether it was the best
 * hand, and when.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ReceiveRecordListBean implements Serializable {

    private String senderNick;
    private String avatar;
    private int receiveAmount;
    private boolean luckiest;
    private long createTime;

    public String getSenderNick() {
        return senderNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public boolean isLuckiest() {
        return luckiest;
    }

    public long getCreateTime() {
        return createTime;
    }
}
