/*
 * Carries an all-send gift message: sender and receiver nicknames, a total price kept as a string,
 * and a list of AllSendGiftInfo. parseData reads the three strings directly. It decodes the list
 * by passing its JSON text to JsonUtil with a Gson TypeToken, so elements come back as
 * AllSendGiftInfo objects rather than raw maps.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.gift.bean.AllSendGiftInfo;

import java.util.List;

public class RoomGiftAllSendMsgAttachment extends CustomAttachment {

    private List<AllSendGiftInfo> list;
    private String fromNickname;
    private String toNickname;

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    private String totalPrice;

    public List<AllSendGiftInfo> getList() {
        return list;
    }

    public void setList(List<AllSendGiftInfo> list) {
        this.list = list;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public RoomGiftAllSendMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The base class parse is called before the null guard, so it receives data even when data
        // is null.
        super.parseData(data);
        if (data == null) return;
        fromNickname = data.getString("fromNickname");
        totalPrice=data.getString("totalPrice");
        toNickname=data.getString("toNickname");
        list= JsonUtil.fromJson(data.getString("list"), new TypeToken<List<AllSendGiftInfo>>(){}.getType());
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("fromNickname", fromNickname);
        data.put("toNickname", toNickname);
        data.put("totalPrice", totalPrice);
        // The list is stored as Java objects, and fastjson converts them to JSON when the whole
        // object is serialized.
        data.put("list", list);
        return data;
    }
}
