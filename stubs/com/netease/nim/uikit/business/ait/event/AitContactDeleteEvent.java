/*
 * Stand-in for the NetEase UI kit's event (EventBus) that a mention of an account left the input.
 */
package com.netease.nim.uikit.business.ait.event;

public class AitContactDeleteEvent {

    private final String account;

    public AitContactDeleteEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
