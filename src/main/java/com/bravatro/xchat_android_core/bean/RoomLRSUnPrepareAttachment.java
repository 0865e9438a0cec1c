/*
 * Parses the whole JSON body of a 7000-type custom attachment into one LRSMicPrepareInfo, which
 * getInfo returns; the field stays null until parseData runs.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomLRSUnPrepareAttachment extends CustomAttachment {
    private LRSMicPrepareInfo info;

    public RoomLRSUnPrepareAttachment(int second) {
        super(7000, second);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Each parse replaces the previous info instead of merging with it.
        info = jsonObject.toJavaObject(LRSMicPrepareInfo.class);
    }

    public LRSMicPrepareInfo getInfo() {
        return info;
    }
}
