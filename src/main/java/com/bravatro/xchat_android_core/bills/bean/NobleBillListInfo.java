/*
 * A page of noble purchase records, grouped by day.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NobleBillListInfo implements Serializable {

    /**
     * One map per day: the day (as milliseconds, in text) to that day's records.
     */
    private List<Map<String, List<ExpendInfo>>> billList;

    public List<Map<String, List<ExpendInfo>>> getBillList() {
        return billList;
    }
}
