/*
 * Defines the realmGet$ and realmSet$ accessor pairs that Realm calls for an image record. There
 * is one pair per persisted field, and both methods in a pair share a name and a type. Unlike the
 * car record, all of its prices are int. It also carries its own uid, createTime and updateTime as
 * long values.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_decoration_ip_bean_IpImageInfoRealmProxyInterface {
    /**
     * uid is a primitive long, so it can never be null, and an unset value reads as 0.
     */
    public long realmGet$uid();
    public void realmSet$uid(long value);
    /**
     * enable and used are separate boolean columns. Nothing in this contract ties either of them
     * to status.
     */
    public boolean realmGet$enable();
    public void realmSet$enable(boolean value);
    /**
     * price, renewPrice and originalPrice are all int here. The car record uses long for its price
     * and renewPrice, so code cannot pass the same long value to both setters without narrowing
     * it.
     */
    public int realmGet$price();
    public void realmSet$price(int value);
    public int realmGet$renewPrice();
    public void realmSet$renewPrice(int value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public String realmGet$tagSkipUrl();
    public void realmSet$tagSkipUrl(String value);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String value);
    public String realmGet$tagDesc();
    public void realmSet$tagDesc(String value);
    public String realmGet$virtualImgName();
    public void realmSet$virtualImgName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public boolean realmGet$used();
    public void realmSet$used(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * effectFileType, effect and svgUrl are String fields and may be null, as may every other
     * String field in this record.
     */
    public String realmGet$effectFileType();
    public void realmSet$effectFileType(String value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String value);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    /**
     * createTime and updateTime are long, the same width as expireTime further down.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String value);
    public String realmGet$tagSecondDesc();
    public void realmSet$tagSecondDesc(String value);
    public int realmGet$comeFrom();
    public void realmSet$comeFrom(int value);
    /**
     * virtualImgId is an int, while uid is a long. Code that moves one into the other must handle
     * the difference in width.
     */
    public int realmGet$virtualImgId();
    public void realmSet$virtualImgId(int value);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String value);
    public int realmGet$days();
    public void realmSet$days(int value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
}
