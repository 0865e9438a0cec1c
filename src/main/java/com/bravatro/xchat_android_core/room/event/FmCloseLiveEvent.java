/*
 * Bus event carrying a LiveEndInfo payload, handed straight to the BaseBusEvent constructor
 * without checks.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

/**
 * 关闭语聊房、关闭麦位事件
 */
public class FmCloseLiveEvent extends BaseBusEvent<LiveEndInfo> {
    public FmCloseLiveEvent(LiveEndInfo data) {
        super(data);
    }
}
