/*
 * A system message of the official account: title, text, picture, the page it opens, and when
 * it was sent. convertToMap turns it into the local extension stored with the IM message.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ErbanSysMsgInfo implements Serializable {

    private String msgId;
    private String title;
    private String content;
    private String picUrl;
    private String skipUrl;
    private int routerType;
    private String routerValue;
    private long timestamp;

    public static Map<String, Object> convertToMap(ErbanSysMsgInfo info) {
        Map<String, Object> map = new HashMap<>();
        if (info == null) {
            return map;
        }
        map.put("msgId", info.msgId);
        map.put("title", info.title);
        map.put("content", info.content);
        map.put("picUrl", info.picUrl);
        map.put("skipUrl", info.skipUrl);
        map.put("routerType", info.routerType);
        map.put("routerValue", info.routerValue);
        map.put("timestamp", info.timestamp);
        return map;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public int getRouterType() {
        return routerType;
    }

    public String getRouterValue() {
        return routerValue;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
