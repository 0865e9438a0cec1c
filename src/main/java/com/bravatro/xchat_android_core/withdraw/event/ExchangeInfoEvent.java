/*
 * Posted on EventBus after a successful diamond exchange, with the server's answer.
 */
package com.bravatro.xchat_android_core.withdraw.event;

import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;

public class ExchangeInfoEvent {

    private final ExchangerInfo exchangerInfo;

    public ExchangeInfoEvent(ExchangerInfo exchangerInfo) {
        this.exchangerInfo = exchangerInfo;
    }

    public ExchangerInfo getExchangerInfo() {
        return exchangerInfo;
    }
}
