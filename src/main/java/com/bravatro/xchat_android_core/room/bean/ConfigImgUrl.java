/*
 * Config img url as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class ConfigImgUrl implements Serializable {

    private String backgroundUrl;
    private String exchangeCardUrl;
    private String luckyPiecesUrl;
    private String ruleUrl;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getExchangeCardUrl() {
        return exchangeCardUrl;
    }

    public String getLuckyPiecesUrl() {
        return luckyPiecesUrl;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }
}
