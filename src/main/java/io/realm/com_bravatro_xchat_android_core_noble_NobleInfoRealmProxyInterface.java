/*
 * Defines the accessor contract Realm uses for a noble-rank record: one realmGet$ and one
 * realmSet$ method per persisted field, shared by the model class and its managed proxy.
 */
package io.realm;

/**
 * Generated proxies map each of these methods to a column of the noble-rank table, so the names,
 * types and model fields must stay in step; changing them needs a migration of existing databases.
 */
public interface com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$badge();
    public void realmSet$badge(String value);
    public String realmGet$headWear();
    public void realmSet$headWear(String value);
    public String realmGet$cardBg();
    public void realmSet$cardBg(String value);
    public String realmGet$zoneBg();
    public void realmSet$zoneBg(String value);
    public String realmGet$openEffect();
    public void realmSet$openEffect(String value);
    public String realmGet$banner();
    public void realmSet$banner(String value);
    public String realmGet$bubble();
    public void realmSet$bubble(String value);
    public String realmGet$halo();
    public void realmSet$halo(String value);
    public String realmGet$roomBg();
    public void realmSet$roomBg(String value);
    /**
     * expire is the only long here; every other numeric accessor is an int, so a value past the
     * int range fits only in this column.
     */
    public long realmGet$expire();
    public void realmSet$expire(long value);
    public int realmGet$enterHide();
    /**
     * As with all managed accessors, calls off the Realm's thread throw, and setters need an open
     * write transaction.
     */
    public void realmSet$enterHide(int value);
    public int realmGet$rankHide();
    public void realmSet$rankHide(int value);
    public int realmGet$goodNum();
    public void realmSet$goodNum(int value);
    public int realmGet$recomCount();
    public void realmSet$recomCount(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
