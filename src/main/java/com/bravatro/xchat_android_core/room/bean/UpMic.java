/*
 * RxBus request from a member card to put the member with this account on a mic seat.
 */
package com.bravatro.xchat_android_core.room.bean;

public class UpMic {

    private final String account;

    public UpMic(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
