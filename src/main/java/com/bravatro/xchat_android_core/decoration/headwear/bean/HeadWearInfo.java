/*
 * Holds one headwear (avatar frame) as the decoration store and the user profile return it, and as
 * Realm stores it with the cached user. Getters and setters go through the realmGet$/realmSet$
 * accessors, so a managed proxy reads the database instead. toMap writes the fields that other
 * room members need to draw the frame into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.decoration.headwear.bean;

import com.bravatro.xchat_android_core.decoration.IExpireTime;
import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * As in CarInfo, each public accessor delegates to a realmGet$/realmSet$ pair. On a plain object
 * the pair touches the private field; on a managed object Realm's generated proxy overrides it.
 */
public class HeadWearInfo extends RealmObject implements Serializable, IExpireTime, com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {

    private int headwearId;
    /**
     * name and headwearName are separate fields with separate accessors. Neither is filled from
     * the other here, and toMap sends neither.
     */
    private String name;
    private String headwearName;
    /**
     * toMap sends this under pic_static, while the key pic carries effect.
     */
    private String pic;
    /**
     * toMap sends this under the key pic, so a reader of pic gets this animation address rather
     * than the static picture.
     */
    private String effect;
    /**
     * price, renewPrice and originalPrice are int here, whereas CarInfo keeps price and renewPrice
     * as long.
     */
    private int price;
    private int renewPrice;
    private int seq;
    private int days;
    /**
     * expireDays, days and expireTime are each set on their own; this class computes none of them
     * from another.
     */
    private int expireDays;
    /**
     * Stored as a long and only returned; no method in this class compares it with the current
     * time.
     */
    private long expireTime;
    private int status;
    private int comeFrom;
    private boolean enable;
    /**
     * A boolean, unlike CarInfo's int using flag; isUsed returns it directly.
     */
    private boolean used;
    /**
     * Stored as a long; toMap does not include it.
     */
    private long uid;
    /**
     * createTime and updateTime are stored as given; nothing here sets them from the clock.
     */
    private long createTime;
    private long updateTime;
    /**
     * toMap writes this as a decimal string under timeInterval, so an unset value still goes out
     * as "0".
     */
    private int timeInterval;
    private int labelType;
    private String limitDesc;
    private int originalPrice;
    /**
     * Stored and returned only; toMap leaves it out, along with the tag fields.
     */
    private String redirectLink;
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;
    /**
     * toMap sends this under pic_svga.
     */
    private String svgUrl;
    /**
     * toMap sends this under pic_type; it is kept as a free-form String.
     */
    private String effectFileType;

    /**
     * The test is false for a plain new HeadWearInfo(), which then keeps its data in the fields.
     * It is true only for Realm's proxy subclass, which needs its object context injected during
     * construction.
     */
    public HeadWearInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getHeadwearId() {
        // Reading via realmGet$ keeps this correct on a managed proxy, whose private fields stay
        // at their defaults.
        return realmGet$headwearId();
    }

