/*
 * Carries a WebJsBeanInfo parsed from page script as an RxBus event; the setter returns this so
 * the event can be built in one expression.
 */
package com.bravatro.yuliao.ui.webview;

import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

/**
 * Describe: 收到h5从js传递消息
 */
public class ShareH5Event {
    private WebJsBeanInfo webJsBeanInfo;

    public WebJsBeanInfo getWebJsBeanInfo() {
        return webJsBeanInfo;
    }

    public ShareH5Event setWebJsBeanInfo(WebJsBeanInfo webJsBeanInfo) {
        this.webJsBeanInfo = webJsBeanInfo;
        return this;
    }
}
