/*
 * Carries an FmAudienceResult update with the fixed first and second values 880 and 881. The whole
 * data object becomes the bean through JsonUtil and is packed back the same way.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;

public class FmAudienceUpdateAttachment extends CustomAttachment {
    public FmAudienceResult getFmData() {
        return fmData;
    }

    private FmAudienceResult fmData;

    public FmAudienceUpdateAttachment() {
        super(880, 881);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Null data leaves fmData unchanged, null on a first parse.
        if (data != null) {
            fmData = JsonUtil.fromJson(data.toJSONString(), FmAudienceResult.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(fmData));
    }
}
