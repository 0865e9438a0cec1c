/*
 * Carries a single-target magic effect message, converting between a MagicReceivedInfo and the
 * JSON payload of a custom attachment. parseData binds the whole payload onto MagicReceivedInfo.
 * packData writes the sender and target identity, the magic id and count, and animation details
 * looked up from MagicModel by magic id. It mirrors the all-mic attachment, but names one target
 * by uid, avatar and nick instead of a list of target uids.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;

public class MagicAttachment extends CustomAttachment {
    private String uid;

    /**
     * packData reads this without a null check, so it must be set before packing.
     */
    private MagicReceivedInfo mMagicReceivedInfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MagicAttachment() {
        // Every instance passes the same fixed code pair to the superclass.
        super(16, 161);
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return mMagicReceivedInfo;
    }

    public void setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.mMagicReceivedInfo = magicReceivedInfo;
    }

    @Override
    protected void parseData(JSONObject object) {
        // Replaces any earlier info, binding every payload key by name onto MagicReceivedInfo.
        mMagicReceivedInfo = JSON.parseObject(object.toJSONString(), MagicReceivedInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", mMagicReceivedInfo.getUid());
        jsonObject.put("avatar", mMagicReceivedInfo.getAvatar());
        jsonObject.put("nick", mMagicReceivedInfo.getNick());
        // Target identity travels as three flat keys rather than as a nested object.
        jsonObject.put("targetUid", mMagicReceivedInfo.getTargetUid());
        jsonObject.put("targetAvatar", mMagicReceivedInfo.getTargetAvatar());
        jsonObject.put("targetNick", mMagicReceivedInfo.getTargetNick());
        jsonObject.put("giftMagicId", mMagicReceivedInfo.getMagicId());
        jsonObject.put("giftMagicNum", mMagicReceivedInfo.getNumber());
        jsonObject.put("playEffect", mMagicReceivedInfo.isNeedShowExplodeEffect());
        // When MagicModel has no entry for the magic id, the animation URLs and play position are
        // left out and the payload is still sent.
        MagicInfo magicInfo = MagicModel.get().getMagicInfo(mMagicReceivedInfo.getMagicId());
        if (magicInfo != null) {
            jsonObject.put("magicSvgUrl", magicInfo.getPathAnim());
            jsonObject.put("effectSvgUrl", magicInfo.getExplodeAnim());
            jsonObject.put("playPosition", magicInfo.getPosition());
        }
        // The key is omitted when there are no gift values, rather than written as null.
        if (mMagicReceivedInfo.getGiftValueVos() != null) {
            jsonObject.put("giftValueVos", mMagicReceivedInfo.getGiftValueVos());
        }
        jsonObject.put("currentTime", mMagicReceivedInfo.getCurrentTime());
        return jsonObject;
    }
}
