/*
 * The signed-in account's OAuth tokens as the login endpoint returns them (access and refresh token,
 * token type, expiry, scope, jti), with the uid and the IM (NetEase) token; kept by DemoCache. A
 * login that must be checked first also carries captchaVerify or the phone to verify.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    private long uid;
    private String access_token;
    private String netEaseToken;
    private String token_type;
    private String refresh_token;
    private String expires_in;
    private String scope;
    private String jti;
    /** Set when the server wants a captcha check before this login goes on. */
    private boolean captchaVerify;
    /** The account's phone number, sent when the login has to be verified by SMS. */
    private String phone;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNetEaseToken() {
        return netEaseToken;
    }

    public void setNetEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getJti() {
        return jti;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public boolean isCaptchaVerify() {
        return captchaVerify;
    }

    public String getPhone() {
        return phone;
    }

}
