/*
 * Stores LocalMusicInfo records in a Realm table with one column per field, keyed by the long
 * localId, and reads and writes them through a proxy that forwards each field access to a native
 * row instead of a Java field. LocalMusicInfoColumnInfo resolves column indexes once per schema,
 * and every getter and setter reads them through the shared columnInfo and proxyState. Managed
 * proxies come into being only through the thread-local BaseRealm.objectContext. A caller fills
 * that context, constructs the proxy, then clears it; realm$injectObjectContext copies the context
 * into proxyState. The static methods bring outside data in (JSONObject, JsonReader, unmanaged
 * objects, bulk iterators), take it out (createDetachedCopy), and share one primary-key rule: look
 * up localId first, then either reuse the row, reject a duplicate, or create a new row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地音乐表
 */
public class com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy extends LocalMusicInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {

    /**
     * Holds the native column index of each of the 22 persisted fields, so accessors can address a
     * column by a stored long instead of looking it up by name on every call. Instances are built
     * from the live schema, or copied from another instance when a mutable or frozen snapshot is
     * needed.
     */
    static final class LocalMusicInfoColumnInfo extends ColumnInfo {
        /**
         * Each index field below is filled in by the schema constructor and must stay in step with
         * the copy method, or a copied ColumnInfo would point a field at column 0.
         */
        long localIdIndex;
        long songIdIndex;
        long songNameIndex;
        long albumIdIndex;
        long albumIndexIndex;
        long albumNameIndex;
        long artistIdsJsonIndex;
        long artistIndexIndex;
        long artistNamesJsonIndex;
        long remoteUriIndex;
        long localUriIndex;
        long qualityIndex;
        long yearIndex;
        long durationIndex;
        long deletedIndex;
        long isInPlayerListIndex;
        long fileSizeIndex;
        long lyricUrlIndex;
        long songAlbumCoverIndex;
        long typeIndex;
        long serialNoIndex;
        long thirdPartyFlagIndex;

        /**
         * Asks the schema for the LocalMusicInfo object and records, for each field, the column
         * index that addColumnDetails returns under the same Java and column name. Adding a
         * persisted field means adding a line here, a field above, a line in copy, and a property
         * in createExpectedObjectSchemaInfo.
         */
        LocalMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed to the superclass is the number of columns registered below and must
            // match them.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalMusicInfo");
            this.localIdIndex = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.songIdIndex = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.songNameIndex = addColumnDetails("songName", "songName", objectSchemaInfo);
            this.albumIdIndex = addColumnDetails("albumId", "albumId", objectSchemaInfo);
            this.albumIndexIndex = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
            this.albumNameIndex = addColumnDetails("albumName", "albumName", objectSchemaInfo);
            this.artistIdsJsonIndex = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
            this.artistIndexIndex = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
            this.artistNamesJsonIndex = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
            this.remoteUriIndex = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
            this.localUriIndex = addColumnDetails("localUri", "localUri", objectSchemaInfo);
            this.qualityIndex = addColumnDetails("quality", "quality", objectSchemaInfo);
            this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.isInPlayerListIndex = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
            this.fileSizeIndex = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
            this.lyricUrlIndex = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
            this.songAlbumCoverIndex = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.serialNoIndex = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            this.thirdPartyFlagIndex = addColumnDetails("thirdPartyFlag", "thirdPartyFlag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state with the
         * given mutability, then copy(src, this) transfers the 22 index fields.
         */
        LocalMusicInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new ColumnInfo with the same indexes and the requested mutability, by
         * delegating to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalMusicInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every column index from one ColumnInfo to another. The casts assume both
         * arguments are LocalMusicInfoColumnInfo; passing another subtype would throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalMusicInfoColumnInfo src = (LocalMusicInfoColumnInfo) rawSrc;
            final LocalMusicInfoColumnInfo dst = (LocalMusicInfoColumnInfo) rawDst;
            dst.localIdIndex = src.localIdIndex;
            dst.songIdIndex = src.songIdIndex;
            dst.songNameIndex = src.songNameIndex;
            dst.albumIdIndex = src.albumIdIndex;
            dst.albumIndexIndex = src.albumIndexIndex;
            dst.albumNameIndex = src.albumNameIndex;
            dst.artistIdsJsonIndex = src.artistIdsJsonIndex;
            dst.artistIndexIndex = src.artistIndexIndex;
            dst.artistNamesJsonIndex = src.artistNamesJsonIndex;
            dst.remoteUriIndex = src.remoteUriIndex;
            dst.localUriIndex = src.localUriIndex;
            dst.qualityIndex = src.qualityIndex;
            dst.yearIndex = src.yearIndex;
            dst.durationIndex = src.durationIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.isInPlayerListIndex = src.isInPlayerListIndex;
            dst.fileSizeIndex = src.fileSizeIndex;
            dst.lyricUrlIndex = src.lyricUrlIndex;
            dst.songAlbumCoverIndex = src.songAlbumCoverIndex;
            dst.typeIndex = src.typeIndex;
            dst.serialNoIndex = src.serialNoIndex;
            dst.thirdPartyFlagIndex = src.thirdPartyFlagIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context, and read by every
     * accessor to find its column.
     */
    private LocalMusicInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor, equals and hashCode dereference
     * it, so a proxy that was never injected throws NullPointerException on first use.
     */
    private ProxyState<LocalMusicInfo> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, which must already be non-null when this body
     * runs; the only assignment in this class is in realm$injectObjectContext. The callers here
     * fill BaseRealm.objectContext just before invoking this constructor. Until this call
     * completes, isUnderConstruction holds, so any setter reached during construction takes its
     * default-value branch.
     */
    com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local context. It returns at once if proxyState is already set, so repeated
     * calls cannot rebind an existing proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context belongs to the current thread, which is why the creators here set it right
        // before construction and clear it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LocalMusicInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LocalMusicInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag is later read by every setter while construction is still in
        // progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the native row. Every getter first checks the owning
     * Realm, so a closed Realm fails here instead of reading a row that is no longer valid.
     */
    @SuppressWarnings("cast")
    public long realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localIdIndex);
    }

