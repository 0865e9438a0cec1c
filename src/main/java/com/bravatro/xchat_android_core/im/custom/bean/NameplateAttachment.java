/*
 * Carries a user's uid together with a list of NameplateBean entries. parseData runs the
 * superclass parse, then reads uid and parses the nameplate array into the list with fastjson.
 * packData writes uid and turns the list back into a JSON array by serialising it and reparsing
 * the text. The caller chooses the code pair.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;

import java.util.ArrayList;

public class NameplateAttachment extends CustomAttachment {

    public String uid;
    public ArrayList<NameplateBean> nameplate;

    public NameplateAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        uid = data.getString("uid");
        nameplate = new ArrayList<>();
        // Each array element is bound by name onto a NameplateBean.
        JSONArray nameplateArray = data.getJSONArray("nameplate");
        if (nameplateArray != null) {
            nameplate = (ArrayList<NameplateBean>) JSONObject.parseArray(nameplateArray.toString(),NameplateBean.class);
        }

    }


    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(nameplate));
        jsonObject.put("nameplate", jsonArray);
        return jsonObject;
    }
}
