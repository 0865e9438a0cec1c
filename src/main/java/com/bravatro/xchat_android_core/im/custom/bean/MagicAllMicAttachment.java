/*
 * Carries an all-mic magic effect message as a custom attachment, converting between a
 * MultiMagicReceivedInfo and the JSON payload. parseData binds the whole incoming payload onto
 * MultiMagicReceivedInfo. packData builds the outgoing object key by key and adds animation
 * details looked up from MagicModel by magic id. The uid field is held only through its accessors;
 * the uid in the payload comes from the info object instead.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;

/**
 * 全麦魔法特效
 */
public class MagicAllMicAttachment extends CustomAttachment {
    private String uid;

    /**
     * Set by parseData or by the setter. packData dereferences it with no null check, so it must
     * be set before packing.
     */
    private MultiMagicReceivedInfo mMultiMagicReceivedInfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MagicAllMicAttachment() {
        // Every instance passes the same fixed code pair to the superclass.
        super(16, 162);
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return mMultiMagicReceivedInfo;
    }

    public void setMultiMagicReceivedInfo(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        this.mMultiMagicReceivedInfo = multiMagicReceivedInfo;
    }

    @Override
    protected void parseData(JSONObject object) {
        // Replaces any info set earlier, binding each payload key by name onto
        // MultiMagicReceivedInfo.
        mMultiMagicReceivedInfo = JSON.parseObject(object.toJSONString(), MultiMagicReceivedInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", mMultiMagicReceivedInfo.getUid());
        jsonObject.put("avatar", mMultiMagicReceivedInfo.getAvatar());
        jsonObject.put("nick", mMultiMagicReceivedInfo.getNick());
        jsonObject.put("targetUids", mMultiMagicReceivedInfo.getTargetUids());
        // Wire keys differ from the getter names: the magic id goes out as giftMagicId, the count
        // as giftMagicNum and the explode flag as playEffect.
        jsonObject.put("giftMagicId", mMultiMagicReceivedInfo.getMagicId());
        jsonObject.put("giftMagicNum", mMultiMagicReceivedInfo.getNumber());
        jsonObject.put("playEffect", mMultiMagicReceivedInfo.isNeedShowExplode());
        // Animation URLs and play position come from a local lookup by magic id. When MagicModel
        // has no entry for that id, these three keys are left out and the rest of the payload is
        // still sent.
        MagicInfo magicInfo = MagicModel.get().getMagicInfo(mMultiMagicReceivedInfo.getMagicId());
        if (magicInfo != null) {
            jsonObject.put("magicSvgUrl", magicInfo.getPathAnim());
            jsonObject.put("effectSvgUrl", magicInfo.getExplodeAnim());
            jsonObject.put("playPosition", magicInfo.getPosition());
        }
        // giftValueVos is written only when present, so a receiver must treat a missing key as
        // having no gift values.
        if (mMultiMagicReceivedInfo.getGiftValueVos() != null) {
            jsonObject.put("giftValueVos", mMultiMagicReceivedInfo.getGiftValueVos());
        }
        jsonObject.put("currentTime", mMultiMagicReceivedInfo.getCurrentTime());
        return jsonObject;
    }
}
