/*
 * Order data info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

/**
 * Holds the order totals for the user with their paid type and role; setters store values
 * unchecked.
 */
public class OrderDataInfo implements Serializable {

    /**
     * consume, income and remain are doubles, so sums are binary approximations: 0.1 plus 0.2
     * gives 0.30000000000000004. Format or round these values before showing them.
     */
    private double consume;
    private double income;
    /**
     * next defaults to false, and the getter is named getNext rather than isNext.
     */
    private boolean next;
    private double remain;
    /**
     * paidType and role are ints whose codes this class does not interpret.
     */
    private int paidType;
    private int role;

    public double getConsume() {
        return consume;
    }

    public void setConsume(double consume) {
        this.consume = consume;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public boolean getNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public double getRemain() {
        return remain;
    }

    public void setRemain(double remain) {
        this.remain = remain;
    }

    public int getPaidType() {
        return paidType;
    }

    public void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
