/*
 * One income record: a gift received, a paid chat, gems turned into diamonds or a withdrawal,
 * with the people involved, the amounts and its time.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

/**
 * With no setters and only the default constructor, values arrive solely by deserializing the
 * server reply; any field the reply leaves out keeps its Java default of null or zero.
 */
public class IncomeInfo implements Serializable {

    private String giftName;
    private String giftPic;
    private String targetNick;
    private String targetAvatar;
    private String userNick;
    private String userAvatar;
    private long goldNum;
    /**
     * amount and money are held as text and returned unparsed, unlike the numeric goldNum.
     */
    private String amount;
    /**
     * Diamond and gem counts are floats, so fractional values pass through exactly as sent.
     */
    private float diamondNum;
    private float gemNum;
    private String money;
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

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public String getAmount() {
        return amount;
    }

    public float getDiamondNum() {
        return diamondNum;
    }

    public float getGemNum() {
        return gemNum;
    }

    public String getMoney() {
        return money;
    }

    public long getRecordTime() {
        return recordTime;
    }
}
