/*
 * Posted when the bill screen's date filter changes: the chosen time in milliseconds and the index
 * of the page it applies to.
 */
package com.bravatro.yuliao.bills.event;

public class DateInfoEvent {
    public long millSeconds;
    public int position;

    public DateInfoEvent(long millSeconds, int position) {
        this.millSeconds = millSeconds;
        this.position = position;
    }
}
