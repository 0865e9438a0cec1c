/*
 * Reports a change in a KTV song's state together with the operator's nick. packData always writes
 * all six keys: uid, songId, songName, optNick, zgSongId and time. parseData copies only the keys
 * actually present, so a partial payload leaves the other fields at their previous values, which
 * are null or 0 on a new object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class KtvSongStateNotifyAttachment extends CustomAttachment {

    //用户信息
    private long uid;
    private String songId;
    private String songName;
    private String zgSongId;
    private long time;
    private String optNick;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getOptNick() {
        return optNick;
    }

    public void setOptNick(String optNick) {
        this.optNick = optNick;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public KtvSongStateNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Each key is checked before it is read, so a missing field keeps its value instead of
        // being overwritten with null.
        if(data.containsKey("songId")){
            songId = data.getString("songId");
        }

        if(data.containsKey("zgSongId")){
            zgSongId = data.getString("zgSongId");
        }

        if(data.containsKey("songName")){
            songName = data.getString("songName");
        }

        if(data.containsKey("optNick")){
            optNick = data.getString("optNick");
        }

        if(data.containsKey("time")){
            // The guard also matters for the longs, because getLong returns a Long that would fail
            // to unbox into the primitive field when the key is absent.
            time = data.getLong("time");
        }

        if(data.containsKey("uid")){
            // Example: a payload holding songId s1 and time 5 sets only those two fields and
            // leaves uid at 0.
            uid = data.getLong("uid");
        }
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("songId", songId);
        data.put("songName", songName);
        data.put("optNick", optNick);
        data.put("zgSongId", zgSongId);
        data.put("time", time);
        return data;
    }
}
