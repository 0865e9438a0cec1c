/*
 * A room red packet and who grabbed it: the packet (sender, count, grabbed) and one item per
 * grab (receiver, amount, time). AVRoomActivity carries it in a Bundle.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class RedPacketDetail implements Serializable {

    private RedPacket redPacket;
    private List<RedPacketRecordItem> recordItemList;

    public RedPacket getRedPacket() {
        return redPacket;
    }

    public List<RedPacketRecordItem> getRecordItemList() {
        return recordItemList;
    }

    /**
     * The packet itself: the sender's uid, how many shares and how many are grabbed.
     */
    public static class RedPacket implements Serializable {
        private long sender;
        private int count;
        private int receiveCount;

        public long getSender() {
            return sender;
        }

        public int getCount() {
            return count;
        }

        public int getReceiveCount() {
            return receiveCount;
        }
    }

    /**
     * One grab: the receiver, the amount got and the time (milliseconds, as text).
     */
    public static class RedPacketRecordItem implements Serializable {
        private UserInfo receiver;
        private String receiveAmount;
        private String createTime;

        public UserInfo getReceiver() {
            return receiver;
        }

        public String getReceiveAmount() {
            return receiveAmount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
