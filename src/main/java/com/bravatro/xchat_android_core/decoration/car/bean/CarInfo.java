/*
 * Holds one car (room entrance effect) as the decoration store and the user profile return it, and
 * as Realm stores it with the cached user. using is 1 while the car is driven. Getters and setters
 * go through the realmGet$/realmSet$ accessors. toMap writes what other room members need to play
 * the entrance into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.decoration.car.bean;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The public accessors and the realmGet$/realmSet$ pairs are both declared here. On a plain
 * instance the pairs read and write the private fields. On a managed object, the proxy subclass
 * that Realm generates overrides them to use the database row.
 */
public class CarInfo extends RealmObject implements Serializable, IExpireTime, com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {

    /**
     * toMap sends this under car_id as a decimal string, so 12 becomes "12" and readers of the map
     * must parse it back.
     */
    private int carId;
    private String name;
    private String pic;
    /**
     * toMap sends this under the car_url key, not under a key named after effect.
     */
    private String effect;
    /**
     * Each of the four video addresses has its own key in toMap: this one car_mp4_url, newMpUrl
     * car_new_mp4_url, showMpUrl car_show_mp4_url and avatarFrameUrl car_avatar_frame_url.
     */
    private String mp4Url;
    private String newMpUrl;
    private String avatarFrameUrl;
    private String showMpUrl;
    /**
     * price and renewPrice are long while originalPrice is int, so any arithmetic that mixes them
     * is done in long.
     */
    private long renewPrice;
    private long price;
    /**
     * The field keeps its is prefix, so the bean accessors are isGive/setGive while the Realm pair
     * is realmGet$isGive/realmSet$isGive.
     */
    private boolean isGive;
    /**
     * Kept as an int, and isUsing compares it with exactly 1, so a stored 2 or -1 reads as not in
     * use, just like 0.
     */
    private int using;
    /**
     * remainingDay, days and expireDays are separate ints that are each set on their own; this
     * class computes none of them from the others or from expireTime.
     */
    private int remainingDay;
    private int days;
    private int nobleId;
    private int expireDays;
    private int limitType;
    private int labelType;
    private String limitDesc;
    private int originalPrice;
    private String redirectLink;
    private int status;
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;
    /**
     * Stored and returned only; no method in this class compares it with the current time.
     */
    private long expireTime;

    /**
     * The instanceof test is false for a plain new CarInfo(), which then stays unmanaged and keeps
     * its data in the fields. It is true only for Realm's proxy subclass, which needs its object
     * context injected during construction.
     */
    public CarInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCarId() {
        // Reading through realmGet$ instead of the field matters: a managed proxy never fills the
        // private fields, so a direct read would return defaults.
        return realmGet$carId();
    }

    public void setCarId(int carId) {
        realmSet$carId(carId);
    }

