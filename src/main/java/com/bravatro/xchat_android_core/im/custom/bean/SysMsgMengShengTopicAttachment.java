/*
 * Holds a topic system notice with the same six fields and keys as the community and H5 variants.
 * These are a routing type and value, message, title, creation time and cover. parseData calls the
 * base parse and then copies each present key. packData writes all six unconditionally. Both type
 * numbers are supplied by the caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengTopicAttachment extends CustomAttachment {

    public int routerType;
    public String routerValue;
    public String msg;
    public String title;
    public String createTime;
    public String cover;

    public SysMsgMengShengTopicAttachment(int main, int votice) {
        super(main,votice);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // When data is null, the key checks are skipped and all fields keep their values.
        if (data != null) {
            // Each guard reads a key only if it exists. Parsing {"routerType":3} sets routerType
            // to 3 and leaves the five string fields as they were, null on a new instance.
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
                createTime = data.getString("createTime");
            }

            if (data.containsKey("cover")) {
                cover = data.getString("cover");
            }
        }
    }

    @Override
    protected JSONObject packData() {
        // The object is rebuilt on each call. A routerType of 0 is still written, since the int
        // field cannot be absent.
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
