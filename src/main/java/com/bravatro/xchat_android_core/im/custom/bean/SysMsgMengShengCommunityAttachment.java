/*
 * Carries a community system notice: a routing target (routerType plus routerValue), message text,
 * title, creation time and cover. parseData runs the base parse and then fills each field only
 * when its key is present. packData always writes all six keys. Both type numbers come from the
 * caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengCommunityAttachment  extends CustomAttachment {

    public int routerType;
    public String routerValue;
    public String msg;
    public String title;
    public String createTime;
    public String cover;

    public SysMsgMengShengCommunityAttachment(int main, int votice) {
        super(main,votice);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload is skipped entirely, leaving every field at its current value.
        if (data != null) {
            // The containsKey guards keep a previously set value when a key is missing. For
            // example, parsing {"msg":"hi"} into a new instance leaves routerType at 0 and the
            // other strings null.
            if (data.containsKey("routerType")) {
                routerType = data.getInteger("routerType");
            }

            if (data.containsKey("routerValue")) {
                routerValue = data.getString("routerValue");
            }

            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }

            if (data.containsKey("title")) {
                title = data.getString("title");
            }


            if (data.containsKey("createTime")) {
                // createTime stays the raw string from the payload; nothing here parses it as a
                // date.
                createTime = data.getString("createTime");
            }

            if (data.containsKey("cover")) {
                cover = data.getString("cover");
            }
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("routerType", routerType);
        jsonObject.put("routerValue", routerValue);
        jsonObject.put("msg", msg);
        jsonObject.put("title", title);
        jsonObject.put("createTime", createTime);
        jsonObject.put("cover", cover);
        return jsonObject;
    }
}
