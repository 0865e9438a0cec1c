/*
 * Parses the whole JSON body of a 7000-type custom attachment into one LRSWerewolfVoteConfirmInfo,
 * which getInfo returns; the field stays null until parseData runs.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomLRSWerewolfVoteConfirmAttachment extends CustomAttachment {
    private LRSWerewolfVoteConfirmInfo info;

    public RoomLRSWerewolfVoteConfirmAttachment(int second) {
        super(7000, second);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // A later parse overwrites the earlier info.
        info = jsonObject.toJavaObject(LRSWerewolfVoteConfirmInfo.class);
    }

    public LRSWerewolfVoteConfirmInfo getInfo() {
        return info;
    }
}
