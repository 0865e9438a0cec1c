/*
 * Parses the whole JSON body of a 7000-type custom attachment into one LRSVoteResultInfo, which
 * getInfo returns; the field stays null until parseData runs.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomLRSVoteResultAttachment extends CustomAttachment {
    private LRSVoteResultInfo info;

    public RoomLRSVoteResultAttachment(int second) {
        super(7000, second);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Each parse replaces the previous info instead of merging with it.
        info = jsonObject.toJavaObject(LRSVoteResultInfo.class);
    }

    public LRSVoteResultInfo getInfo() {
        return info;
    }
}
