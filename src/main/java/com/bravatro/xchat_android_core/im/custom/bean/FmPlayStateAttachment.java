/*
 * Decodes a play-state message under codes 880 and 883: a room id, a status, a list of user ids, a
 * random-radio flag, and a play room id with its token. parseData reads them from the JSON, and
 * packData writes them back with the id list nested as a JSON string.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class FmPlayStateAttachment extends CustomAttachment {

    private long roomId;
    private List<Long> uids;
    // 广播间状态：1-开始
    private int state;
    // 随机电台
    private boolean isRandomRadio;

    /**
     * Only status 1 counts as playing; every other value, including 0, reads as not playing.
     */
    public boolean isPlay() {
        return state == 1;
    }

    public long getRoomId() {
        return roomId;
    }

    public List<Long> getUids() {
        return uids;
    }

    public boolean isRandomRadio() {
        return isRandomRadio;
    }
    public String playToken;
    public long playRoomId;

    public FmPlayStateAttachment() {
        super(880, 883);
    }

    @Override
    protected void parseData(JSONObject data) {
        if (null != data) {
            // playRoomUid and status use boxed getters, so a message missing either key throws on
            // unboxing. The later fields use value getters that default to false or 0, and the
            // token becomes null.
            roomId = data.getLong("playRoomUid");
            state = data.getInteger("status");
            String roomMicUid = data.getString("roomMicUid");
            if (!TextUtils.isEmpty(roomMicUid)) {
                uids = JSON.parseObject(roomMicUid, new TypeReference<List<Long>>() {});
            }
            isRandomRadio = data.getBooleanValue("isRandomRadio");
            playRoomId = data.getLongValue("playRoomId");
            playToken = data.getString("playToken");
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (!ListUtils.isListEmpty(uids)) {
            data.put("roomMicUid", JSON.toJSONString(uids));
        }
        data.put("playRoomUid", roomId);
        data.put("status", state);
        data.put("isRandomRadio", isRandomRadio);
        data.put("playRoomId",playRoomId);
        data.put("playToken",playToken);
        return data;
    }
}
