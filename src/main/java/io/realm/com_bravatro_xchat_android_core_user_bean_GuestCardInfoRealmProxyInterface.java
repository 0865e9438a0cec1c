/*
 * Defines the accessor contract Realm uses for a guest-card record: one realmGet$ and one
 * realmSet$ method per persisted field, shared by the model class and its managed proxy.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$levelName();
    public void realmSet$levelName(String value);
    public String realmGet$signBoard();
    public void realmSet$signBoard(String value);
    public String realmGet$smallImg();
    public void realmSet$smallImg(String value);
    public String realmGet$bigImg();
    public void realmSet$bigImg(String value);
    public String realmGet$backgroundImg();
    public void realmSet$backgroundImg(String value);
    public String realmGet$levelupBackgroundImg();
    public void realmSet$levelupBackgroundImg(String value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$levelGrp();
    public void realmSet$levelGrp(String value);
    public long realmGet$amount();
    public void realmSet$amount(long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$broadcast();
    public void realmSet$broadcast(int value);
    public int realmGet$interaction();
    public void realmSet$interaction(int value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
}
