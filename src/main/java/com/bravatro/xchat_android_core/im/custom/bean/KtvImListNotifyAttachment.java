/*
 * Carries a list of song ids in a KTV notification. packData stores the list as a JSON array
 * encoded inside a string under songIds, and parseData decodes that string back into a
 * List<String>. An empty list is sent as an empty object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class KtvImListNotifyAttachment extends CustomAttachment {

   private List<String> mKtvImNotifyBeans;

    public List<String> getKtvImNotifyBeans() {
        return mKtvImNotifyBeans;
    }

    public void setKtvImNotifyBeans(List<String> ktvImNotifyBeans) {
        this.mKtvImNotifyBeans = ktvImNotifyBeans;
    }

    public KtvImListNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        String songIds = data.getString("songIds");
        if(!TextUtils.isEmpty(songIds)){
            // Example: a songIds value holding the text ["a","b"] yields a two-element list. When
            // the key is missing or empty, the previous list is kept, which is null on a new
            // object.
            mKtvImNotifyBeans = JSON.parseObject(songIds, new TypeReference<List<String>>(){});
        }
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if(!ListUtils.isListEmpty(mKtvImNotifyBeans)){
            data.put("songIds", JSON.toJSONString(mKtvImNotifyBeans));
        }
        return data;
    }
}
