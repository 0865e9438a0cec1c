/*
 * Carries a list of user ids under codes 880 and 884, sent as a JSON array encoded inside a string
 * field named "roomMicUid". parseData decodes that string into the list, and packData re-encodes
 * it the same way.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class FmPlayMicroUpdateAttachment extends CustomAttachment {

    private List<Long> uids;

    public List<Long> getUids() {
        return uids;
    }

    public FmPlayMicroUpdateAttachment() {
        super(880, 884);
    }

    @Override
    protected void parseData(JSONObject data) {
        if (null != data) {
            String roomMicUid = data.getString("roomMicUid");
            // An empty or missing string leaves uids unchanged, which is null on a fresh object,
            // so callers of getUids must handle null.
            if (!TextUtils.isEmpty(roomMicUid)) {
                uids = JSON.parseObject(roomMicUid, new TypeReference<List<Long>>() {});
            }
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (!ListUtils.isListEmpty(uids)) {
            data.put("roomMicUid", JSON.toJSONString(uids));
        }
        return data;
    }
}
