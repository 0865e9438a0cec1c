/*
 * Describes a room banner event under codes 56 and 568: room ids, a nickname, message text, image,
 * effect and MP4 URLs, timing values and display flags. parseData copies each key into a field,
 * cleaning the nickname first, and packData writes fields back for sending. Getters expose the
 * values for display code, and only the lock-room flag and MP4 URL have setters.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class FmRoomPushRankOneAttachment extends CustomAttachment {

    private long roomUid;
    private long roomId;
    private String nick;//昵称
    private String msg;//消息内容
    private String imgUrl;//图片
    private String svgUrl;//特效地址
    private String clearDataMsg;
    private int duration; //动画展示时长
    private int textScrollTime;//播放时间--文字滚动时间
    private int referenceType;//文字参考类型
    private boolean isSkipRoom;//是否跳转直播间
    private boolean isBlack;//是否黑色字体
    private boolean isLockRoom;//是否密码房
    private String bannerMp4Url;

    public FmRoomPushRankOneAttachment() {
        super(56, 568);
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must be non-null, and roomUid, roomId, isSkipRoom and isBlack must be present.
        // Their boxed values are unboxed into primitives, so a missing key throws
        // NullPointerException.
        super.parseData(data);
        roomUid = data.getLong("roomUid");
        roomId = data.getLong("roomId");
        // The nickname passes through RegexUtil.getPrintableString before it is stored, so the
        // stored value may differ from the raw JSON string.
        nick = RegexUtil.getPrintableString(data.getString("nick"));
        msg = data.getString("msg");
        imgUrl = data.getString("imgUrl");
        svgUrl = data.getString("svgUrl");
        clearDataMsg = data.getString("clearDataMsg");
        // The value getters turn missing integers into 0 and a missing isLockRoom into false
        // instead of throwing.
        duration = data.getIntValue("duration");
        textScrollTime = data.getIntValue("textScrollTime");
        referenceType = data.getIntValue("referenceType");
        isSkipRoom = data.getBoolean("isSkipRoom");
        isBlack = data.getBoolean("isBlack");
        isLockRoom = data.getBooleanValue("isLockRoom");
        bannerMp4Url  = data.getString("bannerMp4Url");
    }

    @Override
    protected JSONObject packData() {
        JSONObject result = new JSONObject();
        result.put("roomUid", roomUid);
        result.put("roomId", roomId);
        result.put("nick", nick);
        result.put("msg", msg);
        result.put("imgUrl", imgUrl);
        result.put("svgUrl", svgUrl);
        result.put("clearDataMsg", clearDataMsg);
        result.put("duration", duration);
        result.put("textScrollTime", textScrollTime);
        result.put("referenceType", referenceType);
        result.put("isSkipRoom",isSkipRoom);
        result.put("isBlack",isBlack);
        result.put("isLockRoom", isLockRoom);
        result.put("bannerMp4Url", bannerMp4Url);
        return result;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public String getMsg() {
        return msg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public String getClearDataMsg() {
        return clearDataMsg;
    }

    public int getDuration() {
        return duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public boolean isBlack() {
        return isBlack;
    }


    public boolean isLockRoom() {
        return isLockRoom;
    }

    /**
     * This is the only flag with a setter, and the next parseData call overwrites it.
     */
    public void setLockRoom(boolean lockRoom) {
        isLockRoom = lockRoom;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }
}
