/*
 * The WeChat openId the server resolved for a mini-program login code.
 */
package com.bravatro.yuliao.ui.pay.bean;

import java.io.Serializable;

public class OpenIdBean implements Serializable {
    private String openId;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
