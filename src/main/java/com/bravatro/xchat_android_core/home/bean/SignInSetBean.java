/*
 * Result of taking a check-in reward: what was given.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class SignInSetBean implements Serializable {

    private String prizeName;
    private int redDiamond;

    public String getPrizeName() {
        return prizeName;
    }

    public int getRedDiamond() {
        return redDiamond;
    }
}
