/*
 * Binds the HeadWearInfo model to a Realm table. Each instance wraps one database row and turns
 * every property read or write into a read or write of that row's cell, using column indices
 * resolved once per schema. The static helpers fill that table from JSON objects, JSON streams and
 * unmanaged HeadWearInfo instances (copy, insert, insertOrUpdate), and createDetachedCopy turns a
 * managed row back into a plain object. A proxy can only be used after realm$injectObjectContext
 * has filled proxyState and columnInfo from the thread's current object context, and that has to
 * happen before the constructor body runs. Column names, types and nullability are fixed by the
 * expected schema built at class load, which has to agree with the 29 column lookups in the nested
 * column-info class.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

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
 * Managed subclass of HeadWearInfo. It overrides every realmGet$/realmSet$ accessor from the
 * accessor interface so that values live in the Realm row instead of in Java fields. Equality and
 * hashing depend on where the row is, not on property values, so two proxies with identical
 * contents but different rows are not equal.
 */
@SuppressWarnings("all")
public class com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy extends HeadWearInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the 29 persisted properties, so accessors address cells by
     * number instead of looking up names on every call. An instance is either built from a live
     * schema (first constructor) or cloned from another instance (second constructor plus copy).
     * The ColumnInfo base class carries the mutability flag and the per-column details that
     * addColumnDetails records.
     */
    static final class HeadWearInfoColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is a column index in the HeadWearInfo table. It is assigned once in
         * a constructor or by copy(ColumnInfo, ColumnInfo) and then read on every accessor call,
         * so it must describe the same table that the proxy's row belongs to.
         */
        long headwearIdIndex;
        long nameIndex;
        long headwearNameIndex;
        long picIndex;
        long effectIndex;
        long priceIndex;
        long renewPriceIndex;
        long seqIndex;
        long daysIndex;
        long expireDaysIndex;
        long expireTimeIndex;
        long statusIndex;
        long comeFromIndex;
        long enableIndex;
        long usedIndex;
        long uidIndex;
        long createTimeIndex;
        long updateTimeIndex;
        long timeIntervalIndex;
        long labelTypeIndex;
        long limitDescIndex;
        long originalPriceIndex;
        long redirectLinkIndex;
        long tagUrlIndex;
        long tagDescIndex;
        long tagSkipUrlIndex;
        long tagSecondDescIndex;
        long svgUrlIndex;
        long effectFileTypeIndex;

        /**
         * Resolves every column index from the object schema registered under HeadWearInfo. The
         * same string is passed as both the Java field name and the stored column name, so a
         * property and its column can only be renamed together, and a name missing from the schema
         * would fail here before any accessor is used.
         */
        HeadWearInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 passed to the base class matches the number of addColumnDetails calls below
            // and the property count given to the schema builder in
            // createExpectedObjectSchemaInfo. Adding or removing a property means changing all
            // three places plus the copy method.
            super(29);
            // Looks the class up by its internal table name rather than by the Java class, so this
            // string has to stay equal to the one returned by getSimpleClassName and held in
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeadWearInfo");
            this.headwearIdIndex = addColumnDetails("headwearId", "headwearId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.headwearNameIndex = addColumnDetails("headwearName", "headwearName", objectSchemaInfo);
            this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectIndex = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.renewPriceIndex = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.seqIndex = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.expireDaysIndex = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.comeFromIndex = addColumnDetails("comeFrom", "comeFrom", objectSchemaInfo);
            this.enableIndex = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.usedIndex = addColumnDetails("used", "used", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.timeIntervalIndex = addColumnDetails("timeInterval", "timeInterval", objectSchemaInfo);
            this.labelTypeIndex = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescIndex = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkIndex = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.tagUrlIndex = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
            this.tagDescIndex = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
            this.tagSkipUrlIndex = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
            this.tagSecondDescIndex = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
            this.svgUrlIndex = addColumnDetails("svgUrl", "svgUrl", objectSchemaInfo);
            this.effectFileTypeIndex = addColumnDetails("effectFileType", "effectFileType", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class records the mutability flag from src, and copy(src,
         * this) then transfers every index, so the new instance starts out pointing at exactly the
         * same columns as src.
         */
        HeadWearInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Cloning entry point that the ColumnInfo base class calls. It delegates to the copy
         * constructor, so a clone differs from this instance only in whether it is mutable.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HeadWearInfoColumnInfo(this, mutable);
        }

        /**
         * Transfers the indices field by field and is used by both the copy constructor and the
         * base class. The casts throw ClassCastException if either argument is column info for
         * another model. A property added to the model needs a line here too, otherwise a freshly
         * cloned instance keeps that index at the long default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HeadWearInfoColumnInfo src = (HeadWearInfoColumnInfo) rawSrc;
            final HeadWearInfoColumnInfo dst = (HeadWearInfoColumnInfo) rawDst;
            dst.headwearIdIndex = src.headwearIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.headwearNameIndex = src.headwearNameIndex;
            dst.picIndex = src.picIndex;
            dst.effectIndex = src.effectIndex;
            dst.priceIndex = src.priceIndex;
            dst.renewPriceIndex = src.renewPriceIndex;
            dst.seqIndex = src.seqIndex;
            dst.daysIndex = src.daysIndex;
            dst.expireDaysIndex = src.expireDaysIndex;
            dst.expireTimeIndex = src.expireTimeIndex;
            dst.statusIndex = src.statusIndex;
            dst.comeFromIndex = src.comeFromIndex;
            dst.enableIndex = src.enableIndex;
            dst.usedIndex = src.usedIndex;
            dst.uidIndex = src.uidIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.updateTimeIndex = src.updateTimeIndex;
            dst.timeIntervalIndex = src.timeIntervalIndex;
            dst.labelTypeIndex = src.labelTypeIndex;
            dst.limitDescIndex = src.limitDescIndex;
            dst.originalPriceIndex = src.originalPriceIndex;
            dst.redirectLinkIndex = src.redirectLinkIndex;
            dst.tagUrlIndex = src.tagUrlIndex;
            dst.tagDescIndex = src.tagDescIndex;
            dst.tagSkipUrlIndex = src.tagSkipUrlIndex;
            dst.tagSecondDescIndex = src.tagSecondDescIndex;
            dst.svgUrlIndex = src.svgUrlIndex;
            dst.effectFileTypeIndex = src.effectFileTypeIndex;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy expects, independent of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy is bound to. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a null check.
     */
    private HeadWearInfoColumnInfo columnInfo;
    /**
     * Per-instance link to the owning Realm, the backing row and the construction flags. Whether
     * it is null is how realm$injectObjectContext tells that the proxy has already been set up.
     */
    private ProxyState<HeadWearInfo> proxyState;

    /**
     * Package-private, so proxies are only created by code in io.realm. The body calls
     * setConstructionFinished on proxyState, so realm$injectObjectContext must already have run
     * while the superclass was being constructed; if it had not, this line would throw
     * NullPointerException. Setter calls made before this point take the under-construction branch
     * of each setter.
     */
    com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call can never move an existing proxy onto a
        // different row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is a per-thread holder, so whoever creates the proxy must fill it on this
        // same thread just before construction. The cast to HeadWearInfoColumnInfo assumes the
        // context was prepared for this model and fails with ClassCastException otherwise.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HeadWearInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HeadWearInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue controls the setters while construction is still running. When it is
        // false, those writes are dropped; when it is true, they are stored and flagged as
        // defaults. createOrUpdateUsingJsonObject requests true and copy requests false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$headwearId() {
        // Every getter first validates the owning Realm, so reading after the Realm has been
        // closed, or from the wrong thread, throws instead of returning stale data. The row is
        // read only after that check passes.
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit INTEGER, so the value is narrowed to int on read. For example, a
        // stored 4294967297 (2^32 + 1) comes back as 1. Values written through realmSet$headwearId
        // always fit, because that setter takes an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.headwearIdIndex);
    }

    @Override
    public void realmSet$headwearId(int value) {
        // This branch covers writes issued before the constructor body marks construction
        // finished, that is, from code running while the object is still being built. Such writes
        // skip the Realm validity check entirely.
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept default values, the write is ignored and the
            // new row keeps what it already holds. copy relies on this because it then sets every
            // column itself from the source object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table using the row's index and a trailing true. The Table API
            // takes that flag as marking the value as a default rather than an explicit change.
            row.getTable().setLong(columnInfo.headwearIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the normal path validates the Realm and then writes through the
        // Row. A write on a closed or wrong-thread Realm therefore fails before the cell is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.headwearIdIndex, value);
    }

    /**
     * Returns the stored string, or null. The expected schema declares name as not required, so
     * null is a normal result here and not a sign of a missing row.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Nullable string setter. Its two branches (under construction and normal) mirror the int
     * setter above, but each has its own null split.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is written with setNull instead of being passed to setString. That keeps the
            // cell in the column's null state, which the schema allows for every string property
            // of this model.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, a string write follows the same validity-first rule as the numeric
        // setters: the check comes before either setNull or setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same nullable-string path as name, but against headwearNameIndex. The two columns are
     * independent, so either one may be null while the other is set.
     */
    @Override
    public String realmGet$headwearName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headwearNameIndex);
    }

    /**
     * Setting headwearName never touches name. The JSON loaders route the keys name and
     * headwearName to separate setters, so a payload carrying only one of them leaves the other
     * column as it was.
     */
    @Override
    public void realmSet$headwearName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headwearNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.headwearNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headwearNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headwearNameIndex, value);
        }
    }

    /**
     * Reads the pic column. copy, insert, insertOrUpdate and createDetachedCopy all move this
     * value unchanged, so the string a caller or JSON payload supplied is returned exactly as
     * stored.
     */
    @Override
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.picIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.picIndex, value);
        }
    }

    /**
     * Another optional string. Both JSON loaders map a JSON null for effect to a null cell instead
     * of throwing, unlike the numeric and boolean keys.
     */
    @Override
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.effectIndex);
    }

    @Override
    public void realmSet$effect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.effectIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.effectIndex, value);
        }
    }

    /**
     * Required int column read through the same narrowing cast as headwearId. Because the schema
     * marks price as required, the cell cannot be null and getLong always has a number to return.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * Stores the int widened to long. price and originalPrice are separate columns, and nothing
     * here keeps them consistent with each other.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    /**
     * Required int column. A JSON payload that sets renewPrice to null is rejected by both JSON
     * loaders with IllegalArgumentException before this setter is reached.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.renewPriceIndex);
    }

    @Override
    public void realmSet$renewPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.renewPriceIndex, value);
    }

    /**
     * seq is stored and returned as a plain int. The schema marks no property as indexed, so
     * lookups by seq in a query scan the table.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqIndex);
    }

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
     * days is a required int. From a JSONObject, getInt coerces a number such as 30.9 to 30 by
     * truncation, while the stream loader's nextInt throws NumberFormatException for a value that
     * is not an exact int, so the two JSON paths can treat the same input differently.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysIndex);
    }

    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysIndex, value);
    }

    /**
     * expireDays and days are separate required int columns, and setting one never changes the
     * other. Neither setter checks the sign or range of its argument.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysIndex);
    }

    @Override
    public void realmSet$expireDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireDaysIndex, value);
    }

    /**
     * Unlike the int getters, this one reads the full 64-bit value, so no narrowing happens and
     * the (long) cast has no effect on the result.
     */
    @Override
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expireTimeIndex);
    }

    /**
     * Takes a long and stores it unchanged. Both JSON loaders read this key with getLong or
     * nextLong, so a value such as 5000000000, beyond the int range, round-trips intact.
     */
    @Override
    public void realmSet$expireTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireTimeIndex, value);
    }

    /**
     * Required int column. A JSON payload that omits status leaves the column at whatever the row
     * was created with, because only a key that is present with a null value is rejected.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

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
     * comeFrom is copied as a raw int with no range check, so any int, including negative values,
     * is stored and returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$comeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.comeFromIndex);
    }

    @Override
    public void realmSet$comeFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.comeFromIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.comeFromIndex, value);
    }

    /**
     * Boolean columns use getBoolean and setBoolean. enable is required, so there is no null
     * state: a row in which enable was never set reads as whatever the row was created with.
     */
    @Override
    public boolean realmGet$enable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableIndex);
    }

    /**
     * Same two-branch pattern as the numeric setters, but using the boolean cell calls.
     */
    @Override
    public void realmSet$enable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // setBoolean on the Table carries the same trailing default flag as the long writes
            // during construction.
            row.getTable().setBoolean(columnInfo.enableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableIndex, value);
    }

    /**
     * Second required boolean. In the JSONObject path, getBoolean also accepts the strings "true"
     * and "false", while the stream path's nextBoolean accepts only a literal boolean token.
     */
    @Override
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.usedIndex);
    }

    @Override
    public void realmSet$used(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.usedIndex, value);
    }

    /**
     * uid is a 64-bit column read as a long, so the full range round-trips. The JSONObject path
     * reads it with getLong, which truncates a fractional number such as 12.7 to 12.
     */
    @Override
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uidIndex, value);
    }

    /**
     * createTime is stored as a raw long. The proxy does not interpret it as a time or compare it
     * with updateTime.
     */
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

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
     * updateTime is an independent long column. The proxy never updates it automatically when
     * other properties change, so it changes only when a caller sets it.
     */
    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    /**
     * Required int column, narrowed from the 64-bit cell on read like the other int getters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$timeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIntervalIndex);
    }

    @Override
    public void realmSet$timeInterval(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIntervalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeIntervalIndex, value);
    }

    /**
     * labelType is stored as a plain int. No value set is enforced by the proxy, so any int
     * written is read back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeIndex);
    }

    @Override
    public void realmSet$labelType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.labelTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.labelTypeIndex, value);
    }

    /**
     * Optional string. Both JSON loaders turn a JSON null under limitDesc into a null cell instead
     * of rejecting it.
     */
    @Override
    public String realmGet$limitDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitDescIndex);
    }

    /**
     * Same null split as the other string setters. A null limitDesc clears the cell instead of
     * storing text.
     */
    @Override
    public void realmSet$limitDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.limitDescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.limitDescIndex, value);
        }
    }

    /**
     * Required int column kept separately from price and renewPrice. A JSON payload that sets
     * originalPrice to null throws in both loaders.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceIndex);
    }

    @Override
    public void realmSet$originalPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.originalPriceIndex, value);
    }

    /**
     * Optional string returned exactly as stored. The proxy does not validate its format.
     */
    @Override
    public String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redirectLinkIndex);
    }

    @Override
    public void realmSet$redirectLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.redirectLinkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redirectLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.redirectLinkIndex, value);
        }
    }

    /**
     * tagUrl, tagDesc, tagSkipUrl and tagSecondDesc are four independent optional strings, each
     * with its own column index and its own null handling in every copy and insert path.
     */
    @Override
    public String realmGet$tagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagUrlIndex);
    }

    @Override
    public void realmSet$tagUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagUrlIndex, value);
        }
    }

    /**
     * Optional string, null when the row has no value for tagDesc.
     */
    @Override
    public String realmGet$tagDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagDescIndex);
    }

    @Override
    public void realmSet$tagDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagDescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagDescIndex, value);
        }
    }

    /**
     * Optional string. The JSONObject path's getString turns a non-string JSON value, such as a
     * number, into its text form before storing it here.
     */
    @Override
    public String realmGet$tagSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSkipUrlIndex);
    }

    @Override
    public void realmSet$tagSkipUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSkipUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagSkipUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagSkipUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagSkipUrlIndex, value);
        }
    }

    /**
     * Optional string, read and written like tagDesc through its own column.
     */
    @Override
    public String realmGet$tagSecondDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSecondDescIndex);
    }

    @Override
    public void realmSet$tagSecondDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSecondDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagSecondDescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagSecondDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagSecondDescIndex, value);
        }
    }

    /**
     * Optional string holding svgUrl. Like every text property of this model it may be null.
     */
    @Override
    public String realmGet$svgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.svgUrlIndex);
    }

    @Override
    public void realmSet$svgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.svgUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.svgUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.svgUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.svgUrlIndex, value);
        }
    }

    /**
     * Last of the 29 properties. toString and the copy helpers also handle it last, following the
     * order in which the schema declares the properties.
     */
    @Override
    public String realmGet$effectFileType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.effectFileTypeIndex);
    }

    /**
     * Same null split as the other string setters, applied to effectFileTypeIndex.
     */
    @Override
    public void realmSet$effectFileType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectFileTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.effectFileTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectFileTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.effectFileTypeIndex, value);
        }
    }

    /**
     * Describes the expected table layout. The builder is sized for 29 persisted and 0 computed
     * properties, and each addPersistedProperty call passes the name, the type, and then the
     * primary-key, indexed and required flags. Every number and boolean is required and every
     * string is optional, which is why the JSON loaders reject null only for non-string keys. No
     * property is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HeadWearInfo", 29, 0);
        // INTEGER is used for both int and long properties. Only the getters of the int properties
        // narrow the stored value.
        builder.addPersistedProperty("headwearId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("headwearName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("renewPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comeFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("used", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSecondDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("svgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effectFileType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-info object for the given schema on every call; nothing is cached here.
     */
    public static HeadWearInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HeadWearInfoColumnInfo(schemaInfo);
    }

    /**
     * Internal table name. It must equal the string used by the column lookup and by the schema
     * builder above.
     */
    public static String getSimpleClassName() {
        return "HeadWearInfo";
    }

    /**
     * Holds the same internal name as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HeadWearInfo";
    }

    /**
     * Creates a new managed row first, with default values accepted, then applies each key found
     * in the JSON object through the proxy setters, so it needs a write transaction on realm. A
     * key missing from the JSON leaves that column as created. A JSON null is stored as null for
     * string keys but raises IllegalArgumentException for numeric and boolean keys, and by then
     * the row exists and earlier keys have been written. Keys outside the schema are ignored,
     * because only known names are checked.
     */
    @SuppressWarnings("cast")
    public static HeadWearInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true means setters run while this proxy is being constructed store their values
        // as defaults. The empty exclude list means no field is skipped.
        HeadWearInfo obj = realm.createObjectInternal(HeadWearInfo.class, true, excludeFields);
        final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj;
        // Example: {"headwearId": 7} sets headwearId to 7 and leaves every other column as
        // created, {"headwearId": null} throws, and a payload without headwearId leaves the
        // created row's value in place.
        if (json.has("headwearId")) {
            if (json.isNull("headwearId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
            } else {
                // getInt coerces numeric forms: 12.9 becomes 12 and the string "12" becomes 12,
                // while a non-numeric string throws JSONException.
                objProxy.realmSet$headwearId((int) json.getInt("headwearId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString turns non-string JSON values into text, so a number 5 under name is
                // stored as the string "5".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("headwearName")) {
            if (json.isNull("headwearName")) {
                objProxy.realmSet$headwearName(null);
            } else {
                objProxy.realmSet$headwearName((String) json.getString("headwearName"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                objProxy.realmSet$pic(null);
            } else {
                objProxy.realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                objProxy.realmSet$effect(null);
            } else {
                objProxy.realmSet$effect((String) json.getString("effect"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
            } else {
                objProxy.realmSet$renewPrice((int) json.getInt("renewPrice"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                objProxy.realmSet$seq((int) json.getInt("seq"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                objProxy.realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                objProxy.realmSet$expireDays((int) json.getInt("expireDays"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                // expireTime is read with getLong, so values beyond the int range, such as
                // 5000000000, are kept in full.
                objProxy.realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("comeFrom")) {
            if (json.isNull("comeFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
            } else {
                objProxy.realmSet$comeFrom((int) json.getInt("comeFrom"));
            }
        }
        if (json.has("enable")) {
            if (json.isNull("enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case;
                // any other value throws JSONException.
                objProxy.realmSet$enable((boolean) json.getBoolean("enable"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                objProxy.realmSet$used((boolean) json.getBoolean("used"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                objProxy.realmSet$uid((long) json.getLong("uid"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                objProxy.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                objProxy.realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("timeInterval")) {
            if (json.isNull("timeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
            } else {
                objProxy.realmSet$timeInterval((int) json.getInt("timeInterval"));
            }
        }
        if (json.has("labelType")) {
            if (json.isNull("labelType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
            } else {
                objProxy.realmSet$labelType((int) json.getInt("labelType"));
            }
        }
        if (json.has("limitDesc")) {
            if (json.isNull("limitDesc")) {
                objProxy.realmSet$limitDesc(null);
            } else {
                objProxy.realmSet$limitDesc((String) json.getString("limitDesc"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                objProxy.realmSet$originalPrice((int) json.getInt("originalPrice"));
            }
        }
        if (json.has("redirectLink")) {
            if (json.isNull("redirectLink")) {
                objProxy.realmSet$redirectLink(null);
            } else {
                objProxy.realmSet$redirectLink((String) json.getString("redirectLink"));
            }
        }
        if (json.has("tagUrl")) {
            if (json.isNull("tagUrl")) {
                objProxy.realmSet$tagUrl(null);
            } else {
                objProxy.realmSet$tagUrl((String) json.getString("tagUrl"));
            }
        }
        if (json.has("tagDesc")) {
            if (json.isNull("tagDesc")) {
                objProxy.realmSet$tagDesc(null);
            } else {
                objProxy.realmSet$tagDesc((String) json.getString("tagDesc"));
            }
        }
        if (json.has("tagSkipUrl")) {
            if (json.isNull("tagSkipUrl")) {
                objProxy.realmSet$tagSkipUrl(null);
            } else {
                objProxy.realmSet$tagSkipUrl((String) json.getString("tagSkipUrl"));
            }
        }
        if (json.has("tagSecondDesc")) {
            if (json.isNull("tagSecondDesc")) {
                objProxy.realmSet$tagSecondDesc(null);
            } else {
                objProxy.realmSet$tagSecondDesc((String) json.getString("tagSecondDesc"));
            }
        }
        if (json.has("svgUrl")) {
            if (json.isNull("svgUrl")) {
                objProxy.realmSet$svgUrl(null);
            } else {
                objProxy.realmSet$svgUrl((String) json.getString("svgUrl"));
            }
        }
        if (json.has("effectFileType")) {
            if (json.isNull("effectFileType")) {
                objProxy.realmSet$effectFileType(null);
            } else {
                objProxy.realmSet$effectFileType((String) json.getString("effectFileType"));
            }
        }
        // Returns the managed object. Its state reflects every key processed, applied in the fixed
        // order of the checks above rather than in the order the keys appear in the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged HeadWearInfo and copies it into
     * the Realm with copyToRealm only at the end, so nothing is written if parsing fails partway.
     * Unlike the JSONObject path, keys are handled in stream order, a repeated key overwrites the
     * earlier value, and the value of an unknown key is skipped.
     */
    @SuppressWarnings("cast")
    public static HeadWearInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        HeadWearInfo obj = new HeadWearInfo();
        // The cast relies on plain HeadWearInfo instances implementing the accessor interface
        // themselves. The setters called below then act on that plain object's fields, not on any
        // row.
        final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, otherwise beginObject throws.
        // endObject at the bottom consumes the closing brace, so the reader is ready for whatever
        // follows.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headwearId")) {
                // peek checks for null without consuming the value. skipValue then consumes the
                // null before the exception is thrown, leaving the reader just past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
                } else {
                    // nextInt accepts a number or a numeric string but throws
                    // NumberFormatException when the value is not exactly an int, such as 12.5,
                    // which the JSONObject path would truncate to 12.
                    objProxy.realmSet$headwearId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For string keys, a JSON null is consumed and stored as a null property
                    // instead of raising an error.
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("headwearName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headwearName(null);
                } else {
                    objProxy.realmSet$headwearName((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pic(null);
                } else {
                    objProxy.realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$effect(null);
                } else {
                    objProxy.realmSet$effect((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
                } else {
                    objProxy.realmSet$renewPrice((int) reader.nextInt());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    objProxy.realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    objProxy.realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    // nextLong keeps the full 64-bit range for expireTime, matching the long
                    // column; uid, createTime and updateTime are read the same way.
                    objProxy.realmSet$expireTime((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("comeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
                } else {
                    objProxy.realmSet$comeFrom((int) reader.nextInt());
                }
            } else if (name.equals("enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
                } else {
                    // nextBoolean accepts only a literal true or false token. A string "true" here
                    // throws IllegalStateException, whereas getBoolean in the JSONObject path
                    // accepts it.
                    objProxy.realmSet$enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    objProxy.realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    objProxy.realmSet$uid((long) reader.nextLong());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    objProxy.realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("timeInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
                } else {
                    objProxy.realmSet$timeInterval((int) reader.nextInt());
                }
            } else if (name.equals("labelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
                } else {
                    objProxy.realmSet$labelType((int) reader.nextInt());
                }
            } else if (name.equals("limitDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$limitDesc(null);
                } else {
                    objProxy.realmSet$limitDesc((String) reader.nextString());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    objProxy.realmSet$originalPrice((int) reader.nextInt());
                }
            } else if (name.equals("redirectLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redirectLink(null);
                } else {
                    objProxy.realmSet$redirectLink((String) reader.nextString());
                }
            } else if (name.equals("tagUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagUrl(null);
                } else {
                    objProxy.realmSet$tagUrl((String) reader.nextString());
                }
            } else if (name.equals("tagDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagDesc(null);
                } else {
                    objProxy.realmSet$tagDesc((String) reader.nextString());
                }
            } else if (name.equals("tagSkipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSkipUrl(null);
                } else {
                    objProxy.realmSet$tagSkipUrl((String) reader.nextString());
                }
            } else if (name.equals("tagSecondDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSecondDesc(null);
                } else {
                    objProxy.realmSet$tagSecondDesc((String) reader.nextString());
                }
            } else if (name.equals("svgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$svgUrl(null);
                } else {
                    objProxy.realmSet$svgUrl((String) reader.nextString());
                }
            } else if (name.equals("effectFileType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$effectFileType(null);
                } else {
                    objProxy.realmSet$effectFileType((String) reader.nextString());
                }
            } else {
                // Any other key, including one holding a nested object or array, has its whole
                // value skipped, so extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns that
        // managed instance. It requires a write transaction on realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed HeadWearInfo for the given object. An object already managed by a Realm at
     * the same path is returned as is, one from a Realm on another thread is rejected, a cached
     * copy is reused, and anything else is copied into a new row.
     */
    public static HeadWearInfo copyOrUpdate(Realm realm, HeadWearInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from a Realm instance on another
                // thread throws even when both instances use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this Realm, so no copy is
                // made. An object managed by a Realm with another path falls through and is copied
                // like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during the current operation, so
        // the same source passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeadWearInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row without accepting default values and sets all 29 properties from the
     * source. Every column therefore ends up with the source's value, whatever defaults the model
     * would otherwise apply.
     */
    public static HeadWearInfo copy(Realm realm, HeadWearInfo newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeadWearInfo) cachedRealmObject;
        } else {
            HeadWearInfo realmObject = realm.createObjectInternal(HeadWearInfo.class, false, Collections.<String>emptyList());
            // The new object is registered in the cache before any property is copied, so a lookup
            // of newObject during the rest of this operation finds this row instead of creating
            // another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject;
            final com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject;

            // The source getters read either a plain object's fields or another Realm's row, and
            // the setters write into the new row through the normal, validity-checked branch.
            realmObjectCopy.realmSet$headwearId(realmObjectSource.realmGet$headwearId());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$headwearName(realmObjectSource.realmGet$headwearName());
            realmObjectCopy.realmSet$pic(realmObjectSource.realmGet$pic());
            realmObjectCopy.realmSet$effect(realmObjectSource.realmGet$effect());
            realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
            realmObjectCopy.realmSet$renewPrice(realmObjectSource.realmGet$renewPrice());
            realmObjectCopy.realmSet$seq(realmObjectSource.realmGet$seq());
            realmObjectCopy.realmSet$days(realmObjectSource.realmGet$days());
            realmObjectCopy.realmSet$expireDays(realmObjectSource.realmGet$expireDays());
            realmObjectCopy.realmSet$expireTime(realmObjectSource.realmGet$expireTime());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$comeFrom(realmObjectSource.realmGet$comeFrom());
            realmObjectCopy.realmSet$enable(realmObjectSource.realmGet$enable());
            realmObjectCopy.realmSet$used(realmObjectSource.realmGet$used());
            realmObjectCopy.realmSet$uid(realmObjectSource.realmGet$uid());
            realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
            realmObjectCopy.realmSet$updateTime(realmObjectSource.realmGet$updateTime());
            realmObjectCopy.realmSet$timeInterval(realmObjectSource.realmGet$timeInterval());
            realmObjectCopy.realmSet$labelType(realmObjectSource.realmGet$labelType());
            realmObjectCopy.realmSet$limitDesc(realmObjectSource.realmGet$limitDesc());
            realmObjectCopy.realmSet$originalPrice(realmObjectSource.realmGet$originalPrice());
            realmObjectCopy.realmSet$redirectLink(realmObjectSource.realmGet$redirectLink());
            realmObjectCopy.realmSet$tagUrl(realmObjectSource.realmGet$tagUrl());
            realmObjectCopy.realmSet$tagDesc(realmObjectSource.realmGet$tagDesc());
            realmObjectCopy.realmSet$tagSkipUrl(realmObjectSource.realmGet$tagSkipUrl());
            realmObjectCopy.realmSet$tagSecondDesc(realmObjectSource.realmGet$tagSecondDesc());
            realmObjectCopy.realmSet$svgUrl(realmObjectSource.realmGet$svgUrl());
            realmObjectCopy.realmSet$effectFileType(realmObjectSource.realmGet$effectFileType());
            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row index without creating a managed proxy. A proxy
     * already managed by a Realm at the same path only returns its existing row index. No thread
     * check is made here, unlike copyOrUpdate.
     */
    public static long insert(Realm realm, HeadWearInfo object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // cell write below.
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        // A new row is created every time; the schema declares no primary key, so no existing row
        // is looked up.
        long rowIndex = OsObject.createRow(table);
        // The new row index is recorded in the caller's cache, so a batch insert that shares this
        // cache and later meets the same object skips it.
        cache.put(object, rowIndex);
        long headwearIdIndex = columnInfo.headwearIdIndex;
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface object_ = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object;
        // Cells are written through static native calls with the table pointer. The trailing false
        // marks each value as an explicit one rather than a default.
        Table.nativeSetLong(tableNativePtr, headwearIdIndex, rowIndex, object_.realmGet$headwearId(), false);
        String realmGet$name = object_.realmGet$name();
        // A null string is skipped rather than written, so that column keeps whatever the new row
        // was created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$headwearName = object_.realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
        }
        String realmGet$pic = object_.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = object_.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        }
        // Numbers and booleans are always written, since the model cannot hold null for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object_.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, object_.realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object_.realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object_.realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, object_.realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, object_.realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, object_.realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object_.realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, object_.realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, object_.realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object_.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object_.realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, object_.realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, object_.realmGet$labelType(), false);
        String realmGet$limitDesc = object_.realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, object_.realmGet$originalPrice(), false);
        String realmGet$redirectLink = object_.realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        }
        String realmGet$tagUrl = object_.realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = object_.realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = object_.realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = object_.realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        }
        String realmGet$svgUrl = object_.realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
        }
        String realmGet$effectFileType = object_.realmGet$effectFileType();
        if (realmGet$effectFileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
        }
        // The returned index refers to the new row in this Realm's HeadWearInfo table.
        return rowIndex;
    }

    /**
     * Walks the iterator and inserts each object not already in cache, with one table lookup for
     * the whole batch. Example: an iterator yielding A, B, A creates two rows, because the first A
     * was put in cache and the second is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (HeadWearInfo) objects.next();
            // Objects already handled, whether earlier in this loop or by an earlier call that
            // shared the cache, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already managed by this file is only recorded with its existing
                    // row index, and the loop moves on without writing anything.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Each remaining object gets a new row, and its cells are filled exactly as in the
                // single-object insert, with null strings skipped.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long headwearIdIndex = columnInfo.headwearIdIndex;
                com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface object_ = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, headwearIdIndex, rowIndex, object_.realmGet$headwearId(), false);
                String realmGet$name = object_.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$headwearName = object_.realmGet$headwearName();
                if (realmGet$headwearName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
                }
                String realmGet$pic = object_.realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                }
                String realmGet$effect = object_.realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object_.realmGet$price(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, object_.realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object_.realmGet$seq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object_.realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, object_.realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, object_.realmGet$expireTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, object_.realmGet$comeFrom(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object_.realmGet$enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, object_.realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, object_.realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object_.realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object_.realmGet$updateTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, object_.realmGet$timeInterval(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, object_.realmGet$labelType(), false);
                String realmGet$limitDesc = object_.realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, object_.realmGet$originalPrice(), false);
                String realmGet$redirectLink = object_.realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
                }
                String realmGet$tagUrl = object_.realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
                }
                String realmGet$tagDesc = object_.realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
                }
                String realmGet$tagSkipUrl = object_.realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
                }
                String realmGet$tagSecondDesc = object_.realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
                }
                String realmGet$svgUrl = object_.realmGet$svgUrl();
                if (realmGet$svgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
                }
                String realmGet$effectFileType = object_.realmGet$effectFileType();
                if (realmGet$effectFileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that null strings are written as explicit nulls, so
     * this call assigns every one of the 29 columns.
     */
    public static long insertOrUpdate(Realm realm, HeadWearInfo object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        // With no primary key in the schema there is no existing row to look up, so a new row is
        // created each time, as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long headwearIdIndex = columnInfo.headwearIdIndex;
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface object_ = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, headwearIdIndex, rowIndex, object_.realmGet$headwearId(), false);
        String realmGet$name = object_.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull with a false flag sets the cell to null as an explicit value rather
            // than a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$headwearName = object_.realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, false);
        }
        String realmGet$pic = object_.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String realmGet$effect = object_.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object_.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, object_.realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object_.realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object_.realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, object_.realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, object_.realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, object_.realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object_.realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, object_.realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, object_.realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object_.realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object_.realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, object_.realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, object_.realmGet$labelType(), false);
        String realmGet$limitDesc = object_.realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, object_.realmGet$originalPrice(), false);
        String realmGet$redirectLink = object_.realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
        }
        String realmGet$tagUrl = object_.realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
        }
        String realmGet$tagDesc = object_.realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
        }
        String realmGet$tagSkipUrl = object_.realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
        }
        String realmGet$tagSecondDesc = object_.realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
        }
        String realmGet$svgUrl = object_.realmGet$svgUrl();
        if (realmGet$svgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, false);
        }
        String realmGet$effectFileType = object_.realmGet$effectFileType();
        if (realmGet$effectFileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same cache rules as the batch insert: objects
     * already in cache are skipped, and objects managed by this file are recorded without being
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (HeadWearInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Every object not skipped gets a new row with all columns assigned, nulls
                // included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long headwearIdIndex = columnInfo.headwearIdIndex;
                com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface object_ = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, headwearIdIndex, rowIndex, object_.realmGet$headwearId(), false);
                String realmGet$name = object_.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$headwearName = object_.realmGet$headwearName();
                if (realmGet$headwearName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, realmGet$headwearName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameIndex, rowIndex, false);
                }
                String realmGet$pic = object_.realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
                }
                String realmGet$effect = object_.realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object_.realmGet$price(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, object_.realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, object_.realmGet$seq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object_.realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, object_.realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, object_.realmGet$expireTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object_.realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, object_.realmGet$comeFrom(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, object_.realmGet$enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, object_.realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, object_.realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, object_.realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, object_.realmGet$updateTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalIndex, rowIndex, object_.realmGet$timeInterval(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, object_.realmGet$labelType(), false);
                String realmGet$limitDesc = object_.realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, object_.realmGet$originalPrice(), false);
                String realmGet$redirectLink = object_.realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
                }
                String realmGet$tagUrl = object_.realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
                }
                String realmGet$tagDesc = object_.realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
                }
                String realmGet$tagSkipUrl = object_.realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
                }
                String realmGet$tagSecondDesc = object_.realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
                }
                String realmGet$svgUrl = object_.realmGet$svgUrl();
                if (realmGet$svgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, realmGet$svgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.svgUrlIndex, rowIndex, false);
                }
                String realmGet$effectFileType = object_.realmGet$effectFileType();
                if (realmGet$effectFileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, realmGet$effectFileType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effectFileTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged HeadWearInfo holding the values of realmObject, returning null when
     * realmObject is null or currentDepth is past maxDepth. The cache keeps one unmanaged copy per
     * source, together with the smallest depth at which that source was reached.
     */
    public static HeadWearInfo createDetachedCopy(HeadWearInfo realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 still copies, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeadWearInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HeadWearInfo();
            // The copy is cached before its fields are filled, so any later request for the same
            // source during this operation gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source first reached at depth 2 and then at depth 1 is refilled and
                // its minDepth becomes 1; reaching it again at depth 3 returns the cached copy
                // untouched.
                return (HeadWearInfo)cachedObject.object;
            }
            unmanagedObject = (HeadWearInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject;
        // Each of the 29 values is read from the managed source, with a Realm validity check on
        // every read, and written into plain fields of the copy. The copy does not depend on the
        // Realm once this method returns.
        unmanagedCopy.realmSet$headwearId(realmSource.realmGet$headwearId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$headwearName(realmSource.realmGet$headwearName());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$renewPrice(realmSource.realmGet$renewPrice());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$days(realmSource.realmGet$days());
        unmanagedCopy.realmSet$expireDays(realmSource.realmGet$expireDays());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$comeFrom(realmSource.realmGet$comeFrom());
        unmanagedCopy.realmSet$enable(realmSource.realmGet$enable());
        unmanagedCopy.realmSet$used(realmSource.realmGet$used());
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$timeInterval(realmSource.realmGet$timeInterval());
        unmanagedCopy.realmSet$labelType(realmSource.realmGet$labelType());
        unmanagedCopy.realmSet$limitDesc(realmSource.realmGet$limitDesc());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$redirectLink(realmSource.realmGet$redirectLink());
        unmanagedCopy.realmSet$tagUrl(realmSource.realmGet$tagUrl());
        unmanagedCopy.realmSet$tagDesc(realmSource.realmGet$tagDesc());
        unmanagedCopy.realmSet$tagSkipUrl(realmSource.realmGet$tagSkipUrl());
        unmanagedCopy.realmSet$tagSecondDesc(realmSource.realmGet$tagSecondDesc());
        unmanagedCopy.realmSet$svgUrl(realmSource.realmGet$svgUrl());
        unmanagedCopy.realmSet$effectFileType(realmSource.realmGet$effectFileType());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or Realm can no longer be read, instead of
     * letting the getters throw. Otherwise it lists every property in schema order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: HeadWearInfo =
        // proxy[{headwearId:7},{name:null},...,{effectFileType:null}], with braces around each
        // pair and commas between pairs.
        StringBuilder stringBuilder = new StringBuilder("HeadWearInfo = proxy[");
        stringBuilder.append("{headwearId:");
        stringBuilder.append(realmGet$headwearId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable string getter is called twice, once for the null check and once for the
        // value, so each such property goes through the validity check twice.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headwearName:");
        stringBuilder.append(realmGet$headwearName() != null ? realmGet$headwearName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effect:");
        stringBuilder.append(realmGet$effect() != null ? realmGet$effect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        stringBuilder.append(realmGet$renewPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comeFrom:");
        stringBuilder.append(realmGet$comeFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        stringBuilder.append(realmGet$enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(realmGet$timeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelType:");
        stringBuilder.append(realmGet$labelType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDesc:");
        stringBuilder.append(realmGet$limitDesc() != null ? realmGet$limitDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectLink:");
        stringBuilder.append(realmGet$redirectLink() != null ? realmGet$redirectLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagUrl:");
        stringBuilder.append(realmGet$tagUrl() != null ? realmGet$tagUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagDesc:");
        stringBuilder.append(realmGet$tagDesc() != null ? realmGet$tagDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSkipUrl:");
        stringBuilder.append(realmGet$tagSkipUrl() != null ? realmGet$tagSkipUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSecondDesc:");
        stringBuilder.append(realmGet$tagSecondDesc() != null ? realmGet$tagSecondDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{svgUrl:");
        stringBuilder.append(realmGet$svgUrl() != null ? realmGet$svgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectFileType:");
        stringBuilder.append(realmGet$effectFileType() != null ? realmGet$effectFileType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm's static helpers access to the owning Realm and the row, as copyOrUpdate and
     * insert use it above.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index with the 17/31 scheme. Property
     * values play no part, so changing a field does not change the hash, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves. Index 5 gives 5, while
        // 4294967301 (2^32 + 5) gives 5 xor 1 = 4 in the low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are different Java objects. Objects of any other class, including
     * plain HeadWearInfo instances, are never equal to a proxy, because getClass must match
     * exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy aHeadWearInfo = (com_bravatro_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHeadWearInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, while one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHeadWearInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table checks, so equal indices in
        // different files or tables never make two proxies equal.
        if (proxyState.getRow$realm().getIndex() != aHeadWearInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
