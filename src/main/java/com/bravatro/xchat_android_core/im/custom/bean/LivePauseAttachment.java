/*
 * Carries a live-pause notice. The payload is bound to a LivePauseInfo through JsonUtil and
 * serialized back from it. getContent and getEndTime read through that object and fall back to an
 * empty string or 0 when nothing was parsed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;

/**
 * Desc 直播暂停
 */
public class LivePauseAttachment extends CustomAttachment {

    private LivePauseInfo mLivePauseInfo;

    public LivePauseAttachment() {
        super(56, 565);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Base parsing runs first even when data is null, and the early return then leaves
        // mLivePauseInfo null.
        if (data == null) {
            return;
        }
        mLivePauseInfo = JsonUtil.fromJson(data.toJSONString(), LivePauseInfo.class);
    }


    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(mLivePauseInfo));
    }


    /**
     * 获取提示文本
     */
    public String getContent() {
        if (mLivePauseInfo == null) {
            return "";
        }
        return mLivePauseInfo.getContent();
    }


    public long getEndTime() {
        if (mLivePauseInfo == null) {
            return 0;
        }
        return mLivePauseInfo.getEndTime();
    }


}
