/*
 * Carries a VIP room broadcast with display data. It includes user identity and avatar, room uid
 * and id, content text, svga and matched svga addresses, a banner MP4 address, play and scroll
 * durations, VIP id and name, and three flags. parseData copies each key into a private field,
 * passing only nick through RegexUtil.getPrintableString. packData rebuilds a JSONObject from the
 * fields. The getters and setters are plain accessors with no checks.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class VipRoomOpenAttachment extends CustomAttachment {

    //顶部横条 MP4 地址
    private String bannerMp4Url;
    /**
     * duration : svga播放时长
     * textScrollTime : 横幅滚动时长
     */
    private long uid;
    private long erbanNo;
    private String nick;
    private long roomUid;
    private long roomId;
    private String avatar;
    private String content;
    private String svga;
    private String matchSvgaUrl;
    /**
     * duration and textScrollTime are stored as plain ints with no unit conversion anywhere in
     * this class.
     */
    private int duration;
    private int textScrollTime;
    private int vipId;
    private String vipName;
    private boolean isSkipRoom;
    private boolean isBlack;
    /*** 是否是锁房，false-非锁房，true-是锁房*/
    private boolean isLockRoom;

    /**
     * The class fixes no type number of its own; both are taken from the caller.
     */
    public VipRoomOpenAttachment(int first, int second) {
        super(first, second);
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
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

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * The boolean accessors drop the field's is prefix, JavaBean style. So
     * isSkipRoom()/setSkipRoom() describe a property named skipRoom, and the same holds for black
     * and lockRoom.
     */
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
        return isLockRoom;
    }

    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong results are unboxed into primitive fields, so uid, erbanNo, roomUid and roomId
        // are expected in every payload.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // nick alone goes through RegexUtil.getPrintableString before storing. The field holds
        // whatever that helper returns, and packData later sends that stored form.
        nick = RegexUtil.getPrintableString(data.getString("nick"));
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        // The string keys use getString, so a missing key simply gives null.
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue turns a missing number into 0. A payload without duration therefore reads as
        // duration 0, and likewise textScrollTime and vipId.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        vipId = data.getIntValue("vipId");
        vipName = data.getString("vipName");
        // isSkipRoom and isBlack use getBoolean, whose boxed result is unboxed into the field, so
        // these keys are expected to be present.
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
        // getBooleanValue yields false when the key is absent, so a payload without isLockRoom
        // reads as an unlocked room.
        isLockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url = data.getString("bannerMp4Url");
    }

    @Override
    protected JSONObject packData() {
        // A fresh object is built on each call, with primitives boxed as they are put. Null string
        // fields are omitted by fastjson when it serialises by default.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("erbanNo", erbanNo);
        jsonObject.put("nick", nick);
        jsonObject.put("roomUid", roomUid);
        jsonObject.put("roomId", roomId);
        jsonObject.put("avatar", avatar);
        jsonObject.put("content", content);
        jsonObject.put("svga", svga);
        jsonObject.put("matchSvgaUrl", matchSvgaUrl);
        jsonObject.put("duration", duration);
        jsonObject.put("textScrollTime", textScrollTime);
        jsonObject.put("vipId", vipId);
        jsonObject.put("vipName", vipName);
        jsonObject.put("isSkipRoom", isSkipRoom);
        jsonObject.put("isBlack", isBlack);
        jsonObject.put("isLockRoom", isLockRoom);
        jsonObject.put("bannerMp4Url", bannerMp4Url);
        return jsonObject;
    }
}
