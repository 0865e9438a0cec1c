/*
 * Carries a room-wide broadcast about a gift shown in a gift exhibition hall: who sent it, who
 * received it, which room and which gift, plus banner media and timing values. parseData reads
 * each field from its own key in the incoming JSON, and packData writes a JSON object under those
 * same key names. Nothing is derived: every value passes straight through, except the sender nick,
 * which is filtered first. A caller fills the object either from parseData or through its setters
 * before it is packed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class GiftExhibitionHallAttachment extends CustomAttachment {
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
    private boolean isLockRoom;

    private String matchSvgaUrl;
    private long giftId;//礼物id
    private String giftName;//礼物name
    private int giftStarLevel;//礼物等级
    private String giftPicUrl;//礼物图片
    private long recvUid;//被赠送用户id
    private long recvErbanNo;//被赠送用户号
    private String recvNick;//被赠送用户昵称
    private String recvAvatar;//被赠送用户头像
    private String bannerMp4Url;
    private long roomUid;
    private long roomId;

    /**
     * The main and sub type codes come from the caller and are passed unchanged to
     * CustomAttachment.
     */
    public GiftExhibitionHallAttachment(int main, int sub) {
        super(main, sub);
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

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftStarLevel() {
        return giftStarLevel;
    }

    public void setGiftStarLevel(int giftStarLevel) {
        this.giftStarLevel = giftStarLevel;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public long getRecvUid() {
        return recvUid;
    }

    public void setRecvUid(long recvUid) {
        this.recvUid = recvUid;
    }

    public long getRecvErbanNo() {
        return recvErbanNo;
    }

    public void setRecvErbanNo(long recvErbanNo) {
        this.recvErbanNo = recvErbanNo;
    }

    public String getRecvNick() {
        return recvNick;
    }

    public void setRecvNick(String recvNick) {
        this.recvNick = recvNick;
    }

    public String getRecvAvatar() {
        return recvAvatar;
    }

    public void setRecvAvatar(String recvAvatar) {
        this.recvAvatar = recvAvatar;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long, so uid, erbanNo, roomUid, roomId, giftId, recvUid and
        // recvErbanNo must be present: unboxing a missing key into a primitive long throws
        // NullPointerException.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // Only the sender nick goes through RegexUtil.getPrintableString; recvNick is stored
        // exactly as received.
        nick = RegexUtil.getPrintableString(data.getString("nick"));
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        avatar = data.getString("avatar");
        content = data.getString("content");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue yields 0 for a missing key, so duration and textScrollTime may be absent
        // without error.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        // getBoolean returns a boxed Boolean, so isSkipRoom and isBlack must be present.
        // isLockRoom uses getBooleanValue, which yields false when the key is missing.
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
        isLockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url = data.getString("bannerMp4Url");
        giftId = data.getLong("giftId");
        giftName = data.getString("giftName");
        // getInteger is boxed as well, so a missing giftStarLevel fails on unboxing.
        giftStarLevel = data.getInteger("giftStarLevel");
        giftPicUrl = data.getString("giftPicUrl");
        recvUid = data.getLong("recvUid");
        recvErbanNo = data.getLong("recvErbanNo");
        recvNick = data.getString("recvNick");
        recvAvatar = data.getString("recvAvatar");
    }

    @Override
    protected JSONObject packData() {
        // Each field is written under the same key that parseData reads, so a receiver that calls
        // parseData finds the values where it looks for them.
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
        data.put("isLockRoom", isLockRoom);
        data.put("bannerMp4Url", bannerMp4Url);
        data.put("giftId", giftId);
        data.put("giftName", giftName);
        data.put("giftStarLevel", giftStarLevel);
        data.put("giftPicUrl", giftPicUrl);
        data.put("recvUid", recvUid);
        data.put("recvErbanNo", recvErbanNo);
        data.put("recvNick", recvNick);
        data.put("recvAvatar", recvAvatar);
        return data;
    }
}
