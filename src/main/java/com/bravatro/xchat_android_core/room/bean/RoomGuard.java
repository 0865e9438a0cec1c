/*
 * Room guard as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * All fields are private, and goldGuard is the only one with a setter; the rest keep whatever
 * value the instance was filled with.
 */
public class RoomGuard implements Serializable {

    /**
     * daysLeft is held as a string, unlike the int day and gold counts below, so no arithmetic is
     * done on it here.
     */
    private String daysLeft;
    private int id;
    private String name;
    private int openDay;
    private int openGoldNum;
    private int renewDay;
    private int renewGoldNum;
    private String simpleName;
    private boolean goldGuard;
    private boolean open;

    public String getDaysLeft() {
        return daysLeft;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOpenDay() {
        return openDay;
    }

    public int getOpenGoldNum() {
        return openGoldNum;
    }

    public int getRenewDay() {
        return renewDay;
    }

    public int getRenewGoldNum() {
        return renewGoldNum;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public boolean isGoldGuard() {
        return goldGuard;
    }

    /**
     * Overwrites the flag on this object only; a RoomGuardList that returns this same object sees
     * the change, since it hands out the reference itself.
     */
    public void setGoldGuard(boolean goldGuard) {
        this.goldGuard = goldGuard;
    }

    public boolean isOpen() {
        return open;
    }
}
