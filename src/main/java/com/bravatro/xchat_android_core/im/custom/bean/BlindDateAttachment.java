/*
 * Carries a list of ShowLoverInfo entries, with a fixed main type and a sub type chosen by the
 * caller. The list travels wrapped under a single data key. parseData reads that array with
 * JsonUtil and a Gson TypeToken, and packData rebuilds it with fastjson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.ArrayList;
import java.util.List;

public class BlindDateAttachment extends CustomAttachment {
    List<ShowLoverInfo> showLoverInfoList;

    public List<ShowLoverInfo> getShowLoverInfoList() {
        return showLoverInfoList;
    }

    public void setShowLoverInfoList(List<ShowLoverInfo> showLoverInfoList) {
        this.showLoverInfoList = showLoverInfoList;
    }

    public BlindDateAttachment(int sub) {
        super(45, sub);
    }



    @Override
    protected void parseData(JSONObject data) {
        // data 为 ShowLoverInfo 数组：[{"userName":"","avatar":"","uid":0,"gender":1}]
        L.e("parseData"+data.toJSONString());
        showLoverInfoList=new ArrayList<>();
        // The TypeToken supplies the generic List<ShowLoverInfo> type, which a plain class literal
        // cannot express.
        showLoverInfoList=JsonUtil.fromJson(data.getJSONArray("data").toJSONString(), new TypeToken<List<ShowLoverInfo>>() {}.getType());
    }

    @Override
    protected JSONObject packData() {
        // Round-trips the list through a JSON string to get a JSONArray of plain JSON objects,
        // then places it under data to match what parseData reads.
        JSONArray showLoverInfoList2= JSON.parseArray(JSON.toJSONString(showLoverInfoList));
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("data",showLoverInfoList2);
        return jsonObject;
    }
}
