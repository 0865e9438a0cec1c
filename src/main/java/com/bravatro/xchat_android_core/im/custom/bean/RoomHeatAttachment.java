/*
 * Carries a room heat-ranking update: room id, owner uid, heat score, rank, an optional tag and a
 * timestamp. The type and subtype come from the caller. packData writes the same six keys that
 * parseData reads, so a packed attachment parses back to the same values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomHeatAttachment extends CustomAttachment {
    private long roomId;              // 房间ID
    private long roomUid;             // 房主UID
    private long heatScore;           // 热榜分数
    private int rank;                // 热榜排名
    private String roomTag;           // 房间标签（可选）
    private long timestamp;           // 时间戳

    public RoomHeatAttachment(int type, int second) {
        super(type, second);
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getHeatScore() {
        return heatScore;
    }

    /**
     * Takes an int and widens it into the long field, so scores beyond int range can only arrive
     * through parseData.
     */
    public void setHeatScore(int heatScore) {
        this.heatScore = heatScore;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long that is unboxed here, so roomId, roomUid, heatScore and
        // timestamp must be present in the JSON. rank instead defaults to 0 through getIntValue,
        // and roomTag to null.
        this.roomId = data.getLong("roomId");
        this.roomUid = data.getLong("roomUid");
        this.heatScore = data.getLong("heatScore");
        this.rank = data.getIntValue("rank");
        this.roomTag = data.getString("roomTag");
        this.timestamp = data.getLong("timestamp");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomId", roomId);
        data.put("roomUid", roomUid);
        data.put("heatScore", heatScore);
        data.put("rank", rank);
        data.put("roomTag", roomTag);
        data.put("timestamp", timestamp);
        return data;
    }
}
