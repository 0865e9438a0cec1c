/*
 * Custom IM attachment with types 2001 and 20012 for a broadcast of a gift-game match. parseData
 * reads avatars, room ids, text, animation URLs, timings and three flags from the message JSON.
 * Missing keys give null for strings and Longs, 0 for durations and false for the flags, except
 * isSkipRoom, which defaults to true. The accessors only read and write those fields.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RapportGameNotifyAttachment extends CustomAttachment {

    /**送礼人头像*/
    private String  sendUserAvatar;
    /**接收人头像*/
    private String  targetUserAvatar;
    /**房间UID*/
    private Long    roomUid;
    /**
     * Kept apart from roomUid; both are nullable Longs.
     */
    private Long    roomId;
    /**播报内容*/
    private String  content;
    /**Mp4动画地址*/
    private String  bannerMp4Url;
    /**底部 svga动画地址*/
    private String  svga;
    /**匹配Svga动画地址*/
    private String  matchSvgaUrl;
    /**当前动画展示时长*/
    private Integer duration;
    /**滚动时长*/
    private Integer textScrollTime;
    /**全局播报*/
    private boolean isBlack = false;
    /**是否跳转 */
    private boolean isSkipRoom = true;
    /**
     * 任意房内锁定跳转效果，用于区分无锁
     */
    private boolean isLockRoom = false;

    public RapportGameNotifyAttachment() {
        // Fixes the first and second types passed to CustomAttachment for every instance.
        super(2001, 20012);
    }

    /**
     * 解析数据
     */
    @Override
    protected void parseData(JSONObject data) {
        // fastjson getString returns null for an absent key, so any of these string fields may be
        // null after parsing.
        this.sendUserAvatar = data.getString("sendUserAvatar");
        this.targetUserAvatar = data.getString("targetUserAvatar");
        // getLong returns a boxed Long, null when the key is absent; unboxing these getters
        // without a check can throw NullPointerException.
        this.roomUid = data.getLong("roomUid");
        this.roomId = data.getLong("roomId");
        this.content = data.getString("content");

        this.bannerMp4Url = data.getString("bannerMp4Url");
        this.svga = data.getString("svga");
        this.matchSvgaUrl = data.getString("matchSvgaUrl");
        // getIntValue gives 0 for a missing key, so after parsing duration and textScrollTime are
        // never null, though the setters still accept null.
        this.duration = data.getIntValue("duration");
        this.textScrollTime = data.getIntValue("textScrollTime");
        // getBooleanValue treats a missing key as false.
        this.isBlack = data.getBooleanValue("isBlack");
        // Absent or null reads as true and only an explicit false turns it off: missing gives
        // true, true gives true, false gives false.
        this.isSkipRoom = !Boolean.FALSE.equals(data.getBoolean("isSkipRoom"));
        // Missing key gives false, keeping the room unlocked by default.
        this.isLockRoom = data.getBooleanValue("isLockRoom");
    }

    /**
     * 送礼人头像
     */
    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    /**
     * 送礼人头像
     */
    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }
    /**
     * 接收人头像
     */
    public String getTargetUserAvatar() {
        return targetUserAvatar;
    }
    /**
     * 接收人头像
     */
    public void setTargetUserAvatar(String targetUserAvatar) {
        this.targetUserAvatar = targetUserAvatar;
    }
    /**
     * 房间UID
     */
    public Long getRoomUid() {
        return roomUid;
    }
    /**
     * 房间UID
     */
    public void setRoomUid(Long roomUid) {
        this.roomUid = roomUid;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
    /**
     * 播报内容
     */
    public String getContent() {
        return content;
    }
    /**
     * 播报内容
     */
    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Mp4动画地址
     */
    public String getBannerMp4Url() {
        return bannerMp4Url;
    }
    /**
     * Mp4动画地址
     */
    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }
    /**
     * 底部 svga动画地址
     */
    public String getSvga() {
        return svga;
    }
    /**
     * 底部 svga动画地址
     */
    public void setSvga(String svga) {
        this.svga = svga;
    }
    /**
     * 匹配Svga动画地址
     */
    public String getMatchSvgaUrl() {
        return matchSvgaUrl;
    }
    /**
     * 匹配Svga动画地址
     */
    public void setMatchSvgaUrl(String matchSvgaUrl) {
        this.matchSvgaUrl = matchSvgaUrl;
    }
    /**
     * 当前动画展示时长
     */
    public Integer getDuration() {
        return duration;
    }
    /**
     * 当前动画展示时长
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }
    /**
     * 滚动时长
     */
    public Integer getTextScrollTime() {
        return textScrollTime;
    }
    /**
     * 滚动时长
     */
    public void setTextScrollTime(Integer textScrollTime) {
        this.textScrollTime = textScrollTime;
    }
    /**
     * 全局播报
     */
    public boolean isBlack() {
        return isBlack;
    }
    /**
     * 全局播报
     */
    public void setBlack(boolean black) {
        // Writes the same field that parseData fills from "isBlack".
        isBlack = black;
    }
    /**
     * 跳转
     */
    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    /**
     * 跳转
     */
    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    /**
     * Defaults to false both on construction and when the key is missing.
     */
    public boolean isLockRoom() {
        return isLockRoom;
    }

    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }
}
