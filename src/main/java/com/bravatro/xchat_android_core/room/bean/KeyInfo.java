/*
 * Key info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class KeyInfo implements Serializable {

    private int keyNum;
    private double goldNum;
    private int keyPrice;

    public int getKeyNum() {
        return keyNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public int getKeyPrice() {
        return keyPrice;
    }
}
