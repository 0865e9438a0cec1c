/*
 * The statement records of one day and that day's total.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

public class BillItemInfo implements Serializable {

    private List<BillInfo> billSearchVos;
    private double totalBill;

    public List<BillInfo> getBillSearchVos() {
        return billSearchVos;
    }

    public double getTotalBill() {
        return totalBill;
    }
}
