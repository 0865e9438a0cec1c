/*
 * The user's real-name certification: real name, ID-card number and the check token.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Mutable holder with no checks: each field starts null and keeps whatever string is set, null or
 * empty included.
 */
public class CertificationInfo implements Serializable {

    private String realName;
    private String idCardNum;
    /**
     * Serializable without a declared serialVersionUID, so the JVM derives one from the class's
     * shape.
     */
    private String token;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
