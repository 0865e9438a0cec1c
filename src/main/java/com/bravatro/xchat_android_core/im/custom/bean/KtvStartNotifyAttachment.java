/*
 * Announces the start of a KTV song and carries songId, zgSongId and startTime. packData writes
 * all three keys every time. parseData copies only the keys present in the payload, so absent ones
 * keep their current values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class KtvStartNotifyAttachment extends CustomAttachment {

    private String zgSongId;
    private long startTime;
    private String songId;

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The subtype comes from the caller, while the first value is fixed at 1200 as in the other
     * KTV attachments.
     */
    public KtvStartNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if(data.containsKey("songId")){
            songId = data.getString("songId");
        }

        if(data.containsKey("zgSongId")){
            zgSongId = data.getString("zgSongId");
        }

        if(data.containsKey("startTime")){
            // This read is guarded because getLong gives a Long, and unboxing a missing value into
            // the primitive startTime would throw.
            startTime = data.getLong("startTime");
        }
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("zgSongId", zgSongId);
        data.put("startTime", startTime);
        data.put("songId", songId);
        return data;
    }
}
