/*
 * Backs GuestCardInfo objects with rows of the Realm table named "GuestCardInfo", mapping its
 * fourteen columns onto typed getters and setters that read and write the bound row. A nested
 * column-info type resolves each column's index once from the schema, and every accessor uses
 * those indices after checking that the owning Realm is still usable. Static helpers bring data in
 * four ways: from a JSONObject, from a streaming JsonReader, by copying an unmanaged object into
 * the Realm, or by writing rows directly through native table calls in insert and insertOrUpdate.
 * createDetachedCopy goes the other way, and equals, hashCode and toString work on the row's
 * identity and contents. An instance is only usable once realm$injectObjectContext has filled its
 * proxy state from the thread's current object context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;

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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends GuestCardInfo so a managed instance can be passed wherever the plain bean is expected,
 * while every realmGet$/realmSet$ accessor is overridden to reach the database row instead of Java
 * fields. The constructor is package-private, so instances are made by Realm code in this package
 * rather than by callers, and a column index cached here is only meaningful for the schema it was
 * read from.
 */
@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxy extends GuestCardInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {

    /**
     * Holds the native column index of every persisted property so accessors do not look columns
     * up by name on each call. One instance is built per schema, and copies of it are made through
     * the two copy methods, so a new property must be added to the field list, the schema
     * constructor and copy(ColumnInfo, ColumnInfo) together or the copied instance will keep a
     * stale zero index.
     */
    static final class GuestCardInfoColumnInfo extends ColumnInfo {
        /**
         * Each field is the column index returned by addColumnDetails for the property of the same
         * stem, and each accessor, insert method and the schema builder below refer to exactly
         * these fourteen columns.
         */
        long idIndex;
        long levelNameIndex;
        long signBoardIndex;
        long smallImgIndex;
        long bigImgIndex;
        long backgroundImgIndex;
        long levelupBackgroundImgIndex;
        long seqIndex;
        long levelGrpIndex;
        long amountIndex;
        long statusIndex;
        long broadcastIndex;
        long interactionIndex;
        long createTimeIndex;

        /**
         * Looks up the object schema by its internal name "GuestCardInfo", which must match
         * createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper. The value 14
         * passed to super is the number of properties registered below, so the count and the
         * addColumnDetails calls have to change together.
         */
        GuestCardInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GuestCardInfo");
            // The first argument is the Java field name and the second the column name stored in
            // the Realm file; they are the same for every property of this class, so no renaming
            // happens between the two.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.levelNameIndex = addColumnDetails("levelName", "levelName", objectSchemaInfo);
            this.signBoardIndex = addColumnDetails("signBoard", "signBoard", objectSchemaInfo);
            this.smallImgIndex = addColumnDetails("smallImg", "smallImg", objectSchemaInfo);
            this.bigImgIndex = addColumnDetails("bigImg", "bigImg", objectSchemaInfo);
            this.backgroundImgIndex = addColumnDetails("backgroundImg", "backgroundImg", objectSchemaInfo);
            this.levelupBackgroundImgIndex = addColumnDetails("levelupBackgroundImg", "levelupBackgroundImg", objectSchemaInfo);
            this.seqIndex = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.levelGrpIndex = addColumnDetails("levelGrp", "levelGrp", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.broadcastIndex = addColumnDetails("broadcast", "broadcast", objectSchemaInfo);
            this.interactionIndex = addColumnDetails("interaction", "interaction", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, with mutability chosen by the caller; the
         * superclass constructor copies the shared details and copy(src, this) then fills in the
         * fourteen index fields that the superclass does not know about.
         */
        GuestCardInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass ask for a copy of this exact subtype, so callers holding only a
         * ColumnInfo still get an instance with every index field filled.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GuestCardInfoColumnInfo(this, mutable);
        }

        /**
         * The casts mean both arguments must be GuestCardInfoColumnInfo instances; any other
         * ColumnInfo subtype makes this throw ClassCastException before a single index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GuestCardInfoColumnInfo src = (GuestCardInfoColumnInfo) rawSrc;
            final GuestCardInfoColumnInfo dst = (GuestCardInfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.levelNameIndex = src.levelNameIndex;
            dst.signBoardIndex = src.signBoardIndex;
            dst.smallImgIndex = src.smallImgIndex;
            dst.bigImgIndex = src.bigImgIndex;
            dst.backgroundImgIndex = src.backgroundImgIndex;
            dst.levelupBackgroundImgIndex = src.levelupBackgroundImgIndex;
            dst.seqIndex = src.seqIndex;
            dst.levelGrpIndex = src.levelGrpIndex;
            dst.amountIndex = src.amountIndex;
            dst.statusIndex = src.statusIndex;
            dst.broadcastIndex = src.broadcastIndex;
            dst.interactionIndex = src.interactionIndex;
            dst.createTimeIndex = src.createTimeIndex;
        }
    }

    /**
     * Built once when the class is loaded and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices used by every accessor of this instance; set only by
     * realm$injectObjectContext from the thread's object context, so it is null until then.
     */
    private GuestCardInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the default-value flag and the excluded fields;
     * every accessor dereferences it, so it must be set before any getter or setter is called.
     */
    private ProxyState<GuestCardInfo> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run while
     * GuestCardInfo's constructor executed; because columnInfo and proxyState have no field
     * initializers, the values set then are not overwritten when this subclass's constructor
     * continues. Marking construction finished ends the window in which setters write default
     * values.
     */
    com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread object context that the Realm sets before creating a proxy and copies
     * its Realm, row, column info, default-value flag and excluded fields into this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once proxyState exists a second call returns at once, so the
        // context captured the first time is never replaced by whatever the thread-local holds
        // later.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local, so this only sees the values the Realm prepared on the
        // current thread for the object now being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (GuestCardInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<GuestCardInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the 64-bit integer column and narrows it to int; values written through realmSet$id
     * always fit, but a stored value outside the int range would come back truncated by the cast.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Every setter follows the same two paths. While the object is still being constructed, a
     * field initializer in GuestCardInfo may call the setter; such writes go to the table with the
     * default flag set, or are dropped entirely when the Realm was told not to accept default
     * values. After construction the Realm is checked and the row is written normally.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, for example when copy creates the object
            // before overwriting every field, a constructor-time assignment is ignored so it
            // cannot clobber the data about to be copied in.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table rather than the Row because the row is not yet a fully
            // built object; the trailing true marks the value as a default.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, checkIfValid throws if the Realm has been closed or is used from
        // the wrong thread, so no write reaches a row that is no longer reachable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns null when the cell holds null, since levelName is declared as a nullable string
     * column in the schema.
     */
    @Override
    public String realmGet$levelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelNameIndex);
    }

    /**
     * Nullable string setter: a null value is stored as a null cell rather than an empty string,
     * in both the construction path and the normal path.
     */
    @Override
    public void realmSet$levelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null during construction is written as a default null so that a constructor
            // initializer that leaves the field null still marks the column as holding its
            // default.
            if (value == null) {
                row.getTable().setNull(columnInfo.levelNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelNameIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check runs only after the construction branch, so constructor-time writes
        // skip it and go straight to the table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelNameIndex, value);
    }

    /**
     * Same read path as levelName, but for the signBoard column; a null cell comes back as a Java
     * null.
     */
    @Override
    public String realmGet$signBoard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signBoardIndex);
    }

    /**
     * Follows the levelName setter exactly, with signBoardIndex as the target column; null is
     * stored as a null cell in both paths.
     */
    @Override
    public void realmSet$signBoard(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signBoardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.signBoardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signBoardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signBoardIndex, value);
    }

    /**
     * Returns the smallImg string or null, checking the Realm first so a closed Realm fails here
     * rather than in native code.
     */
    @Override
    public String realmGet$smallImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smallImgIndex);
    }

    /**
     * Nullable string setter for smallImg; during construction the value is either dropped or
     * written with the default flag, otherwise it is written to the row after the validity check.
     */
    @Override
    public void realmSet$smallImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smallImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.smallImgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smallImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smallImgIndex, value);
    }

    /**
     * Returns the bigImg column as stored; no trimming or conversion is applied between the cell
     * and the returned string.
     */
    @Override
    public String realmGet$bigImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bigImgIndex);
    }

    /**
     * Nullable string setter for bigImg with the same construction and null handling as the other
     * string setters in this class.
     */
    @Override
    public void realmSet$bigImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bigImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bigImgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bigImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bigImgIndex, value);
    }

    /**
     * Reads the backgroundImg string column, which may be null because the schema marks it as not
     * required.
     */
    @Override
    public String realmGet$backgroundImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundImgIndex);
    }

    /**
     * Nullable string setter for backgroundImg; changes to its null handling would need to be
     * matched in the JSON readers, which pass null straight through to it.
     */
    @Override
    public void realmSet$backgroundImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundImgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundImgIndex, value);
    }

    /**
     * Reads the levelupBackgroundImg column; null is a legal stored value and is returned as is.
     */
    @Override
    public String realmGet$levelupBackgroundImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelupBackgroundImgIndex);
    }

    /**
     * Nullable string setter for levelupBackgroundImg, following the same construction and
     * validity rules as the other string setters.
     */
    @Override
    public void realmSet$levelupBackgroundImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelupBackgroundImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelupBackgroundImgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelupBackgroundImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelupBackgroundImgIndex, value);
    }

    /**
     * The seq column is a required 64-bit integer in the file; the cast to int keeps the Java type
     * and would truncate a stored value outside the int range.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqIndex);
    }

    /**
     * Required integer setter: there is no null branch, because an int cannot be null and the
     * schema declares the column required.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqIndex, value);
    }

    /**
     * Reads levelGrp as a nullable string, unlike the numeric columns around it.
     */
    @Override
    public String realmGet$levelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelGrpIndex);
    }

    /**
     * Nullable string setter for levelGrp, with null written as a null cell in both the
     * construction and normal paths.
     */
    @Override
    public void realmSet$levelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelGrpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelGrpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelGrpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelGrpIndex, value);
    }

    /**
     * The amount column is read as a full long with no narrowing, so any 64-bit value round-trips
     * unchanged.
     */
    @Override
    public long realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.amountIndex);
    }

    /**
     * Long setter for amount; the full 64-bit value is stored, so no range check is needed.
     */
    @Override
    public void realmSet$amount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amountIndex, value);
    }

    /**
     * Narrows the stored status value to int, as for id and seq; values written by realmSet$status
     * always fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Required integer setter for status; writes the int widened to long.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * Reads broadcast as an int narrowed from the 64-bit cell.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$broadcast() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.broadcastIndex);
    }

    /**
     * Required integer setter for broadcast, following the same construction rules as the other
     * numeric setters.
     */
    @Override
    public void realmSet$broadcast(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.broadcastIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.broadcastIndex, value);
    }

    /**
     * Reads interaction as an int narrowed from the 64-bit cell.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$interaction() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.interactionIndex);
    }

    /**
     * Required integer setter for interaction; a default written during construction carries the
     * default flag.
     */
    @Override
    public void realmSet$interaction(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.interactionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.interactionIndex, value);
    }

    /**
     * Returns createTime as a full long; no time-unit conversion is applied here.
     */
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    /**
     * Long setter for createTime, writing the value unchanged.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    /**
     * Describes the table this proxy expects: 14 persisted properties and 0 computed ones. For
     * each property the three booleans are, in order, primary key, indexed and required; no
     * property is a primary key or indexed, every numeric column is required and every string
     * column is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GuestCardInfo", 14, 0);
        // id is not a primary key, so nothing in the schema stops two rows from sharing the same
        // id value.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // Strings are registered with required false, which is what lets the setters store null
        // cells for them.
        builder.addPersistedProperty("levelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signBoard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("smallImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bigImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backgroundImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("levelupBackgroundImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("levelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("broadcast", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("interaction", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Lets callers compare this expected schema with the one in an existing Realm file without
     * rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info for a given schema; the indices it holds are only valid for the
     * schema passed in.
     */
    public static GuestCardInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuestCardInfoColumnInfo(schemaInfo);
    }


    /**
     * Creates a new managed object and fills it from the JSON keys present; absent keys keep the
     * defaults set during construction. The update flag is not consulted, so a new row is created
     * on every call. For {"id":7,"levelName":null} the result has id 7, levelName null and every
     * other field at its default.
     */
    public static GuestCardInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // true lets constructor defaults be written, and the empty list excludes no fields. The
        // object already exists in the Realm before any key is read, so an exception later leaves
        // a partly filled row in the open transaction.
        final GuestCardInfo obj = realm.createObjectInternal(GuestCardInfo.class, true, Collections.<String> emptyList());
        final com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) obj;
        // A key that is present but null is rejected for every required numeric field, while a
        // missing key is simply skipped.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getInt throws JSONException when the value cannot be read as a number; a
            // non-integral value is converted by the JSONObject library before being stored.
            objProxy.realmSet$id((int) json.getInt("id"));
        }
        // For nullable strings, an explicit JSON null clears the column, while a missing key
        // leaves the constructor default in place.
        if (json.has("levelName")) {
            if (json.isNull("levelName")) {
                objProxy.realmSet$levelName(null);
            } else {
                objProxy.realmSet$levelName((String) json.getString("levelName"));
            }
        }
        if (json.has("signBoard")) {
            if (json.isNull("signBoard")) {
                objProxy.realmSet$signBoard(null);
            } else {
                objProxy.realmSet$signBoard((String) json.getString("signBoard"));
            }
        }
        if (json.has("smallImg")) {
            if (json.isNull("smallImg")) {
                objProxy.realmSet$smallImg(null);
            } else {
                objProxy.realmSet$smallImg((String) json.getString("smallImg"));
            }
        }
        if (json.has("bigImg")) {
            if (json.isNull("bigImg")) {
                objProxy.realmSet$bigImg(null);
            } else {
                objProxy.realmSet$bigImg((String) json.getString("bigImg"));
            }
        }
        if (json.has("backgroundImg")) {
            if (json.isNull("backgroundImg")) {
                objProxy.realmSet$backgroundImg(null);
            } else {
                objProxy.realmSet$backgroundImg((String) json.getString("backgroundImg"));
            }
        }
        if (json.has("levelupBackgroundImg")) {
            if (json.isNull("levelupBackgroundImg")) {
                objProxy.realmSet$levelupBackgroundImg(null);
            } else {
                objProxy.realmSet$levelupBackgroundImg((String) json.getString("levelupBackgroundImg"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            }
            objProxy.realmSet$seq((int) json.getInt("seq"));
        }
        if (json.has("levelGrp")) {
            if (json.isNull("levelGrp")) {
                objProxy.realmSet$levelGrp(null);
            } else {
                objProxy.realmSet$levelGrp((String) json.getString("levelGrp"));
            }
        }
        // amount and createTime use getLong so their full 64-bit range is kept; the int fields use
        // getInt.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            }
            objProxy.realmSet$amount((long) json.getLong("amount"));
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            objProxy.realmSet$status((int) json.getInt("status"));
        }
        if (json.has("broadcast")) {
            if (json.isNull("broadcast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'broadcast' to null.");
            }
            objProxy.realmSet$broadcast((int) json.getInt("broadcast"));
        }
        if (json.has("interaction")) {
            if (json.isNull("interaction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'interaction' to null.");
            }
            objProxy.realmSet$interaction((int) json.getInt("interaction"));
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            }
            objProxy.realmSet$createTime((long) json.getLong("createTime"));
        }
        // Returns the managed object, which is a proxy of this class since it came from
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object field by field into a plain unmanaged GuestCardInfo and only copies it
     * into the Realm at the end. A failure while reading therefore writes nothing to the Realm,
     * unlike createOrUpdateUsingJsonObject.
     */
    public static GuestCardInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The cast on the next line assumes GuestCardInfo itself implements the proxy interface;
        // the object is unmanaged, so the setters it calls act on plain fields.
        final GuestCardInfo obj = new GuestCardInfo();
        final com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            // Later occurrences of the same key simply overwrite the earlier value, because each
            // branch calls the setter again.
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking before reading lets a JSON null be told apart from a number; the null
                // token is consumed with skipValue before throwing so the reader is left past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("levelName")) {
                // For nullable strings the null token must still be consumed with skipValue, or
                // the next nextName call would hit the unread value and fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$levelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$levelName(null);
                }
            } else if (name.equals("signBoard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$signBoard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$signBoard(null);
                }
            } else if (name.equals("smallImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$smallImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$smallImg(null);
                }
            } else if (name.equals("bigImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bigImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bigImg(null);
                }
            } else if (name.equals("backgroundImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backgroundImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backgroundImg(null);
                }
            } else if (name.equals("levelupBackgroundImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$levelupBackgroundImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$levelupBackgroundImg(null);
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("levelGrp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$levelGrp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$levelGrp(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    // amount and createTime are read with nextLong to keep their full range; the
                    // int fields use nextInt, which throws NumberFormatException for values that
                    // do not fit in an int.
                    objProxy.realmSet$amount((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("broadcast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'broadcast' to null.");
                } else {
                    objProxy.realmSet$broadcast((int) reader.nextInt());
                }
            } else if (name.equals("interaction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'interaction' to null.");
                } else {
                    objProxy.realmSet$interaction((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
            } else {
                // Keys that are not properties of this model are skipped, nested values included,
                // so extra JSON fields do not cause errors.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader ready for whatever follows this
        // object in the stream.
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one and requires an open write
        // transaction, as every Realm write does.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, returns
     * a previous copy from the cache when there is one, and otherwise copies it field by field.
     */
    public static GuestCardInfo copyOrUpdate(Realm realm, GuestCardInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // Managed objects are bound to the thread of their Realm, so an object from
                // another thread's instance is rejected before any of its fields are read.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored there and
                // is returned as is rather than duplicated.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so a
        // source seen twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GuestCardInfo) cachedRealmObject;
        }
        // Reached for unmanaged objects and for managed objects from a Realm at a different path.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all fourteen fields from the source through its
     * accessors. The update flag is not consulted here, so a new row is made every time a source
     * is not already in the cache.
     */
    public static GuestCardInfo copy(Realm realm, GuestCardInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GuestCardInfo) cachedRealmObject;
        }

        // false means constructor-time defaults are not written, so every column is set only by
        // the copy lines below and not partly by field initializers.
        GuestCardInfo realmObject = realm.createObjectInternal(GuestCardInfo.class, false, Collections.<String>emptyList());
        // The mapping is recorded before the fields are copied, so any reentrant lookup of the
        // same source during this copy finds the new object instead of making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) realmObject;

        // Fields are copied in schema order; each setter runs the validity check, so the target
        // Realm must be open and on this thread.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$levelName(realmObjectSource.realmGet$levelName());
        realmObjectCopy.realmSet$signBoard(realmObjectSource.realmGet$signBoard());
        realmObjectCopy.realmSet$smallImg(realmObjectSource.realmGet$smallImg());
        realmObjectCopy.realmSet$bigImg(realmObjectSource.realmGet$bigImg());
        realmObjectCopy.realmSet$backgroundImg(realmObjectSource.realmGet$backgroundImg());
        realmObjectCopy.realmSet$levelupBackgroundImg(realmObjectSource.realmGet$levelupBackgroundImg());
        realmObjectCopy.realmSet$seq(realmObjectSource.realmGet$seq());
        realmObjectCopy.realmSet$levelGrp(realmObjectSource.realmGet$levelGrp());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$broadcast(realmObjectSource.realmGet$broadcast());
        realmObjectCopy.realmSet$interaction(realmObjectSource.realmGet$interaction());
        realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
        return realmObject;
    }

    /**
     * Writes one object as a new row directly through native table calls, bypassing the proxy
     * setters, and returns the row index. If the object is already managed by a Realm at the same
     * path, its existing row index is returned and nothing is written or cached.
     */
    public static long insert(Realm realm, GuestCardInfo object, Map<RealmModel,Long> cache) {
        // The path comparison treats any Realm at the same file path as the same Realm; an object
        // from a different file is written as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched on every call here, whereas the batch
        // overload fetches them once for the whole iterator.
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        // createRow appends an empty row; the row index it returns is the cell address used by
        // every following native set call.
        long rowIndex = OsObject.createRow(table);
        // The object is recorded with its row index before any column is set, so callers can find
        // it in the cache by identity.
        cache.put(object, rowIndex);
        // The final false on every native write marks the value as a real value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelName();
        // A null string is skipped rather than written, so that column keeps whatever value the
        // freshly created row starts with; insertOrUpdate writes an explicit null instead.
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        }
        String realmGet$signBoard = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$signBoard();
        if (realmGet$signBoard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signBoardIndex, rowIndex, realmGet$signBoard, false);
        }
        String realmGet$smallImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$smallImg();
        if (realmGet$smallImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImgIndex, rowIndex, realmGet$smallImg, false);
        }
        String realmGet$bigImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$bigImg();
        if (realmGet$bigImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImgIndex, rowIndex, realmGet$bigImg, false);
        }
        String realmGet$backgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$backgroundImg();
        if (realmGet$backgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgIndex, rowIndex, realmGet$backgroundImg, false);
        }
        String realmGet$levelupBackgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelupBackgroundImg();
        if (realmGet$levelupBackgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgIndex, rowIndex, realmGet$levelupBackgroundImg, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$seq(), false);
        String realmGet$levelGrp = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelGrp();
        if (realmGet$levelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelGrpIndex, rowIndex, realmGet$levelGrp, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$broadcast(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$interaction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$createTime(), false);
        // The returned index identifies the row only until the table is next changed in a way that
        // moves rows.
        return rowIndex;
    }

    /**
     * Batch version of insert that resolves the table, its native pointer and the column info once
     * and then writes one row per object. Objects already in the cache, including repeats within
     * the same iterator, are skipped, so a duplicate source yields a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        GuestCardInfo object = null;
        while (objects.hasNext()) {
            object = (GuestCardInfo) objects.next();
            // Checked by identity through the map, so two equal but distinct objects still each
            // get their own row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same Realm is recorded with its existing row index instead
            // of being copied, so later lookups in the cache still resolve it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each new row gets all fourteen columns filled in the same order and with the same
            // null skipping as the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$id(), false);
            String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelName();
            if (realmGet$levelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
            }
            String realmGet$signBoard = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$signBoard();
            if (realmGet$signBoard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signBoardIndex, rowIndex, realmGet$signBoard, false);
            }
            String realmGet$smallImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$smallImg();
            if (realmGet$smallImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallImgIndex, rowIndex, realmGet$smallImg, false);
            }
            String realmGet$bigImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$bigImg();
            if (realmGet$bigImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigImgIndex, rowIndex, realmGet$bigImg, false);
            }
            String realmGet$backgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$backgroundImg();
            if (realmGet$backgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgIndex, rowIndex, realmGet$backgroundImg, false);
            }
            String realmGet$levelupBackgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelupBackgroundImg();
            if (realmGet$levelupBackgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgIndex, rowIndex, realmGet$levelupBackgroundImg, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$seq(), false);
            String realmGet$levelGrp = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelGrp();
            if (realmGet$levelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelGrpIndex, rowIndex, realmGet$levelGrp, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$broadcast(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.interactionIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$interaction(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$createTime(), false);
        }
    }

    /**
     * With no primary key in the schema there is no existing row to match, so this always creates
     * a new row just like insert. The difference is that a null string is written as an explicit
     * null cell rather than skipped, so every column of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, GuestCardInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        // A new row is appended on every call that reaches this point, so calling this twice with
        // the same unmanaged object and fresh caches produces two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        } else {
            // Writes an explicit null so the cell reflects the object's null value rather than the
            // new row's starting state.
            Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
        }
        String realmGet$signBoard = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$signBoard();
        if (realmGet$signBoard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signBoardIndex, rowIndex, realmGet$signBoard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signBoardIndex, rowIndex, false);
        }
        String realmGet$smallImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$smallImg();
        if (realmGet$smallImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImgIndex, rowIndex, realmGet$smallImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallImgIndex, rowIndex, false);
        }
        String realmGet$bigImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$bigImg();
        if (realmGet$bigImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImgIndex, rowIndex, realmGet$bigImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bigImgIndex, rowIndex, false);
        }
        String realmGet$backgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$backgroundImg();
        if (realmGet$backgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgIndex, rowIndex, realmGet$backgroundImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImgIndex, rowIndex, false);
        }
        String realmGet$levelupBackgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelupBackgroundImg();
        if (realmGet$levelupBackgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgIndex, rowIndex, realmGet$levelupBackgroundImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelupBackgroundImgIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$seq(), false);
        String realmGet$levelGrp = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelGrp();
        if (realmGet$levelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelGrpIndex, rowIndex, realmGet$levelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelGrpIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$broadcast(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$interaction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$createTime(), false);
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate with the same per-iterator setup and cache rules as the
     * batch insert, writing explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        GuestCardInfo object = null;
        while (objects.hasNext()) {
            object = (GuestCardInfo) objects.next();
            // Objects already seen in this or an earlier call sharing the cache are skipped, so
            // each source is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$id(), false);
            String realmGet$levelName = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelName();
            if (realmGet$levelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
            } else {
                // Same explicit-null rule as the single-object version, applied to every nullable
                // string column of each new row.
                Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
            }
            String realmGet$signBoard = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$signBoard();
            if (realmGet$signBoard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signBoardIndex, rowIndex, realmGet$signBoard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signBoardIndex, rowIndex, false);
            }
            String realmGet$smallImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$smallImg();
            if (realmGet$smallImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallImgIndex, rowIndex, realmGet$smallImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.smallImgIndex, rowIndex, false);
            }
            String realmGet$bigImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$bigImg();
            if (realmGet$bigImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigImgIndex, rowIndex, realmGet$bigImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bigImgIndex, rowIndex, false);
            }
            String realmGet$backgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$backgroundImg();
            if (realmGet$backgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgIndex, rowIndex, realmGet$backgroundImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImgIndex, rowIndex, false);
            }
            String realmGet$levelupBackgroundImg = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelupBackgroundImg();
            if (realmGet$levelupBackgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgIndex, rowIndex, realmGet$levelupBackgroundImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelupBackgroundImgIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$seq(), false);
            String realmGet$levelGrp = ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$levelGrp();
            if (realmGet$levelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelGrpIndex, rowIndex, realmGet$levelGrp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelGrpIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$broadcast(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.interactionIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$interaction(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface)object).realmGet$createTime(), false);
        }
    }

    /**
     * Builds an unmanaged GuestCardInfo holding the managed object's current values, using the
     * cache to return one copy per source. Depth limits whether a copy is made at all: with
     * maxDepth 2, a call at currentDepth 3 returns null, and a null source returns null at any
     * depth.
     */
    public static GuestCardInfo createDetachedCopy(GuestCardInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so an object deeper than the limit is never cached and
        // never read.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GuestCardInfo unmanagedObject;
        // A first visit creates the unmanaged object and records it with the depth at which it was
        // met, before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new GuestCardInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one already has at least as much filled
                // in, so it is returned without reading the row again.
                return (GuestCardInfo)cachedObject.object;
            }
            // The existing unmanaged object is reused rather than replaced, so any caller already
            // holding it sees the refilled values.
            unmanagedObject = (GuestCardInfo)cachedObject.object;
            // Lowering minDepth records that the object has now been filled from a shallower
            // visit; for example a copy first made at depth 2 and now met at depth 1 is refilled
            // and its minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) realmObject;
        // Every getter on the managed source runs the validity check, so the source's Realm must
        // still be open and on this thread.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$levelName(realmSource.realmGet$levelName());
        unmanagedCopy.realmSet$signBoard(realmSource.realmGet$signBoard());
        unmanagedCopy.realmSet$smallImg(realmSource.realmGet$smallImg());
        unmanagedCopy.realmSet$bigImg(realmSource.realmGet$bigImg());
        unmanagedCopy.realmSet$backgroundImg(realmSource.realmGet$backgroundImg());
        unmanagedCopy.realmSet$levelupBackgroundImg(realmSource.realmGet$levelupBackgroundImg());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$levelGrp(realmSource.realmGet$levelGrp());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$broadcast(realmSource.realmGet$broadcast());
        unmanagedCopy.realmSet$interaction(realmSource.realmGet$interaction());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        return unmanagedObject;
    }

    /**
     * Lists every field in schema order inside "GuestCardInfo = proxy[...]", each as {name:value}
     * separated by commas, for example starting {id:7},{levelName:null}. Numbers are printed
     * directly, and null strings are printed as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose Realm is closed would make the getters throw, so a fixed
        // string is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GuestCardInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelName:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // string column is read twice from the row.
        stringBuilder.append(realmGet$levelName() != null ? realmGet$levelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signBoard:");
        stringBuilder.append(realmGet$signBoard() != null ? realmGet$signBoard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImg:");
        stringBuilder.append(realmGet$smallImg() != null ? realmGet$smallImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigImg:");
        stringBuilder.append(realmGet$bigImg() != null ? realmGet$bigImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImg:");
        stringBuilder.append(realmGet$backgroundImg() != null ? realmGet$backgroundImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelupBackgroundImg:");
        stringBuilder.append(realmGet$levelupBackgroundImg() != null ? realmGet$levelupBackgroundImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelGrp:");
        stringBuilder.append(realmGet$levelGrp() != null ? realmGet$levelGrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{broadcast:");
        stringBuilder.append(realmGet$broadcast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interaction:");
        stringBuilder.append(realmGet$interaction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the static helpers use to reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies always hash alike. Field values are not part of the hash. With a
     * null path and table name and row index 5, the result is (17 * 31 + 0) * 31 + 0 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit index into an int; for any index below 2^32
        // the upper half is zero and the result is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file, regardless of whether their field values have changed since they were read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged GuestCardInfo never equals a proxy even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxy aGuestCardInfo = (com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGuestCardInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-aware: two null paths count as equal, and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGuestCardInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, because the same index in a
        // different table or file names a different row.
        if (proxyState.getRow$realm().getIndex() != aGuestCardInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same internal name used for the schema and column lookups, so the three must
     * change together.
     */
    public static String getSimpleClassName() {
        return "GuestCardInfo";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GuestCardInfo";
    }
}
