/*
 * Realm table of music entries keyed by id, with the same song columns as LocalMusicInfo; it only
 * takes part in the stored schema.
 */
package com.bravatro.xchat_android_core.player.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;


public class BaseMusicInfo extends RealmObject implements com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {

    /**
     * Realm keys the table on id, so each stored row needs a distinct value; an object made with
     * new keeps id 0 until it is set, and storing two such objects would clash on the key.
     */
    @PrimaryKey
    private long id;
    private String songId;
    private String songName;
    private String albumId;
    private String albumIndex;
    private String albumName;
    /**
     * Artist ids and names are kept only as JSON text; this class has no helper that parses them,
     * whereas LocalMusicInfo turns artistNamesJson into a list with Gson.
     */
    private String artistIdsJson;
    private String artistIndex;
    private String artistNamesJson;
    private String remoteUri;
    private String localUri;
    private String quality;
    private String year;
    private long duration;
    private boolean deleted;
    private boolean isInPlayerList;
    private long fileSize;
    private String lyricUrl;
    private String songAlbumCover;

    /**
     * When Realm builds this object as its proxy subclass, the object context is injected so the
     * overridden accessors reach the stored row; a plain new instance is no proxy and skips this
     * step.
     */
    public BaseMusicInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Each realmGet$/realmSet$ pair implements the Realm proxy interface: on an unmanaged object
     * it reads and writes the plain field, and Realm's proxy subclass overrides it to read and
     * write the row. The class has no other accessors, so its columns are reached only through
     * these methods.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * Once the object is managed by Realm, its proxy rejects a change of this primary key, so id
     * has to be set before the object is stored.
     */
    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$songId() {
        return songId;
    }

    @Override
    public void realmSet$songId(String value) {
        this.songId = value;
    }

    @Override
    public String realmGet$songName() {
        return songName;
    }

    @Override
    public void realmSet$songName(String value) {
        this.songName = value;
    }

    @Override
    public String realmGet$albumId() {
        return albumId;
    }

    @Override
    public void realmSet$albumId(String value) {
        this.albumId = value;
    }

    @Override
    public String realmGet$albumIndex() {
        return albumIndex;
    }

    @Override
    public void realmSet$albumIndex(String value) {
        this.albumIndex = value;
    }

    @Override
    public String realmGet$albumName() {
        return albumName;
    }

    @Override
    public void realmSet$albumName(String value) {
        this.albumName = value;
    }

    @Override
    public String realmGet$artistIdsJson() {
        return artistIdsJson;
    }

    @Override
    public void realmSet$artistIdsJson(String value) {
        this.artistIdsJson = value;
    }

    @Override
    public String realmGet$artistIndex() {
        return artistIndex;
    }

    @Override
    public void realmSet$artistIndex(String value) {
        this.artistIndex = value;
    }

    @Override
    public String realmGet$artistNamesJson() {
        return artistNamesJson;
    }

    @Override
    public void realmSet$artistNamesJson(String value) {
        this.artistNamesJson = value;
    }

    @Override
    public String realmGet$remoteUri() {
        return remoteUri;
    }

    @Override
    public void realmSet$remoteUri(String value) {
        this.remoteUri = value;
    }

    @Override
    public String realmGet$localUri() {
        return localUri;
    }

    @Override
    public void realmSet$localUri(String value) {
        this.localUri = value;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    @Override
    public void realmSet$quality(String value) {
        this.quality = value;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$year(String value) {
        this.year = value;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(long value) {
        this.duration = value;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    /**
     * Setting this flag only changes a column; the row stays in the table until it is removed with
     * a Realm delete.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    @Override
    public boolean realmGet$isInPlayerList() {
        return isInPlayerList;
    }

    @Override
    public void realmSet$isInPlayerList(boolean value) {
        this.isInPlayerList = value;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(long value) {
        this.fileSize = value;
    }

    @Override
    public String realmGet$lyricUrl() {
        return lyricUrl;
    }

    @Override
    public void realmSet$lyricUrl(String value) {
        this.lyricUrl = value;
    }

    @Override
    public String realmGet$songAlbumCover() {
        return songAlbumCover;
    }

    /**
     * songAlbumCover is the last column; adding, removing or retyping any column here changes the
     * stored Realm schema, which then needs a migration or a rebuilt database before Realm opens
     * it.
     */
    @Override
    public void realmSet$songAlbumCover(String value) {
        this.songAlbumCover = value;
    }
}
