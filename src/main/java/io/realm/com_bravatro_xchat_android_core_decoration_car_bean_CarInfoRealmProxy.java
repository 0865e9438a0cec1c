/*
 * Backs the CarInfo model with a Realm table. A managed CarInfo is an instance of this subclass,
 * and its realmGet$ and realmSet$ accessors read and write a native row instead of Java fields.
 * CarInfoColumnInfo resolves the 27 column indexes once per schema, and the accessors read them
 * through columnInfo. proxyState carries the owning Realm, the row, the default-value flag and the
 * excluded fields, all copied in from BaseRealm.objectContext. The static methods move data in and
 * out of the Realm: they build the expected schema, create objects from a JSONObject or a
 * JsonReader, copy unmanaged objects in, bulk-insert rows without building proxies, and make
 * detached unmanaged copies. realm$injectObjectContext must have run before any accessor, because
 * every accessor dereferences proxyState and columnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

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
 * The proxy keeps no column values of its own. Every realmGet$ call reads the row held in
 * proxyState at the moment of the call, so two reads of the same field can differ if the row
 * changed between them. Every realmSet$ call writes to that row.
 */
public class com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxy extends CarInfo
    implements RealmObjectProxy, com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {

    /**
     * Caches the native column index of each CarInfo property, so an accessor does one field read
     * instead of a lookup by name on every call. An instance is tied to the schema its indexes
     * were resolved against.
     */
    static final class CarInfoColumnInfo extends ColumnInfo {
        /**
         * Each of these long fields holds the column index for the property of the same name. They
         * are filled once by a constructor and only change through copy(ColumnInfo, ColumnInfo).
         */
        long carIdIndex;
        long nameIndex;
        long picIndex;
        long effectIndex;
        long mp4UrlIndex;
        long newMpUrlIndex;
        long avatarFrameUrlIndex;
        long showMpUrlIndex;
        long renewPriceIndex;
        long priceIndex;
        long isGiveIndex;
        long usingIndex;
        long remainingDayIndex;
        long daysIndex;
        long nobleIdIndex;
        long expireDaysIndex;
        long limitTypeIndex;
        long labelTypeIndex;
        long limitDescIndex;
        long originalPriceIndex;
        long redirectLinkIndex;
        long statusIndex;
        long tagUrlIndex;
        long tagDescIndex;
        long tagSkipUrlIndex;
        long tagSecondDescIndex;
        long expireTimeIndex;

        /**
         * Resolves every index by property name from the "CarInfo" object schema, so the order of
         * the calls below does not matter. super(27) sizes the base class for the 27 properties,
         * which must agree with the 27 addColumnDetails calls here and with the count given to the
         * builder in createExpectedObjectSchemaInfo.
         */
        CarInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarInfo");
            // Both names passed to addColumnDetails are the same for every property here, so the
            // Java field name and the stored column name never differ in this model.
            this.carIdIndex = addColumnDetails("carId", "carId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectIndex = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.mp4UrlIndex = addColumnDetails("mp4Url", "mp4Url", objectSchemaInfo);
            this.newMpUrlIndex = addColumnDetails("newMpUrl", "newMpUrl", objectSchemaInfo);
            this.avatarFrameUrlIndex = addColumnDetails("avatarFrameUrl", "avatarFrameUrl", objectSchemaInfo);
            this.showMpUrlIndex = addColumnDetails("showMpUrl", "showMpUrl", objectSchemaInfo);
            this.renewPriceIndex = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.isGiveIndex = addColumnDetails("isGive", "isGive", objectSchemaInfo);
            this.usingIndex = addColumnDetails("using", "using", objectSchemaInfo);
            this.remainingDayIndex = addColumnDetails("remainingDay", "remainingDay", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.nobleIdIndex = addColumnDetails("nobleId", "nobleId", objectSchemaInfo);
            this.expireDaysIndex = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.limitTypeIndex = addColumnDetails("limitType", "limitType", objectSchemaInfo);
            this.labelTypeIndex = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescIndex = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkIndex = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.tagUrlIndex = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
            this.tagDescIndex = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
            this.tagSkipUrlIndex = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
            this.tagSecondDescIndex = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
            this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
        }

        /**
         * Builds a second ColumnInfo from an existing one. super handles the base state and the
         * mutable flag, then copy(src, this) fills the 27 index fields so the new instance points
         * at the same columns.
         */
        CarInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this info as the concrete subtype, so the index fields are
         * carried over instead of being lost in a plain ColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CarInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments must really be
         * CarInfoColumnInfo or the casts throw ClassCastException. A property added to the class
         * but left out of this list keeps 0 in the copy, which would make its accessors hit column
         * 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CarInfoColumnInfo src = (CarInfoColumnInfo) rawSrc;
            final CarInfoColumnInfo dst = (CarInfoColumnInfo) rawDst;
            dst.carIdIndex = src.carIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.picIndex = src.picIndex;
            dst.effectIndex = src.effectIndex;
            dst.mp4UrlIndex = src.mp4UrlIndex;
            dst.newMpUrlIndex = src.newMpUrlIndex;
            dst.avatarFrameUrlIndex = src.avatarFrameUrlIndex;
            dst.showMpUrlIndex = src.showMpUrlIndex;
            dst.renewPriceIndex = src.renewPriceIndex;
            dst.priceIndex = src.priceIndex;
            dst.isGiveIndex = src.isGiveIndex;
            dst.usingIndex = src.usingIndex;
            dst.remainingDayIndex = src.remainingDayIndex;
            dst.daysIndex = src.daysIndex;
            dst.nobleIdIndex = src.nobleIdIndex;
            dst.expireDaysIndex = src.expireDaysIndex;
            dst.limitTypeIndex = src.limitTypeIndex;
            dst.labelTypeIndex = src.labelTypeIndex;
            dst.limitDescIndex = src.limitDescIndex;
            dst.originalPriceIndex = src.originalPriceIndex;
            dst.redirectLinkIndex = src.redirectLinkIndex;
            dst.statusIndex = src.statusIndex;
            dst.tagUrlIndex = src.tagUrlIndex;
            dst.tagDescIndex = src.tagDescIndex;
            dst.tagSkipUrlIndex = src.tagSkipUrlIndex;
            dst.tagSecondDescIndex = src.tagSecondDescIndex;
            dst.expireTimeIndex = src.expireTimeIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo. It is never rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info, and read by
     * every accessor to find its column.
     */
    private CarInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, row and flags for this instance. It stays null until
     * realm$injectObjectContext runs, and that null is what the injection guard tests.
     */
    private ProxyState<CarInfo> proxyState;

    /**
     * The body calls proxyState directly, so realm$injectObjectContext must already have set it
     * before this line runs; any setter call made before this point sees isUnderConstruction() as
     * true and goes down the construction path.
     */
    com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and flags staged in BaseRealm.objectContext. It runs at
     * most once per instance, and every accessor depends on it having run.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy never changes its row or column info after the
        // first injection.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from the shared BaseRealm.objectContext holder. Whoever creates the
        // proxy must fill that holder before construction, or the getters on the context return
        // whatever it last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CarInfoColumnInfo) context.getColumnInfo();
        // proxyState is created before its setters are called, and the four values below all come
        // from the same context snapshot, so the Realm and the row stay consistent.
        this.proxyState = new ProxyState<CarInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is what the under-construction branch of every realmSet$ method checks to
        // decide whether a write made during construction is kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm before touching the row, then reads the INTEGER column as a long and
     * narrows it to int. Values written through realmSet$carId always fit, but the cast keeps only
     * the low 32 bits, so a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$carId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.carIdIndex);
    }

    /**
     * Has two paths. During construction, the write happens only if the context accepted default
     * values, and it goes straight to the table flagged as a default. After construction, the
     * setter checks the Realm and then writes through the row like any other update.
     */
    @Override
    public void realmSet$carId(int value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished. Any
        // setter call that runs before that point, for instance from the superclass constructor,
        // lands in this branch.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When default values are refused, the value is simply dropped and the row keeps
                // what it already had. copy relies on this: it creates its target this way and
                // then writes every real value itself.
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The table-level setter takes the row index explicitly, and its trailing true marks
            // the write as a default value. The plain row setter used after construction does not
            // do this.
            row.getTable().setLong(columnInfo.carIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, every write runs checkIfValid first, the same check the getters
        // make before a read.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.carIdIndex, value);
    }

    /**
     * Returns the stored text, or null when the column holds null. name is declared nullable in
     * the schema, so null is a normal value here and not an error.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path structure as realmSet$carId, plus a split on null: on both paths a null value
     * is stored with setNull and never passed to a string setter.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Null goes to the table's setNull with the default flag true. This matches the
            // nullable STRING column that createExpectedObjectSchemaInfo declares for name.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the same null split is applied through the row API instead of the
        // table API.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads pic from its nullable STRING column. Both JSON readers can store an explicit null
     * here, and this getter then returns null.
     */
    @Override
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    /**
     * pic follows the same rules as name: writes during construction honour the default-value
     * flag, and null always goes through setNull.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A JSON null for pic arrives here as a Java null and is stored as a column null, not
            // as an empty string.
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
     * Returns the effect text. toString prints the word null when this returns null, so in that
     * output a stored null cannot be told apart from the stored text "null".
     */
    @Override
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.effectIndex);
    }

    /**
     * Writes effect. During construction with defaults refused, the value is ignored and the row
     * is left untouched.
     */
    @Override
    public void realmSet$effect(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Null and non-null take different table calls here because a null cannot be handed to
            // setString.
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
     * Reads mp4Url. A row filled by insert from an object whose mp4Url was null never had this
     * column written, while insertOrUpdate stores an explicit null.
     */
    @Override
    public String realmGet$mp4Url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mp4UrlIndex);
    }

    /**
     * Writes mp4Url through the same construction check and null split as the other String
     * setters.
     */
    @Override
    public void realmSet$mp4Url(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mp4UrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mp4UrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the Realm check has already passed, so only the null split is left
        // before the row is written.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mp4UrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mp4UrlIndex, value);
        }
    }

    /**
     * Reads newMpUrl from its own column index, which is separate from mp4UrlIndex even though
     * both hold URLs.
     */
    @Override
    public String realmGet$newMpUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newMpUrlIndex);
    }

    /**
     * Writes newMpUrl. The index comes from columnInfo.newMpUrlIndex, so a stale or wrong
     * ColumnInfo would silently write a different column.
     */
    @Override
    public void realmSet$newMpUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newMpUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.newMpUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newMpUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.newMpUrlIndex, value);
        }
    }

    /**
     * Reads avatarFrameUrl. Like every getter here, it does a fresh row read on each call and
     * keeps no cached copy.
     */
    @Override
    public String realmGet$avatarFrameUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarFrameUrlIndex);
    }

    /**
     * Writes avatarFrameUrl, with a null stored as a column null on both paths.
     */
    @Override
    public void realmSet$avatarFrameUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarFrameUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarFrameUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarFrameUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarFrameUrlIndex, value);
        }
    }

    /**
     * Reads showMpUrl from a nullable STRING column.
     */
    @Override
    public String realmGet$showMpUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showMpUrlIndex);
    }

    /**
     * Writes showMpUrl. During construction, a refused default leaves the column as the row had
     * it.
     */
    @Override
    public void realmSet$showMpUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showMpUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.showMpUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showMpUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.showMpUrlIndex, value);
        }
    }

    /**
     * renewPrice is a long field on an INTEGER column, so unlike the int fields it needs no
     * narrowing cast and the full 64-bit value comes back.
     */
    @Override
    public long realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.renewPriceIndex);
    }

    /**
     * Primitive fields have no null branch. Both JSON readers reject a null renewPrice with
     * IllegalArgumentException before this setter is reached.
     */
    @Override
    public void realmSet$renewPrice(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Writes the long unchanged. There is no range check, so any 64-bit value, negative or
            // not, is stored as given.
            row.getTable().setLong(columnInfo.renewPriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.renewPriceIndex, value);
    }

    /**
     * Reads price as a full long. insert and insertOrUpdate write it unconditionally because the
     * column is required.
     */
    @Override
    public long realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * Writes price. The pattern is the same as renewPrice: no null handling, and the construction
     * write is gated on the default-value flag.
     */
    @Override
    public void realmSet$price(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    /**
     * Reads isGive from a BOOLEAN column declared required, so there is no null state to map.
     */
    @Override
    public boolean realmGet$isGive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isGiveIndex);
    }

    /**
     * Writes isGive through the boolean row and table setters. The JSON readers refuse a null
     * isGive before this is called.
     */
    @Override
    public void realmSet$isGive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // During construction with defaults accepted, the boolean is written straight to the
            // table and flagged as a default.
            row.getTable().setBoolean(columnInfo.isGiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGiveIndex, value);
    }

    /**
     * Reads using and narrows the stored long to int. A value written through realmSet$using
     * round-trips exactly because int widens to long without loss.
     */
    @Override
    public int realmGet$using() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.usingIndex);
    }

    /**
     * Writes using. The int is widened to long for the INTEGER column, so -5 is stored as -5L.
     */
    @Override
    public void realmSet$using(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.usingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.usingIndex, value);
    }

    /**
     * Reads remainingDay as an int taken from a long column. Any int value from -2147483648 to
     * 2147483647 survives the round trip unchanged.
     */
    @Override
    public int realmGet$remainingDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.remainingDayIndex);
    }

    /**
     * Writes remainingDay. No range is enforced here, so zero and negative values are stored as
     * given.
     */
    @Override
    public void realmSet$remainingDay(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.remainingDayIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.remainingDayIndex, value);
    }

    /**
     * Reads days, narrowing the stored long to int like the other int-typed fields.
     */
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysIndex);
    }

    /**
     * Writes days. JSON input for days goes through getInt or nextInt first, so it reaches this
     * setter already as an int.
     */
    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysIndex, value);
    }

    /**
     * Reads nobleId as an int. The column is required, so a row always yields a number here and
     * never null.
     */
    @Override
    public int realmGet$nobleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nobleIdIndex);
    }

    /**
     * Writes nobleId on the construction or normal path, just as realmSet$carId does.
     */
    @Override
    public void realmSet$nobleId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nobleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nobleIdIndex, value);
    }

    /**
     * Reads expireDays. This field is separate from expireTime, which is a long and is read
     * without a cast.
     */
    @Override
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysIndex);
    }

    /**
     * Writes expireDays, widened from int to long for the INTEGER column.
     */
    @Override
    public void realmSet$expireDays(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireDaysIndex, value);
    }

    /**
     * Reads limitType from the row as an int.
     */
    @Override
    public int realmGet$limitType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitTypeIndex);
    }

    /**
     * Writes limitType. A JSON null for this key throws before the setter runs, so it is only ever
     * called with a real int.
     */
    @Override
    public void realmSet$limitType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.limitTypeIndex, value);
    }

    /**
     * Reads labelType as an int narrowed from the stored long.
     */
    @Override
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeIndex);
    }

    /**
     * Writes labelType. During construction, a write is kept only if the context accepted default
     * values.
     */
    @Override
    public void realmSet$labelType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.labelTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.labelTypeIndex, value);
    }

    /**
     * Reads limitDesc from a nullable STRING column, so null is a possible return.
     */
    @Override
    public String realmGet$limitDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitDescIndex);
    }

    /**
     * Writes limitDesc. A null value clears the column instead of storing an empty string.
     */
    @Override
    public void realmSet$limitDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Reads originalPrice as an int, unlike price and renewPrice, which are long. This column
     * therefore only round-trips values in the int range.
     */
    @Override
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceIndex);
    }

    /**
     * Writes originalPrice. An int is widened to long, so every int value is stored exactly.
     */
    @Override
    public void realmSet$originalPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.originalPriceIndex, value);
    }

    /**
     * Reads redirectLink, returning null when the column holds null.
     */
    @Override
    public String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redirectLinkIndex);
    }

    /**
     * Writes redirectLink with the same null split as the other String setters.
     */
    @Override
    public void realmSet$redirectLink(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Reads status as an int from a required INTEGER column.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Writes status. JSON null is rejected for this key, so the column never receives a null
     * through the JSON readers.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * Reads tagUrl from its nullable STRING column.
     */
    @Override
    public String realmGet$tagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagUrlIndex);
    }

    /**
     * Writes tagUrl. During construction, the table setter is used with the default flag;
     * afterwards, the row setter is used.
     */
    @Override
    public void realmSet$tagUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Reads tagDesc. A repeated read returns whatever the row holds at that moment.
     */
    @Override
    public String realmGet$tagDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagDescIndex);
    }

    /**
     * Writes tagDesc, sending null to setNull on both paths.
     */
    @Override
    public void realmSet$tagDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Reads tagSkipUrl from the row.
     */
    @Override
    public String realmGet$tagSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSkipUrlIndex);
    }

    /**
     * Writes tagSkipUrl. When defaults are refused during construction, the value is discarded
     * without touching the row.
     */
    @Override
    public void realmSet$tagSkipUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Reads tagSecondDesc, which is stored in its own column apart from tagDesc.
     */
    @Override
    public String realmGet$tagSecondDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagSecondDescIndex);
    }

    /**
     * Writes tagSecondDesc using the shared String setter pattern.
     */
    @Override
    public void realmSet$tagSecondDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Reads expireTime as a full long with no narrowing, so large values such as 1700000000000
     * come back intact.
     */
    @Override
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeIndex);
    }

    /**
     * Writes expireTime to its INTEGER column. The value is stored as given, with no conversion.
     */
    @Override
    public void realmSet$expireTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireTimeIndex, value);
    }

    /**
     * Describes the table layout Realm expects for CarInfo. The builder is given 27 persisted
     * properties and 0 computed ones, so adding a property means changing this count, the
     * ColumnInfo constructor and its copy method together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CarInfo", 27, 0);
        // The three booleans after the type are primary key, indexed and required. carId is
        // neither key nor indexed, and required is true for every primitive property, so those
        // columns can never hold null.
        builder.addPersistedProperty("carId", RealmFieldType.INTEGER, false, false, true);
        // String properties pass required as false. That is why every String accessor here has a
        // setNull branch and both JSON readers accept null for them.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mp4Url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("newMpUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarFrameUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showMpUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("renewPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isGive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("using", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("remainingDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nobleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limitType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("tagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagSecondDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expireTime", RealmFieldType.INTEGER, false, false, true);
        // The built info is what getExpectedObjectSchemaInfo hands out for the whole life of the
        // class.
        return builder.build();
    }

    /**
     * Returns the single schema description built at class initialisation. Callers share the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh CarInfoColumnInfo from schemaInfo, resolving every column index by name for
     * that schema.
     */
    public static CarInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarInfoColumnInfo(schemaInfo);
    }

    /**
     * The name the schema uses for this model. It matches the name given to the builder and to
     * getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "CarInfo";
    }

    /**
     * Exposes the same "CarInfo" name as a compile-time constant for code that needs it without a
     * method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CarInfo";
    }

  /**
   * Creates a managed CarInfo in realm and copies over only the keys present in json. An absent
   * key leaves whatever the new object got at creation, and null on a String key stores null. Null
   * on a primitive key throws IllegalArgumentException part-way through, after the earlier keys
   * have already been written.
   */
  @SuppressWarnings("cast")
    public static CarInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list is passed to createObjectInternal along with the new object, so
        // no field of the new object is singled out.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument is the counterpart of the false that copy passes, described there as
        // not accepting default values. Here, values assigned during construction are kept, and
        // any key present in json then overwrites them.
        CarInfo obj = realm.createObjectInternal(CarInfo.class, true, excludeFields);
        final com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj;
        // has and isNull together tell an absent key apart from an explicit JSON null. Only an
        // explicit null reaches the error for a non-nullable field.
        if (json.has("carId")) {
            if (json.isNull("carId")) {
                // carId maps to a required column, so an explicit null is refused instead of being
                // stored as 0. This method does not remove the row created above; that is left to
                // whoever owns the transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings, so 12.7 becomes 12 and
                // "12" becomes 12. A value that cannot be converted raises JSONException.
                objProxy.realmSet$carId((int) json.getInt("carId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // An explicit null clears name, since null is a valid value for every String key.
                objProxy.realmSet$name(null);
            } else {
                // getString also accepts non-string JSON values and stores their text, so a JSON
                // 42 is stored as "42".
                objProxy.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                objProxy.realmSet$pic(null);
            } else {
                objProxy.realmSet$pic((java.lang.String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                objProxy.realmSet$effect(null);
            } else {
                objProxy.realmSet$effect((java.lang.String) json.getString("effect"));
            }
        }
        if (json.has("mp4Url")) {
            if (json.isNull("mp4Url")) {
                objProxy.realmSet$mp4Url(null);
            } else {
                objProxy.realmSet$mp4Url((java.lang.String) json.getString("mp4Url"));
            }
        }
        if (json.has("newMpUrl")) {
            if (json.isNull("newMpUrl")) {
                objProxy.realmSet$newMpUrl(null);
            } else {
                objProxy.realmSet$newMpUrl((java.lang.String) json.getString("newMpUrl"));
            }
        }
        if (json.has("avatarFrameUrl")) {
            if (json.isNull("avatarFrameUrl")) {
                objProxy.realmSet$avatarFrameUrl(null);
            } else {
                objProxy.realmSet$avatarFrameUrl((java.lang.String) json.getString("avatarFrameUrl"));
            }
        }
        if (json.has("showMpUrl")) {
            if (json.isNull("showMpUrl")) {
                objProxy.realmSet$showMpUrl(null);
            } else {
                objProxy.realmSet$showMpUrl((java.lang.String) json.getString("showMpUrl"));
            }
        }
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
            } else {
                // getLong covers the whole 64-bit range for renewPrice. A fractional value such as
                // 1.9 is truncated to 1.
                objProxy.realmSet$renewPrice((long) json.getLong("renewPrice"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((long) json.getLong("price"));
            }
        }
        if (json.has("isGive")) {
            if (json.isNull("isGive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings true and false in any letter
                // case. Anything else raises JSONException.
                objProxy.realmSet$isGive((boolean) json.getBoolean("isGive"));
            }
        }
        if (json.has("using")) {
            if (json.isNull("using")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
            } else {
                // using goes through the same getInt coercion as carId, so a fractional or
                // numeric-string value is narrowed before it is stored.
                objProxy.realmSet$using((int) json.getInt("using"));
            }
        }
        if (json.has("remainingDay")) {
            if (json.isNull("remainingDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
            } else {
                objProxy.realmSet$remainingDay((int) json.getInt("remainingDay"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                objProxy.realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("nobleId")) {
            if (json.isNull("nobleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
            } else {
                objProxy.realmSet$nobleId((int) json.getInt("nobleId"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                objProxy.realmSet$expireDays((int) json.getInt("expireDays"));
            }
        }
        if (json.has("limitType")) {
            if (json.isNull("limitType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
            } else {
                objProxy.realmSet$limitType((int) json.getInt("limitType"));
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
                objProxy.realmSet$limitDesc((java.lang.String) json.getString("limitDesc"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                // originalPrice is read with getInt while price uses getLong, which matches the
                // int and long types of their setters.
                objProxy.realmSet$originalPrice((int) json.getInt("originalPrice"));
            }
        }
        if (json.has("redirectLink")) {
            if (json.isNull("redirectLink")) {
                objProxy.realmSet$redirectLink(null);
            } else {
                objProxy.realmSet$redirectLink((java.lang.String) json.getString("redirectLink"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("tagUrl")) {
            if (json.isNull("tagUrl")) {
                objProxy.realmSet$tagUrl(null);
            } else {
                objProxy.realmSet$tagUrl((java.lang.String) json.getString("tagUrl"));
            }
        }
        if (json.has("tagDesc")) {
            if (json.isNull("tagDesc")) {
                objProxy.realmSet$tagDesc(null);
            } else {
                objProxy.realmSet$tagDesc((java.lang.String) json.getString("tagDesc"));
            }
        }
        if (json.has("tagSkipUrl")) {
            if (json.isNull("tagSkipUrl")) {
                objProxy.realmSet$tagSkipUrl(null);
            } else {
                objProxy.realmSet$tagSkipUrl((java.lang.String) json.getString("tagSkipUrl"));
            }
        }
        if (json.has("tagSecondDesc")) {
            if (json.isNull("tagSecondDesc")) {
                objProxy.realmSet$tagSecondDesc(null);
            } else {
                objProxy.realmSet$tagSecondDesc((java.lang.String) json.getString("tagSecondDesc"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                // expireTime uses getLong, so a millisecond-sized number is kept in full.
                objProxy.realmSet$expireTime((long) json.getLong("expireTime"));
            }
        }
        // The returned object is already managed by realm, so no copy step is needed as it is with
        // createUsingJsonStream.
        return obj;
    }

    /**
     * Parses one JSON object from reader into an unmanaged CarInfo, and only then copies it into
     * realm, so nothing is written to the Realm if parsing fails midway. Unknown keys are skipped,
     * and a number that is not an exact int is rejected for the int fields.
     */
    @SuppressWarnings("cast")
    public static CarInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built outside the Realm, so parsing needs no row and no transaction until the final
        // copy.
        final CarInfo obj = new CarInfo();
        final com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj;
        // beginObject fails unless the next token opens an object, so a top-level array or
        // primitive is rejected before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive name. A repeated key simply overwrites the
            // earlier value, because each match calls the setter again.
            String name = reader.nextName();
            if (name.equals("carId")) {
                // peek looks at the next token without consuming it, so the branch can choose
                // between skipValue and a typed read.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing. The exception still ends parsing
                    // of this object, and the unmanaged object is discarded.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
                } else {
                    // nextInt accepts a number or numeric string that fits an int exactly. Values
                    // such as 12.7 or 3000000000 raise NumberFormatException.
                    objProxy.realmSet$carId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For String keys, a JSON null is consumed with skipValue and then stored as a
                    // Java null.
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also returns numeric tokens as text, so 42 would be stored as
                    // "42".
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pic(null);
                } else {
                    objProxy.realmSet$pic((java.lang.String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$effect(null);
                } else {
                    objProxy.realmSet$effect((java.lang.String) reader.nextString());
                }
            } else if (name.equals("mp4Url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mp4Url(null);
                } else {
                    objProxy.realmSet$mp4Url((java.lang.String) reader.nextString());
                }
            } else if (name.equals("newMpUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newMpUrl(null);
                } else {
                    objProxy.realmSet$newMpUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("avatarFrameUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatarFrameUrl(null);
                } else {
                    objProxy.realmSet$avatarFrameUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("showMpUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showMpUrl(null);
                } else {
                    objProxy.realmSet$showMpUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
                } else {
                    // nextLong reads the full long range for renewPrice. A fractional token raises
                    // NumberFormatException instead of being truncated.
                    objProxy.realmSet$renewPrice((long) reader.nextLong());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((long) reader.nextLong());
                }
            } else if (name.equals("isGive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
                } else {
                    // nextBoolean requires a literal true or false token. A quoted "true" fails
                    // with IllegalStateException.
                    objProxy.realmSet$isGive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("using")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
                } else {
                    objProxy.realmSet$using((int) reader.nextInt());
                }
            } else if (name.equals("remainingDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
                } else {
                    objProxy.realmSet$remainingDay((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    objProxy.realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("nobleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
                } else {
                    objProxy.realmSet$nobleId((int) reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    objProxy.realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("limitType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
                } else {
                    objProxy.realmSet$limitType((int) reader.nextInt());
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
                    objProxy.realmSet$limitDesc((java.lang.String) reader.nextString());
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
                    objProxy.realmSet$redirectLink((java.lang.String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("tagUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagUrl(null);
                } else {
                    objProxy.realmSet$tagUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("tagDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagDesc(null);
                } else {
                    objProxy.realmSet$tagDesc((java.lang.String) reader.nextString());
                }
            } else if (name.equals("tagSkipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSkipUrl(null);
                } else {
                    objProxy.realmSet$tagSkipUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("tagSecondDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSecondDesc(null);
                } else {
                    objProxy.realmSet$tagSecondDesc((java.lang.String) reader.nextString());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    objProxy.realmSet$expireTime((long) reader.nextLong());
                }
            } else {
                // Any key not listed above is skipped together with its whole value, including
                // nested objects or arrays, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // endObject requires that the object's closing brace is next, which holds because the loop
        // ran until hasNext returned false.
        reader.endObject();
        // Only now does the data enter the Realm. copyToRealm produces the managed object that is
        // returned, and the unmanaged obj is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed CarInfo for object. A proxy already in a Realm at the same file path is
     * returned as is. A proxy owned by a Realm on another thread is rejected. Anything else is
     * looked up in cache and, failing that, copied field by field.
     */
    public static CarInfo copyOrUpdate(Realm realm, CarInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm proxyCache = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (proxyCache !=null) {
                // Thread ids are compared before paths, so a cross-thread proxy is refused even
                // when it points at the same file.
                if (proxyCache.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                // Paths are compared, not instances. A proxy from another Realm instance on this
                // thread that opens the same file is reused directly, while one from a different
                // file is copied.
                if (proxyCache.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already produced during this operation, so
        // the same source reached twice yields one managed object and not two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CarInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all 27 fields from newObject through the proxy interface
     * getters. The source may be unmanaged or a proxy from another Realm file, since it is read
     * only through realmGet$ methods.
     */
    public static CarInfo copy(Realm realm, CarInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CarInfo) cachedRealmObject;
        } else {
            // created without accepting default values
            CarInfo realmObject = realm.createObjectInternal(CarInfo.class, false, Collections.<String>emptyList());
            // The cache entry is recorded before the fields are filled, so a later lookup of the
            // same source during this operation finds this object and does not create another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject;
            com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject;
            // The target was created without accepting defaults, so these calls alone give the row
            // its values. A field missing from this list would keep whatever the new row started
            // with.
            realmObjectCopy.realmSet$carId(realmObjectSource.realmGet$carId());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$pic(realmObjectSource.realmGet$pic());
            realmObjectCopy.realmSet$effect(realmObjectSource.realmGet$effect());
            realmObjectCopy.realmSet$mp4Url(realmObjectSource.realmGet$mp4Url());
            realmObjectCopy.realmSet$newMpUrl(realmObjectSource.realmGet$newMpUrl());
            realmObjectCopy.realmSet$avatarFrameUrl(realmObjectSource.realmGet$avatarFrameUrl());
            realmObjectCopy.realmSet$showMpUrl(realmObjectSource.realmGet$showMpUrl());
            realmObjectCopy.realmSet$renewPrice(realmObjectSource.realmGet$renewPrice());
            realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
            realmObjectCopy.realmSet$isGive(realmObjectSource.realmGet$isGive());
            realmObjectCopy.realmSet$using(realmObjectSource.realmGet$using());
            realmObjectCopy.realmSet$remainingDay(realmObjectSource.realmGet$remainingDay());
            realmObjectCopy.realmSet$days(realmObjectSource.realmGet$days());
            realmObjectCopy.realmSet$nobleId(realmObjectSource.realmGet$nobleId());
            realmObjectCopy.realmSet$expireDays(realmObjectSource.realmGet$expireDays());
            realmObjectCopy.realmSet$limitType(realmObjectSource.realmGet$limitType());
            realmObjectCopy.realmSet$labelType(realmObjectSource.realmGet$labelType());
            realmObjectCopy.realmSet$limitDesc(realmObjectSource.realmGet$limitDesc());
            realmObjectCopy.realmSet$originalPrice(realmObjectSource.realmGet$originalPrice());
            realmObjectCopy.realmSet$redirectLink(realmObjectSource.realmGet$redirectLink());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$tagUrl(realmObjectSource.realmGet$tagUrl());
            realmObjectCopy.realmSet$tagDesc(realmObjectSource.realmGet$tagDesc());
            realmObjectCopy.realmSet$tagSkipUrl(realmObjectSource.realmGet$tagSkipUrl());
            realmObjectCopy.realmSet$tagSecondDesc(realmObjectSource.realmGet$tagSecondDesc());
            realmObjectCopy.realmSet$expireTime(realmObjectSource.realmGet$expireTime());
            return realmObject;
        }
    }

    /**
     * Adds object as a new row by writing straight to the native table and returns its row index,
     * without building a proxy. An object already managed at the same path is not copied; its
     * existing index is returned. This version does not consult cache first, so two calls with the
     * same unmanaged object add two rows.
     */
    public static long insert(Realm realm, CarInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // The Realm is checked for null before its path is read, so a proxy with no Realm
            // falls through and is inserted as a new row.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column indexes are fetched once per call. The
        // indexes come from this realm's schema, so they match the table the pointer refers to.
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        // createRow appends an empty row and returns its index. Every write below targets that
        // index.
        long rowIndex = OsObject.createRow(table);
        // Recorded as soon as the row exists, so a caller holding cache can map the source object
        // to its row.
        cache.put(object, rowIndex);
        // The trailing false on the native setters marks these as ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
        // A null String is not written at all, so the column keeps whatever the freshly created
        // row holds. insertOrUpdate writes an explicit null instead.
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        }
        String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
        if (realmGet$mp4Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
        }
        String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
        if (realmGet$newMpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
        }
        String realmGet$avatarFrameUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$avatarFrameUrl();
        if (realmGet$avatarFrameUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarFrameUrlIndex, rowIndex, realmGet$avatarFrameUrl, false);
        }
        String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
        if (realmGet$showMpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
        }
        // Primitive columns are always written, because their getters cannot return null. The
        // stored value is whatever the source's getter returns.
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        // Returns the new row index, which the caller can use without a proxy object.
        return rowIndex;
    }

    /**
     * Inserts every CarInfo from objects, resolving the table, pointer and column indexes once for
     * the whole batch. An object already in cache is skipped, so a duplicate in the iterator, or
     * one inserted by an earlier call sharing the cache, adds no second row. Nothing is returned;
     * the row indexes are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        CarInfo object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only CarInfo. Any other model type raises
            // ClassCastException.
            object = (CarInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy from the same Realm file is recorded with its existing row index and
                    // not copied. continue then moves on to the next object.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row is created only for objects that passed both checks above. Its index
                // goes into cache before any column is written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                }
                String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
                }
                String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
                if (realmGet$mp4Url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
                }
                String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
                if (realmGet$newMpUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
                }
                String realmGet$avatarFrameUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$avatarFrameUrl();
                if (realmGet$avatarFrameUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarFrameUrlIndex, rowIndex, realmGet$avatarFrameUrl, false);
                }
                String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
                if (realmGet$showMpUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
                String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
                String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
                String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
                }
                String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
                }
                String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
                }
                String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert, including creating a new row on each
     * call. The difference is that null Strings are written as explicit nulls, so every column of
     * the new row is set by this call.
     */
    public static long insertOrUpdate(Realm realm, CarInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // As in insert, a proxy already managed at this path returns its current row index and
            // nothing is written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
        String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull fills the nullable column explicitly, where insert would leave it
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
        }
        String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
        if (realmGet$mp4Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, false);
        }
        String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
        if (realmGet$newMpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, false);
        }
        String realmGet$avatarFrameUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$avatarFrameUrl();
        if (realmGet$avatarFrameUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarFrameUrlIndex, rowIndex, realmGet$avatarFrameUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarFrameUrlIndex, rowIndex, false);
        }
        String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
        if (realmGet$showMpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, false);
        }
        // Primitive fields are written the same way here as in insert, since they have no null
        // case to differ on.
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
        }
        String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
        }
        String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
        }
        String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        // Returns the index of the row just created and filled.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache and same-path rules of the batch insert,
     * but writes explicit nulls for null Strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        CarInfo object = null;
        while (objects.hasNext()) {
            object = (CarInfo) objects.next();
            // The cache check comes first, so an object met twice in the iterator, or already
            // handled by an earlier call with the same cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy already in this Realm file contributes only its existing row index
                    // to cache.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Each remaining object gets exactly one new row, registered in cache before its
                // columns are filled.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$carId(), false);
                String realmGet$name = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$pic = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
                }
                String realmGet$effect = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, rowIndex, realmGet$effect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, rowIndex, false);
                }
                String realmGet$mp4Url = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$mp4Url();
                if (realmGet$mp4Url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, realmGet$mp4Url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mp4UrlIndex, rowIndex, false);
                }
                String realmGet$newMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$newMpUrl();
                if (realmGet$newMpUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, realmGet$newMpUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newMpUrlIndex, rowIndex, false);
                }
                String realmGet$avatarFrameUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$avatarFrameUrl();
                if (realmGet$avatarFrameUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarFrameUrlIndex, rowIndex, realmGet$avatarFrameUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarFrameUrlIndex, rowIndex, false);
                }
                String realmGet$showMpUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$showMpUrl();
                if (realmGet$showMpUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, realmGet$showMpUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showMpUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$price(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$isGive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$using(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$remainingDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$nobleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$labelType(), false);
                String realmGet$limitDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, rowIndex, realmGet$limitDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
                String realmGet$redirectLink = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, realmGet$redirectLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$status(), false);
                String realmGet$tagUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, realmGet$tagUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, rowIndex, false);
                }
                String realmGet$tagDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, rowIndex, realmGet$tagDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, rowIndex, false);
                }
                String realmGet$tagSkipUrl = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, realmGet$tagSkipUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, rowIndex, false);
                }
                String realmGet$tagSecondDesc = ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, realmGet$tagSecondDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, ((com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            }
        }
    }

    /**
     * Builds an unmanaged CarInfo that holds realmObject's current values, for copying out of a
     * Realm down to a depth limit. cache remembers each copy together with the smallest depth at
     * which it was reached.
     */
    public static CarInfo createDetachedCopy(CarInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or with no source, the result is null. For example, currentDepth 2 with
        // maxDepth 1 returns null, while currentDepth 1 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CarInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CarInfo();
            // Registered before its fields are filled, so a repeat lookup of the same source
            // during this pass finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. For example, a
            // copy cached at minDepth 2 and reached again at depth 3 is returned; reached at depth
            // 1, it is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CarInfo)cachedObject.object;
            }
            unmanagedObject = (CarInfo)cachedObject.object;
            // Lowering minDepth records the shallower visit, so later visits at depth 1 or deeper
            // reuse this copy without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject;
        // This model has only primitive and String fields, so each value is copied through its
        // getter and setter with no recursion to currentDepth + 1.
        unmanagedCopy.realmSet$carId(realmSource.realmGet$carId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());
        unmanagedCopy.realmSet$mp4Url(realmSource.realmGet$mp4Url());
        unmanagedCopy.realmSet$newMpUrl(realmSource.realmGet$newMpUrl());
        unmanagedCopy.realmSet$avatarFrameUrl(realmSource.realmGet$avatarFrameUrl());
        unmanagedCopy.realmSet$showMpUrl(realmSource.realmGet$showMpUrl());
        unmanagedCopy.realmSet$renewPrice(realmSource.realmGet$renewPrice());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$isGive(realmSource.realmGet$isGive());
        unmanagedCopy.realmSet$using(realmSource.realmGet$using());
        unmanagedCopy.realmSet$remainingDay(realmSource.realmGet$remainingDay());
        unmanagedCopy.realmSet$days(realmSource.realmGet$days());
        unmanagedCopy.realmSet$nobleId(realmSource.realmGet$nobleId());
        unmanagedCopy.realmSet$expireDays(realmSource.realmGet$expireDays());
        unmanagedCopy.realmSet$limitType(realmSource.realmGet$limitType());
        unmanagedCopy.realmSet$labelType(realmSource.realmGet$labelType());
        unmanagedCopy.realmSet$limitDesc(realmSource.realmGet$limitDesc());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$redirectLink(realmSource.realmGet$redirectLink());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$tagUrl(realmSource.realmGet$tagUrl());
        unmanagedCopy.realmSet$tagDesc(realmSource.realmGet$tagDesc());
        unmanagedCopy.realmSet$tagSkipUrl(realmSource.realmGet$tagSkipUrl());
        unmanagedCopy.realmSet$tagSecondDesc(realmSource.realmGet$tagSecondDesc());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        // The same unmanaged instance is returned whether it was just created or refilled, so
        // earlier holders of it also see the refreshed values.
        return unmanagedObject;
    }

    /**
     * Formats every field as {name:value} pairs joined by commas inside proxy[...], for example
     * "CarInfo = proxy[{carId:5},{name:null},...]". It reads the current row values through the
     * getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as a deleted row or a closed Realm, is reported without reading
        // any column, since every getter would run checkIfValid first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CarInfo = proxy[");
        stringBuilder.append("{carId:");
        stringBuilder.append(realmGet$carId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null String is printed as the word null. The getter is called twice here, so the Realm
        // is checked and the column read twice.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{mp4Url:");
        stringBuilder.append(realmGet$mp4Url() != null ? realmGet$mp4Url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newMpUrl:");
        stringBuilder.append(realmGet$newMpUrl() != null ? realmGet$newMpUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarFrameUrl:");
        stringBuilder.append(realmGet$avatarFrameUrl() != null ? realmGet$avatarFrameUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showMpUrl:");
        stringBuilder.append(realmGet$showMpUrl() != null ? realmGet$showMpUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        // Primitive fields are appended directly; a long or int prints in decimal and the boolean
        // prints as true or false.
        stringBuilder.append(realmGet$renewPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGive:");
        stringBuilder.append(realmGet$isGive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{using:");
        stringBuilder.append(realmGet$using());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingDay:");
        stringBuilder.append(realmGet$remainingDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nobleId:");
        stringBuilder.append(realmGet$nobleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitType:");
        stringBuilder.append(realmGet$limitType());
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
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
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        // There is no trailing comma after the last field, because the comma is appended only
        // between pairs.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so the static helpers can reach the owning Realm and row of any
     * CarInfo proxy. It returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
