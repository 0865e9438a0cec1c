/*
 * Event posted on RxBus by BillVm, carrying a positive settlement total in RMB from a black
 * outgoing bill query.
 */
package com.bravatro.yuliao.ui.income.event;

public class BlackSettleTotal {
    private double totalRmb;

    public BlackSettleTotal(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public double getTotalRmb() {
        return totalRmb;
    }

    public void setTotalRmb(double totalRmb) {
        this.totalRmb = totalRmb;
    }
}
