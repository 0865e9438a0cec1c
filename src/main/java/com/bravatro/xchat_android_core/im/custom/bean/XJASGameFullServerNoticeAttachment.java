/*
 * Carries a server-wide notice as a custom IM attachment. parseData fills the fields from the
 * received JSON object, and packData builds a new one with the same keys. The getters and setters
 * expose the fields to the rest of the app. One payload holds room identity, media links, timing
 * values and three room flags. parseData overwrites every field except isBlack and isSkipRoom,
 * which keep their initial values when their keys are absent; otherwise the initial values only
 * hold for instances built locally and filled through setters.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class XJASGameFullServerNoticeAttachment extends CustomAttachment {

    //    赠送人头像 ：sendUserAvatar
    private String sendUserAvatar;
    //     物品icon：giftIcon
    private String giftIcon;
    //     房主uid：roomUid
    private Long roomUid;
    //     房间Id：roomId
    private Long roomId;
    //     内容：content
    private String content;
    //    背景mp4 :bannerMp4Url
    private String bannerMp4Url;
    //    svgaUrl :svga
    private String svga;
    //     适配mp4 ：matchSvgaUrl
    private String matchSvgaUrl;
    //     mp4播放时间
    private Integer duration;
    //     内容滚动时间
    private Integer textScrollTime;
    //是否拉黑房主：isBlack
    private boolean isBlack = false;
    //是否跳转到直播间：isSkipRoom
    private boolean isSkipRoom = true;
    //是否锁房 :isLockRoom
    private boolean isLockRoom = false;

    /**
     * Passes type and first to CustomAttachment unchanged and adds no checks of its own, so the
     * caller decides both values.
     */
    public XJASGameFullServerNoticeAttachment(int type, int first) {
        super(type, first);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each getString leaves its field null when the key is absent. getLong likewise yields
        // null for the two id fields, and declaring them as Long lets them hold that null.
        sendUserAvatar = data.getString("sendUserAvatar");
        giftIcon = data.getString("giftIcon");
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        content = data.getString("content");
        bannerMp4Url = data.getString("bannerMp4Url");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue yields 0 for a missing key, so after parsing, duration and textScrollTime
        // are never null even though the fields are Integer. For example, a payload without
        // duration reads back as 0.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        isBlack = data.getBoolean("isBlack") != null ? data.getBoolean("isBlack") : isBlack;
        isSkipRoom = data.getBoolean("isSkipRoom") != null ? data.getBoolean("isSkipRoom") : isSkipRoom;
        // getBooleanValue turns a missing isLockRoom key into false, which matches the field's
        // initial value.
        isLockRoom = data.getBooleanValue("isLockRoom");
    }

    @Override
    protected JSONObject packData() {
        // Writes exactly the thirteen keys parseData reads, so a field added to one method must
        // also be added to the other for the notice to survive a pack and parse round trip.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sendUserAvatar", sendUserAvatar);
        jsonObject.put("giftIcon", giftIcon);
        jsonObject.put("roomUid", roomUid);
        jsonObject.put("roomId", roomId);
        jsonObject.put("content", content);
        jsonObject.put("bannerMp4Url", bannerMp4Url);
        jsonObject.put("svga", svga);
        jsonObject.put("duration", duration);
        jsonObject.put("matchSvgaUrl", matchSvgaUrl);
        jsonObject.put("textScrollTime", textScrollTime);
        jsonObject.put("isBlack", isBlack);
        jsonObject.put("isSkipRoom", isSkipRoom);
        jsonObject.put("isLockRoom", isLockRoom);
        return jsonObject;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public Long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(Long roomUid) {
        this.roomUid = roomUid;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(Integer textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public boolean isLockRoom() {
        return isLockRoom;
    }

    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }
}
