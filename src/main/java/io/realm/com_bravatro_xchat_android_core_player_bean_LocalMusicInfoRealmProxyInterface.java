/*
 * Accessor contract Realm uses for a LocalMusicInfo record: one realmGet$ and one realmSet$ method per
 * stored field, shared by the model class and its managed proxy.
 */
package io.realm;

/**
 * Realm stores this class in a table of its own, apart from BaseMusicInfo, so a song saved through
 * one class is not found by queries on the other.
 */
public interface com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {
    /**
     * localId is a primitive long, so it never reads as null; an object that was never given one
     * reads 0.
     */
    public long realmGet$localId();
    public void realmSet$localId(long value);
    public String realmGet$songId();
    public void realmSet$songId(String value);
    public String realmGet$songName();
    public void realmSet$songName(String value);
    public String realmGet$albumId();
    public void realmSet$albumId(String value);
    public String realmGet$albumIndex();
    public void realmSet$albumIndex(String value);
    public String realmGet$albumName();
    public void realmSet$albumName(String value);
    public String realmGet$artistIdsJson();
    public void realmSet$artistIdsJson(String value);
    public String realmGet$artistIndex();
    public void realmSet$artistIndex(String value);
    public String realmGet$artistNamesJson();
    public void realmSet$artistNamesJson(String value);
    public String realmGet$remoteUri();
    public void realmSet$remoteUri(String value);
    public String realmGet$localUri();
    public void realmSet$localUri(String value);
    public String realmGet$quality();
    public void realmSet$quality(String value);
    public String realmGet$year();
    public void realmSet$year(String value);
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isInPlayerList();
    /**
     * Managed setters such as this write to disk at once and throw outside a write transaction, so
     * a flag change belongs inside executeTransaction or between beginTransaction and
     * commitTransaction.
     */
    public void realmSet$isInPlayerList(boolean value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String value);
    public String realmGet$songAlbumCover();
    public void realmSet$songAlbumCover(String value);
    /**
     * type, serialNo and thirdPartyFlag are int columns found only in this contract; Realm stores
     * their numbers as given and checks no range on them.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$serialNo();
    public void realmSet$serialNo(int value);
    public int realmGet$thirdPartyFlag();
    public void realmSet$thirdPartyFlag(int value);
}
