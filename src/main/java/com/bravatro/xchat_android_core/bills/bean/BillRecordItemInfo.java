/*
 * One row of a statement list: a record with its day key and the day's total.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class BillRecordItemInfo implements Serializable {

    private BillInfo billInfo;
    private double totalBill;
    private String time;

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
