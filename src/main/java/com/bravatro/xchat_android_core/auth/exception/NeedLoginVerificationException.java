/*
 * Login failure asking for a second check (SMS code or face scan) before the login completes;
 * carries the account's phone and uid for the verification screen.
 */
package com.bravatro.xchat_android_core.auth.exception;

public class NeedLoginVerificationException extends Exception {

    private String phone;
    private long uid;

    public NeedLoginVerificationException(String phone, long uid) {
        super("需要进行登录验证");
        this.phone = phone;
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public long getUid() {
        return uid;
    }
}
