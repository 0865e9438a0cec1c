/*
 * One red-packet record: what kind it was, the amount and when.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class RedBagInfo implements Serializable {

    private String typeStr;
    private String packetNum;
    private long createTime;

    public String getTypeStr() {
        return typeStr;
    }

    public String getPacketNum() {
        return packetNum;
    }

    public long getCreateTime() {
        return createTime;
    }
}
