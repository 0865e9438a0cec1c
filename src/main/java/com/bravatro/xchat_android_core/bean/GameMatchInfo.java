/*
 * A game match the user started: the game, the chosen area and number of players, whether the
 * user started it (or a room admin), and the count down (total and left, in seconds).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Plain mutable holder of the match state; getters and setters pass values through unchanged.
 */
public class GameMatchInfo implements Serializable {

    private GameInfo gameInfo;
    private GameAttr gameArea;
    private GameAttr personCount;
    private boolean byUser;
    private int totalTime;
    private int countDownTime;

    /**
     * The no-argument constructor leaves gameInfo, gameArea and personCount null, byUser false and
     * both times 0; callers that use it must fill them through the setters.
     */
    public GameMatchInfo() {
    }

    /**
     * The argument order (byUser first, then the game, area, player count and times) differs from
     * the field order, and totalTime and countDownTime are both ints, so swapping those two still
     * compiles.
     */
    public GameMatchInfo(boolean byUser, GameInfo gameInfo, GameAttr gameArea, GameAttr personCount, int totalTime, int countDownTime) {
        this.byUser = byUser;
        this.gameInfo = gameInfo;
        this.gameArea = gameArea;
        this.personCount = personCount;
        this.totalTime = totalTime;
        // countDownTime is stored as given; nothing keeps it within 0 to totalTime, so for example
        // totalTime 30 with countDownTime 45 is accepted.
        this.countDownTime = countDownTime;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GameAttr getGameArea() {
        return gameArea;
    }

    public void setGameArea(GameAttr gameArea) {
        this.gameArea = gameArea;
    }

    public GameAttr getPersonCount() {
        return personCount;
    }

    public void setPersonCount(GameAttr personCount) {
        this.personCount = personCount;
    }

    public boolean isByUser() {
        return byUser;
    }

    public void setByUser(boolean byUser) {
        this.byUser = byUser;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    /**
     * setCountDownTime takes any int, negatives included, so code that counts down must stop at
     * zero itself.
     */
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }
}
