/*
 * One entry of the "me" page menu: icon resource, text and whether a task tip shows.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class MeItemInfo implements Serializable {

    private int imgRes;
    private String text;
    private boolean taskTip;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isTaskTip() {
        return taskTip;
    }

    public void setTaskTip(boolean taskTip) {
        this.taskTip = taskTip;
    }

}
