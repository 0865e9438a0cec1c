/*
 * Carries a KTV song's details as a flat payload, with the code pair chosen by the caller.
 * parseData maps the whole payload onto MusicInfo with JsonUtil. packData writes an explicit list
 * of thirteen keys by hand, so only those keys are sent even if MusicInfo holds more fields. A
 * song sent and parsed back therefore keeps only those thirteen values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;

public class MusicInfoAttachment extends CustomAttachment {

    private MusicInfo musicInfo;

    public MusicInfoAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Replaces any earlier song, binding every payload key by name onto MusicInfo.
        musicInfo = JsonUtil.fromJson(data.toJSONString(), MusicInfo.class);
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // With no music info set, the payload is an empty object rather than null, so packing
        // needs no song to be set.
        if (musicInfo != null) {
            jsonObject.put("userNick", musicInfo.getUserNick());
            jsonObject.put("avatar", musicInfo.getAvatar());
            jsonObject.put("cover", musicInfo.getCover());
            jsonObject.put("duration", musicInfo.getDuration());
            // Both the raw duration and its preformatted text are sent.
            jsonObject.put("durationFormat", musicInfo.getDurationFormat());
            jsonObject.put("musicId", musicInfo.getMusicId());
            jsonObject.put("musicName", musicInfo.getMusicName());
            jsonObject.put("musicUrl", musicInfo.getMusicUrl());
            jsonObject.put("operationNick", musicInfo.getOperationNick());
            jsonObject.put("operationUid", musicInfo.getOperationUid());
            jsonObject.put("singer", musicInfo.getSinger());
            jsonObject.put("uid", musicInfo.getUid());
            jsonObject.put("uploader", musicInfo.getUploader());
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Includes the superclass code pair alongside the song for logging.
        return "MusicInfoAttachment{" +
                "musicInfo=" + musicInfo +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}
