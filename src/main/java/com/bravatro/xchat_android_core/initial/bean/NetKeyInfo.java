/*
 * The three keys the start-up key request returns (k0, k1, k2), used to sign and encrypt later
 * requests.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

public class NetKeyInfo implements Serializable {

    private String k0;
    private String k1;
    private String k2;

    public String getK0() {
        return k0;
    }

    public void setK0(String k0) {
        this.k0 = k0;
    }

    public String getK1() {
        return k1;
    }

    public void setK1(String k1) {
        this.k1 = k1;
    }

    public String getK2() {
        return k2;
    }

    public void setK2(String k2) {
        this.k2 = k2;
    }

}
