/*
 * Posted on RxBus after the user shielded an author, so the feeds drop that author's moments.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class ShieldCircleEvent {

    public final long shieldUid;

    public ShieldCircleEvent(long shieldUid) {
        this.shieldUid = shieldUid;
    }
}
