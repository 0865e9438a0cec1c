/*
 * Carries a lucky-money tip in a custom message. parseData binds the payload to a LuckyMoneyInfo
 * through JsonUtil. packData writes a hand-picked set of its fields: the same keys as the packet
 * message plus receiveUid and receiveNick. uid is kept outside the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;

public class LuckyMoneyTipsAttachment extends CustomAttachment {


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

    public LuckyMoneyTipsAttachment() {
        // Uses the same first value as LuckyMoneyAttachment and 212 as the second.
        super(21, 212);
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
        // Every put dereferences luckyMoneyInfo, so it must be non-null before packing.
        info.put("nick", luckyMoneyInfo.getNick());
        info.put("avatar", luckyMoneyInfo.getAvatar());
        info.put("claimStatus", luckyMoneyInfo.getClaimStatus());
        info.put("id", luckyMoneyInfo.getId());
        info.put("senderUid", luckyMoneyInfo.getSenderUid());
        info.put("receiveUid", luckyMoneyInfo.getReceiveUid());
        info.put("receiveNick", luckyMoneyInfo.getReceiveNick());
        info.put("familyId", luckyMoneyInfo.getFamilyId());
        info.put("amount", luckyMoneyInfo.getAmount());
        info.put("num", luckyMoneyInfo.getNum());
        info.put("coinName", luckyMoneyInfo.getCoinName());
        info.put("message", luckyMoneyInfo.getMessage());
        // gettId is written under teamId, matching the payload of LuckyMoneyAttachment.
        info.put("teamId", luckyMoneyInfo.gettId());
        return info;
    }
}
