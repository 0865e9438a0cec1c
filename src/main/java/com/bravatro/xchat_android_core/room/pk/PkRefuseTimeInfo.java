/*
 * Pk refuse time info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkRefuseTimeInfo implements Serializable {

    private long fristRefusePkTime;
    private int time;

    public long getFristRefusePkTime() {
        return fristRefusePkTime;
    }

    public void setFristRefusePkTime(long fristRefusePkTime) {
        this.fristRefusePkTime = fristRefusePkTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
