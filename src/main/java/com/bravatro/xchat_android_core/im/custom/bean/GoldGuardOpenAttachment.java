/*
 * Carries the broadcast sent when a gold guard is opened: the user, their room, display text,
 * animation and banner media, and timing values. The type codes are fixed at 56 and 564, so no
 * caller chooses them. parseData reads each field from its own key, and packData writes a JSON
 * object under those same key names. The lock flag is stored in lockRoom but read from the
 * "isLockRoom" key.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class GoldGuardOpenAttachment extends CustomAttachment {
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String content;
    private String svga;
    private int duration;
    private int textScrollTime;
    private boolean isSkipRoom;
    private boolean isBlack;
    private boolean lockRoom;

    private String matchSvgaUrl;
    private String bannerMp4Url;
    private long roomUid;
    private long roomId;

    /**
     * Fixed main type 56 and sub type 564 tie every instance of this class to a single message
     * kind.
     */
    public GoldGuardOpenAttachment() {
        super(56, 564);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getMatchSvgaUrl() {
        return matchSvgaUrl;
    }

    public void setMatchSvgaUrl(String matchSvgaUrl) {
        this.matchSvgaUrl = matchSvgaUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isLockRoom() {
        return lockRoom;
    }

    /**
     * The public setter keeps the isLockRoom name while the field is lockRoom; both refer to the
     * same flag.
     */
    public void setLockRoom(boolean isLockRoom) {
        lockRoom = isLockRoom;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long, so uid, erbanNo, roomUid and roomId must be present:
        // unboxing a missing key into a long throws NullPointerException.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // The nick is passed through RegexUtil.getPrintableString before it is stored; the other
        // text fields are kept exactly as received.
        nick = RegexUtil.getPrintableString(data.getString("nick"));
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue falls back to 0, so duration and textScrollTime may be absent without error.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        // getBoolean is boxed, so isSkipRoom and isBlack must be present. getBooleanValue on the
        // next line yields false when "isLockRoom" is missing.
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
        lockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url = data.getString("bannerMp4Url");
    }

    @Override
    protected JSONObject packData() {
        // Each field is written under the same key that parseData reads.
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("erbanNo", erbanNo);
        data.put("nick", nick);
        data.put("roomUid", roomUid);
        data.put("roomId", roomId);
        data.put("avatar", avatar);
        data.put("content", content);
        data.put("svga", svga);
        data.put("matchSvgaUrl", matchSvgaUrl);
        data.put("duration", duration);
        data.put("textScrollTime", textScrollTime);
        data.put("isSkipRoom", isSkipRoom);
        data.put("isBlack", isBlack);
        data.put("isLockRoom", lockRoom);
        data.put("bannerMp4Url", bannerMp4Url);
        return data;
    }
}
