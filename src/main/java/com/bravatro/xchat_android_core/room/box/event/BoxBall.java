/*
 * Box ball passed on the event bus: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.box.event;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import java.io.Serializable;

/**
 * There are no constructor arguments, so each field starts at its default (null prizeInfo, 0 for
 * type and giftNum, false for oneGift) until a setter runs.
 */
public class BoxBall implements Serializable {

    /**
     * When set, PrizeInfo must itself be Serializable, or writing a BoxBall out fails with
     * NotSerializableException.
     */
    private PrizeInfo prizeInfo;
    private int type;
    private boolean oneGift;
    /**
     * A plain int; nothing here checks it against prizeInfo.
     */
    private int giftNum;

    public PrizeInfo getPrizeInfo() {
        return prizeInfo;
    }

    public void setPrizeInfo(PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOneGift() {
        return oneGift;
    }

    public void setOneGift(boolean oneGift) {
        this.oneGift = oneGift;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
