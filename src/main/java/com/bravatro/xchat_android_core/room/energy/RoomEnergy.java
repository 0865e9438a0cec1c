/*
 * The energy of a room's play type (type): how much of the goal, the exclusive-gift limit and the
 * backpack-gift limit has been used against each limit; status switches the special-gift limit.
 */
package com.bravatro.xchat_android_core.room.energy;

import java.io.Serializable;

public class RoomEnergy implements Serializable {

    public int type;
    public boolean status;
    public long goalLimit;
    public long currentGoalLimit;
    public long exclusiveLimit;
    public long currentExclusiveLimit;
    public long backpackLimit;
    public long currentBackpackLimit;
}
