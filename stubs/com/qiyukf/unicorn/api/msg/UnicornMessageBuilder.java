/** Stand-in for the customer-service SDK's UnicornMessageBuilder: the id of the current service session (none here). */
package com.qiyukf.unicorn.api.msg;

public class UnicornMessageBuilder {
    public static String getSessionId() {
        return "";
    }
}