    /**
     * Primary key setter. Writes during construction are dropped silently. Any later call throws
     * RealmException even when the value is unchanged, so callers must not pass localId through
     * the usual copy-all-fields path of a managed object.
     */
    public void realmSet$localId(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Checking the Realm first means a closed Realm reports that condition instead of the
        // primary-key message.
        throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    /**
     * A column that holds null comes back as null; getString does not turn it into an empty
     * string.
     */
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songIdIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, the write is kept only if the
     * context allowed default values. It then goes through the Table with a trailing true flag
     * that marks it as a default write. After construction, the Realm is checked and the row is
     * written directly. A null value becomes a column null in both paths, which the schema allows
     * because songId is nullable.
     */
    public void realmSet$songId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is discarded
            // rather than written to the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level call is used because the row is addressed by index during
            // construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction: the Realm must be open and on the right thread before
        // the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
        }
    }

    /**
     * Reads songName from its column; null is allowed, matching the nullable STRING property.
     */
    public String realmGet$songName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songNameIndex);
    }

    /**
     * Follows the same construction and default rules as realmSet$songId, for the songName column.
     */
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
        }
    }

    /**
     * Returns the albumId column as stored, as text, even though the name suggests an id.
     */
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
    }

    /**
     * Nullable string setter for albumId; during construction it writes only when default values
     * are accepted.
     */
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
        }
    }

    /**
     * albumIndex is stored as a nullable string column, not a number.
     */
    public String realmGet$albumIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
    }

    /**
     * Same two write paths as the other string setters; null clears the albumIndex column.
     */
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIndexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumIndexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
        }
    }

    /**
     * Reads the nullable albumName string column.
     */
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
    }

    /**
     * albumName writes follow the construction and default checks described for songId.
     */
    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.albumNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
        }
    }

    /**
     * Returns artistIdsJson exactly as stored. This class never parses or checks the JSON inside
     * it.
     */
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
    }

    /**
     * Stores whatever string is given for artistIdsJson; no format check is made here, so
     * malformed JSON is kept as is.
     */
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIdsJsonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistIdsJsonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
        }
    }

    /**
     * Reads the nullable artistIndex string column.
     */
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
    }

    /**
     * Writes artistIndex, or a column null when value is null, with the usual construction check.
     */
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIndexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistIndexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
        }
    }

    /**
     * Returns artistNamesJson as a raw string; callers must decode it themselves.
     */
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
    }

    /**
     * Stores artistNamesJson unchanged and unvalidated; null clears the column.
     */
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNamesJsonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistNamesJsonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
        }
    }

    /**
     * Reads the nullable remoteUri string column.
     */
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
    }

    /**
     * remoteUri setter with the standard construction and default-value branches.
     */
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteUriIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remoteUriIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
        }
    }

    /**
     * Reads the nullable localUri string column.
     */
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUriIndex);
    }

    /**
     * localUri setter; null maps to a column null instead of an empty string.
     */
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localUriIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localUriIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
        }
    }

    /**
     * quality is kept as a nullable string column.
     */
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityIndex);
    }

    /**
     * Writes quality following the same rules as the other string setters.
     */
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qualityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
        }
    }

    /**
     * year is stored as a nullable string, so a value such as "1999" comes back as text and
     * callers must convert it.
     */
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearIndex);
    }

    /**
     * Writes year as text; no numeric check is made, so any string is accepted.
     */
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yearIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
        }
    }

    /**
     * duration is a required INTEGER column, so it never reads as null; a row that was never
     * written returns the column default.
     */
    @SuppressWarnings("cast")
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Primitive setters have no null branch, because a long cannot be null and the column is
     * required.
     */
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * deleted is a required BOOLEAN column read directly from the row; this class only stores the
     * flag and never removes rows based on it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Writes the deleted flag with the usual construction and default-value check.
     */
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * Reads the required isInPlayerList boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
    }

    /**
     * Writes isInPlayerList; during construction it writes only when default values are accepted.
     */
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInPlayerListIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
    }

    /**
     * fileSize is a required long column, read without conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
    }

    /**
     * Writes fileSize as a long, so file sizes above the int range are kept intact.
     */
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileSizeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
    }

    /**
     * Reads the nullable lyricUrl string column.
     */
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
    }

    /**
     * lyricUrl setter; null clears the column instead of being skipped.
     */
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lyricUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
        }
    }

    /**
     * Reads the nullable songAlbumCover string column.
     */
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
    }

    /**
     * songAlbumCover setter with the standard two write paths.
     */
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songAlbumCoverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.songAlbumCoverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
        }
    }

    /**
     * The column stores a long and is narrowed to int on read. Values written through the int
     * setter round-trip exactly, for example 3 is stored as 3L and read back as 3. A larger long
     * written some other way would be truncated.
     */
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * The int is widened to long for storage; the column has no narrower integer type.
     */
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * serialNo is stored as a long and narrowed to int on read, like type.
     */
    public int realmGet$serialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serialNoIndex);
    }

    /**
     * Widens serialNo to long and writes it with the usual construction check.
     */
    public void realmSet$serialNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serialNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serialNoIndex, value);
    }

    /**
     * thirdPartyFlag is read as a long and cast to int; any value written through the int setter
     * comes back unchanged.
     */
    public int realmGet$thirdPartyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.thirdPartyFlagIndex);
    }

    /**
     * Writes thirdPartyFlag as a long; during construction it writes only when default values are
     * accepted.
     */
    public void realmSet$thirdPartyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.thirdPartyFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.thirdPartyFlagIndex, value);
    }

    /**
     * Describes the table this class expects: 22 persisted properties and no computed ones. The
     * flags passed to each property are primary key, indexed, and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalMusicInfo", 22, 0);
        // localId is the only property that is a primary key, indexed and required. Every lookup
        // by localId in the static methods depends on this.
        builder.addPersistedProperty("localId", RealmFieldType.INTEGER, true, true, true);
        // Not a key, not indexed, and not required: all string properties here accept null.
        builder.addPersistedProperty("songId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("albumName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistIdsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("artistNamesJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remoteUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("year", RealmFieldType.STRING, false, false, false);
        // Primitive fields are marked required, which is why the JSON readers throw on null for
        // duration, deleted, isInPlayerList, fileSize, type, serialNo and thirdPartyFlag.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lyricUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songAlbumCover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("thirdPartyFlag", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column indexes for the given schema each time it is called.
     */
    public static LocalMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * This name is the one used to look up the object schema in the column info constructor;
     * changing one without the other would break the lookup.
     */
    public static String getSimpleClassName() {
        return "LocalMusicInfo";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocalMusicInfo";
    }

    /**
     * Builds or updates a managed LocalMusicInfo from a JSONObject. With update true and a row
     * whose localId matches, that row is wrapped and only the keys present in the JSON are
     * written; absent keys keep their stored values. Otherwise a new object is created with the
     * JSON localId. For example, {"localId":5,"songName":"a"} with update true and an existing row
     * 5 changes only songName. Fields are written one by one, so a null in a required field throws
     * after the earlier fields have been written.
     */
    @SuppressWarnings("cast")
    public static LocalMusicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is left out when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy obj = null;
        // The lookup runs only when update is requested; with update false, a new object is always
        // created.
        if (update) {
            Table table = realm.getTable(LocalMusicInfo.class);
            final LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
            long pkColumnKey = columnInfo.localIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null localId skips the lookup, leaving rowIndex at NO_MATCH so creation is
            // taken below.
            if (!json.isNull("localId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("localId"));
            }
            // On a match, the proxy is built around the existing row by placing the Realm, row and
            // column info in the thread-local context that the constructor reads.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off (false) because this wraps an existing row and
                    // must not overwrite its columns during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps a half-built context from leaking into a later
                    // proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched.
        if (obj == null) {
            if (json.has("localId")) {
                // A key that is present but null is passed as a null primary key; a missing key is
                // rejected outright.
                if (json.isNull("localId")) {
                    obj = (io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, json.getLong("localId"), true, excludeFields);
                }
            } else {
                // Both creation paths need the key, so JSON without localId fails before any field
                // is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
        }

        // Fields are set through the proxy interface, so each call goes to the managed setter and
        // writes straight to the row.
        final com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj;
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                objProxy.realmSet$songId(null);
            } else {
                objProxy.realmSet$songId((String) json.getString("songId"));
            }
        }
        if (json.has("songName")) {
            if (json.isNull("songName")) {
                objProxy.realmSet$songName(null);
            } else {
                objProxy.realmSet$songName((String) json.getString("songName"));
            }
        }
        if (json.has("albumId")) {
            if (json.isNull("albumId")) {
                objProxy.realmSet$albumId(null);
            } else {
                objProxy.realmSet$albumId((String) json.getString("albumId"));
            }
        }
        if (json.has("albumIndex")) {
            if (json.isNull("albumIndex")) {
                objProxy.realmSet$albumIndex(null);
            } else {
                objProxy.realmSet$albumIndex((String) json.getString("albumIndex"));
            }
        }
        if (json.has("albumName")) {
            if (json.isNull("albumName")) {
                objProxy.realmSet$albumName(null);
            } else {
                objProxy.realmSet$albumName((String) json.getString("albumName"));
            }
        }
        if (json.has("artistIdsJson")) {
            if (json.isNull("artistIdsJson")) {
                objProxy.realmSet$artistIdsJson(null);
            } else {
                objProxy.realmSet$artistIdsJson((String) json.getString("artistIdsJson"));
            }
        }
        if (json.has("artistIndex")) {
            if (json.isNull("artistIndex")) {
                objProxy.realmSet$artistIndex(null);
            } else {
                objProxy.realmSet$artistIndex((String) json.getString("artistIndex"));
            }
        }
        if (json.has("artistNamesJson")) {
            if (json.isNull("artistNamesJson")) {
                objProxy.realmSet$artistNamesJson(null);
            } else {
                objProxy.realmSet$artistNamesJson((String) json.getString("artistNamesJson"));
            }
        }
        if (json.has("remoteUri")) {
            if (json.isNull("remoteUri")) {
                objProxy.realmSet$remoteUri(null);
            } else {
                objProxy.realmSet$remoteUri((String) json.getString("remoteUri"));
            }
        }
        if (json.has("localUri")) {
            if (json.isNull("localUri")) {
                objProxy.realmSet$localUri(null);
            } else {
                objProxy.realmSet$localUri((String) json.getString("localUri"));
            }
        }
        if (json.has("quality")) {
            if (json.isNull("quality")) {
                objProxy.realmSet$quality(null);
            } else {
                objProxy.realmSet$quality((String) json.getString("quality"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                objProxy.realmSet$year(null);
            } else {
                objProxy.realmSet$year((String) json.getString("year"));
            }
        }
        // Required fields reject a JSON null with IllegalArgumentException instead of storing a
        // default; string fields, by contrast, accept null.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("isInPlayerList")) {
            if (json.isNull("isInPlayerList")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
            } else {
                objProxy.realmSet$isInPlayerList((boolean) json.getBoolean("isInPlayerList"));
            }
        }
        if (json.has("fileSize")) {
            if (json.isNull("fileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
            } else {
                objProxy.realmSet$fileSize((long) json.getLong("fileSize"));
            }
        }
        if (json.has("lyricUrl")) {
            if (json.isNull("lyricUrl")) {
                objProxy.realmSet$lyricUrl(null);
            } else {
                objProxy.realmSet$lyricUrl((String) json.getString("lyricUrl"));
            }
        }
        if (json.has("songAlbumCover")) {
            if (json.isNull("songAlbumCover")) {
                objProxy.realmSet$songAlbumCover(null);
            } else {
                objProxy.realmSet$songAlbumCover((String) json.getString("songAlbumCover"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("serialNo")) {
            if (json.isNull("serialNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
            } else {
                objProxy.realmSet$serialNo((int) json.getInt("serialNo"));
            }
        }
        if (json.has("thirdPartyFlag")) {
            if (json.isNull("thirdPartyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyFlag' to null.");
            } else {
                objProxy.realmSet$thirdPartyFlag((int) json.getInt("thirdPartyFlag"));
            }
        }
        // Returns the managed proxy, whether it was an existing row or a new one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LocalMusicInfo, then copies it into the Realm.
     * Unlike createOrUpdateUsingJsonObject it never updates an existing row: the result of
     * copyToRealm decides what happens with a duplicate localId. Keys may arrive in any order, and
     * unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static LocalMusicInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object, not a proxy, so the setters here fill in Java fields and nothing touches
        // the Realm until copyToRealm.
        LocalMusicInfo obj = new LocalMusicInfo();
        final com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj;
        // Tracks whether localId was seen, because the check can only be made once the whole
        // object has been read.
        boolean localIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                // The null token is consumed before throwing, so the reader has moved past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
                } else {
                    objProxy.realmSet$localId((long) reader.nextLong());
                }
                localIdFound = true;
            } else if (name.equals("songId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songId(null);
                }
            } else if (name.equals("songName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songName(null);
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumId(null);
                }
            } else if (name.equals("albumIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumIndex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumIndex(null);
                }
            } else if (name.equals("albumName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumName(null);
                }
            } else if (name.equals("artistIdsJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$artistIdsJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$artistIdsJson(null);
                }
            } else if (name.equals("artistIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$artistIndex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$artistIndex(null);
                }
            } else if (name.equals("artistNamesJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$artistNamesJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$artistNamesJson(null);
                }
            } else if (name.equals("remoteUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remoteUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remoteUri(null);
                }
            } else if (name.equals("localUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$localUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$localUri(null);
                }
            } else if (name.equals("quality")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quality(null);
                }
            } else if (name.equals("year")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$year(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    objProxy.realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isInPlayerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
                } else {
                    objProxy.realmSet$isInPlayerList((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fileSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
                } else {
                    objProxy.realmSet$fileSize((long) reader.nextLong());
                }
            } else if (name.equals("lyricUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lyricUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lyricUrl(null);
                }
            } else if (name.equals("songAlbumCover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songAlbumCover((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songAlbumCover(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("serialNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                } else {
                    objProxy.realmSet$serialNo((int) reader.nextInt());
                }
            } else if (name.equals("thirdPartyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thirdPartyFlag' to null.");
                } else {
                    objProxy.realmSet$thirdPartyFlag((int) reader.nextInt());
                }
            } else {
                // Skipping unknown names lets the input carry extra keys, for example
                // {"localId":1,"foo":2} reads as if "foo" were absent.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so an object without localId is read fully and then
        // rejected.
        if (!localIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // The unmanaged object holds every parsed field; copyToRealm writes them into a new
        // managed row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed LocalMusicInfo for the given object in this Realm. An object already
     * managed by a Realm with the same path is returned as is. Otherwise, with update true and an
     * existing row for its localId, that row is wrapped and overwritten by update. In every other
     * case copy creates a new row. The cache maps source objects to results, so the same source
     * seen twice in one operation yields the same managed object.
     */
    public static LocalMusicInfo copyOrUpdate(Realm realm, LocalMusicInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged object or a proxy without a Realm skips these checks and is copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread identity is compared before the path, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm and needs no copy. A
                // managed object from a different path falls through and is copied field by field.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An earlier step of the same operation may already have produced the managed counterpart.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }

        LocalMusicInfo realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and is cleared when no row has the object's
        // localId, which sends control to copy.
        if (canUpdate) {
            Table table = realm.getTable(LocalMusicInfo.class);
            long pkColumnKey = ((LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class)).localIdIndex;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
            // For example, with localId 42 and no row 42, canUpdate becomes false and a new row is
            // created.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are off (false) because the row already exists and update
                    // rewrites every non-key field right after.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if the constructor throws, so no later proxy on
                    // this thread picks up this row.
                    objectContext.clear();
                }
            }
        }
        // Chooses between overwriting the found row and creating a new one; the original update
        // flag is passed on to copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row with the source's localId and copies every other field into it.
     * The result is placed in the cache before the fields are copied, so repeated references to
     * the same source within one operation resolve to this object.
     */
    public static LocalMusicInfo copy(Realm realm, LocalMusicInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }

        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject;

        // The primary key is fixed at creation because the managed setter for localId throws once
        // construction is over.
        LocalMusicInfo realmObject = realm.createObjectInternal(LocalMusicInfo.class, realmSource.realmGet$localId(), false, Collections.<String>emptyList());
        // Recorded before the field copies so that the cache already holds the mapping if anything
        // below refers back to this source.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmTarget = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;

        // localId is not copied again here; it was already set when the row was created.
        realmTarget.realmSet$songId(realmSource.realmGet$songId());
        realmTarget.realmSet$songName(realmSource.realmGet$songName());
        realmTarget.realmSet$albumId(realmSource.realmGet$albumId());
        realmTarget.realmSet$albumIndex(realmSource.realmGet$albumIndex());
        realmTarget.realmSet$albumName(realmSource.realmGet$albumName());
        realmTarget.realmSet$artistIdsJson(realmSource.realmGet$artistIdsJson());
        realmTarget.realmSet$artistIndex(realmSource.realmGet$artistIndex());
        realmTarget.realmSet$artistNamesJson(realmSource.realmGet$artistNamesJson());
        realmTarget.realmSet$remoteUri(realmSource.realmGet$remoteUri());
        realmTarget.realmSet$localUri(realmSource.realmGet$localUri());
        realmTarget.realmSet$quality(realmSource.realmGet$quality());
        realmTarget.realmSet$year(realmSource.realmGet$year());
        realmTarget.realmSet$duration(realmSource.realmGet$duration());
        realmTarget.realmSet$deleted(realmSource.realmGet$deleted());
        realmTarget.realmSet$isInPlayerList(realmSource.realmGet$isInPlayerList());
        realmTarget.realmSet$fileSize(realmSource.realmGet$fileSize());
        realmTarget.realmSet$lyricUrl(realmSource.realmGet$lyricUrl());
        realmTarget.realmSet$songAlbumCover(realmSource.realmGet$songAlbumCover());
        realmTarget.realmSet$type(realmSource.realmGet$type());
        realmTarget.realmSet$serialNo(realmSource.realmGet$serialNo());
        realmTarget.realmSet$thirdPartyFlag(realmSource.realmGet$thirdPartyFlag());
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls, without building a managed proxy,
     * and returns the row index. An object already managed by a Realm with this path returns its
     * current row index unchanged. A localId that already has a row throws through
     * throwDuplicatePrimaryKeyException instead of overwriting it.
     */
    public static long insert(Realm realm, LocalMusicInfo object, Map<RealmModel,Long> cache) {
        // The path comparison decides whether the object is already stored in this Realm, so its
        // existing row index is reused instead of inserting a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnKey = columnInfo.localIdIndex;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object;
        // Starts as NO_MATCH so that, if no lookup matches, a new row is created below.
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = objProxy.realmGet$localId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$localId());
        }
        // A match on localId is treated as a duplicate: this method only inserts and never
        // updates.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$localId());
        } else {
            // Reached only when a row with the same localId already exists; the exception stops
            // the insert before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row index, which lets the iterator variant skip
        // objects it has already written.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving the new row's column at its
        // default; insertOrUpdate instead writes an explicit null.
        String realmGet$songId = objProxy.realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        }
        String realmGet$songName = objProxy.realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        }
        String realmGet$albumId = objProxy.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        }
        String realmGet$albumIndex = objProxy.realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        }
        String realmGet$albumName = objProxy.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        }
        String realmGet$artistIdsJson = objProxy.realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        }
        String realmGet$artistIndex = objProxy.realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        }
        String realmGet$artistNamesJson = objProxy.realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        }
        String realmGet$remoteUri = objProxy.realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        }
        String realmGet$localUri = objProxy.realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        }
        String realmGet$quality = objProxy.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        }
        String realmGet$year = objProxy.realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        }
        // Primitive fields are written without a null check, because their values can never be
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, objProxy.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, objProxy.realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, objProxy.realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, objProxy.realmGet$fileSize(), false);
        String realmGet$lyricUrl = objProxy.realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        }
        String realmGet$songAlbumCover = objProxy.realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, objProxy.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, objProxy.realmGet$serialNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, objProxy.realmGet$thirdPartyFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once and reuses
     * them for every object. Objects already in the cache are skipped, and objects already managed
     * by this Realm only have their row index recorded. For each other object, a localId that
     * already has a row throws, which aborts the rest of the iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnKey = columnInfo.localIdIndex;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            // The cache check means the same instance appearing twice in the iterator is written
            // only once. Two different instances with the same localId still hit the duplicate
            // check.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm is recorded with its existing row index and not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object;
                Long primaryKeyValue = objProxy.realmGet$localId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$localId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$localId());
                } else {
                    // A duplicate localId throws here, and objects after this one in the iterator
                    // are not reached.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$songId = objProxy.realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                }
                String realmGet$songName = objProxy.realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                }
                String realmGet$albumId = objProxy.realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                }
                String realmGet$albumIndex = objProxy.realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                }
                String realmGet$albumName = objProxy.realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                }
                String realmGet$artistIdsJson = objProxy.realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                }
                String realmGet$artistIndex = objProxy.realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                }
                String realmGet$artistNamesJson = objProxy.realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                }
                String realmGet$remoteUri = objProxy.realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                }
                String realmGet$localUri = objProxy.realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                }
                String realmGet$quality = objProxy.realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                }
                String realmGet$year = objProxy.realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, objProxy.realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, objProxy.realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, objProxy.realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, objProxy.realmGet$fileSize(), false);
                String realmGet$lyricUrl = objProxy.realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                }
                String realmGet$songAlbumCover = objProxy.realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, objProxy.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, objProxy.realmGet$serialNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, objProxy.realmGet$thirdPartyFlag(), false);
            }
        }
    }

    /**
     * Like insert, but a row whose localId already exists is reused and overwritten instead of
     * being rejected. Every column is written, and null strings are stored as explicit nulls. For
     * example, if row 7 holds songName "a" and the object has songName null, the row ends with
     * songName null. Returns the row index, after recording it in the cache.
     */
    public static long insertOrUpdate(Realm realm, LocalMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnKey = columnInfo.localIdIndex;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = objProxy.realmGet$localId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$localId());
        }
        // No else branch: an existing row is kept and its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$localId());
        }
        cache.put(object, rowIndex);
        String realmGet$songId = objProxy.realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        } else {
            // The explicit null clears any previous value in a reused row; skipping it would leave
            // stale data behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
        }
        String realmGet$songName = objProxy.realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
        }
        String realmGet$albumId = objProxy.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
        }
        String realmGet$albumIndex = objProxy.realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
        }
        String realmGet$albumName = objProxy.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
        }
        String realmGet$artistIdsJson = objProxy.realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
        }
        String realmGet$artistIndex = objProxy.realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
        }
        String realmGet$artistNamesJson = objProxy.realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
        }
        String realmGet$remoteUri = objProxy.realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
        }
        String realmGet$localUri = objProxy.realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
        }
        String realmGet$quality = objProxy.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        String realmGet$year = objProxy.realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, objProxy.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, objProxy.realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, objProxy.realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, objProxy.realmGet$fileSize(), false);
        String realmGet$lyricUrl = objProxy.realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
        }
        String realmGet$songAlbumCover = objProxy.realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, objProxy.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, objProxy.realmGet$serialNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, objProxy.realmGet$thirdPartyFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that shares the table and column lookups across all objects and
     * overwrites every column of each matched or newly created row. Objects already in the cache
     * are skipped, and objects managed by this Realm only have their row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnKey = columnInfo.localIdIndex;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            // Instances already in the cache were written earlier in this call and are not
            // rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object;
                Long primaryKeyValue = objProxy.realmGet$localId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$localId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$localId());
                }
                cache.put(object, rowIndex);
                String realmGet$songId = objProxy.realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
                }
                String realmGet$songName = objProxy.realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
                }
                String realmGet$albumId = objProxy.realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
                }
                String realmGet$albumIndex = objProxy.realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
                }
                String realmGet$albumName = objProxy.realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
                }
                String realmGet$artistIdsJson = objProxy.realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
                }
                String realmGet$artistIndex = objProxy.realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
                }
                String realmGet$artistNamesJson = objProxy.realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
                }
                String realmGet$remoteUri = objProxy.realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
                }
                String realmGet$localUri = objProxy.realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
                }
                String realmGet$quality = objProxy.realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
                }
                String realmGet$year = objProxy.realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, objProxy.realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, objProxy.realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, objProxy.realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, objProxy.realmGet$fileSize(), false);
                String realmGet$lyricUrl = objProxy.realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
                }
                String realmGet$songAlbumCover = objProxy.realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, objProxy.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serialNoIndex, rowIndex, objProxy.realmGet$serialNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.thirdPartyFlagIndex, rowIndex, objProxy.realmGet$thirdPartyFlag(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged LocalMusicInfo that holds the same values and
     * no link to the Realm. The cache records each copy with the smallest depth at which it was
     * reached. A later visit at the same or a greater depth returns the cached copy. A visit at a
     * smaller depth refills the cached copy and lowers its recorded depth.
     */
    public static LocalMusicInfo createDetachedCopy(LocalMusicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        LocalMusicInfo unmanagedObject;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        // The first visit creates the copy and records it at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new LocalMusicInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (LocalMusicInfo) cachedObject.object;
        } else {
            unmanagedObject = (LocalMusicInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;
        // localId is copied here because the target is unmanaged; managed objects cannot change
        // localId after creation.
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());
        unmanagedCopy.realmSet$songName(realmSource.realmGet$songName());
        unmanagedCopy.realmSet$albumId(realmSource.realmGet$albumId());
        unmanagedCopy.realmSet$albumIndex(realmSource.realmGet$albumIndex());
        unmanagedCopy.realmSet$albumName(realmSource.realmGet$albumName());
        unmanagedCopy.realmSet$artistIdsJson(realmSource.realmGet$artistIdsJson());
        unmanagedCopy.realmSet$artistIndex(realmSource.realmGet$artistIndex());
        unmanagedCopy.realmSet$artistNamesJson(realmSource.realmGet$artistNamesJson());
        unmanagedCopy.realmSet$remoteUri(realmSource.realmGet$remoteUri());
        unmanagedCopy.realmSet$localUri(realmSource.realmGet$localUri());
        unmanagedCopy.realmSet$quality(realmSource.realmGet$quality());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$isInPlayerList(realmSource.realmGet$isInPlayerList());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());
        unmanagedCopy.realmSet$lyricUrl(realmSource.realmGet$lyricUrl());
        unmanagedCopy.realmSet$songAlbumCover(realmSource.realmGet$songAlbumCover());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$serialNo(realmSource.realmGet$serialNo());
        unmanagedCopy.realmSet$thirdPartyFlag(realmSource.realmGet$thirdPartyFlag());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values of newObject,
     * through the managed setters, and returns realmObject. localId is left out because the two
     * objects were matched on it, and because the managed setter for localId throws.
     */
    static LocalMusicInfo update(Realm realm, LocalMusicInfo realmObject, LocalMusicInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectTarget = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject;
        // Each call writes the source value as is, so a null string in newObject clears the stored
        // value.
        realmObjectTarget.realmSet$songId(realmObjectSource.realmGet$songId());
        realmObjectTarget.realmSet$songName(realmObjectSource.realmGet$songName());
        realmObjectTarget.realmSet$albumId(realmObjectSource.realmGet$albumId());
        realmObjectTarget.realmSet$albumIndex(realmObjectSource.realmGet$albumIndex());
        realmObjectTarget.realmSet$albumName(realmObjectSource.realmGet$albumName());
        realmObjectTarget.realmSet$artistIdsJson(realmObjectSource.realmGet$artistIdsJson());
        realmObjectTarget.realmSet$artistIndex(realmObjectSource.realmGet$artistIndex());
        realmObjectTarget.realmSet$artistNamesJson(realmObjectSource.realmGet$artistNamesJson());
        realmObjectTarget.realmSet$remoteUri(realmObjectSource.realmGet$remoteUri());
        realmObjectTarget.realmSet$localUri(realmObjectSource.realmGet$localUri());
        realmObjectTarget.realmSet$quality(realmObjectSource.realmGet$quality());
        realmObjectTarget.realmSet$year(realmObjectSource.realmGet$year());
        realmObjectTarget.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectTarget.realmSet$deleted(realmObjectSource.realmGet$deleted());
        realmObjectTarget.realmSet$isInPlayerList(realmObjectSource.realmGet$isInPlayerList());
        realmObjectTarget.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        realmObjectTarget.realmSet$lyricUrl(realmObjectSource.realmGet$lyricUrl());
        realmObjectTarget.realmSet$songAlbumCover(realmObjectSource.realmGet$songAlbumCover());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$serialNo(realmObjectSource.realmGet$serialNo());
        realmObjectTarget.realmSet$thirdPartyFlag(realmObjectSource.realmGet$thirdPartyFlag());
        return realmObject;
    }

    /**
     * Lists every field in declaration order, in the form LocalMusicInfo =
     * proxy[{localId:5},{songId:null},...]. Null strings are printed as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm makes the proxy invalid; the placeholder text avoids
        // reading a row that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field below adds a brace-wrapped name:value pair followed by a comma; the last pair
        // is followed by the closing bracket instead.
        StringBuilder stringBuilder = new StringBuilder("LocalMusicInfo = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        stringBuilder.append(realmGet$songId() != null ? realmGet$songId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songName:");
        stringBuilder.append(realmGet$songName() != null ? realmGet$songName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumIndex:");
        stringBuilder.append(realmGet$albumIndex() != null ? realmGet$albumIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumName:");
        stringBuilder.append(realmGet$albumName() != null ? realmGet$albumName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIdsJson:");
        stringBuilder.append(realmGet$artistIdsJson() != null ? realmGet$artistIdsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIndex:");
        stringBuilder.append(realmGet$artistIndex() != null ? realmGet$artistIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistNamesJson:");
        stringBuilder.append(realmGet$artistNamesJson() != null ? realmGet$artistNamesJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteUri:");
        stringBuilder.append(realmGet$remoteUri() != null ? realmGet$remoteUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localUri:");
        stringBuilder.append(realmGet$localUri() != null ? realmGet$localUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quality:");
        stringBuilder.append(realmGet$quality() != null ? realmGet$quality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year() != null ? realmGet$year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInPlayerList:");
        stringBuilder.append(realmGet$isInPlayerList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricUrl:");
        stringBuilder.append(realmGet$lyricUrl() != null ? realmGet$lyricUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songAlbumCover:");
        stringBuilder.append(realmGet$songAlbumCover() != null ? realmGet$songAlbumCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo:");
        stringBuilder.append(realmGet$serialNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPartyFlag:");
        stringBuilder.append(realmGet$thirdPartyFlag());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state holding this proxy's Realm and row; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, the table name and the row index. It therefore identifies
     * a stored row, not the field values, and stays equal to equals, which compares the same three
     * things.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; for
        // row 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file, whatever their field values. Two different rows that hold identical data are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a plain unmanaged LocalMusicInfo is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy aLocalMusicInfo = (com_bravatro_xchat_android_core_player_bean_LocalMusicInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalMusicInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalMusicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The path and table name already match here, so the row index alone decides identity.
        if (proxyState.getRow$realm().getIndex() != aLocalMusicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
