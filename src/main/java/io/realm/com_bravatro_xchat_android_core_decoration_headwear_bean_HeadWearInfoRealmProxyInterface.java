/*
 * Defines the accessor contract Realm uses for a headwear record: one realmGet$ and one realmSet$
 * method per persisted field, shared by the model class and its managed proxy.
 */
package io.realm;

/**
 * Realm's bytecode enhancement rewrites field reads and writes in the model class into these
 * calls, so every method name and type must match a field; renaming or retyping one changes the
 * stored schema and needs a Realm migration.
 */
public interface com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {
    /**
     * On a managed object the proxy reads this column from the current row, so the call must run
     * on the thread that owns its Realm and throws once the object has been deleted.
     */
    public int realmGet$headwearId();
    /**
     * On a managed object this writes straight to the database and throws outside a write
     * transaction; on an unmanaged copy it only sets the plain field.
     */
    public void realmSet$headwearId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$headwearName();
    public void realmSet$headwearName(String value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public String realmGet$effect();
    public void realmSet$effect(String value);
    /**
     * The int, long and boolean accessors are primitives, so they never give null; a column left
     * unset reads back as 0 or false.
     */
    public int realmGet$price();
    public void realmSet$price(int value);
    public int realmGet$renewPrice();
    public void realmSet$renewPrice(int value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public int realmGet$days();
    public void realmSet$days(int value);
    public int realmGet$expireDays();
    public void realmSet$expireDays(int value);
    public long realmGet$expireTime();
    public void realmSet$expireTime(long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$comeFrom();
    public void realmSet$comeFrom(int value);
    public boolean realmGet$enable();
    public void realmSet$enable(boolean value);
    public boolean realmGet$used();
    public void realmSet$used(boolean value);
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public int realmGet$timeInterval();
    public void realmSet$timeInterval(int value);
    public int realmGet$labelType();
    public void realmSet$labelType(int value);
    public String realmGet$limitDesc();
    public void realmSet$limitDesc(String value);
    public int realmGet$originalPrice();
    public void realmSet$originalPrice(int value);
    public String realmGet$redirectLink();
    public void realmSet$redirectLink(String value);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String value);
    public String realmGet$tagDesc();
    public void realmSet$tagDesc(String value);
    public String realmGet$tagSkipUrl();
    public void realmSet$tagSkipUrl(String value);
    public String realmGet$tagSecondDesc();
    public void realmSet$tagSecondDesc(String value);
    public String realmGet$svgUrl();
    public void realmSet$svgUrl(String value);
    public String realmGet$effectFileType();
    public void realmSet$effectFileType(String value);
}
