/*
 * One red-packet withdraw option: the amount. isSelected is the screen's own selection flag.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class WithdrawRedListInfo implements Serializable {

    private int packetNum;
    public transient boolean isSelected;

    public int getPacketNum() {
        return packetNum;
    }
}
