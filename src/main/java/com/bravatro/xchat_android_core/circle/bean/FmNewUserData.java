/*
 * Progress of an FM room's new-user gift countdown, kept while the user is out of the room: is it
 * counting, which phase, the seconds reached, and when the user left.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class FmNewUserData {

    private boolean counting;
    private int curPhase;
    private int curTime;
    private long leaveStamp;

    public FmNewUserData(boolean counting) {
        this.counting = counting;
    }

    public boolean isCounting() {
        return counting;
    }

    public void setCounting(boolean counting) {
        this.counting = counting;
    }

    public int getCurPhase() {
        return curPhase;
    }

    public void setCurPhase(int curPhase) {
        this.curPhase = curPhase;
    }

    public int getCurTime() {
        return curTime;
    }

    public void setCurTime(int curTime) {
        this.curTime = curTime;
    }

    public long getLeaveStamp() {
        return leaveStamp;
    }

    public void setLeaveStamp(long leaveStamp) {
        this.leaveStamp = leaveStamp;
    }
}
