/*
 * RxBus request from the FM audience list to show the action menu for this listener.
 */
package com.bravatro.xchat_android_core.room.bean;

public class FmAudienceShowDialog {

    private final long uid;

    public FmAudienceShowDialog(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
