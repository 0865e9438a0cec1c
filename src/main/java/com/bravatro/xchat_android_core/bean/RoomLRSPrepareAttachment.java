/*
 * Werewolf-game attachment of first type 7000 whose payload is a JSON object keyed by seat
 * position, each value a LRSMicPrepareInfo.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.HashMap;

/**
 * 狼人杀 是否准备
 */
public class RoomLRSPrepareAttachment extends CustomAttachment {

    /**
     * Final and never cleared, so calling parseData twice merges the second payload into the
     * first.
     */
    private final HashMap<Integer, LRSMicPrepareInfo> map = new HashMap<>();

    public RoomLRSPrepareAttachment(int secondType) {
        super(7000, secondType);
    }

    @Override
    protected void parseData(JSONObject data) {
        for (String key : data.keySet()) {
            // Keys must be decimal integers, for example "3" becomes seat 3; a non-numeric key
            // throws NumberFormatException.
            int pos = Integer.parseInt(key);
            LRSMicPrepareInfo micPrepareInfo = data.getJSONObject(key).toJavaObject(LRSMicPrepareInfo.class);
            // A key repeated across parses overwrites the earlier entry for that position.
            map.put(pos, micPrepareInfo);
        }
    }

    /**
     * Returns the live map, not a copy, so callers' changes affect this attachment.
     */
    public HashMap<Integer, LRSMicPrepareInfo> getLRSPrepareMicMap() {
        return map;
    }
}