    /**
     * May be null; toMap passes it on unchanged as car_name.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPic() {
        return realmGet$pic();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public String getEffect() {
        return realmGet$effect();
    }

    public void setEffect(String effect) {
        realmSet$effect(effect);
    }

    public String getMp4Url() {
        return realmGet$mp4Url();
    }

    public void setMp4Url(String mp4Url) {
        realmSet$mp4Url(mp4Url);
    }

    public String getNewMpUrl() {
        return realmGet$newMpUrl();
    }

    public void setNewMpUrl(String newMpUrl) {
        realmSet$newMpUrl(newMpUrl);
    }

    public String getAvatarFrameUrl() {
        return realmGet$avatarFrameUrl();
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        realmSet$avatarFrameUrl(avatarFrameUrl);
    }

    public String getShowMpUrl() {
        return realmGet$showMpUrl();
    }

    public void setShowMpUrl(String showMpUrl) {
        realmSet$showMpUrl(showMpUrl);
    }

    public long getRenewPrice() {
        return realmGet$renewPrice();
    }

    public void setRenewPrice(long renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public long getPrice() {
        return realmGet$price();
    }

    public void setPrice(long price) {
        realmSet$price(price);
    }

    public boolean isGive() {
        return realmGet$isGive();
    }

    public void setGive(boolean isGive) {
        realmSet$isGive(isGive);
    }

    public int getUsing() {
        // Returns the raw stored value; isUsing gives the boolean view of the same field.
        return realmGet$using();
    }

    public void setUsing(int using) {
        // Sets the raw value, and only 1 makes isUsing return true. On a managed proxy the write
        // goes to the database and needs an open Realm write transaction.
        realmSet$using(using);
    }

    public int getRemainingDay() {
        return realmGet$remainingDay();
    }

    public void setRemainingDay(int remainingDay) {
        realmSet$remainingDay(remainingDay);
    }

    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public int getNobleId() {
        return realmGet$nobleId();
    }

    public void setNobleId(int nobleId) {
        realmSet$nobleId(nobleId);
    }

    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public int getLimitType() {
        return realmGet$limitType();
    }

    public void setLimitType(int limitType) {
        realmSet$limitType(limitType);
    }

    public int getLabelType() {
        return realmGet$labelType();
    }

    public void setLabelType(int labelType) {
        realmSet$labelType(labelType);
    }

    public String getLimitDesc() {
        return realmGet$limitDesc();
    }

    public void setLimitDesc(String limitDesc) {
        realmSet$limitDesc(limitDesc);
    }

    public int getOriginalPrice() {
        return realmGet$originalPrice();
    }

    public void setOriginalPrice(int originalPrice) {
        realmSet$originalPrice(originalPrice);
    }

    public String getRedirectLink() {
        return realmGet$redirectLink();
    }

    public void setRedirectLink(String redirectLink) {
        realmSet$redirectLink(redirectLink);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getTagUrl() {
        return realmGet$tagUrl();
    }

    public void setTagUrl(String tagUrl) {
        realmSet$tagUrl(tagUrl);
    }

    public String getTagDesc() {
        return realmGet$tagDesc();
    }

    public void setTagDesc(String tagDesc) {
        realmSet$tagDesc(tagDesc);
    }

    public String getTagSkipUrl() {
        return realmGet$tagSkipUrl();
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        realmSet$tagSkipUrl(tagSkipUrl);
    }

    public String getTagSecondDesc() {
        return realmGet$tagSecondDesc();
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        realmSet$tagSecondDesc(tagSecondDesc);
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    /**
     * 是否正在使用
     */
    public boolean isUsing() {
        // For example, a stored using of 1 gives true, and 0 or 2 give false. Reading through
        // realmGet$ keeps this correct on a managed proxy.
        return realmGet$using() == 1;
    }

    /**
     * Puts the given car's id, name and effect addresses into preMap (a new map when null) and
     * returns it.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap, CarInfo carInfo) {
        // The caller's map is filled in place and returned, so the car keys sit beside entries
        // already there and overwrite an existing key such as car_id. A null preMap gets a new
        // HashMap.
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        // A null car leaves the map as it came, which is a new empty map when preMap was also
        // null.
        if (carInfo == null) {
            return bodyMap;
        }
        // Every value put below comes from the carInfo argument and never from this object, so
        // a.toMap(m, b) writes b's car.
        bodyMap.put("car_id", String.valueOf(carInfo.getCarId()));
        // String fields are put even when null, leaving the key present with a null value, so the
        // map passed in must accept null values.
        bodyMap.put("car_name", carInfo.getName());
        bodyMap.put("car_url", carInfo.getEffect());
        bodyMap.put("car_mp4_url", carInfo.getMp4Url());
        bodyMap.put("car_new_mp4_url", carInfo.getNewMpUrl());
        bodyMap.put("car_show_mp4_url", carInfo.getShowMpUrl());
        bodyMap.put("car_avatar_frame_url", carInfo.getAvatarFrameUrl());
        return bodyMap;
    }

    /**
     * This and each following realmGet$/realmSet$ override only read or assign the private field
     * and do no checks, so any value is kept as given, including negative ids and null strings.
     */
    @Override
    public int realmGet$carId() {
        return carId;
    }

