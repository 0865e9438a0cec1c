/*
 * Reads a New Year activity notice into a NewYearDayInfo under a fixed code pair, binding the
 * payload with fastjson's toJavaObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.NewYearDayInfo;

/**
* @describe 春节活动自定义消息
*/
public class NewYearDayActivityAttachment extends CustomAttachment {

    private NewYearDayInfo info;

    @Override
    protected void parseData(JSONObject data) {
        // Each parse replaces any previously read info.
        info = data.toJavaObject(NewYearDayInfo.class);
    }

    public NewYearDayActivityAttachment() {
        super(3, 35);
    }

    public NewYearDayInfo getInfo() {
        return info;
    }
}
