/*
 * Told when a gift send fails for want of balance, so the screen can offer a recharge.
 */
package com.bravatro.xchat_android_core.gift;

public interface ChargeListener {

    void onNeedCharge();
}
