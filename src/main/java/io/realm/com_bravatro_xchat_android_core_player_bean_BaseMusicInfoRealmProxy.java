package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.player.bean.BaseMusicInfo;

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
 * Extends the model so it can stand wherever a BaseMusicInfo is expected, while the overridden
 * realmGet$ and realmSet$ accessors move storage from Java fields to the bound table row. The
 * static helpers cast both proxies and plain model objects to the interface, so the model class is
 * expected to implement it too, or those casts fail.
 */
@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy extends BaseMusicInfo
        implements RealmObjectProxy, com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {

    /**
     * Built once when the class loads and shared by all instances; it is the layout the table must
     * match, and getExpectedObjectSchemaInfo hands out this same object rather than building a new
     * one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this object's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter addresses the row through it, so it must
     * be set before any accessor runs.
     */
    private BaseMusicInfoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound Row, the accept-default-value flag and the excluded
     * fields. It stays null until realm$injectObjectContext runs, and the null check there stops a
     * second injection from replacing it.
     */
    private ProxyState<BaseMusicInfo> proxyState;

    /**
     * Package-private, so instances are created from within io.realm only. The body dereferences
     * proxyState, so the object context must already have been injected when it runs.
     */
    com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy() {
        // From here on isUnderConstruction is false, which moves every setter from the
        // default-value branch to the normal write branch that checks the Realm first.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the id column of the bound row. checkIfValid runs first, so a read on a Realm that can
     * no longer be used fails before the row is touched.
     */
    @SuppressWarnings("generated")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Two write paths keyed on the construction flag. While the object is still being built, a
     * value is written only if the context accepted default values, and it goes through the table
     * with the trailing true marking it as a default. After construction the Realm is checked and
     * the row is written directly. id is a required integer column, so there is no null branch.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused during construction the value is dropped without an error, and
            // the cell keeps whatever the new row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table form of the setter addresses a cell by column and row index, so the row's
            // own index is passed along with the column.
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            // checkIfValid runs only in this branch; the construction branch relies on the object
            // context having just bound a valid row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns null when the nullable songId cell holds null; the cast to String leaves the value
     * unchanged.
     */
    @SuppressWarnings("generated")
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songIdIndex);
    }

    /**
     * Same two-phase logic as realmSet$id plus a null branch: songId is a nullable string column,
     * so null is stored with setNull instead of being passed to setString.
     */
    public void realmSet$songId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null also goes through the table with the default marker,
            // exactly like the non-null write beside it.
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.songIdIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.songIdIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the Realm check comes before either write, so a null on an
            // unusable Realm fails the same way a string does.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
            }
        }
    }

    /**
     * Reads songName straight from the row on every call, not from a Java field, so two calls can
     * differ if the row changed in between.
     */
    @SuppressWarnings("generated")
    public String realmGet$songName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songNameIndex);
    }

    /**
     * Nullable string setter with the branching of realmSet$songId. A write outside construction
     * goes directly to the row, so it lands in the table at once instead of being held in the
     * object.
     */
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.songNameIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.songNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
            }
        }
    }

    /**
     * Reads albumId from the bound row; a cell written from a JSON null reads back as null.
     */
    @SuppressWarnings("generated")
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
    }

    /**
     * Both JSON readers call this with null when the key holds a JSON null, and copy and
     * createDetachedCopy pass whatever the source holds, so the null branch is reached by ordinary
     * input.
     */
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.albumIdIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.albumIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
            }
        }
    }

    /**
     * Stored and returned as text; nothing in this class parses it as a number.
     */
    @SuppressWarnings("generated")
    public String realmGet$albumIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
    }

    /**
     * When the context refuses default values, both null and non-null arguments are discarded
     * during construction, because the acceptance check comes before the null test.
     */
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.albumIndexIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.albumIndexIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
            }
        }
    }

    /**
     * Reads albumName on demand; toString, insert and the copy helpers all read this column
     * through this getter.
     */
    @SuppressWarnings("generated")
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
    }

    /**
     * Nullable string write; whatever is set here is exactly what the matching getter, toString
     * and the insert helpers later see.
     */
    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.albumNameIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.albumNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
            }
        }
    }

    /**
     * Returned exactly as stored; this class never parses the text, so any structure inside it is
     * left to callers.
     */
    @SuppressWarnings("generated")
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
    }

    /**
     * Stores the argument unchanged. No JSON validation happens here, so any string is accepted.
     */
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.artistIdsJsonIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.artistIdsJsonIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
            }
        }
    }

    /**
     * Nullable text column read straight from the row.
     */
    @SuppressWarnings("generated")
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
    }

    /**
     * Same null handling as the other string setters: setNull for null, setString otherwise,
     * applied to the table or to the row depending on the construction flag.
     */
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.artistIndexIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.artistIndexIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
            }
        }
    }

    /**
     * Text returned as stored; reading any list it holds is left to callers.
     */
    @SuppressWarnings("generated")
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
    }

    /**
     * Only a Java null clears the cell; any non-null string, whatever its content, is stored
     * through setString.
     */
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.artistNamesJsonIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.artistNamesJsonIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
            }
        }
    }

    /**
     * Reads the remoteUri text; this class neither resolves nor fetches it.
     */
    @SuppressWarnings("generated")
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
    }

    /**
     * Nullable string setter. Values arrive here from createOrUpdateUsingJsonObject, the stream
     * reader through its unmanaged object, copy, and createDetachedCopy.
     */
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.remoteUriIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.remoteUriIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
            }
        }
    }

    /**
     * Reads localUri as plain text; nothing here checks that it names an existing file.
     */
    @SuppressWarnings("generated")
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUriIndex);
    }

    /**
     * Nullable string setter; in the construction branch a refused default returns before the null
     * test, so neither null nor text is written.
     */
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.localUriIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.localUriIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
            }
        }
    }

    /**
     * quality is kept as free text; no set of allowed values is enforced by this class.
     */
    @SuppressWarnings("generated")
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityIndex);
    }

    /**
     * Writes quality with the usual null split; any string is accepted unchanged.
     */
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.qualityIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.qualityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
            }
        }
    }

    /**
     * year is a nullable string column, not an integer, so it can be absent and is returned as
     * text.
     */
    @SuppressWarnings("generated")
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearIndex);
    }

    /**
     * Because year is text, the JSON readers read it with getString or nextString, and a numeric
     * JSON value is taken in its text form.
     */
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.yearIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.yearIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yearIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
            }
        }
    }

    /**
     * duration is a required integer column, so the getter returns a primitive long and can never
     * yield null.
     */
    @SuppressWarnings("generated")
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Required integer write with no null branch; callers that hold no value must choose a number
     * themselves, since the JSON readers throw on a JSON null for this column.
     */
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.durationIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
        }
    }

    /**
     * A required boolean column; this class only reads and writes it and filters nothing by it.
     */
    @SuppressWarnings("generated")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Boolean write through setBoolean; during construction the trailing true marks it as a
     * default, just as with the long setters.
     */
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    /**
     * Reads the required isInPlayerList flag from the row; it is a primitive boolean and cannot be
     * null.
     */
    @SuppressWarnings("generated")
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
    }

    /**
     * Boolean setter with the same construction and validity rules as realmSet$deleted.
     */
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setBoolean(columnInfo.isInPlayerListIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
        }
    }

    /**
     * Required integer column returned as a primitive long; the JSON readers reject a null for it.
     */
    @SuppressWarnings("generated")
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
    }

    /**
     * Writes fileSize as a long; no range check is applied, so negative values are stored as
     * given.
     */
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable()
                .setLong(columnInfo.fileSizeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
        }
    }

    /**
     * Reads lyricUrl as nullable text; this class never fetches it.
     */
    @SuppressWarnings("generated")
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
    }

    /**
     * Nullable string setter following the same construction and null rules as the other text
     * columns.
     */
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.lyricUrlIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.lyricUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
            }
        }
    }

    /**
     * Last column of the schema; read as nullable text from the row.
     */
    @SuppressWarnings("generated")
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
    }

    /**
     * Nullable string setter; this column is also the last one handled in every copy, insert and
     * toString sequence.
     */
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable()
                    .setNull(columnInfo.songAlbumCoverIndex, row.getIndex(), true);
            } else {
                row.getTable()
                    .setString(columnInfo.songAlbumCoverIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
            }
        }
    }

    /**
     * Binds this proxy to the row being turned into an object: it reads the current object context
     * from BaseRealm.objectContext and copies its Realm, Row, column info, default-value flag and
     * excluded fields into a new ProxyState. The early return makes repeated calls keep the first
     * binding.
     */
    @Override
    @SuppressWarnings("generated")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be filled for this row. Its column info is cast to
        // BaseMusicInfoColumnInfo, so a context prepared for another model class fails here with a
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BaseMusicInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BaseMusicInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Describes the expected table: the builder is sized for 19 persisted and 0 computed
     * properties, and each entry gives name, type, then the primary-key, indexed and required
     * flags. No column is a primary key or indexed; the four integer and boolean columns are
     * required and all fifteen string columns are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BaseMusicInfo", 19, 0);

        // id is required, which is why both JSON readers throw on a JSON null for it. Since it is
        // not a primary key, rows with the same id can coexist.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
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
        // The required non-string columns start here: duration, deleted, isInPlayerList and
        // fileSize. Their required flag is what the setters and JSON readers follow by having no
        // null branch.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lyricUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("songAlbumCover", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared layout built at class load; callers get the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-index map against the given schema; the schema must contain an object
     * schema named BaseMusicInfo, since the constructor looks it up by that name.
     */
    public static BaseMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BaseMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name also used by the schema builder and the column info; the three must
     * stay the same.
     */
    public static String getSimpleClassName() {
        return "BaseMusicInfo";
    }

    /**
     * Exposes the internal table name as a constant equal to getSimpleClassName and to the name
     * passed to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BaseMusicInfo";
    }

    /**
     * Creates a new managed object, then applies only the keys present in json: an absent key
     * leaves the column as created, a JSON null clears a string column and throws for a required
     * one. Passing true for default values lets setters that run during construction write, unlike
     * copy. Example: {"id":5,"songName":null} sets id to 5, clears songName and leaves every other
     * column as it was created.
     */
    @SuppressWarnings("cast")
    public static BaseMusicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded, so every column takes part in construction defaults.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created managed and filled afterwards, so if a later key throws, the new
        // row keeps only the keys processed before it within the current transaction.
        BaseMusicInfo obj = realm.createObjectInternal(BaseMusicInfo.class, true, excludeFields);

        final com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) obj;
        // has plus isNull separates a missing key, which is skipped, from an explicit JSON null,
        // which for id is rejected.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong throws JSONException when the value cannot be read as a number; the
                // method declares it instead of catching it.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                // For nullable string columns a JSON null is written through as null, replacing
                // any default.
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
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                // duration follows the id pattern: it is required, so an explicit null throws
                // IllegalArgumentException instead of being turned into 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((long) json.getLong("duration"));
            }
        }
        // Booleans are read with getBoolean; the required deleted column rejects a JSON null.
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
        // The result is the managed proxy created above, already holding every key applied from
        // json.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged BaseMusicInfo and only then copies it
     * into the Realm, so a parse error or rejected null throws before any row exists. A repeated
     * key overwrites the earlier value, and keys with no column are skipped along with any nested
     * value. Example: {"id":3,"extra":[1,2],"year":null} yields id 3, year null and every other
     * field as the model's constructor left it.
     */
    @SuppressWarnings("cast")
    public static BaseMusicInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain object, not a proxy; it is filled through the interface setters before anything
        // touches the Realm.
        final BaseMusicInfo obj = new BaseMusicInfo();
        final com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket the loop so the reader ends just past it.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for a JSON null without consuming it; skipValue then consumes the
                // null before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("songId")) {
                // For nullable strings the null token is consumed and the field is cleared
                // explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songId(null);
                } else {
                    // nextString also accepts a numeric token and returns its text, so songId 42
                    // becomes "42".
                    objProxy.realmSet$songId((String) reader.nextString());
                }
            } else if (name.equals("songName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songName(null);
                } else {
                    objProxy.realmSet$songName((String) reader.nextString());
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumId(null);
                } else {
                    objProxy.realmSet$albumId((String) reader.nextString());
                }
            } else if (name.equals("albumIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumIndex(null);
                } else {
                    objProxy.realmSet$albumIndex((String) reader.nextString());
                }
            } else if (name.equals("albumName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$albumName(null);
                } else {
                    objProxy.realmSet$albumName((String) reader.nextString());
                }
            } else if (name.equals("artistIdsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistIdsJson(null);
                } else {
                    objProxy.realmSet$artistIdsJson((String) reader.nextString());
                }
            } else if (name.equals("artistIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistIndex(null);
                } else {
                    objProxy.realmSet$artistIndex((String) reader.nextString());
                }
            } else if (name.equals("artistNamesJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artistNamesJson(null);
                } else {
                    objProxy.realmSet$artistNamesJson((String) reader.nextString());
                }
            } else if (name.equals("remoteUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remoteUri(null);
                } else {
                    objProxy.realmSet$remoteUri((String) reader.nextString());
                }
            } else if (name.equals("localUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localUri(null);
                } else {
                    objProxy.realmSet$localUri((String) reader.nextString());
                }
            } else if (name.equals("quality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quality(null);
                } else {
                    objProxy.realmSet$quality((String) reader.nextString());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$year(null);
                } else {
                    objProxy.realmSet$year((String) reader.nextString());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    // nextLong also accepts a quoted number such as "240"; a value it cannot read
                    // as a long makes the reader throw.
                    objProxy.realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    // nextBoolean accepts only true or false tokens; a quoted "true" is not
                    // converted and makes the reader throw.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lyricUrl(null);
                } else {
                    objProxy.realmSet$lyricUrl((String) reader.nextString());
                }
            } else if (name.equals("songAlbumCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songAlbumCover(null);
                } else {
                    objProxy.realmSet$songAlbumCover((String) reader.nextString());
                }
            } else {
                // For an unknown key skipValue discards the whole value, nested arrays and objects
                // included, so parsing resumes at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed copy; the returned proxy, not obj, is bound to the table.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed BaseMusicInfo for object in this Realm. An object already managed by a
     * Realm at the same path is returned as is, one already copied in this call chain comes from
     * cache, and anything else is copied field by field. A managed object from a different file on
     * the same thread also goes through copy and gets a new row here.
     */
    public static BaseMusicInfo copyOrUpdate(Realm realm, BaseMusicInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects bound to a Realm on another thread are rejected before the path is
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no row is
                // created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made, so the same source seen twice
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaseMusicInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all nineteen fields from newObject through the interface
     * accessors. The source may be unmanaged or managed elsewhere; its getters supply the values
     * and the copy's setters write them to the new row.
     */
    public static BaseMusicInfo copy(Realm realm, BaseMusicInfo newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BaseMusicInfo) cachedRealmObject;
        }

        // Passing false for default values makes any setter call made while the proxy is still
        // under construction return early, so only the values copied below are written into the
        // row.
        BaseMusicInfo realmObject = realm.createObjectInternal(BaseMusicInfo.class, false, Collections.<String>emptyList());
        // Registering the copy before filling it means a lookup of newObject during the copy finds
        // this object instead of starting a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) realmObject;

        // By now the new proxy has finished construction, so each setter takes its normal branch:
        // the Realm is checked and the row written directly.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$songId(realmObjectSource.realmGet$songId());
        realmObjectCopy.realmSet$songName(realmObjectSource.realmGet$songName());
        realmObjectCopy.realmSet$albumId(realmObjectSource.realmGet$albumId());
        realmObjectCopy.realmSet$albumIndex(realmObjectSource.realmGet$albumIndex());
        realmObjectCopy.realmSet$albumName(realmObjectSource.realmGet$albumName());
        realmObjectCopy.realmSet$artistIdsJson(realmObjectSource.realmGet$artistIdsJson());
        realmObjectCopy.realmSet$artistIndex(realmObjectSource.realmGet$artistIndex());
        realmObjectCopy.realmSet$artistNamesJson(realmObjectSource.realmGet$artistNamesJson());
        realmObjectCopy.realmSet$remoteUri(realmObjectSource.realmGet$remoteUri());
        realmObjectCopy.realmSet$localUri(realmObjectSource.realmGet$localUri());
        realmObjectCopy.realmSet$quality(realmObjectSource.realmGet$quality());
        realmObjectCopy.realmSet$year(realmObjectSource.realmGet$year());
        realmObjectCopy.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
        realmObjectCopy.realmSet$isInPlayerList(realmObjectSource.realmGet$isInPlayerList());
        realmObjectCopy.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        realmObjectCopy.realmSet$lyricUrl(realmObjectSource.realmGet$lyricUrl());
        realmObjectCopy.realmSet$songAlbumCover(realmObjectSource.realmGet$songAlbumCover());
        return realmObject;
    }

    /**
     * Writes object into a new row through the native table setters, without creating a proxy, and
     * returns the row index. An object already managed by a Realm at the same path is not written
     * again; its existing row index is returned. Null strings are skipped, so those cells keep
     * whatever the new row was created with, while required integer and boolean columns are always
     * written.
     */
    public static long insert(Realm realm, BaseMusicInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up on each call here; the bulk overload
        // fetches them once for the whole iteration.
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        // The row exists before any value is written; each native setter below addresses it by
        // this index, and the trailing false marks the write as a real value rather than a
        // default.
        long rowIndex = OsObject.createRow(table);
        // Recording the row index lets callers find the row assigned to this object.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$id(), false);
        // Each string is read once into a local, so its getter runs a single time and the null
        // test and the write see the same value.
        String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        }
        String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        }
        String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        }
        String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        }
        String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        }
        String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        }
        String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        }
        String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        }
        String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        }
        String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        }
        String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        }
        String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        }
        // Required columns have no null case: the primitive long or boolean is always written, 0
        // and false included.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
        String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        }
        String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every BaseMusicInfo from the iterator with one shared table lookup. Objects already
     * in cache are skipped, so a duplicate in the iterator produces one row; objects already
     * managed by this Realm are recorded with their existing row index and not rewritten. Every
     * other object gets a new row filled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        BaseMusicInfo object = null;
        while (objects.hasNext()) {
            // Every element must be a BaseMusicInfo; another model type fails this cast.
            object = (BaseMusicInfo) objects.next();
            // cache.containsKey is the only duplicate check: with an empty map and the same
            // unmanaged object listed twice, the first pass creates its row and the second finds
            // it and does nothing.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this file are not copied; their current row index is
                    // cached so later lookups resolve to the existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A fresh row for each unseen object; its index is cached at once, so a repeat
                // later in the iterator is skipped.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                }
            }
        }
    }

    /**
     * Like insert, but every nullable string cell is written explicitly, with nativeSetNull for
     * null values, instead of being skipped. The schema declares no primary key, so there is no
     * existing row to match: any object not already managed by this Realm gets a new row, whose
     * index is returned.
     */
    public static long insertOrUpdate(Realm realm, BaseMusicInfo object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songId();
        // Writing null explicitly means the cell ends as null even if the new row was created with
        // another value for it.
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
        }
        String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
        }
        String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
        }
        String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
        }
        String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
        }
        String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
        }
        String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
        }
        String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
        }
        String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
        }
        String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
        }
        String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
        }
        // Required columns are written exactly as in insert, since they have no null state to
        // express.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex,
                ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
        String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
        }
        String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it shares the table lookup and cache-based skipping of the bulk
     * insert, and fills each new row with explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BaseMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseMusicInfoColumnInfo columnInfo = (BaseMusicInfoColumnInfo) realm.getSchema().getColumnInfo(BaseMusicInfo.class);
        BaseMusicInfo object = null;
        while (objects.hasNext()) {
            object = (BaseMusicInfo) objects.next();
            // As in the bulk insert, an object already in cache is skipped, so an iterator that
            // repeats an object writes it once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The row index goes into cache before the fields are written, matching the
                // single-object form.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$songId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
                }
                String realmGet$songName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
                }
                String realmGet$albumId = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
                }
                String realmGet$albumIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
                }
                String realmGet$albumName = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
                }
                String realmGet$artistIdsJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
                }
                String realmGet$artistIndex = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
                }
                String realmGet$artistNamesJson = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
                }
                String realmGet$remoteUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
                }
                String realmGet$localUri = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
                }
                String realmGet$quality = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
                }
                String realmGet$year = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex,
                        ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
                }
                String realmGet$songAlbumCover = ((com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged BaseMusicInfo that holds the current values of a managed one.
     * currentDepth and maxDepth bound how deep the copy goes, and cache records each object
     * already copied together with the shallowest depth it was reached at. This model has no link
     * columns, so a single level is copied, but the depth and cache rules still decide whether a
     * cached copy is reused.
     */
    public static BaseMusicInfo createDetachedCopy(BaseMusicInfo realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null; currentDepth 2 with maxDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BaseMusicInfo unmanagedObject;
        // First visit: create the unmanaged object and record it at this depth before filling it.
        if (cachedObject == null) {
            unmanagedObject = new BaseMusicInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached at the same or a shallower depth is reused as is: cached with
            // minDepth 1 and now visited at depth 2 returns the cached object, while a visit at
            // depth 0 falls through.
            if (currentDepth >= cachedObject.minDepth) {
                return (BaseMusicInfo) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged object is refilled and
            // its minDepth lowered, for example from 2 to 0, so later visits at depth 1 or more
            // reuse it.
            unmanagedObject = (BaseMusicInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface proxy = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) realmObject;
        // Each value is read from the managed row through the proxy's getters, so the Realm must
        // still be usable; afterwards the copy holds these values apart from the row.
        unmanagedCopy.realmSet$id(proxy.realmGet$id());
        unmanagedCopy.realmSet$songId(proxy.realmGet$songId());
        unmanagedCopy.realmSet$songName(proxy.realmGet$songName());
        unmanagedCopy.realmSet$albumId(proxy.realmGet$albumId());
        unmanagedCopy.realmSet$albumIndex(proxy.realmGet$albumIndex());
        unmanagedCopy.realmSet$albumName(proxy.realmGet$albumName());
        unmanagedCopy.realmSet$artistIdsJson(proxy.realmGet$artistIdsJson());
        unmanagedCopy.realmSet$artistIndex(proxy.realmGet$artistIndex());
        unmanagedCopy.realmSet$artistNamesJson(proxy.realmGet$artistNamesJson());
        unmanagedCopy.realmSet$remoteUri(proxy.realmGet$remoteUri());
        unmanagedCopy.realmSet$localUri(proxy.realmGet$localUri());
        unmanagedCopy.realmSet$quality(proxy.realmGet$quality());
        unmanagedCopy.realmSet$year(proxy.realmGet$year());
        unmanagedCopy.realmSet$duration(proxy.realmGet$duration());
        unmanagedCopy.realmSet$deleted(proxy.realmGet$deleted());
        unmanagedCopy.realmSet$isInPlayerList(proxy.realmGet$isInPlayerList());
        unmanagedCopy.realmSet$fileSize(proxy.realmGet$fileSize());
        unmanagedCopy.realmSet$lyricUrl(proxy.realmGet$lyricUrl());
        unmanagedCopy.realmSet$songAlbumCover(proxy.realmGet$songAlbumCover());
        return unmanagedObject;
    }

    /**
     * Formats every column as {name:value} inside BaseMusicInfo = proxy[...], separated by commas;
     * a row with id 7 and a null songId begins "BaseMusicInfo = proxy[{id:7},{songId:null},". An
     * invalid object returns "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaseMusicInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        // Null strings are printed as the text null; for a non-null value the getter runs twice,
        // once for the test and once for the value.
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
        // Required numeric and boolean columns are appended directly, since they cannot be null.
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can see which Realm and row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's location, not its contents: Realm file path, table name and row index
     * are combined with the usual 17 and 31 scheme, the same three things equals compares. Two
     * proxies for the same row therefore hash alike even when fetched separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its halves: row 5 gives 5, while row
        // 4294967297 gives 4294967296, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are this proxy class and point at the same file path, table name and row
     * index; field values are never compared. An unmanaged BaseMusicInfo never equals a proxy
     * because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy aBaseMusicInfo = (com_bravatro_xchat_android_core_player_bean_BaseMusicInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBaseMusicInfo.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBaseMusicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index comes last: with path and table equal, it decides whether both point at the
        // same row.
        if (proxyState.getRow$realm().getIndex() != aBaseMusicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Maps each of the nineteen columns to its index in the table as found in the schema at
     * runtime. Every field must be set by the schema constructor and carried over by copy; adding
     * a column means changing the builder, this class, the accessors, and every insert, copy and
     * JSON branch together.
     */
    static final class BaseMusicInfoColumnInfo extends ColumnInfo {
        long idIndex;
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

        BaseMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 must match the number of columns added below and the persisted count given to the
            // schema builder.
            super(19);
            // Looks up the BaseMusicInfo object schema by name; each addColumnDetails call
            // registers a field under its Java and internal names, identical here, and returns
            // that column's index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseMusicInfo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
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
        }

        /**
         * Copy constructor: the base class copies its own state with the requested mutability,
         * then copy fills in the nineteen index fields.
         */
        BaseMusicInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BaseMusicInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BaseMusicInfoColumnInfo src = (BaseMusicInfoColumnInfo) rawSrc;
            final BaseMusicInfoColumnInfo dst = (BaseMusicInfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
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
        }
    }

}
