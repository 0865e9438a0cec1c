/*
 * Werewolf-game attachment of first type 7000 that carries speaking-order details as a single
 * LRSInfo.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 狼人杀 推送发言顺序
 */
public class RoomLRSSpeechAttachment extends CustomAttachment {

    private LRSInfo info;

    public RoomLRSSpeechAttachment(int secondType) {
        super(7000, secondType);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Maps the whole payload onto one LRSInfo, so fields such as speakSecond and nextSpeak
        // come straight from matching keys.
        info = data.toJavaObject(LRSInfo.class);
    }


    public LRSInfo getInfo() {
        return info;
    }
}
