/*
 * One condition checked before an account can be deleted: its text and whether it is met.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserCancelInfo implements Serializable {

    private String text;
    private boolean result;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
