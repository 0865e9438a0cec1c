/*
 * Sticky bus event posted when an FM PK room's live show is closed; carries the LiveEndInfo
 * summary that the room shows in its close-live dialog.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

public class FmPkCloseLiveEvent extends BaseBusEvent<LiveEndInfo> {
    public FmPkCloseLiveEvent(LiveEndInfo data) {
        super(data);
    }
}
