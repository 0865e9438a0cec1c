/*
 * Night-vote outcome: the victim (null on a peaceful night), every player's LRSInfo keyed by
 * Integer, and the night number.
 */
package com.bravatro.xchat_android_core.bean;

import java.util.HashMap;

public class LRSWerewolfVoteConfirmInfo {
    /**
     * 如果结果为null则平安夜
     * 若果不为null则有人命暴毙
     */
    private LRSInfo kill;
    /**
     * 所有人的状态
     */
    private HashMap<Integer, LRSInfo> roles;
    /**
     * 当前第几晚
     */
    private int days;

    /**
     * May be null; callers must check it before reading the victim's fields.
     */
    public LRSInfo getKill() {
        return kill;
    }

    public void setKill(LRSInfo kill) {
        this.kill = kill;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public HashMap<Integer, LRSInfo> getRoles() {
        return roles;
    }

    public void setRoles(HashMap<Integer, LRSInfo> roles) {
        this.roles = roles;
    }
}
