/** Stand-in for the customer-service SDK's RequestStaffEntry: a request for a staff member. */
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
}
