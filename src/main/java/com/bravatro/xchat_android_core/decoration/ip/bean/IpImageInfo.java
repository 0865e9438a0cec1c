/*
 * Holds one IP virtual-image item as returned by the list endpoints and as stored by Realm, plus
 * the expiry time required by IExpireTime. Every public getter and setter goes through a realmGet$
 * or realmSet$ accessor instead of touching the field. On a plain object, the accessors defined
 * here read and write the fields; on a Realm-managed proxy, the proxy subclass replaces them with
 * database access. toMap adds only the id to a request map.
 */
package com.bravatro.xchat_android_core.decoration.ip.bean;

import com.bravatro.xchat_android_core.decoration.IExpireTime;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_decoration_ip_bean_IpImageInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The realmGet$ and realmSet$ pairs below satisfy the proxy interface named here, so a field that
 * is added or renamed must keep its pair in step with that interface.
 */
public class IpImageInfo extends RealmObject implements Serializable, IExpireTime,
        com_bravatro_xchat_android_core_decoration_ip_bean_IpImageInfoRealmProxyInterface {

    /**
     * Values for labelType. Nothing in this class checks that labelType stays within 0 to 4.
     */
    public static final int LABEL_TYPE_NORMAL = 0;
    public static final int LABEL_TYPE_NEW = 1;
    public static final int LABEL_TYPE_DISCOUNT = 2;
    public static final int LABEL_TYPE_LIMIT = 3;
    public static final int LABEL_TYPE_EXCLUSIVE = 4;

    /**
     * Named values for status. Any other status number is stored as received.
     */
    public static final int STATUS_IN_USED = 1;
    public static final int STATUS_OUT_OF_DATE = 2;

    private String name;
    /**
     * 装扮id
     */
    private int virtualImgId;

    private String virtualImgName;

    private String pic;
    private String effect;
    // 动效文件格式
    private String effectFileType;

    /**
     * price, renewPrice and originalPrice are plain ints with no unit or range checks here.
     */
    private int price;
    private int renewPrice;
    private int seq;
    // 天数
    private int days;
    // 过期天数（天）
    private int expireDays;
    // 装扮状态
    private int status;
    // 来源
    private int comeFrom;

    // 是否可用
    private boolean enable;
    // 是否使用
    private boolean used;
    /**
     * uid is a long while virtualImgId is an int, so toMap puts an Integer, not a Long, into the
     * request map.
     */
    private long uid;
    // 创建时间
    private long createTime;
    // 更新时间
    private long updateTime;
    // 有效期
    private int timeInterval;

    // 标签类型，新品、折扣等
    private int labelType;
    // 原价，折扣商品会展示
    private int originalPrice;
    // 特殊tag标签
    private String tagUrl;
    private String limitDesc;
    // 特殊Tag跳转地址
    private String tagSkipUrl;
    private String tagDesc;
    private String tagSecondDesc;
    private String svgUrl;

    private String redirectLink;


    /**
     * toMap 中装扮id使用的键
     */
    public static String VIRTUAL_IMG_ID = "virtual_img_id";

    /**
     * Puts the id under VIRTUAL_IMG_ID and returns the map it wrote to. With null, a new
     * single-entry HashMap is created; otherwise the caller's map is changed in place and
     * returned, overwriting any earlier value for that key. For example, toMap(null) on an item
     * whose id is 15 returns {virtual_img_id=15}.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap) {
        Map<String, Object> bodyMap;

        if (preMap == null) {
            bodyMap = new HashMap<>(1);
        } else {
            bodyMap = preMap;
        }
        // Reads through the getter rather than the field so that a Realm-managed instance supplies
        // its stored value.
        bodyMap.put(VIRTUAL_IMG_ID, getVirtualImgId());

        return bodyMap;
    }





    /**
     * Realm needs a public no-argument constructor. When the instance is itself a Realm proxy, its
     * object context is injected before any accessor runs; for a plain new IpImageInfo() the check
     * is false and nothing happens.
     */
    public IpImageInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter pair from here on is a one-line delegate to the matching realmGet$ or
     * realmSet$ method. Reading the field directly would bypass a managed proxy.
     */
    public String getEffectFileType() {
        return realmGet$effectFileType();
    }

    public void setEffectFileType(String effectFileType) {
        realmSet$effectFileType(effectFileType);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getVirtualImgId() {
        return realmGet$virtualImgId();
    }

    public void setVirtualImgId(int virtualImgId) {
        realmSet$virtualImgId(virtualImgId);
    }

    public String getVirtualImgName() {
        return realmGet$virtualImgName();
    }

    public void setVirtualImgName(String virtualImgName) {
        realmSet$virtualImgName(virtualImgName);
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

    /**
     * days, expireDays and timeInterval are independent ints. No method here derives one from
     * another or from expireTime.
     */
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

    /**
     * The setter accepts any int; only 1 and 2 have named constants.
     */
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
        return realmGet$enable();
    }

    public void setEnable(boolean enable) {
        realmSet$enable(enable);
    }

    /**
     * used and enable are separate flags, and setting one never changes the other or status.
     */
    public boolean isUsed() {
        return realmGet$used();
    }

    public void setUsed(boolean used) {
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
        realmSet$timeInterval(timeInterval);
    }

    /**
     * Any int is accepted; the LABEL_TYPE_ constants name 0 to 4.
     */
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

    /**
     * Required by IExpireTime. It returns whatever value was last set, with no unit conversion
     * here.
     */
    @Override
    public long getExpireTime() {
        return realmGet$expireTime();
    }

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * Stores the expiry through the accessor so that a managed proxy persists it.
     */
    @Override
    public void setExpireTime(long expireTime) {
        realmSet$expireTime(expireTime);
    }

    /**
     * The accessor bodies from here to the end serve unmanaged objects: each realmGet$ returns its
     * field and each realmSet$ assigns it, with no validation, copying or null handling. A Realm
     * proxy subclass overrides them, which is why the public getters and setters above must keep
     * calling these instead of the fields.
     */
    @Override
    public int realmGet$comeFrom() {
        return comeFrom;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public String realmGet$effect() {
        return effect;
    }

    @Override
    public String realmGet$effectFileType() {
        return effectFileType;
    }

    @Override
    public boolean realmGet$enable() {
        return enable;
    }

    @Override
    public int realmGet$expireDays() {
        return expireDays;
    }

    /**
     * expireTime gets the same accessor pair as the other fields even though it is declared after
     * its getter; the order of field declarations does not matter to Java.
     */
    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public int realmGet$labelType() {
        return labelType;
    }

    @Override
    public String realmGet$limitDesc() {
        return limitDesc;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$redirectLink() {
        return redirectLink;
    }

    @Override
    public int realmGet$renewPrice() {
        return renewPrice;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$svgUrl() {
        return svgUrl;
    }

    @Override
    public String realmGet$tagDesc() {
        return tagDesc;
    }

    @Override
    public String realmGet$tagSecondDesc() {
        return tagSecondDesc;
    }

    @Override
    public String realmGet$tagSkipUrl() {
        return tagSkipUrl;
    }

    @Override
    public String realmGet$tagUrl() {
        return tagUrl;
    }

    @Override
    public int realmGet$timeInterval() {
        return timeInterval;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public boolean realmGet$used() {
        return used;
    }

    @Override
    public int realmGet$virtualImgId() {
        return virtualImgId;
    }

    @Override
    public String realmGet$virtualImgName() {
        return virtualImgName;
    }

    /**
     * Setters accept null for String fields and any value for numbers. On a plain object the last
     * write simply wins.
     */
    @Override
    public void realmSet$comeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public void realmSet$effect(String effect) {
        this.effect = effect;
    }

    @Override
    public void realmSet$effectFileType(String effectFileType) {
        this.effectFileType = effectFileType;
    }

    @Override
    public void realmSet$enable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void realmSet$expireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void realmSet$labelType(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public void realmSet$limitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$originalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$redirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    @Override
    public void realmSet$renewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    @Override
    public void realmSet$seq(int seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$svgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    @Override
    public void realmSet$tagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    @Override
    public void realmSet$tagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    @Override
    public void realmSet$tagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    @Override
    public void realmSet$tagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public void realmSet$timeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$used(boolean used) {
        this.used = used;
    }

    /**
     * Changing virtualImgId here changes what the next toMap call puts under VIRTUAL_IMG_ID.
     */
    @Override
    public void realmSet$virtualImgId(int virtualImgId) {
        this.virtualImgId = virtualImgId;
    }

    /**
     * This is the last accessor pair. A new field needs a matching pair here plus a delegating
     * public getter and setter above.
     */
    @Override
    public void realmSet$virtualImgName(String virtualImgName) {
        this.virtualImgName = virtualImgName;
    }


}
