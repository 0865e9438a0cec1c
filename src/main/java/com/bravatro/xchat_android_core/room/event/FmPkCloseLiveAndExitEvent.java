/*
 * Bus event carrying a LiveEndInfo payload; the constructor passes it unchanged to BaseBusEvent.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

public class FmPkCloseLiveAndExitEvent extends BaseBusEvent<LiveEndInfo> {
    public FmPkCloseLiveAndExitEvent(LiveEndInfo data) {
        super(data);
    }
}
