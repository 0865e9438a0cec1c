/*
 * Carries a VIP notice about a user: uid, number, nick and avatar, a content text, and the VIP id,
 * name, level logo and image. parseData and packData use the same nine keys, so packing and then
 * parsing reproduces every field. Both type numbers come from the caller. The getters and setters
 * give plain access with no checks.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class VipSendFriendAttachment extends CustomAttachment {

    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String content;
    private int vipId;
    private String vipName;

    /*** vip等级图标*/
    private String vipLogo;

    /*** vip座驾图*/
    private String vipImg;

    /**
     * No type number is fixed here; the caller passes both.
     */
    public VipSendFriendAttachment(int first, int second) {
        super(first, second);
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

    public String getVipLogo() {
        return vipLogo;
    }

    public void setVipLogo(String vipLogo) {
        this.vipLogo = vipLogo;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }

    @Override
    protected void parseData(JSONObject data) {
        // uid and erbanNo come from getLong and are unboxed into long fields, so both keys are
        // expected in every payload.
        uid = data.getLong("uid");
        erbanNo = data.getLong("erbanNo");
        // nick is stored exactly as received, without the getPrintableString filtering
        // VipRoomOpenAttachment applies.
        nick = data.getString("nick");
        // The string keys may be absent; getString then yields null and the field is set to null.
        avatar = data.getString("avatar");
        content = data.getString("content");

        // vipId uses getIntValue, so a missing level becomes 0 rather than an error.
        vipId = data.getIntValue("vipId");
        vipName = data.getString("vipName");
        vipLogo = data.getString("vipLogo");
        vipImg = data.getString("vipImg");
    }

    @Override
    protected JSONObject packData() {
        // Each call builds a new object. Null vipLogo or vipImg values are put as null, and
        // fastjson drops them when writing output by default.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("erbanNo", erbanNo);
        jsonObject.put("nick", nick);
        jsonObject.put("avatar", avatar);
        jsonObject.put("content", content);

        jsonObject.put("vipId", vipId);
        jsonObject.put("vipName", vipName);
        jsonObject.put("vipLogo", vipLogo);
        jsonObject.put("vipImg", vipImg);
        return jsonObject;
    }
}
