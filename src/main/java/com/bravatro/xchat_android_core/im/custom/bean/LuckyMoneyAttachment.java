/*
 * Carries a lucky-money packet in a custom message. parseData binds the whole payload to a
 * LuckyMoneyInfo through JsonUtil. packData builds the payload by hand from eleven chosen getters
 * instead of serializing the bean, so only those keys are sent and uid is never included.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;

public class LuckyMoneyAttachment extends CustomAttachment {


    private String uid;
    private LuckyMoneyInfo luckyMoneyInfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public LuckyMoneyInfo getLuckyMoneyInfo() {
        return luckyMoneyInfo;
    }

    public void setLuckyMoneyInfo(LuckyMoneyInfo luckyMoneyInfo) {
        this.luckyMoneyInfo = luckyMoneyInfo;
    }



    public LuckyMoneyAttachment() {
        super(21, 211);

    }

    @Override
    protected void parseData(JSONObject data) {
        //解析自定义消息Attachment
        luckyMoneyInfo = JsonUtil.fromJson(data.toJSONString(), LuckyMoneyInfo.class);
    }

    @Override
    protected JSONObject packData() {
        //封装自定义消息Attachment
        JSONObject info = new JSONObject();
        // luckyMoneyInfo must be set before packing, because every put dereferences it.
        info.put("nick", luckyMoneyInfo.getNick());
        info.put("avatar", luckyMoneyInfo.getAvatar());
        info.put("claimStatus", luckyMoneyInfo.getClaimStatus());
        info.put("id", luckyMoneyInfo.getId());
        info.put("senderUid", luckyMoneyInfo.getSenderUid());
        info.put("familyId", luckyMoneyInfo.getFamilyId());
        info.put("amount", luckyMoneyInfo.getAmount());
        info.put("num", luckyMoneyInfo.getNum());
        info.put("coinName", luckyMoneyInfo.getCoinName());
        info.put("message", luckyMoneyInfo.getMessage());
        // This key is written as teamId although the getter is gettId, so any reader of the
        // payload must look for teamId.
        info.put("teamId", luckyMoneyInfo.gettId());
        return info;
    }
}
