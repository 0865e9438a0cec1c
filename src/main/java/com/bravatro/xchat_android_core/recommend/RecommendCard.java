/*
 * A recommend card of the user's backpack: its name, how many, how many days it lasts, its status
 * (1 not used, 2 in use, 3 used, 4 expired), the time it is valid in and, once used, the hour it
 * recommends the room in (all times in ms).
 */
package com.bravatro.xchat_android_core.recommend;

import java.io.Serializable;

public class RecommendCard implements Serializable {

    private long id;
    private String cardName;
    private int count;
    private int days;
    private int status;
    private long validStartTime;
    private long validEndTime;
    private long useStartTime;
    private long useEndTime;

    public long getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCount() {
        return count;
    }

    public int getDays() {
        return days;
    }

    public int getStatus() {
        return status;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }
}
