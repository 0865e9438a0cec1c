/*
 * Maps the NobleInfo model onto a Realm table row. The proxy subclass reads and writes each
 * persisted field directly on a native row, using column indexes held in NobleInfoColumnInfo. Its
 * static helpers build the expected schema, import objects from JSON, copy unmanaged objects into
 * a Realm, bulk-insert them with native table calls and turn managed objects back into plain ones.
 * Every instance depends on proxyState, which carries the owning Realm, the row and the
 * construction flags, and every accessor checks the Realm's validity before it touches the row.
 * The integer field level is the primary key, so lookups, row creation and duplicate checks all go
 * through its column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.noble.NobleInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Stands in for a NobleInfo object that lives in a Realm. Every accessor is overridden so that
 * values come from, or go to, the backing row rather than a Java field. Equality and hashing
 * follow the identity of that row, not the stored values.
 */
public class com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy extends NobleInfo
        implements RealmObjectProxy, com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every caller; it describes the 16 columns the
     * NobleInfo table is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes resolved for the Realm this instance belongs to, taken from the object
     * context at injection; each accessor uses one of these to reach its column.
     */
    private NobleInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded fields for this instance.
     * It is null until realm$injectObjectContext fills it, and every accessor dereferences it.
     */
    private ProxyState<NobleInfo> proxyState;

    /**
     * The body dereferences proxyState, so that field must already have been filled from
     * BaseRealm.objectContext before this runs. The factory methods here call set on that context
     * before new and clear it in a finally block. Marking construction finished switches the
     * setters from construction mode to ordinary row writes.
     */
    com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this instance once. The early return keeps a
     * second call from replacing the state of an object that is already bound. The context's
     * column info is cast to NobleInfoColumnInfo, so the context must have been set up for the
     * NobleInfo table.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been filled on the same thread that
        // constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NobleInfoColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<NobleInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // reach the row. The update paths here pass false; createObjectInternal is called with
        // true for JSON creation and with false by copy.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. The row stores a long, and the cast to int keeps only the low
     * 32 bits: a stored 4294967297 would read back as 1. The validity check comes first, so an
     * invalid Realm fails before the row is read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int)proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    /**
     * The primary key can only come from row creation. Calls made while the object is under
     * construction are ignored, and any later call throws a RealmException, even when the value
     * equals the current one.
     */
    @Override
    public void realmSet$level(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key can't be changed after construction.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above runs first, so on an invalid Realm that check fails instead of
        // this exception being thrown.
        throw new RealmException("Primary key field 'level' cannot be changed after object was created.");
    }

    /**
     * Returns the nullable badge column of the bound row; a null result means the column holds
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$badge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.badgeIndex);
    }

    /**
     * Setter for a nullable string column, with two modes. During construction, the value is
     * written only when default values are accepted, and it goes through the table with its last
     * argument set to true, which marks it as a default-value write. After construction, the Realm
     * is checked and the row is written directly. Null goes through setNull in both modes.
     */
    public void realmSet$badge(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator rejected defaults, the value is dropped and the row keeps what
            // creation gave it; copy relies on this and then writes every field itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched from proxyState because construction-time writes go through its
            // table, addressed by the row's index, rather than through the row object.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.badgeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.badgeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, the Realm must be valid before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.badgeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.badgeIndex, value);
        }
    }

    /**
     * Reads the nullable headWear string column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$headWear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headWearIndex);
    }

    /**
     * Same two-mode pattern as realmSet$badge, for the headWear column: construction-time writes
     * happen only when defaults are accepted, later writes follow a validity check, and null is
     * stored through setNull.
     */
    public void realmSet$headWear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headWearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.headWearIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headWearIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headWearIndex, value);
        }
    }

    /**
     * Reads the nullable cardBg string column; null is returned as null, not converted.
     */
    @SuppressWarnings("cast")
    public String realmGet$cardBg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardBgIndex);
    }

    /**
     * Writes cardBg. While the object is under construction, the write is dropped unless defaults
     * are accepted and is otherwise flagged as a default write. After construction, it is a direct
     * row write guarded by the validity check.
     */
    public void realmSet$cardBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cardBgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardBgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardBgIndex, value);
        }
    }

    /**
     * Reads the nullable zoneBg string column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$zoneBg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zoneBgIndex);
    }

    /**
     * Writes zoneBg following the same construction-time and post-construction rules as the other
     * string setters; a null value clears the column through setNull.
     */
    public void realmSet$zoneBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zoneBgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneBgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zoneBgIndex, value);
        }
    }

    /**
     * Reads the nullable openEffect string column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$openEffect() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.openEffectIndex);
    }

    /**
     * Writes openEffect. Null is handled through the separate setNull call in both branches.
     */
    public void realmSet$openEffect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openEffectIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.openEffectIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openEffectIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.openEffectIndex, value);
        }
    }

    /**
     * Reads the nullable banner string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerIndex);
    }

    /**
     * Writes banner. A construction-time call is ignored when the creating context rejected
     * defaults, as copy does.
     */
    public void realmSet$banner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bannerIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerIndex, value);
        }
    }

    /**
     * Reads the nullable bubble string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$bubble() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bubbleIndex);
    }

    /**
     * Writes bubble using the shared two-mode rule: a default write during construction when
     * allowed, otherwise a checked direct write.
     */
    public void realmSet$bubble(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bubbleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bubbleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bubbleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bubbleIndex, value);
        }
    }

    /**
     * Reads the nullable halo string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$halo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haloIndex);
    }

    /**
     * Writes halo. Null is stored as a column null in both construction-time and ordinary writes.
     */
    public void realmSet$halo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.haloIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haloIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.haloIndex, value);
        }
    }

    /**
     * Reads the nullable roomBg string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$roomBg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomBgIndex);
    }

    /**
     * Writes roomBg following the same construction-time rules as the other nullable string
     * setters.
     */
    public void realmSet$roomBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomBgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.roomBgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomBgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomBgIndex, value);
        }
    }

    /**
     * expire is a required 64-bit integer column, so it is read without narrowing and never comes
     * back null.
     */
    @SuppressWarnings("cast")
    public long realmGet$expire() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expireIndex);
    }

    /**
     * Writes the required expire column. A primitive cannot be null, so there is no null branch,
     * but construction-time writes still depend on the accept-default flag.
     */
    public void realmSet$expire(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireIndex, value);
    }

    /**
     * enterHide is stored as a long and narrowed to int, so only values that fit in 32 bits come
     * back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$enterHide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enterHideIndex);
    }

    /**
     * The int is widened to long for storage. Construction-time calls follow the same
     * accept-default rule as every other setter.
     */
    public void realmSet$enterHide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enterHideIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.enterHideIndex, value);
    }

    /**
     * Reads rankHide from its required integer column and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$rankHide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankHideIndex);
    }

    /**
     * Writes rankHide as a long. A construction-time call becomes a default write only when
     * defaults are accepted.
     */
    public void realmSet$rankHide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankHideIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankHideIndex, value);
    }

    /**
     * Reads goodNum from its required integer column and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$goodNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodNumIndex);
    }

    /**
     * Writes goodNum. After construction, the Realm is checked before the row is written.
     */
    public void realmSet$goodNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goodNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goodNumIndex, value);
    }

    /**
     * Reads recomCount from its required integer column and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$recomCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recomCountIndex);
    }

    /**
     * Writes recomCount using the same rules as the other integer setters.
     */
    public void realmSet$recomCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recomCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recomCountIndex, value);
    }

    /**
     * Reads the nullable name string column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name. Null is routed to setNull, and construction-time calls are ignored when the
     * context rejected defaults.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Describes the table the code expects: class name NobleInfo, with room for 16 persisted
     * properties and none computed. level is the only primary key and is indexed and required. The
     * string columns are not required, so they accept null; the integer columns are required,
     * which is why both JSON readers reject null for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NobleInfo", 16, 0);
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("badge", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("headWear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cardBg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("zoneBg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("openEffect", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("banner", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bubble", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("halo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("roomBg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("expire", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("enterHide", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("rankHide", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("goodNum", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("recomCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded, so every call yields the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes for NobleInfo from the actual schema of an opened Realm;
     * realm$injectObjectContext later casts this result and stores it in each proxy.
     */
    public static NobleInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NobleInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the table class name, which must match the name used in
     * createExpectedObjectSchemaInfo and in NobleInfoColumnInfo.
     */
    public static String getSimpleClassName() {
        return "NobleInfo";
    }

    /**
     * Exposes the same class name as a constant field; it must stay equal to the names used by the
     * schema builder and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NobleInfo";
    }

    /**
     * Builds or updates a managed NobleInfo from a JSONObject. With update set, it first looks for
     * a row whose level matches and wraps it if one is found; otherwise it requires a level key
     * and creates a new row with defaults accepted. Fields are then written only for keys present
     * in the JSON, so absent keys keep the row's existing or default values. For example,
     * {"level":3,"expire":100} with update true and an existing level 3 row changes only expire to
     * 100.
     */
    @SuppressWarnings("cast")
    public static NobleInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NobleInfo.class);
            long pkColumnIndex = ((NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class)).levelIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json treats a missing key and a JSON null alike here, so either one leaves
            // rowIndex at NO_MATCH and falls through to the creation path below.
            if (!json.isNull("level")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("level"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context holds the existing row only for the constructor call. Accept-default
                // is false, so nothing from construction overwrites that row, and the finally
                // block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when level was absent or null, or when no row matched.
        if (obj == null) {
            // A missing level is rejected here, while a present but null level continues and
            // passes null as the key to createObjectInternal.
            if (!json.has("level")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
            }
            if (json.isNull("level")) {
                obj = (io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, json.getInt("level"), true, excludeFields);
            }
        }

        // All field writes below go through the proxy interface. Construction has finished by now,
        // so each write checks the Realm and goes straight to the row.
        final com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj;
        // Keys that are absent are skipped entirely; a key that is present with a JSON null clears
        // the nullable column.
        if (json.has("badge")) {
            if (json.isNull("badge")) {
                objProxy.realmSet$badge(null);
            } else {
                objProxy.realmSet$badge((String) json.getString("badge"));
            }
        }
        if (json.has("headWear")) {
            if (json.isNull("headWear")) {
                objProxy.realmSet$headWear(null);
            } else {
                objProxy.realmSet$headWear((String) json.getString("headWear"));
            }
        }
        if (json.has("cardBg")) {
            if (json.isNull("cardBg")) {
                objProxy.realmSet$cardBg(null);
            } else {
                objProxy.realmSet$cardBg((String) json.getString("cardBg"));
            }
        }
        if (json.has("zoneBg")) {
            if (json.isNull("zoneBg")) {
                objProxy.realmSet$zoneBg(null);
            } else {
                objProxy.realmSet$zoneBg((String) json.getString("zoneBg"));
            }
        }
        if (json.has("openEffect")) {
            if (json.isNull("openEffect")) {
                objProxy.realmSet$openEffect(null);
            } else {
                objProxy.realmSet$openEffect((String) json.getString("openEffect"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                objProxy.realmSet$banner(null);
            } else {
                objProxy.realmSet$banner((String) json.getString("banner"));
            }
        }
        if (json.has("bubble")) {
            if (json.isNull("bubble")) {
                objProxy.realmSet$bubble(null);
            } else {
                objProxy.realmSet$bubble((String) json.getString("bubble"));
            }
        }
        if (json.has("halo")) {
            if (json.isNull("halo")) {
                objProxy.realmSet$halo(null);
            } else {
                objProxy.realmSet$halo((String) json.getString("halo"));
            }
        }
        if (json.has("roomBg")) {
            if (json.isNull("roomBg")) {
                objProxy.realmSet$roomBg(null);
            } else {
                objProxy.realmSet$roomBg((String) json.getString("roomBg"));
            }
        }
        if (json.has("expire")) {
            // A required integer column has no null form, so an explicit JSON null throws. Any
            // fields earlier in this method have already been written to the row by then.
            if (json.isNull("expire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
            } else {
                // org.json's getLong also accepts a numeric string and throws a JSONException when
                // the value cannot be read as a number.
                objProxy.realmSet$expire((long) json.getLong("expire"));
            }
        }
        if (json.has("enterHide")) {
            if (json.isNull("enterHide")) {
                // Same rule as expire: an explicit null for the required enterHide column aborts
                // the import with an exception.
                throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
            } else {
                objProxy.realmSet$enterHide((int) json.getInt("enterHide"));
            }
        }
        if (json.has("rankHide")) {
            if (json.isNull("rankHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
            } else {
                objProxy.realmSet$rankHide((int) json.getInt("rankHide"));
            }
        }
        if (json.has("goodNum")) {
            if (json.isNull("goodNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
            } else {
                objProxy.realmSet$goodNum((int) json.getInt("goodNum"));
            }
        }
        if (json.has("recomCount")) {
            if (json.isNull("recomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
            } else {
                objProxy.realmSet$recomCount((int) json.getInt("recomCount"));
            }
        }
        // name is nullable, so an explicit null clears it rather than throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged NobleInfo, then copies it into the
     * Realm with copyToRealm, so no row is touched until the whole object has been read and
     * validated. Unknown names are skipped, null is allowed only for the string fields, and a
     * missing level is detected after the object ends. For example,
     * {"level":2,"extra":[1],"name":null} yields level 2 with name null, and the extra value is
     * skipped.
     */
    @SuppressWarnings("cast")
    public static NobleInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when a level name is seen and checked after endObject, because keys can arrive in
        // any order.
        boolean jsonHasPrimaryKey = false;
        final NobleInfo obj = new NobleInfo();
        final com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                // skipValue consumes the null token before the exception is thrown, so the reader
                // is left past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    // JsonReader.nextInt throws when the value cannot be read as an int, for
                    // example a fractional number.
                    objProxy.realmSet$level((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("badge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The string fields accept null, so the null token is consumed and null is
                    // stored on the unmanaged object.
                    objProxy.realmSet$badge(null);
                } else {
                    objProxy.realmSet$badge((String) reader.nextString());
                }
            } else if (name.equals("headWear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headWear(null);
                } else {
                    objProxy.realmSet$headWear((String) reader.nextString());
                }
            } else if (name.equals("cardBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardBg(null);
                } else {
                    objProxy.realmSet$cardBg((String) reader.nextString());
                }
            } else if (name.equals("zoneBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zoneBg(null);
                } else {
                    objProxy.realmSet$zoneBg((String) reader.nextString());
                }
            } else if (name.equals("openEffect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openEffect(null);
                } else {
                    objProxy.realmSet$openEffect((String) reader.nextString());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banner(null);
                } else {
                    objProxy.realmSet$banner((String) reader.nextString());
                }
            } else if (name.equals("bubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bubble(null);
                } else {
                    objProxy.realmSet$bubble((String) reader.nextString());
                }
            } else if (name.equals("halo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$halo(null);
                } else {
                    objProxy.realmSet$halo((String) reader.nextString());
                }
            } else if (name.equals("roomBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomBg(null);
                } else {
                    objProxy.realmSet$roomBg((String) reader.nextString());
                }
            } else if (name.equals("expire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // expire is required, so a null value aborts the whole read; nothing has
                    // reached the Realm yet, because the object is still unmanaged.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
                } else {
                    // nextLong reads the full 64-bit value, matching the long column.
                    objProxy.realmSet$expire((long) reader.nextLong());
                }
            } else if (name.equals("enterHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
                } else {
                    objProxy.realmSet$enterHide((int) reader.nextInt());
                }
            } else if (name.equals("rankHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
                } else {
                    objProxy.realmSet$rankHide((int) reader.nextInt());
                }
            } else if (name.equals("goodNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
                } else {
                    objProxy.realmSet$goodNum((int) reader.nextInt());
                }
            } else if (name.equals("recomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
                } else {
                    objProxy.realmSet$recomCount((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else {
                // Names not in the schema have their whole value skipped, including nested objects
                // or arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so an object whose only problem is a missing level
        // is still fully consumed from the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
        }
        // Only now does the Realm see the object; copyToRealm creates the managed row and returns
        // the managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into a managed NobleInfo in this Realm. Managed objects bound on another
     * thread are refused, and ones already in this Realm file are returned as they are. Otherwise
     * the cache, keyed by the source object, returns any copy already made during this operation.
     * With update set, an existing row with the same level is wrapped and overwritten by update;
     * if there is none, update is switched off and copy creates a new row.
     */
    public static NobleInfo copyOrUpdate(Realm realm, NobleInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) realmProxy.realmGet$proxyState().getRealm$realm());
                // Thread ids are compared before paths, so even an object from the same file is
                // refused when it belongs to a Realm instance on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to a single managed object within one call chain, so
        // repeated references are not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        } else {
            com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy realmObject = null;
            if (update) {
                Table table = realm.getTable(NobleInfo.class);
                long pkColumnIndex = ((NobleInfoColumnInfo)realm.getSchema().getColumnInfo(NobleInfo.class)).levelIndex;
                // The lookup uses the source's level, and the result decides between update and
                // copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy();
                        // The wrapping proxy is cached before its fields are overwritten, so a
                        // later reference to the same source during this operation reuses it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this level, so the object is created fresh instead of updated.
                    update = false;
                }
            }

            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's level with defaults rejected, caches it, then copies
     * every non-key field from the source. Because defaults are rejected, nothing set during
     * construction reaches the row, and the setter calls below are the writes that fill it. The
     * key is never set here, because the proxy's realmSet$level would throw after construction.
     */
    public static NobleInfo copy(Realm realm, NobleInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        } else {
            // rejecting default values.
            NobleInfo realmObject = realm.createObjectInternal(NobleInfo.class, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject).realmGet$level(), false, Collections.<String>emptyList());
            // The new object is cached before the field copies, as in copyOrUpdate, so a source
            // seen again during the same operation maps to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject;
            com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;

            // These setters run after construction has finished, so each one checks the Realm and
            // writes its value directly to the new row.
            realmObjectCopy.realmSet$badge(realmObjectSource.realmGet$badge());
            realmObjectCopy.realmSet$headWear(realmObjectSource.realmGet$headWear());
            realmObjectCopy.realmSet$cardBg(realmObjectSource.realmGet$cardBg());
            realmObjectCopy.realmSet$zoneBg(realmObjectSource.realmGet$zoneBg());
            realmObjectCopy.realmSet$openEffect(realmObjectSource.realmGet$openEffect());
            realmObjectCopy.realmSet$banner(realmObjectSource.realmGet$banner());
            realmObjectCopy.realmSet$bubble(realmObjectSource.realmGet$bubble());
            realmObjectCopy.realmSet$halo(realmObjectSource.realmGet$halo());
            realmObjectCopy.realmSet$roomBg(realmObjectSource.realmGet$roomBg());
            realmObjectCopy.realmSet$expire(realmObjectSource.realmGet$expire());
            realmObjectCopy.realmSet$enterHide(realmObjectSource.realmGet$enterHide());
            realmObjectCopy.realmSet$rankHide(realmObjectSource.realmGet$rankHide());
            realmObjectCopy.realmSet$goodNum(realmObjectSource.realmGet$goodNum());
            realmObjectCopy.realmSet$recomCount(realmObjectSource.realmGet$recomCount());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            return realmObject;
        }
    }

    /**
     * Inserts one object using native table calls, without creating a proxy, and returns the row
     * index. An object already managed by this Realm file returns its own row index. A level
     * already present in the table raises the duplicate-key exception. Null strings are not
     * written, so those columns keep whatever the fresh row holds, while the integers are always
     * written.
     */
    public static long insert(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already in this file is not copied; its existing row index is the result.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NobleInfo.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its key already set, so the key column never has to be
            // written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
        } else {
            // On a match this throws, so insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row index so that callers can resolve later
        // references to it.
        cache.put(object, rowIndex);
        String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$badge();
        // A null string is skipped rather than written, relying on the fresh row's empty column.
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        }
        String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        }
        String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        }
        String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        }
        String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        }
        String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        }
        String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        }
        String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        }
        String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        }
        // The required integer columns are written unconditionally; the final false marks each
        // write as an ordinary write, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$recomCount(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, pointer and column info are looked up once for the whole
     * iterator. Objects already in the cache are skipped, so each source is inserted at most once.
     * Managed objects from this Realm file are recorded with their row index instead of being
     * copied. A duplicate level throws partway through, after earlier objects from the iterator
     * have already been inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        NobleInfo object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only NobleInfo objects; any other type throws
            // ClassCastException here.
            object = (NobleInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded with its own row, and the loop
                    // moves on without writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
                } else {
                    // A second object with a level that already exists, whether it came from the
                    // table or from earlier in this iterator, stops the loop with the
                    // duplicate-key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$badge();
                if (realmGet$badge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
                }
                String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$headWear();
                if (realmGet$headWear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
                }
                String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$cardBg();
                if (realmGet$cardBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
                }
                String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$zoneBg();
                if (realmGet$zoneBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
                }
                String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$openEffect();
                if (realmGet$openEffect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
                }
                String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                }
                String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$bubble();
                if (realmGet$bubble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
                }
                String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$halo();
                if (realmGet$halo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
                }
                String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$roomBg();
                if (realmGet$roomBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$expire(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$enterHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$rankHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$goodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$recomCount(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Like insert, but as an upsert: an existing row with the same level is reused instead of
     * raising an exception, and every column is written. Null strings are explicitly set to null,
     * because the reused row may hold older values. For example, re-inserting level 3 with a null
     * badge clears a badge stored earlier.
     */
    public static long insertOrUpdate(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
        }
        // Only a missing key creates a row; a match falls through and is overwritten column by
        // column below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
        }
        cache.put(object, rowIndex);
        String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        } else {
            // An explicit null write is needed here, unlike in insert, because the matched row may
            // still hold a previous string.
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
        }
        String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
        }
        String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
        }
        String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
        }
        String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
        }
        String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
        }
        String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
        }
        String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
        }
        String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$recomCount(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert that runs the same steps as the single insertOrUpdate for each object, with the
     * table lookups moved out of the loop. A source object that appears twice is written only on
     * its first occurrence, because of the cache check. Two distinct objects with the same level
     * both write to one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        NobleInfo object = null;
        while (objects.hasNext()) {
            object = (NobleInfo) objects.next();
            // Objects already resolved earlier in this call, or by the caller, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only when no row with this level exists; there is no
                    // duplicate exception in this path.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$level());
                }
                cache.put(object, rowIndex);
                String realmGet$badge = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$badge();
                if (realmGet$badge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
                }
                String realmGet$headWear = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$headWear();
                if (realmGet$headWear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
                }
                String realmGet$cardBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$cardBg();
                if (realmGet$cardBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
                }
                String realmGet$zoneBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$zoneBg();
                if (realmGet$zoneBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
                }
                String realmGet$openEffect = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$openEffect();
                if (realmGet$openEffect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
                }
                String realmGet$banner = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
                }
                String realmGet$bubble = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$bubble();
                if (realmGet$bubble != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
                }
                String realmGet$halo = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$halo();
                if (realmGet$halo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
                }
                String realmGet$roomBg = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$roomBg();
                if (realmGet$roomBg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$expire(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$enterHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$rankHide(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$goodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$recomCount(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged NobleInfo that holds the managed object's values. A depth beyond
     * maxDepth, or a null source, returns null. The cache records the shallowest depth at which
     * each source was copied: a later visit at the same or greater depth reuses that copy, while a
     * shallower visit refills it and lowers minDepth. For example, a source cached at depth 2 and
     * reached again at depth 1 is refilled and gets minDepth 1; reached at depth 3, the cached
     * copy is returned untouched.
     */
    public static NobleInfo createDetachedCopy(NobleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so each source maps to a single unmanaged
        // object across one detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NobleInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NobleInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An equal or deeper visit adds nothing new, so the existing copy is returned as it
            // is.
            if (currentDepth >= cachedObject.minDepth) {
                return (NobleInfo)cachedObject.object;
            }
            unmanagedObject = (NobleInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;
        // Unlike copy and update, this also copies the key. The target is a plain NobleInfo, not
        // this proxy, whose level setter would throw after construction.
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$badge(realmSource.realmGet$badge());
        unmanagedCopy.realmSet$headWear(realmSource.realmGet$headWear());
        unmanagedCopy.realmSet$cardBg(realmSource.realmGet$cardBg());
        unmanagedCopy.realmSet$zoneBg(realmSource.realmGet$zoneBg());
        unmanagedCopy.realmSet$openEffect(realmSource.realmGet$openEffect());
        unmanagedCopy.realmSet$banner(realmSource.realmGet$banner());
        unmanagedCopy.realmSet$bubble(realmSource.realmGet$bubble());
        unmanagedCopy.realmSet$halo(realmSource.realmGet$halo());
        unmanagedCopy.realmSet$roomBg(realmSource.realmGet$roomBg());
        unmanagedCopy.realmSet$expire(realmSource.realmGet$expire());
        unmanagedCopy.realmSet$enterHide(realmSource.realmGet$enterHide());
        unmanagedCopy.realmSet$rankHide(realmSource.realmGet$rankHide());
        unmanagedCopy.realmSet$goodNum(realmSource.realmGet$goodNum());
        unmanagedCopy.realmSet$recomCount(realmSource.realmGet$recomCount());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of an existing managed row with the source's values, nulls
     * included, and returns the same managed object. level is left out because the row was found
     * by that value and the proxy setter would throw.
     */
    static NobleInfo update(Realm realm, NobleInfo realmObject, NobleInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectTarget = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject;
        // Each setter here runs after construction, so it checks the Realm and writes the row
        // directly; a null source string clears the column.
        realmObjectTarget.realmSet$badge(realmObjectSource.realmGet$badge());
        realmObjectTarget.realmSet$headWear(realmObjectSource.realmGet$headWear());
        realmObjectTarget.realmSet$cardBg(realmObjectSource.realmGet$cardBg());
        realmObjectTarget.realmSet$zoneBg(realmObjectSource.realmGet$zoneBg());
        realmObjectTarget.realmSet$openEffect(realmObjectSource.realmGet$openEffect());
        realmObjectTarget.realmSet$banner(realmObjectSource.realmGet$banner());
        realmObjectTarget.realmSet$bubble(realmObjectSource.realmGet$bubble());
        realmObjectTarget.realmSet$halo(realmObjectSource.realmGet$halo());
        realmObjectTarget.realmSet$roomBg(realmObjectSource.realmGet$roomBg());
        realmObjectTarget.realmSet$expire(realmObjectSource.realmGet$expire());
        realmObjectTarget.realmSet$enterHide(realmObjectSource.realmGet$enterHide());
        realmObjectTarget.realmSet$rankHide(realmObjectSource.realmGet$rankHide());
        realmObjectTarget.realmSet$goodNum(realmObjectSource.realmGet$goodNum());
        realmObjectTarget.realmSet$recomCount(realmObjectSource.realmGet$recomCount());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        return realmObject;
    }

    /**
     * Builds a debug string listing every column, in schema order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" instead of reading a deleted row or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form NobleInfo = proxy[{level:3},{badge:null},...,{name:...}]; each
        // string getter is called a second time when its value is not null.
        StringBuilder stringBuilder = new StringBuilder("NobleInfo = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge:");
        stringBuilder.append(realmGet$badge() != null ? realmGet$badge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headWear:");
        stringBuilder.append(realmGet$headWear() != null ? realmGet$headWear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardBg:");
        stringBuilder.append(realmGet$cardBg() != null ? realmGet$cardBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneBg:");
        stringBuilder.append(realmGet$zoneBg() != null ? realmGet$zoneBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openEffect:");
        stringBuilder.append(realmGet$openEffect() != null ? realmGet$openEffect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? realmGet$banner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bubble:");
        stringBuilder.append(realmGet$bubble() != null ? realmGet$bubble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{halo:");
        stringBuilder.append(realmGet$halo() != null ? realmGet$halo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomBg:");
        stringBuilder.append(realmGet$roomBg() != null ? realmGet$roomBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expire:");
        stringBuilder.append(realmGet$expire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterHide:");
        stringBuilder.append(realmGet$enterHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankHide:");
        stringBuilder.append(realmGet$rankHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodNum:");
        stringBuilder.append(realmGet$goodNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recomCount:");
        stringBuilder.append(realmGet$recomCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm code access to this instance's Realm and row state.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, the table name and the row index, so two proxies for the
     * same row hash alike whatever their field values. The row index is folded to an int by XORing
     * its high half into its low half: an index of 4294967299 (high half 1, low half 3)
     * contributes 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Standard 31-multiplier chaining; a null path or table name contributes 0 instead of
        // throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when both are proxies of this exact class, on the same Realm
     * path, table and row index. Field values are not compared, and a plain NobleInfo never equals
     * a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass or a plain NobleInfo with
        // identical values is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy aNobleInfo = (com_bravatro_xchat_android_core_noble_NobleInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNobleInfo.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNobleInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, once the file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aNobleInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column indexes for each NobleInfo field as resolved in one Realm's schema; the proxy reads
     * these instead of looking columns up by name on every access.
     */
    static final class NobleInfoColumnInfo extends ColumnInfo {
        long levelIndex;
        long badgeIndex;
        long headWearIndex;
        long cardBgIndex;
        long zoneBgIndex;
        long openEffectIndex;
        long bannerIndex;
        long bubbleIndex;
        long haloIndex;
        long roomBgIndex;
        long expireIndex;
        long enterHideIndex;
        long rankHideIndex;
        long goodNumIndex;
        long recomCountIndex;
        long nameIndex;

        /**
         * super(16) sizes the column details for 16 columns, matching the schema builder. Each
         * addColumnDetails call pairs a Java field name with the column name in the Realm schema
         * (identical here), looks that column up in the NobleInfo object schema and stores the
         * returned index.
         */
        NobleInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The object schema is fetched by the same class name that the builder and
            // getSimpleClassName use, so a mismatch in any of them would break the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NobleInfo");
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.badgeIndex = addColumnDetails("badge", "badge", objectSchemaInfo);
            this.headWearIndex = addColumnDetails("headWear", "headWear", objectSchemaInfo);
            this.cardBgIndex = addColumnDetails("cardBg", "cardBg", objectSchemaInfo);
            this.zoneBgIndex = addColumnDetails("zoneBg", "zoneBg", objectSchemaInfo);
            this.openEffectIndex = addColumnDetails("openEffect", "openEffect", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", "banner", objectSchemaInfo);
            this.bubbleIndex = addColumnDetails("bubble", "bubble", objectSchemaInfo);
            this.haloIndex = addColumnDetails("halo", "halo", objectSchemaInfo);
            this.roomBgIndex = addColumnDetails("roomBg", "roomBg", objectSchemaInfo);
            this.expireIndex = addColumnDetails("expire", "expire", objectSchemaInfo);
            this.enterHideIndex = addColumnDetails("enterHide", "enterHide", objectSchemaInfo);
            this.rankHideIndex = addColumnDetails("rankHide", "rankHide", objectSchemaInfo);
            this.goodNumIndex = addColumnDetails("goodNum", "goodNum", objectSchemaInfo);
            this.recomCountIndex = addColumnDetails("recomCount", "recomCount", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives the source and the
         * mutable flag, and the copy call then fills every index field.
         */
        NobleInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indexes, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NobleInfoColumnInfo(this, mutable);
        }

        /**
         * Every index field must be listed here; a field left out would stay 0 in the copy and
         * point its accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NobleInfoColumnInfo src = (NobleInfoColumnInfo) rawSrc;
            final NobleInfoColumnInfo dst = (NobleInfoColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.badgeIndex = src.badgeIndex;
            dst.headWearIndex = src.headWearIndex;
            dst.cardBgIndex = src.cardBgIndex;
            dst.zoneBgIndex = src.zoneBgIndex;
            dst.openEffectIndex = src.openEffectIndex;
            dst.bannerIndex = src.bannerIndex;
            dst.bubbleIndex = src.bubbleIndex;
            dst.haloIndex = src.haloIndex;
            dst.roomBgIndex = src.roomBgIndex;
            dst.expireIndex = src.expireIndex;
            dst.enterHideIndex = src.enterHideIndex;
            dst.rankHideIndex = src.rankHideIndex;
            dst.goodNumIndex = src.goodNumIndex;
            dst.recomCountIndex = src.recomCountIndex;
            dst.nameIndex = src.nameIndex;
        }
    }
}
