/** Stand-in for the customer-service SDK's ConnectionStaffResultEntry: the result of connecting to staff. */
package com.qiyukf.unicorn.api.event.entry;

public class ConnectionStaffResultEntry {
    private final int code;
    private final int staffType;

    public ConnectionStaffResultEntry(int code, int staffType) {
        this.code = code;
        this.staffType = staffType;
    }

    public int getCode() {
        return code;
    }

    public int getStaffType() {
        return staffType;
    }
}
