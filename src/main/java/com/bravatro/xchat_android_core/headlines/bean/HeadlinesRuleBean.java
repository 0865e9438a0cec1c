/*
 * Headlines rule bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.headlines.bean;

import java.io.Serializable;

public class HeadlinesRuleBean implements Serializable {

    private String ruleUrl;

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
