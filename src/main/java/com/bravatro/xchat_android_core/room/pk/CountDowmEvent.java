/*
 * RxBus tick of the team PK countdown; time is what is left, in milliseconds (0 when it ends).
 */
package com.bravatro.xchat_android_core.room.pk;

public class CountDowmEvent {

    public long time;

    public CountDowmEvent(long time) {
        this.time = time;
    }
}
