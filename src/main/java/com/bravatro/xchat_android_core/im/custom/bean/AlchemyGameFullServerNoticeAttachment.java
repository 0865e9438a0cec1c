/*
 * Carries the payload of a full-server notice for the alchemy game: sender avatar, gift icon, room
 * ids, text, banner media URLs, display timing and three room flags. The messaging layer calls
 * parseData with the incoming JSON object to fill the fields, and packData to turn them back into
 * a JSON object with the same keys. Between those two calls, the getters and setters let other
 * code read or override values. parseData assigns every field on each call, so a second parse
 * replaces earlier values rather than merging with them.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 炼金游戏 全服通知自定义消息
 **/
public class AlchemyGameFullServerNoticeAttachment extends CustomAttachment {



    /**
     * Both ints go straight to CustomAttachment; this class keeps no copy of them.
     */
    public AlchemyGameFullServerNoticeAttachment(int type, int second) {
        super(type, second);
    }

    private String sendUserAvatar;
    private String giftIcon;
    private Long roomUid;
    private Long roomId;
    private String content;
    private String bannerMp4Url;
    /**
     * svga动画地址
     */
    private String svga;
    /**
     * 横幅时长（毫秒）
     */
    private Integer duration;

    /**
     * matchSvgaUrl
     * 某个 “神” 询撮合中
     */
    private String matchSvgaUrl;

    /**
     * TextScrollTime
     * 文字滚动时间
     */
    private Integer textScrollTime;


    /**
     * isBlack：是否是黑名单 true:是
     *
     * isSkipRoom：是否跳房间 true:是
     *
     * isLockRoom：是否加密房间
     */
    private boolean isBlack = false;

    /**
     * Defaults to true, and unlike the other two flags it keeps that default when the incoming
     * JSON has no isSkipRoom key, because parseData only assigns it when getBoolean returns
     * non-null.
     */
    private boolean isSkipRoom = true;
    private boolean isLockRoom = false;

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

    @Override
    protected void parseData(JSONObject data) {
        sendUserAvatar = data.getString("sendUserAvatar");
        giftIcon = data.getString("giftIcon");
        // getLong keeps null when roomUid or roomId is absent, so callers of getRoomUid and
        // getRoomId must handle null before unboxing.
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        content = data.getString("content");
        bannerMp4Url = data.getString("bannerMp4Url");
        svga = data.getString("svga");
        matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue yields 0 for a missing or null key, so after parsing duration and
        // textScrollTime are never null even though they are Integer; for example, a payload
        // without duration gives 0 ms.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        // getBooleanValue yields false for a missing key, so every parse resets isBlack and
        // isLockRoom to false unless the payload says otherwise, overwriting any value set
        // earlier.
        isBlack = data.getBooleanValue("isBlack");
        // 缺少字段时保留默认值
        Boolean skipRoom = data.getBoolean("isSkipRoom");
        if (skipRoom != null) {
            isSkipRoom = skipRoom;
        }
        isLockRoom = data.getBooleanValue("isLockRoom");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // The keys mirror those read in parseData, so a packed object parses back to the same
        // values.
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
        // isSkipRoom is always written, so a repacked message carries an explicit true or false
        // and does not depend on the receiver's default.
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


    public boolean isLockRoom() {
        return isLockRoom;
    }

    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }
}
