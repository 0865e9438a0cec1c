/*
 * Holds an H5-page system notice with the same six fields and keys as the community and topic
 * variants. These are routerType with routerValue, msg, title, createTime and cover. parseData
 * runs the base parse, then copies only the keys that are present. packData always emits all six.
 * The caller chooses both type numbers.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengH5Attachment extends CustomAttachment {

    public int routerType;
    public String routerValue;
    public String msg;
    public String title;
    public String createTime;
    public String cover;

    public SysMsgMengShengH5Attachment(int main, int votice) {
        super(main,votice);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // With a null payload, parseData changes no field.
        if (data != null) {
            // A key's absence keeps the field's earlier value instead of resetting it. Parsing
            // {"title":"t"} into a fresh instance leaves routerType 0 and routerValue, msg,
            // createTime and cover null.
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
        // Each call builds a new object. Unset string fields go in as null values, which fastjson
        // leaves out of its output by default.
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
