/*
 * One mood of the mood picker: its name and state (0 not chosen).
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class FeelingBean implements Serializable {

    private String name;
    private int state;

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
