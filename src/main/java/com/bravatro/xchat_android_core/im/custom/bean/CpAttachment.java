/*
 * Base of the CP attachments: fixes the first value at 100001, lets subclasses choose the second,
 * and reads cpStatus from the data.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class CpAttachment extends CustomAttachment {

    public long cpStatus;

    public CpAttachment(int second) {
        super(100001, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // getLong returns null for an absent key, and unboxing that into the long throws. The
            // catch logs the data and message, and cpStatus keeps its value.
            this.cpStatus = data.getLong("cpStatus");
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    public long getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(long cpStatus) {
        this.cpStatus = cpStatus;
    }
}
