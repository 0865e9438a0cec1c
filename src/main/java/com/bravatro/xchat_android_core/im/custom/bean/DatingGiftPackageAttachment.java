/*
 * Carries a gift package with a name, a picture and a list of GiftPrizeBean prizes. The caller
 * chooses both values for CustomAttachment. parseData and packData convert prizes between a JSON
 * array and the bean list.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

public class DatingGiftPackageAttachment extends CustomAttachment {

    public String name;
    public String pic;
    public ArrayList<GiftPrizeBean> prizes;

    public DatingGiftPackageAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        this.name = data.getString("name");
        this.pic = data.getString("pic");
        prizes = new ArrayList<>();
        // The prizes key must be present, because getJSONArray returns null for an absent key and
        // calling toString on that throws. The array's text is parsed into GiftPrizeBean items.
        prizes = (ArrayList<GiftPrizeBean>) JSONObject.parseArray(data.getJSONArray("prizes").toString(), GiftPrizeBean.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name", name);
        data.put("pic", pic);
        // Prizes are serialised to text and parsed back, so the packed value is a JSONArray of
        // plain JSON objects rather than the bean list itself.
        data.put("prizes", JSON.parseArray(JSON.toJSONString(prizes)));
        return data;
    }
}
