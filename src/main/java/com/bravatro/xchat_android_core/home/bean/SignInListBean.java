/*
 * One day of the check-in list: which day (heavenNum) and the stardust (redDiamond) it gives.
 * The seventh day is drawn large (item type 2), the others small (item type 1).
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SignInListBean implements MultiItemEntity, Serializable {

    public static final int TYPE_MIN = 1;
    public static final int TYPE_MAX = 2;

    private int heavenNum;
    private int redDiamond;
    private boolean received;

    public int getHeavenNum() {
        return heavenNum;
    }

    public int getRedDiamond() {
        return redDiamond;
    }

    public boolean isReceived() {
        return received;
    }

    @Override
    public int getItemType() {
        return heavenNum == 7 ? TYPE_MAX : TYPE_MIN;
    }
}
