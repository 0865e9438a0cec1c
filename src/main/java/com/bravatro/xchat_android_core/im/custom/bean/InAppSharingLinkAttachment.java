/*
 * Carries a link shared into a private chat: title, description, image and url, and optionally a
 * router type and value that open a page inside the app instead of the url.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class InAppSharingLinkAttachment extends CustomAttachment {

    private String title;
    private String desc;
    private String img;
    private String url;
    /**
     * An Integer, not an int, so a missing router can be told apart from router type 0; getInteger
     * gives null when the key is absent.
     */
    private Integer routerType;
    private String routerValue;

    /**
     * The codes are fixed at 22/226, so every instance, built here or received, has the same type.
     */
    public InAppSharingLinkAttachment() {
        super(22, 226);
    }

    /**
     * The router fields stay null here, so a link built this way opens its url and sends no router
     * keys.
     */
    public InAppSharingLinkAttachment(String title, String desc, String img, String url) {
        this();
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.url = url;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        title = data.getString("title");
        desc = data.getString("desc");
        img = data.getString("img");
        url = data.getString("url");
        routerType = data.getInteger("routerType");
        routerValue = data.getString("routerValue");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("desc", desc);
        data.put("img", img);
        data.put("url", url);
        // The router value is sent only together with a router type. For example, with routerType
        // null and routerValue "x", the payload holds just title, desc, img and url.
        if (routerType != null) {
            data.put("routerType", routerType);
            data.put("routerValue", routerValue);
        }
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }
}
