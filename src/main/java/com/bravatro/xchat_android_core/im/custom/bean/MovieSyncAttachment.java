/*
 * Carries a movie sync state and the sender's uid in one flat JSON payload. parseData maps the
 * whole payload onto MovieSyncInfo with JsonUtil and reads senderUid separately. packData
 * serialises MovieSyncInfo first and then adds senderUid to that same object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;

/**
 * @describe 影片同步自定义IM消息
 */
public class MovieSyncAttachment extends CustomAttachment {
    public MovieSyncInfo movieSyncInfo;
    public long senderUid;

    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) return;
        movieSyncInfo = JsonUtil.fromJson(data.toJSONString(), MovieSyncInfo.class);
        senderUid = data.getLong("senderUid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // With no info set, the payload holds only senderUid.
        if (movieSyncInfo != null) {
            jsonObject = JSONObject.parseObject(JsonUtil.toJson(movieSyncInfo));
        }
        jsonObject.put("senderUid", senderUid);
        return jsonObject;
    }

    public MovieSyncAttachment(int first, int second) {
        super(first, second);
    }
}
