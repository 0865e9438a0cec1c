/*
 * One chat bubble: its id, resource id, name, picture, state, days and expiry and whether it is worn. toMap
 * writes the worn bubble's picture into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.decoration.bubble;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import io.realm.RealmObject;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extending RealmObject lets Realm store these objects. Realm needs the no-argument constructor,
 * which is implicit here since no other constructor is declared.
 */
public class BubbleInfo extends RealmObject implements Serializable, IExpireTime {

    private int id;
    private int resId;
    private String name;
    private String pic;
    private int status;
    private int days;
    private long expireTime;
    private boolean used;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    /**
     * A non-null preMap is filled in place and returned, so the caller's own map gains the key.
     * null gives a new HashMap. For example, {"a":1} comes back as the same map with
     * "vip_android_bubble" set to pic. put replaces any earlier value under that key.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap) {
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        bodyMap.put("vip_android_bubble", pic);
        return bodyMap;
    }
}
