/*
 * Werewolf-game attachment of first type 7000 whose payload maps straight onto LRSGameOverInfo.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 狼人杀 游戏结束的信息
 */
public class RoomLRSGameOverAttachment extends CustomAttachment {

    private LRSGameOverInfo info;

    public RoomLRSGameOverAttachment(int secondType) {
        super(7000, secondType);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Maps the whole data object, so the JSON keys must match the result and roles fields.
        info = data.toJavaObject(LRSGameOverInfo.class);
    }

    public LRSGameOverInfo getInfo() {
        return info;
    }
}
