/*
 * Wraps a custom chat attachment whose JSON body maps numeric string keys to objects, and turns it
 * into an Integer-keyed map of LRSInfo that getMap exposes. The superclass is built with the fixed
 * value 7000 plus the caller's second argument.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.HashMap;
import java.util.Set;

public class RoomLRSStartAttachment extends CustomAttachment {
    private final HashMap<Integer, LRSInfo> map = new HashMap<>();

    public RoomLRSStartAttachment(int second) {
        super(7000, second);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Each key is both parsed as the map key and used to fetch its nested object. A
        // non-numeric key makes Integer.parseInt throw. The map is never cleared, so a second
        // parse merges into the first result.
        Set<String> set = jsonObject.keySet();
        for (String s : set) {
            LRSInfo info = jsonObject.getJSONObject(s).toJavaObject(LRSInfo.class);
            map.put(Integer.parseInt(s), info);
        }
    }

    public HashMap<Integer, LRSInfo> getMap() {
        return map;
    }
}
