/*
 * Defines the accessor contract Realm uses for a car record. Each persisted field has one
 * realmGet$ method and one realmSet$ method. The two methods in a pair share a name and a Java
 * type, so the model class and its managed proxy are read and written through the same calls. That
 * type also sets the kind of column the field is stored in.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {
    public int realmGet$carId();
    public void realmSet$carId(int value);
    public int realmGet$using();
    public void realmSet$using(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public String realmGet$newMpUrl();
    public void realmSet$newMpUrl(String value);
    public String realmGet$mp4Url();
    public void realmSet$mp4Url(String value);
    public String realmGet$showMpUrl();
    public void realmSet$showMpUrl(String value);
    /**
     * expireTime is a long, while remainingDay, expireDays and days are int fields. Nothing in
     * this contract keeps these values consistent with each other.
     */
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public int realmGet$limitType();
    public void realmSet$limitType(int value);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String value);
    public int realmGet$remainingDay();
    public void realmSet$remainingDay(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
    public int realmGet$days();
    public void realmSet$days(int value);
    /**
     * price and renewPrice are long, but originalPrice is int. A value copied from a price into
     * originalPrice must fit the int range, which tops out at 2147483647.
     */
    public long realmGet$price();
    public void realmSet$price(long value);
    public long realmGet$renewPrice();
    public void realmSet$renewPrice(long value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
    /**
     * Every String field here can hold null. The int, long and boolean fields are primitives and
     * can never be null.
     */
    public String realmGet$tagSkipUrl();
    public void realmSet$tagSkipUrl(String value);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String value);
    public String realmGet$tagDesc();
    public void realmSet$tagDesc(String value);
    public String realmGet$avatarFrameUrl();
    public void realmSet$avatarFrameUrl(String value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public String realmGet$tagSecondDesc();
    public void realmSet$tagSecondDesc(String value);
    public int realmGet$nobleId();
    public void realmSet$nobleId(int value);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String value);
    /**
     * The boolean accessor keeps the is prefix in its name, so it is realmGet$isGive and not
     * realmGet$give.
     */
    public boolean realmGet$isGive();
    public void realmSet$isGive(boolean value);
}
