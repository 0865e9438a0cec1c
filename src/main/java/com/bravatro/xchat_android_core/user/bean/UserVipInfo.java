/*
 * The user's VIP state as the profile returns it and Realm caches it: VIP level id, name, logo, the
 * avatar-frame effects and the rocket-barrage allowance. toMap writes what other room members show
 * for the VIP into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Persisted by Realm as a RealmObject, so on a managed instance the fields must be read and
 * written through these accessors rather than directly.
 */
public class UserVipInfo extends RealmObject implements Serializable {

    private int vipId;
    private String vipName;
    private String logo;
    private String vipIcon;
    private String androidBubble;
    private String avatarFrameMpUrl;
    private String longAvatarFrameMpUrl;
    /**
     * Milliseconds, per getExpireTime; unlike the other fields it has no setter in this class.
     */
    private long expireTime;
    private int rocketBarrageCount;

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public String getAndroidBubble() {
        return androidBubble;
    }

    public void setAndroidBubble(String androidBubble) {
        this.androidBubble = androidBubble;
    }

    public String getAvatarFrameMpUrl() {
        return avatarFrameMpUrl;
    }

    public void setAvatarFrameMpUrl(String avatarFrameMpUrl) {
        this.avatarFrameMpUrl = avatarFrameMpUrl;
    }

    public String getLongAvatarFrameMpUrl() {
        return longAvatarFrameMpUrl;
    }

    public void setLongAvatarFrameMpUrl(String longAvatarFrameMpUrl) {
        this.longAvatarFrameMpUrl = longAvatarFrameMpUrl;
    }

    public int getRocketBarrageCount() {
        return rocketBarrageCount;
    }

    public void setRocketBarrageCount(int rocketBarrageCount) {
        this.rocketBarrageCount = rocketBarrageCount;
    }

    /**
     * Writes only the five values other room members need (id, name, logo, icon, bubble); the
     * frame URLs, the expiry and the rocket count are left out, and the keys overwrite any
     * same-named entries already in the map.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap) {
        // A given preMap is filled in place and returned, so a caller can merge this section with
        // others into one extension map; a null preMap gets a fresh HashMap.
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        // The id goes under camel-case vipId while the rest use snake_case vip_ keys, and readers
        // must use exactly these names; null fields are put as null values.
        bodyMap.put("vipId", vipId);
        bodyMap.put("vip_name", vipName);
        bodyMap.put("vip_logo", logo);
        bodyMap.put("vip_icon", vipIcon);
        bodyMap.put("vip_android_bubble", androidBubble);
        return bodyMap;
    }

    /**
     * 贵族到期时间（毫秒）
     */
    public long getExpireTime() {
        return expireTime;
    }
}
