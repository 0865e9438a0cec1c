/*
 * One spending record: a gift sent (gift, receiver, gold) or a recharge (gold bought and the text
 * of what was paid), with its time.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class ExpendInfo implements Serializable {

    private String giftName;
    private String giftPic;
    private String targetNick;
    private long goldNum;
    private String showStr;
    private long recordTime;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public String getShowStr() {
        return showStr;
    }

    public long getRecordTime() {
        return recordTime;
    }
}
