/*
 * A page of a statement: the days (day key to BillItemInfo) and, for the black-gold statement,
 * the total still to be settled in yuan.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BillRecordInfo implements Serializable {

    private List<Map<String, BillItemInfo>> billList;
    private double totalRmb;

    public List<Map<String, BillItemInfo>> getBillList() {
        return billList;
    }

    public double getTotalRmb() {
        return totalRmb;
    }
}
