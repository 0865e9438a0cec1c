/*
 * Carries a gift package message made of a name, a picture and a list of prize entries. The prize
 * list is rebuilt from the "prizes" JSON array on parse and turned back into a JSONArray on pack.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public class GiftPackageAttachment extends CustomAttachment {


    public String name;
    public String pic;
    public ArrayList<GiftPrizeBean> prizes;

    public GiftPackageAttachment(int main, int sub) {
        super(main, sub);

    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        this.name = data.getString("name");
        this.pic = data.getString("pic");
        // The empty list is replaced by the parsed list at once. data must hold a "prizes" array:
        // if it does not, getJSONArray returns null and toString throws.
        this.prizes = new ArrayList<>();
        this.prizes = (ArrayList<GiftPrizeBean>) JSONObject.parseArray(
                data.getJSONArray("prizes").toString(),
                GiftPrizeBean.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name", this.name);
        data.put("pic", this.pic);
        // Serializing to a string and parsing it back yields a fastjson JSONArray of plain JSON
        // objects in place of the bean list.
        data.put("prizes", JSON.parseArray(JSON.toJSONString(this.prizes)));
        return data;
    }

}
