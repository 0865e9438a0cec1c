/*
 * Login failure because the account is banned: the message is the ban reason and date the time
 * (milliseconds) at which the ban ends.
 */
package com.bravatro.xchat_android_core.auth.exception;

public class BanAccountException extends Exception {

    private long date;

    public BanAccountException(String reason, long date) {
        super(reason);
        this.date = date;
    }

    public long getDate() {
        return date;
    }
}
