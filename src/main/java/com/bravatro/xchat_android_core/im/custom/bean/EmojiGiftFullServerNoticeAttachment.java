/*
 * Carries a full-server notice for an emoji gift: sender avatar, gift icon, room ids, text, banner
 * and SVGA addresses, display timings and three room flags. The caller chooses both values for
 * CustomAttachment. parseData reads each field from a key of the same name, and packData writes
 * the same thirteen keys back, so packing then parsing keeps every value. The getters and setters
 * are the only other access to the private fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 文件描述：emoji表情礼物的全服信息
 */
public class EmojiGiftFullServerNoticeAttachment extends CustomAttachment {

    /**
     * 发送者头像
     */
    private String sendUserAvatar;
    /**
     * 礼物图像
     */
    private String giftIcon;
    /**
     * 房主Uid
     */
    private Long roomUid;
    /**
     * 房间Id
     */
    private Long roomId;
    /**
     * 信息文案
     */
    private String content;
    /**
     * 道具横幅
     */
    private String bannerMp4Url;
    /**
     * 通用SVGA
     */
    private String svga;
    /**
     * zip匹配对应的出生日期星象svga动画
     */
    private String matchSvgaUrl;

    /**
     * zip文件展示时间
     */
    private Integer duration;

    /**
     * 文字滚动一圈所需时长
     */
    private Integer textScrollTime;

    /**
     * 是否拉黑了用户
     */
    private boolean isBlack = false;

    /**
     * 是否可以跳转房间
     */
    private boolean isSkipRoom = true;

    /**
     * 是否上锁
     */
    private boolean isLockRoom = false;

    /**
     * Both values go unchanged to CustomAttachment, so the caller decides which message this
     * instance stands for.
     */
    public EmojiGiftFullServerNoticeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Unlike most attachments here, this one does not call super.parseData; only the keys
        // below are read.
        this.sendUserAvatar = data.getString("sendUserAvatar");
        this.giftIcon = data.getString("giftIcon");
        // roomUid and roomId are Long fields, so an absent key leaves them null instead of
        // throwing.
        this.roomUid = data.getLong("roomUid");
        this.roomId = data.getLong("roomId");
        this.content = data.getString("content");
        this.bannerMp4Url = data.getString("bannerMp4Url");
        this.svga = data.getString("svga");
        this.matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue returns 0 for an absent key. After parseData, duration and textScrollTime
        // are therefore 0 rather than null, even though the fields are Integer.
        this.duration = data.getIntValue("duration");
        this.textScrollTime = data.getIntValue("textScrollTime");
        // isBlack and isSkipRoom come from getBoolean and fall back to false and true when absent.
        this.isBlack = Boolean.TRUE.equals(data.getBoolean("isBlack"));
        this.isSkipRoom = !Boolean.FALSE.equals(data.getBoolean("isSkipRoom"));
        // getBooleanValue gives false for an absent key, so isLockRoom never throws here.
        this.isLockRoom = data.getBooleanValue("isLockRoom");
    }

    @Override
    protected JSONObject packData() {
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
     * Returns null when roomUid was absent from the parsed data or never set.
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
     * Returns null only before any parseData or setter call, and 0 when the parsed data lacked the
     * key.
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
