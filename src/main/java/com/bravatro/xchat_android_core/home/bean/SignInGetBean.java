/*
 * The user's check-in list: the days and their rewards, today's day and whether today is done.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class SignInGetBean implements Serializable {

    private List<SignInListBean> list;
    private int today;
    private boolean signed;

    public List<SignInListBean> getList() {
        return list;
    }

    public int getToday() {
        return today;
    }

    public boolean isSigned() {
        return signed;
    }
}
