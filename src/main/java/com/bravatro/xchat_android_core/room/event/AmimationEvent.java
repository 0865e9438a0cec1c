/*
 * Serializable event wrapping one mutable int, nowState, set at construction and changeable
 * through its setter.
 */
package com.bravatro.xchat_android_core.room.event;

import java.io.Serializable;

public class AmimationEvent implements Serializable {
    int nowState;

    public AmimationEvent(int nowState) {
        this.nowState = nowState;
    }

    public int getNowState() {
        return nowState;
    }

    public void setNowState(int nowState) {
        this.nowState = nowState;
    }
}
