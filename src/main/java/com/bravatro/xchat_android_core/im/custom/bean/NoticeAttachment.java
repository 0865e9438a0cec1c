/*
 * Official notice in the private chat: title, description and picture, a web page or an in-app
 * page (page type, router type and value, topic) to open, and the push plan id reported back when
 * the notice is tapped.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class NoticeAttachment extends CustomAttachment {

    private String title;
    private String desc;
    private String picUrl;
    private String webUrl;
    /**
     * pageType, routerType and planId are read with getIntValue and getLongValue, so a missing key
     * becomes 0, and a caller cannot tell an absent value from one sent as 0.
     */
    private int pageType;
    private int routerType;
    private String routerValue;
    private String topicId;
    private long planId;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        // A missing string key leaves its field null.
        title = data.getString("title");
        desc = data.getString("desc");
        picUrl = data.getString("picUrl");
        webUrl = data.getString("webUrl");
        pageType = data.getIntValue("pageType");
        routerType = data.getIntValue("routerType");
        routerValue = data.getString("routerValue");
        topicId = data.getString("topicId");
        planId = data.getLongValue("planId");
    }

    /**
     * Every field is written, including numbers that are 0. So a received notice packed again
     * carries all nine keys, and zeros stand in for any keys that were absent, for example
     * "planId":0.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("desc", desc);
        data.put("picUrl", picUrl);
        data.put("webUrl", webUrl);
        data.put("pageType", pageType);
        data.put("routerType", routerType);
        data.put("routerValue", routerValue);
        data.put("topicId", topicId);
        data.put("planId", planId);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getPageType() {
        return pageType;
    }

    public int getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * This is the push plan id reported back when the notice is tapped; it is 0 when the notice
     * carried none.
     */
    public long getPlanId() {
        return planId;
    }
}
