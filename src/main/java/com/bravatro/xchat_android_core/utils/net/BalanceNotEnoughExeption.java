/*
 * Failure of a purchase or gift because the user's balance is too low (server code 2103); the
 * screens answer it by opening the recharge dialog.
 */
package com.bravatro.xchat_android_core.utils.net;

public class BalanceNotEnoughExeption extends Exception {

    public BalanceNotEnoughExeption(String message) {
        super(message);
    }
}
