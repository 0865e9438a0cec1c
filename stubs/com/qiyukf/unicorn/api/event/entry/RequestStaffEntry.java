package com.qiyukf.unicorn.api.event.entry;

/** Stand-in for the customer-service SDK's RequestStaffEntry: a request for a staff member. */
public class RequestStaffEntry {
}