    public void setHeadwearId(int headwearId) {
        realmSet$headwearId(headwearId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getHeadwearName() {
        return realmGet$headwearName();
    }

    public void setHeadwearName(String headwearName) {
        realmSet$headwearName(headwearName);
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

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public int getRenewPrice() {
        return realmGet$renewPrice();
    }

    public void setRenewPrice(int renewPrice) {
        realmSet$renewPrice(renewPrice);
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public int getExpireDays() {
        return realmGet$expireDays();
    }

    public void setExpireDays(int expireDays) {
        realmSet$expireDays(expireDays);
    }

    public long getExpireTime() {
        // Returned as stored, with no unit conversion.
        return realmGet$expireTime();
    }

    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getComeFrom() {
        return realmGet$comeFrom();
    }

    public void setComeFrom(int comeFrom) {
        realmSet$comeFrom(comeFrom);
    }

    public boolean isEnable() {
        // isEnable and isUsed are two independent flags; setting one never changes the other.
        return realmGet$enable();
    }

    public void setEnable(boolean enable) {
        realmSet$enable(enable);
    }

    public boolean isUsed() {
        return realmGet$used();
    }

    public void setUsed(boolean used) {
        // Changes only this object, unless it is a managed proxy. In that case the realmSet$
        // override writes the database row, and Realm requires an open write transaction.
        realmSet$used(used);
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public int getTimeInterval() {
        return realmGet$timeInterval();
    }

    public void setTimeInterval(int timeInterval) {
        // The next toMap call sends the new value.
        realmSet$timeInterval(timeInterval);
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

    public String getSvgUrl() {
        return realmGet$svgUrl();
    }

    public void setSvgUrl(String svgUrl) {
        realmSet$svgUrl(svgUrl);
    }

    public String getEffectFileType() {
        return realmGet$effectFileType();
    }

    public void setEffectFileType(String effectFileType) {
        realmSet$effectFileType(effectFileType);
    }

    /**
     * Puts the frame's static picture, its animation, the SVGA file, the animation file type and
     * the frame interval into preMap (a new map when null) and returns it.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap) {
        // Unlike CarInfo.toMap, this reads this object's own getters and takes no headwear
        // argument. The caller's map is filled in place and returned, overwriting any existing pic
        // keys, and a null preMap gets a new HashMap.
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        // effect goes under pic and pic goes under pic_static, so the two addresses swap names
        // between the object and the map.
        bodyMap.put("pic", getEffect());
        bodyMap.put("pic_static", getPic());
        // Null strings are put as null values, so a map supplied by the caller must allow null
        // values.
        bodyMap.put("pic_svga", getSvgUrl());
        bodyMap.put("pic_type", getEffectFileType());
        // String.valueOf turns the int into text, so 40 becomes "40" and an unset 0 becomes "0";
        // the key is present every time.
        bodyMap.put("timeInterval", String.valueOf(getTimeInterval()));
        return bodyMap;
    }

    /**
     * These realmGet$/realmSet$ overrides only read or assign the private field and do no checks,
     * so any value is kept, including null strings and negative numbers.
     */
    @Override
    public int realmGet$headwearId() {
        return headwearId;
    }

    @Override
    public void realmSet$headwearId(int value) {
        this.headwearId = value;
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
    public String realmGet$headwearName() {
        return headwearName;
    }

    @Override
    public void realmSet$headwearName(String value) {
        this.headwearName = value;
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
    public int realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(int value) {
        this.price = value;
    }

    @Override
    public int realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public void realmSet$renewPrice(int value) {
        this.renewPrice = value;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public void realmSet$seq(int value) {
        this.seq = value;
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
    public int realmGet$expireDays() {
        return expireDays;
    }

    @Override
    public void realmSet$expireDays(int value) {
        this.expireDays = value;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public void realmSet$expireTime(long value) {
        this.expireTime = value;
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
    public int realmGet$comeFrom() {
        return comeFrom;
    }

    @Override
    public void realmSet$comeFrom(int value) {
        this.comeFrom = value;
    }

    @Override
    public boolean realmGet$enable() {
        return enable;
    }

    @Override
    public void realmSet$enable(boolean value) {
        this.enable = value;
    }

    @Override
    public boolean realmGet$used() {
        // Backs isUsed; defaults to false.
        return used;
    }

    @Override
    public void realmSet$used(boolean value) {
        this.used = value;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(long value) {
        this.uid = value;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$updateTime(long value) {
        this.updateTime = value;
    }

    @Override
    public int realmGet$timeInterval() {
        // Backs getTimeInterval, which toMap turns into a string.
        return timeInterval;
    }

    @Override
    public void realmSet$timeInterval(int value) {
        this.timeInterval = value;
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
    public String realmGet$svgUrl() {
        return svgUrl;
    }

    @Override
    public void realmSet$svgUrl(String value) {
        this.svgUrl = value;
    }

    @Override
    public String realmGet$effectFileType() {
        return effectFileType;
    }

    @Override
    public void realmSet$effectFileType(String value) {
        // The last of the pairs; effectFileType is stored exactly as given, null included.
        this.effectFileType = value;
    }

}
