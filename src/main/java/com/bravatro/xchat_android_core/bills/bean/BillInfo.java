/*
 * One record of the gold / silver / black-gold statements: what it was, the amount (negative when
 * spent) and when.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class BillInfo implements Serializable {

    private String showStr;
    private double goldNum;
    private long recordTime;

    public String getShowStr() {
        return showStr;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public long getRecordTime() {
        return recordTime;
    }
}
