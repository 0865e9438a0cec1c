/*
 * Turns a flat JSON object of numeric string keys and integer values into an Integer-to-Integer
 * map, which getMap hands out as the same live instance.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.HashMap;

public class RoomLRSWerewolfVoteChangeAttachment extends CustomAttachment {

    private final HashMap<Integer, Integer> map = new HashMap<>();

    public RoomLRSWerewolfVoteChangeAttachment(int second) {
        super(7000, second);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // For example, a body of {"3":5} stores 3→5. A non-numeric key throws, and the map is
        // never cleared between parses.
        for (String s : jsonObject.keySet()) {
            map.put(Integer.parseInt(s), jsonObject.getInteger(s));
        }
    }

    public HashMap<Integer, Integer> getMap() {
        return map;
    }
}
