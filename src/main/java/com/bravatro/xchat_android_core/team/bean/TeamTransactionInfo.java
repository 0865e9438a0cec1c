/*
 * A page of a team's weekly bill: the week's total and its transactions.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;
import java.util.List;

public class TeamTransactionInfo implements Serializable {

    private double total;
    private List<TeamTransactionRecordInfo> records;

    public double getTotal() {
        return total;
    }

    public List<TeamTransactionRecordInfo> getRecords() {
        return records;
    }
}