    @Override
    public void realmSet$carId(int value) {
        this.carId = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public void realmSet$pic(String value) {
        this.pic = value;
    }

    @Override
    public String realmGet$effect() {
        return effect;
    }

    @Override
    public void realmSet$effect(String value) {
        this.effect = value;
    }

    @Override
    public String realmGet$mp4Url() {
        return mp4Url;
    }

    @Override
    public void realmSet$mp4Url(String value) {
        this.mp4Url = value;
    }

    @Override
    public String realmGet$newMpUrl() {
        return newMpUrl;
    }

    @Override
    public void realmSet$newMpUrl(String value) {
        this.newMpUrl = value;
    }

    @Override
    public String realmGet$avatarFrameUrl() {
        return avatarFrameUrl;
    }

    @Override
    public void realmSet$avatarFrameUrl(String value) {
        this.avatarFrameUrl = value;
    }

    @Override
    public String realmGet$showMpUrl() {
        return showMpUrl;
    }

    @Override
    public void realmSet$showMpUrl(String value) {
        this.showMpUrl = value;
    }

    @Override
    public long realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public void realmSet$renewPrice(long value) {
        this.renewPrice = value;
    }

    @Override
    public long realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(long value) {
        this.price = value;
    }

    @Override
    public boolean realmGet$isGive() {
        return isGive;
    }

    @Override
    public void realmSet$isGive(boolean value) {
        this.isGive = value;
    }

    @Override
    public int realmGet$using() {
        // Backs both getUsing and isUsing.
        return using;
    }

    @Override
    public void realmSet$using(int value) {
        // Any int is stored; nothing clamps it to 0 or 1.
        this.using = value;
    }

    @Override
    public int realmGet$remainingDay() {
        return remainingDay;
    }

    @Override
    public void realmSet$remainingDay(int value) {
        this.remainingDay = value;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int value) {
        this.days = value;
    }

    @Override
    public int realmGet$nobleId() {
        return nobleId;
    }

    @Override
    public void realmSet$nobleId(int value) {
        this.nobleId = value;
    }

    @Override
    public int realmGet$expireDays() {
        return expireDays;
    }

    @Override
    public void realmSet$expireDays(int value) {
        this.expireDays = value;
    }

    @Override
    public int realmGet$limitType() {
        return limitType;
    }

    @Override
    public void realmSet$limitType(int value) {
        this.limitType = value;
    }

    @Override
    public int realmGet$labelType() {
        return labelType;
    }

    @Override
    public void realmSet$labelType(int value) {
        this.labelType = value;
    }

    @Override
    public String realmGet$limitDesc() {
        return limitDesc;
    }

    @Override
    public void realmSet$limitDesc(String value) {
        this.limitDesc = value;
    }

    @Override
    public int realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public void realmSet$originalPrice(int value) {
        this.originalPrice = value;
    }

    @Override
    public String realmGet$redirectLink() {
        return redirectLink;
    }

    @Override
    public void realmSet$redirectLink(String value) {
        this.redirectLink = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public String realmGet$tagUrl() {
        return tagUrl;
    }

    @Override
    public void realmSet$tagUrl(String value) {
        this.tagUrl = value;
    }

    @Override
    public String realmGet$tagDesc() {
        return tagDesc;
    }

    @Override
    public void realmSet$tagDesc(String value) {
        this.tagDesc = value;
    }

    @Override
    public String realmGet$tagSkipUrl() {
        return tagSkipUrl;
    }

    @Override
    public void realmSet$tagSkipUrl(String value) {
        this.tagSkipUrl = value;
    }

    @Override
    public String realmGet$tagSecondDesc() {
        return tagSecondDesc;
    }

    @Override
    public void realmSet$tagSecondDesc(String value) {
        this.tagSecondDesc = value;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public void realmSet$expireTime(long value) {
        // Stored exactly as given, so 0 or a negative value is kept.
        this.expireTime = value;
    }

}
