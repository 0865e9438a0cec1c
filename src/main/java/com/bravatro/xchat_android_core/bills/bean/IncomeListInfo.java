/*
 * A page of income records (gifts received, chat, gems, withdrawals), grouped by day.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IncomeListInfo implements Serializable {

    /**
     * One map per day: the day (as milliseconds, in text) to that day's records.
     */
    private List<Map<String, List<IncomeInfo>>> billList;

    public List<Map<String, List<IncomeInfo>>> getBillList() {
        return billList;
    }
}
