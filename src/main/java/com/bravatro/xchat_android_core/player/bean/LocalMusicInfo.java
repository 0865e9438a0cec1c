/*
 * One song of the room music player as stored in Realm, keyed by localId: a scanned local file
 * (type MUSIC_TYPE_LOCAL) or a copyrighted Zego song added to the play list (MUSIC_TYPE_ZEGO,
 * MUSIC_TYPE_ADD). isInPlayerList and serialNo place it in the play list.
 */
package com.bravatro.xchat_android_core.player.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * 本地音乐表
 */
public class LocalMusicInfo extends RealmObject implements com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {

    /**
     * PlayerModel tells songs apart by this key: indexOf finds the current song in the play list
     * by localId, and a batch delete stops playback when any removed row has the current song's
     * localId.
     */
    @PrimaryKey
    private long localId;
    private String songId;
    private String songName;
    /**
     * albumId, albumIndex, artistIdsJson, artistIndex, remoteUri, quality, deleted, fileSize,
     * lyricUrl and songAlbumCover have no public getter or setter here; they are reached only
     * through the realmGet$/realmSet$ methods.
     */
    private String albumId;
    private String albumIndex;
    private String albumName;
    private String artistIdsJson;
    private String artistIndex;
    /**
     * Holds the singer list as a JSON array of strings, e.g. ["A","B"]; getArtistNames and
     * setArtistName convert between that text and a List.
     */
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
     * Compared with ZegoMusicDataKt.getMUSIC_TYPE_LOCAL(): PlayerModel counts every row of any
     * other type in getZGMusicCount, and isPlayExpense returns 0 at once for a local row without
     * asking the Zego player.
     */
    private int type;
    /**
     * Order key of the play list; getAddMusicSerialNo gives a new song the highest serialNo plus
     * one, e.g. 3 when the list holds 1 and 2, and a drag in PlayerModel hands two rows to
     * reorderMusicToDb.
     */
    private int serialNo;
    private int thirdPartyFlag;

    /**
     * When Realm builds this object as its proxy subclass, the object context is injected so the
     * overridden accessors reach the stored row; an object made with new skips this.
     */
    public LocalMusicInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors go through realmGet$/realmSet$ rather than the fields, so on a managed
     * object the proxy's overrides read and write the stored row; reading a field directly would
     * miss the stored value.
     */
    public long getLocalId() {
        return realmGet$localId();
    }

    public void setLocalId(long localId) {
        realmSet$localId(localId);
    }

    public String getSongId() {
        return realmGet$songId();
    }

    public void setSongId(String songId) {
        realmSet$songId(songId);
    }

    public String getSongName() {
        return realmGet$songName();
    }

    public void setSongName(String songName) {
        realmSet$songName(songName);
    }

    public String getAlbumName() {
        return realmGet$albumName();
    }

    public void setAlbumName(String albumName) {
        realmSet$albumName(albumName);
    }

    public String getLocalUri() {
        return realmGet$localUri();
    }

    public void setLocalUri(String localUri) {
        realmSet$localUri(localUri);
    }

    public String getYear() {
        return realmGet$year();
    }

    public void setYear(String year) {
        realmSet$year(year);
    }

    public long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(long duration) {
        realmSet$duration(duration);
    }

    public boolean isInPlayerList() {
        return realmGet$isInPlayerList();
    }

    public void setInPlayerList(boolean isInPlayerList) {
        realmSet$isInPlayerList(isInPlayerList);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getSerialNo() {
        return realmGet$serialNo();
    }

    public void setSerialNo(int serialNo) {
        realmSet$serialNo(serialNo);
    }

    public int getThirdPartyFlag() {
        return realmGet$thirdPartyFlag();
    }

    public void setThirdPartyFlag(int thirdPartyFlag) {
        realmSet$thirdPartyFlag(thirdPartyFlag);
    }

    /**
     * Singer names, kept in the table as a JSON array in artistNamesJson.
     */
    public List<String> getArtistNames() {
        // A null column yields null rather than an empty list; text "[]" yields an empty list, and
        // text that is not a JSON array of strings makes Gson throw a JsonSyntaxException. A new
        // Gson and TypeToken are built on each call.
        String json = realmGet$artistNamesJson();
        return json == null ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Returns exactly what getArtistNames returns, under the name that pairs with setArtistName.
     */
    public List<String> getArtistName() {
        return getArtistNames();
    }

    public void setArtistName(List<String> artistNames) {
        // Null clears the column instead of storing the four letters null that Gson.toJson(null)
        // would give; an empty list is stored as [] and reads back as an empty list, so the two
        // cases stay apart.
        realmSet$artistNamesJson(artistNames == null ? null : new Gson().toJson(artistNames));
    }

    /**
     * Each realmGet$/realmSet$ pair implements the Realm proxy interface: unmanaged, it works on
     * the plain field; managed, Realm's proxy subclass overrides it to use the stored row.
     */
    @Override
    public long realmGet$localId() {
        return localId;
    }

    /**
     * Once the object is managed by Realm, its proxy rejects a change of this primary key, so
     * localId has to be set before the object is stored.
     */
    @Override
    public void realmSet$localId(long value) {
        this.localId = value;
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

    @Override
    public void realmSet$songAlbumCover(String value) {
        this.songAlbumCover = value;
    }

    /**
     * type, serialNo and thirdPartyFlag, with the localId key, are what this table has beyond
     * BaseMusicInfo's columns; changing any of them changes the stored schema, which Realm then
     * asks to migrate.
     */
    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public int realmGet$serialNo() {
        return serialNo;
    }

    @Override
    public void realmSet$serialNo(int value) {
        this.serialNo = value;
    }

    @Override
    public int realmGet$thirdPartyFlag() {
        return thirdPartyFlag;
    }

    @Override
    public void realmSet$thirdPartyFlag(int value) {
        this.thirdPartyFlag = value;
    }
}
