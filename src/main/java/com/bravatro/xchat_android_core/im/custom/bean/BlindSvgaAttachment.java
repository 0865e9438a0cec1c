/*
 * Carries the SVGA and MP4 animation URLs for a dating-process effect, with a fixed pair of type
 * codes; both fields are read and written under identical JSON keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 盲盒活动的svga属性
 **/
public class BlindSvgaAttachment extends CustomAttachment {
    public BlindSvgaAttachment() {
        super(45, 452);
    }


    public String datingProcessSvga;

    public String datingProcessMp4;


    @Override
    protected void parseData(JSONObject data) {
        // A missing key gives null, so either URL may be absent after parsing.
        datingProcessSvga = data.getString("datingProcessSvga");
        datingProcessMp4 = data.getString("datingProcessMp4");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("datingProcessSvga",datingProcessSvga);
        jsonObject.put("datingProcessMp4",datingProcessMp4);
        return jsonObject;
    }
}
