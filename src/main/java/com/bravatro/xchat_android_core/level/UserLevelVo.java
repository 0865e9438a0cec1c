/*
 * The user's wealth and charm levels (sequence number, amount, badge picture) and the matching
 * entrance effect, as the profile returns them and Realm caches them. toMap writes the level badges
 * into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.level;

import io.realm.RealmObject;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Realm stores instances of this class because it extends RealmObject. Every field is private and
 * is reached only through the accessors below. An int or long that the server leaves unset reads
 * as 0.
 */
public class UserLevelVo extends RealmObject implements Serializable {

    private int wealthLevelSeq;
    private long wealthAmount;
    private String wealthUrl;
    private String wealthMp4Car;
    private int charmLevelSeq;
    private long charmAmount;
    private String charmUrl;
    /**
     * experUrl, toffUrl and toffLarge are only held and returned here, and toMap writes only
     * toffUrl of the three.
     */
    private String experUrl;
    private String toffUrl;
    private String toffLarge;

    public int getWealthLevelSeq() {
        return wealthLevelSeq;
    }

    public void setWealthLevelSeq(int wealthLevelSeq) {
        this.wealthLevelSeq = wealthLevelSeq;
    }

    public long getWealthAmount() {
        return wealthAmount;
    }

    public void setWealthAmount(long wealthAmount) {
        this.wealthAmount = wealthAmount;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public String getWealthMp4Car() {
        return wealthMp4Car;
    }

    public void setWealthMp4Car(String wealthMp4Car) {
        this.wealthMp4Car = wealthMp4Car;
    }

    public int getCharmLevelSeq() {
        return charmLevelSeq;
    }

    public void setCharmLevelSeq(int charmLevelSeq) {
        this.charmLevelSeq = charmLevelSeq;
    }

    public long getCharmAmount() {
        return charmAmount;
    }

    public void setCharmAmount(long charmAmount) {
        this.charmAmount = charmAmount;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public String getToffUrl() {
        return toffUrl;
    }

    public void setToffUrl(String toffUrl) {
        this.toffUrl = toffUrl;
    }

    public String getToffLarge() {
        return toffLarge;
    }

    public void setToffLarge(String toffLarge) {
        this.toffLarge = toffLarge;
    }

    /**
     * When preMap is given, this puts five keys into that same map, replacing any values already
     * under those names, and returns it, so the caller's map changes. A null preMap gets a new
     * HashMap instead. The amounts, wealthMp4Car, experUrl and toffLarge are not written, and a
     * null url is stored as a null value rather than skipped.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap) {
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        bodyMap.put("wealthUrl", wealthUrl);
        // The sequence numbers go in boxed as Integer, so a level of 0 is still written.
        bodyMap.put("wealthLevelSeq", wealthLevelSeq);
        bodyMap.put("charmUrl", charmUrl);
        bodyMap.put("charmLevelSeq", charmLevelSeq);
        bodyMap.put("toffUrl", toffUrl);
        return bodyMap;
    }
}
