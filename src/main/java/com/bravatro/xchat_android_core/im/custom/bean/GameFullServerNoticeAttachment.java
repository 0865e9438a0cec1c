/*
 * Holds a server-wide notice about a game gift, under caller-chosen codes. It stores the sender
 * avatar, gift icon, room uid and id, text, banner MP4 and SVGA animation URLs, timings and three
 * display flags. parseData fills every field from the JSON, and packData writes all of them back
 * under the same keys, so a packed notice parses back to the same values. The setters let a sender
 * build the notice before packing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 包库全服通知
 */
public class GameFullServerNoticeAttachment extends CustomAttachment {

    /**
     * 礼物赠送人头像
     */
    private String sendUserAvatar;
    /**
     * 礼物图片
     */
    private String giftIcon;
    /**
     * 房主uid
     */
    private Long roomUid;
    /**
     * 房间id
     */
    private Long roomId;
    /**
     * 文案描述
     */
    private String content;
    /**
     * 直播间横幅动画
     */
    private String bannerMp4Url;
    /**
     * 公屏礼物动画
     */
    private String svga;
    /**
     * 排名礼物的svgaUrl
     */
    private String matchSvgaUrl;
    /**
     * 动画时长
     */
    private Integer duration;
    /**
     * 文本滚动时间
     */
    private Integer textScrollTime;
    /**
     * 是否黑色字体
     */
    private boolean isBlack = false;
    /**
     * 是否跳转房间
     */
    private boolean isSkipRoom = true;
    /**
     * 是否密码房
     */
    private boolean isLockRoom = false;

    /**
     * Both codes come from the caller; the class fixes neither of them itself.
     */
    public GameFullServerNoticeAttachment(int main, int second) {
        super(main, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // There is no null check, so data must be non-null. roomUid and roomId stay boxed, so
        // missing keys leave them null rather than throwing.
        sendUserAvatar = data.getString("sendUserAvatar");
        giftIcon = data.getString("giftIcon");
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        content = data.getString("content");
        bannerMp4Url = data.getString("bannerMp4Url");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue turns a missing duration or textScrollTime into 0 rather than null, even
        // though both fields are Integer.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        // isBlack and isSkipRoom come from getBoolean and fall back to false and true when absent.
        // Their initial values of false and true last only until a parse. isLockRoom uses
        // getBooleanValue and becomes false when absent.
        isBlack = Boolean.TRUE.equals(data.getBoolean("isBlack"));
        isSkipRoom = !Boolean.FALSE.equals(data.getBoolean("isSkipRoom"));
        isLockRoom = data.getBooleanValue("isLockRoom");
    }

    @Override
    protected JSONObject packData() {
        // The keys mirror those read in parseData, so the receiving parse finds the same names.
        JSONObject data = new JSONObject();
        data.put("sendUserAvatar", sendUserAvatar);
        data.put("giftIcon", giftIcon);
        data.put("roomUid", roomUid);
        data.put("roomId", roomId);
        data.put("content", content);
        data.put("bannerMp4Url", bannerMp4Url);
        data.put("svga", svga);
        data.put("duration", duration);
        data.put("matchSvgaUrl", matchSvgaUrl);
        data.put("textScrollTime", textScrollTime);
        data.put("isBlack", isBlack);
        data.put("isSkipRoom", isSkipRoom);
        data.put("isLockRoom", isLockRoom);
        return data;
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

    /**
     * Returns null when roomUid was absent from the parsed JSON or was never set.
     */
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

    /**
     * After a parse without the key this returns 0, not null, but it returns null on an object
     * built with the constructor and never set.
     */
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
