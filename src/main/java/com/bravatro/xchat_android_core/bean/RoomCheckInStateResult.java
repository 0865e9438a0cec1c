/*
 * The user's check-in state in a room: the check-in and its step, whether today's check-in is
 * done and how long is left before it can be done.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomCheckInStateResult implements Serializable {

    private String punchId;
    private String punchDetailId;
    private int seqNo;
    private boolean finished;
    private long countdown;

    public String getPunchId() {
        return punchId;
    }

    public String getPunchDetailId() {
        return punchDetailId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getCountdown() {
        return countdown;
    }
}
