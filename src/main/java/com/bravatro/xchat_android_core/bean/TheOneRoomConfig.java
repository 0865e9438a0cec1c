/*
 * Holds the state of a TheOne room: public face and light settings, a love count, and two gifts.
 * Alongside these are three per-uid Integer maps for sugar counts, light status and love counts.
 * The maps are final and wrapped by Collections.synchronizedMap, so single calls on them are
 * thread-safe. Iterating over a map that a getter returns still needs a synchronized block on that
 * map.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TheOneRoomConfig {
    public int upFaceId;
    public String lightUp;
    public String lightOff;

    public int loveCnt;
    public GiftInfo sugarGift;
    public GiftInfo reloveGift;

    /**
     * Getters return these live maps, not copies, so caller edits change the config directly.
     */
    private final Map<String/*uid*/, Integer/*糖数*/> sugarCntMap = Collections.synchronizedMap(new HashMap<>());
    private final Map<String/*uid*/, Integer/*灯的亮灭状态*/> userLightStatus = Collections.synchronizedMap(new HashMap<>());
    private final Map<String/*uid*/, Integer/*爱心数量*/> reloveCntMap = Collections.synchronizedMap(new HashMap<>());


    public Map<String, Integer> getSugarCntMap() {
        return sugarCntMap;
    }

    /**
     * Merges rather than replaces: existing uids not in the argument keep their counts. A null
     * argument makes putAll throw. It returns this so the three setters can be chained.
     */
    public TheOneRoomConfig setSugarCntMap(Map<String, Integer> sugarCntMap) {
        this.sugarCntMap.putAll(sugarCntMap);
        return this;
    }

    public Map<String, Integer> getUserLightStatus() {
        return userLightStatus;
    }

    public TheOneRoomConfig setUserLightStatus(Map<String, Integer> userLightStatus) {
        this.userLightStatus.putAll(userLightStatus);
        return this;
    }

    public Map<String, Integer> getReloveCntMap() {
        return reloveCntMap;
    }

    public TheOneRoomConfig setReloveCntMap(Map<String, Integer> reloveCntMap) {
        this.reloveCntMap.putAll(reloveCntMap);
        return this;
    }
}
