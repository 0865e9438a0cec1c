/*
 * Carries an emoticon message with the fixed first and second values 91 and 911. The data object
 * maps directly onto an EmoticonReceiveInfo in both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;

/**
 * 文件描述：表情消息
 */

public class EmoticonAttachment extends CustomAttachment {

    public EmoticonReceiveInfo receiveInfo;

    public EmoticonAttachment() {
        super(91, 911);
    }

    @Override
    protected void parseData(JSONObject data) {
        // toJavaObject maps every key in data onto EmoticonReceiveInfo properties by name.
        receiveInfo = data.toJavaObject(EmoticonReceiveInfo.class);
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSON.toJSON(receiveInfo);
    }

}
