/*
 * RxBus request to open the info card of the member with this account; position is the mic
 * seat, or a negative code for where the tap came from (-2 public screen, -3 member lists).
 */
package com.bravatro.xchat_android_core.room.bean;

public class ShowUserInfoDialog {

    private final String account;
    private final int position;

    public ShowUserInfoDialog(String account, int position) {
        this.account = account;
        this.position = position;
    }

    public String getAccount() {
        return account;
    }

    public int getPosition() {
        return position;
    }
}
