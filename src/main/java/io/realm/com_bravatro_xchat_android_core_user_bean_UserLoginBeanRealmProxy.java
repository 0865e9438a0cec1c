/*
 * Binds a UserLoginBean to one row of the UserLoginBean table in a Realm file, so each getter and
 * setter reads or writes that row through column indices instead of Java fields. The static
 * helpers bring data in: createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON,
 * copyOrUpdate picks between copy and update, and insert and insertOrUpdate write rows directly
 * through native table calls. createDetachedCopy moves data out into a plain unmanaged bean. Every
 * path keys rows by the long uid primary key. A proxy works only after realm$injectObjectContext
 * has read the thread-local object context, which the helpers set just before constructing a proxy
 * and clear in a finally block right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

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
 * Extends the bean so a managed object can be handed out wherever a UserLoginBean is expected,
 * while every accessor it overrides goes to the row held in proxyState.
 */
public class com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy extends UserLoginBean
        implements RealmObjectProxy, com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and returned unchanged by
     * getExpectedObjectSchemaInfo; it describes the ten persisted columns this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this table, filled by realm$injectObjectContext; every accessor reads its
     * index from here, so this must be set before any get or set runs.
     */
    private UserLoginBeanColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded fields for this object;
     * it stays null until realm$injectObjectContext runs, and that method uses the null check to
     * run only once.
     */
    private ProxyState<UserLoginBean> proxyState;

    /**
     * Caches each property's column index, one long per persisted property in schema order, so
     * accessors don't resolve columns by name on every call.
     */
    static final class UserLoginBeanColumnInfo extends ColumnInfo {
        long uidIndex;
        long avatarIndex;
        long nickIndex;
        long access_tokenIndex;
        long netEaseTokenIndex;
        long token_typeIndex;
        long refresh_tokenIndex;
        long expires_inIndex;
        long scopeIndex;
        long jtiIndex;

        /**
         * Resolves indices from the schema of the opened file, so the stored numbers reflect that
         * file rather than any fixed order.
         */
        UserLoginBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the number of addColumnDetails calls below; adding a property means
            // raising both.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLoginBean");
            // addColumnDetails takes the Java field name, then the column name in the file, and
            // returns the column index that is stored in the field.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.access_tokenIndex = addColumnDetails("access_token", "access_token", objectSchemaInfo);
            this.netEaseTokenIndex = addColumnDetails("netEaseToken", "netEaseToken", objectSchemaInfo);
            this.token_typeIndex = addColumnDetails("token_type", "token_type", objectSchemaInfo);
            this.refresh_tokenIndex = addColumnDetails("refresh_token", "refresh_token", objectSchemaInfo);
            this.expires_inIndex = addColumnDetails("expires_in", "expires_in", objectSchemaInfo);
            this.scopeIndex = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.jtiIndex = addColumnDetails("jti", "jti", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: super records the mutable flag, and copy transfers
         * the ten indices.
         */
        UserLoginBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserLoginBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserLoginBeanColumnInfo src = (UserLoginBeanColumnInfo) rawSrc;
            final UserLoginBeanColumnInfo dst = (UserLoginBeanColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nickIndex = src.nickIndex;
            dst.access_tokenIndex = src.access_tokenIndex;
            dst.netEaseTokenIndex = src.netEaseTokenIndex;
            dst.token_typeIndex = src.token_typeIndex;
            dst.refresh_tokenIndex = src.refresh_tokenIndex;
            dst.expires_inIndex = src.expires_inIndex;
            dst.scopeIndex = src.scopeIndex;
            dst.jtiIndex = src.jtiIndex;
        }
    }

    /**
     * Ends the construction phase. From here on, the realmSet$ methods skip their
     * under-construction branch and write through the row, and realmSet$uid throws. proxyState
     * must already be non-null when this runs, or this line throws NullPointerException.
     */
    com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the state bound the first time instead of
        // reading the context again.
        if (proxyState != null) {
            return;
        }

        // The context is thread-local and is filled by the caller just before construction, as
        // objectContext.set does in createOrUpdateUsingJsonObject and copyOrUpdate, so this must
        // run while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; info for another class
        // would throw ClassCastException here.
        columnInfo = (UserLoginBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserLoginBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made while construction is still
        // under way reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so on a closed or wrong-thread Realm that
        // error is reported instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values set during construction are dropped, so the
            // row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, as opposed to the
                // explicit row writes below.
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A null value becomes a column null rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
        }
    }

    @Override
    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nickIndex, value);
        }
    }

    @Override
    public String realmGet$access_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.access_tokenIndex);
    }

    @Override
    public void realmSet$access_token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.access_tokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.access_tokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.access_tokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.access_tokenIndex, value);
        }
    }

    @Override
    public String realmGet$netEaseToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.netEaseTokenIndex);
    }

    @Override
    public void realmSet$netEaseToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.netEaseTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.netEaseTokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.netEaseTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.netEaseTokenIndex, value);
        }
    }

    @Override
    public String realmGet$token_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.token_typeIndex);
    }

    @Override
    public void realmSet$token_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.token_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.token_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.token_typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.token_typeIndex, value);
        }
    }

    @Override
    public String realmGet$refresh_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refresh_tokenIndex);
    }

    @Override
    public void realmSet$refresh_token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refresh_tokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.refresh_tokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refresh_tokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.refresh_tokenIndex, value);
        }
    }

    @Override
    public String realmGet$expires_in() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expires_inIndex);
    }

    @Override
    public void realmSet$expires_in(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expires_inIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.expires_inIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expires_inIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expires_inIndex, value);
        }
    }

    @Override
    public String realmGet$scope() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scopeIndex);
    }

    @Override
    public void realmSet$scope(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scopeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scopeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scopeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scopeIndex, value);
        }
    }

    @Override
    public String realmGet$jti() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jtiIndex);
    }

    @Override
    public void realmSet$jti(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jtiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.jtiIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jtiIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jtiIndex, value);
        }
    }

    /**
     * Declares the layout the file must have; the Builder takes the class name, then 10 persisted
     * properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLoginBean", 10, 0);
        // The flags after the type are primary key, indexed and required; uid sets all three, so
        // it is a non-null indexed key.
        builder.addPersistedProperty("uid", RealmFieldType.INTEGER, true, true, true);
        // The nine string columns are neither key, indexed nor required, so each of them accepts
        // null.
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("access_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("netEaseToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refresh_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expires_in", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scope", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jti", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; no new builder is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info against the given schema, resolving indices from that schema.
     */
    public static UserLoginBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLoginBeanColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to INTERNAL_CLASS_NAME and to the name used in the schema builder and the
     * column lookup, since all four name the same table.
     */
    public static String getSimpleClassName() {
        return "UserLoginBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserLoginBean";
    }

    /**
     * Writes a JSONObject into the Realm. With update true, an existing row with the same uid is
     * reused; otherwise a new row is created. Then only the keys present in the JSON are written.
     * Example: {"uid":7,"nick":null} with update true and row 7 present sets nick to null and
     * leaves the other eight string columns as they were.
     */
    public static UserLoginBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded from default values when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserLoginBean.class);
            // The column info comes from the Realm's schema, so the uid index reflects the opened
            // file.
            final UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
            long pkColumnIndex = columnInfo.uidIndex;
            // Starts as NO_MATCH so that a missing or null uid skips the lookup and falls through
            // to creation.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for a JSON null, so either case skips the
            // lookup.
            if (!json.isNull("uid")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("uid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor call and cleared in finally, so
                // even a constructor exception leaves the thread-local clear for the next object.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false here means setter calls made during construction are not written
                    // as defaults onto the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserLoginBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the uid.
        if (obj == null) {
            // JSON without a uid key is rejected below; a uid key holding JSON null is passed to
            // createObjectInternal as a null key value.
            if (json.has("uid")) {
                if (json.isNull("uid")) {
                    obj = (io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) realm.createObjectInternal(UserLoginBean.class, null, true, excludeFields);
                } else {
                    // The true here accepts default values, so values set while the new object is
                    // constructed are stored.
                    obj = (io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy) realm.createObjectInternal(UserLoginBean.class, json.getLong("uid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
            }
        }
        // From here on, obj is bound to a row and no longer under construction, so each setter
        // writes straight to the row.
        final com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj;
        // An absent key leaves the column as it is, a JSON null writes null, and otherwise
        // getString supplies the text.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                objProxy.realmSet$nick(null);
            } else {
                objProxy.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("access_token")) {
            if (json.isNull("access_token")) {
                objProxy.realmSet$access_token(null);
            } else {
                objProxy.realmSet$access_token((String) json.getString("access_token"));
            }
        }
        if (json.has("netEaseToken")) {
            if (json.isNull("netEaseToken")) {
                objProxy.realmSet$netEaseToken(null);
            } else {
                objProxy.realmSet$netEaseToken((String) json.getString("netEaseToken"));
            }
        }
        if (json.has("token_type")) {
            if (json.isNull("token_type")) {
                objProxy.realmSet$token_type(null);
            } else {
                objProxy.realmSet$token_type((String) json.getString("token_type"));
            }
        }
        if (json.has("refresh_token")) {
            if (json.isNull("refresh_token")) {
                objProxy.realmSet$refresh_token(null);
            } else {
                objProxy.realmSet$refresh_token((String) json.getString("refresh_token"));
            }
        }
        if (json.has("expires_in")) {
            if (json.isNull("expires_in")) {
                objProxy.realmSet$expires_in(null);
            } else {
                objProxy.realmSet$expires_in((String) json.getString("expires_in"));
            }
        }
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                objProxy.realmSet$scope(null);
            } else {
                objProxy.realmSet$scope((String) json.getString("scope"));
            }
        }
        if (json.has("jti")) {
            if (json.isNull("jti")) {
                objProxy.realmSet$jti(null);
            } else {
                objProxy.realmSet$jti((String) json.getString("jti"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserLoginBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain bean, not a proxy, so nothing touches the Realm until copyToRealm at the end.
        final UserLoginBean obj = new UserLoginBean();
        final com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface objProxy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) obj;
        // Tracks whether a non-null uid was read; the check waits until after endObject so that
        // the whole object is consumed first.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // A null uid is skipped past first and then rejected, since the key is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    // nextLong throws NumberFormatException when the value cannot be read as a
                    // long.
                    objProxy.realmSet$uid((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatar((String) reader.nextString());
                } else {
                    // The null token must be consumed before the loop asks for the next name,
                    // because the reader expects a value at this point.
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                }
            } else if (name.equals("nick")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nick((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nick(null);
                }
            } else if (name.equals("access_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$access_token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$access_token(null);
                }
            } else if (name.equals("netEaseToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$netEaseToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$netEaseToken(null);
                }
            } else if (name.equals("token_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token_type(null);
                }
            } else if (name.equals("refresh_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refresh_token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refresh_token(null);
                }
            } else if (name.equals("expires_in")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expires_in((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expires_in(null);
                }
            } else if (name.equals("scope")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scope((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scope(null);
                }
            } else if (name.equals("jti")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jti((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jti(null);
                }
            } else {
                // Values under unknown names are skipped whatever their shape, so extra fields in
                // the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"nick":"a"} reaches here with the flag still false and throws, while {"uid":3}
        // passes.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        // copyToRealm writes the filled bean into the Realm and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given bean. That is the same object if it already belongs
     * to this Realm file, or a cached result if this copy operation already handled it. Otherwise
     * it is the result of update or copy.
     */
    public static UserLoginBean copyOrUpdate(Realm realm, UserLoginBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects not yet managed have no Realm and go straight to the copy logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here, so it
                // is returned untouched; a different file on the same thread falls through and
                // gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source beans to their managed results within one copy operation, so a
        // bean seen twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLoginBean) cachedRealmObject;
        }

        UserLoginBean realmObject = null;
        // canUpdate drops to false when no row has the uid, which turns the update request into a
        // copy that creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserLoginBean.class);
            final UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
            long pkColumnIndex = columnInfo.uidIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserLoginBean.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy();
                    // The proxy for the existing row is cached before update runs, so a repeat of
                    // this bean returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // update overwrites every non-key column from the source, nulls included.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source's uid and copies the nine string columns into it.
     */
    public static UserLoginBean copy(Realm realm, UserLoginBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserLoginBean) cachedRealmObject;
        }
        // The false declines default values, so anything set while the proxy is being constructed
        // is dropped, and only the copies below reach the row.
        UserLoginBean realmObject = realm.createObjectInternal(UserLoginBean.class, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject).realmGet$uid(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a repeat of the same source during this
        // operation returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectCopy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject;
        // realmObjectCopy is no longer under construction, so each setter writes to the row, nulls
        // included.
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$nick(realmObjectSource.realmGet$nick());
        realmObjectCopy.realmSet$access_token(realmObjectSource.realmGet$access_token());
        realmObjectCopy.realmSet$netEaseToken(realmObjectSource.realmGet$netEaseToken());
        realmObjectCopy.realmSet$token_type(realmObjectSource.realmGet$token_type());
        realmObjectCopy.realmSet$refresh_token(realmObjectSource.realmGet$refresh_token());
        realmObjectCopy.realmSet$expires_in(realmObjectSource.realmGet$expires_in());
        realmObjectCopy.realmSet$scope(realmObjectSource.realmGet$scope());
        realmObjectCopy.realmSet$jti(realmObjectSource.realmGet$jti());
        return realmObject;
    }

    /**
     * Writes one bean as a new row directly through native table calls, without building a proxy,
     * and returns the row index.
     */
    public static long insert(Realm realm, UserLoginBean object, Map<RealmModel, Long> cache) {
        // An object already managed by this same file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object;
        Long primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        // A found uid means a row already exists, and insert refuses it through
        // throwDuplicatePrimaryKeyException instead of overwriting; insertOrUpdate is the
        // overwriting variant.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row index in the cache.
        cache.put(object, rowIndex);
        String realmGet$avatar = realmObjectSource.realmGet$avatar();
        // Null strings are skipped, which leaves the new row's column as it was created;
        // insertOrUpdate writes nulls explicitly instead.
        if (realmGet$avatar != null) {
            // The final false marks an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        String realmGet$nick = realmObjectSource.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$access_token = realmObjectSource.realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        }
        String realmGet$netEaseToken = realmObjectSource.realmGet$netEaseToken();
        if (realmGet$netEaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
        }
        String realmGet$token_type = realmObjectSource.realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        }
        String realmGet$refresh_token = realmObjectSource.realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        }
        String realmGet$expires_in = realmObjectSource.realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
        }
        String realmGet$scope = realmObjectSource.realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        }
        String realmGet$jti = realmObjectSource.realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once, then each
     * object from the iterator gets the same treatment as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        UserLoginBean object = null;
        while (objects.hasNext()) {
            object = (UserLoginBean) objects.next();
            // Objects already in the cache are skipped, so a bean that appears twice in the
            // iterator is written once; for example [a, b, a] writes two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file only records its existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                } else {
                    // A uid already in the table throws here and stops the loop partway, including
                    // one written earlier in this same batch. Example: beans b1 and b2 both with
                    // uid 5; b1 is inserted and b2 throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object;
                String realmGet$avatar = realmObjectSource.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                }
                String realmGet$nick = realmObjectSource.realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                }
                String realmGet$access_token = realmObjectSource.realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                }
                String realmGet$netEaseToken = realmObjectSource.realmGet$netEaseToken();
                if (realmGet$netEaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
                }
                String realmGet$token_type = realmObjectSource.realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                }
                String realmGet$refresh_token = realmObjectSource.realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                }
                String realmGet$expires_in = realmObjectSource.realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
                }
                String realmGet$scope = realmObjectSource.realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                }
                String realmGet$jti = realmObjectSource.realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uid is reused and overwritten instead of
     * causing an error.
     */
    public static long insertOrUpdate(Realm realm, UserLoginBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        // Only a missing uid creates a row; a found row is kept and its columns are rewritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
        }
        cache.put(object, rowIndex);
        String realmGet$avatar = realmObjectSource.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            // Null is written as well, so a null field in the bean clears whatever the existing
            // row held. Example: a row with uid 5 and nick "x", given a bean with nick null, ends
            // with nick null.
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$nick = realmObjectSource.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$access_token = realmObjectSource.realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
        }
        String realmGet$netEaseToken = realmObjectSource.realmGet$netEaseToken();
        if (realmGet$netEaseToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, false);
        }
        String realmGet$token_type = realmObjectSource.realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
        }
        String realmGet$refresh_token = realmObjectSource.realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
        }
        String realmGet$expires_in = realmObjectSource.realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expires_inIndex, rowIndex, false);
        }
        String realmGet$scope = realmObjectSource.realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        String realmGet$jti = realmObjectSource.realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: a later bean whose uid was already written in this batch
     * overwrites the earlier values instead of throwing. Example: b1 with uid 5 and nick "a", then
     * b2 with uid 5 and nick "b", leaves the row with nick "b".
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserLoginBean.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginBeanColumnInfo columnInfo = (UserLoginBeanColumnInfo) realm.getSchema().getColumnInfo(UserLoginBean.class);
        long pkColumnIndex = columnInfo.uidIndex;
        UserLoginBean object = null;
        while (objects.hasNext()) {
            object = (UserLoginBean) objects.next();
            // Beans already present in the cache are skipped, whether they were written earlier in
            // this loop or recorded by the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object).realmGet$uid());
                }
                cache.put(object, rowIndex);
                com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) object;
                String realmGet$avatar = realmObjectSource.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$nick = realmObjectSource.realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
                }
                String realmGet$access_token = realmObjectSource.realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
                }
                String realmGet$netEaseToken = realmObjectSource.realmGet$netEaseToken();
                if (realmGet$netEaseToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, realmGet$netEaseToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netEaseTokenIndex, rowIndex, false);
                }
                String realmGet$token_type = realmObjectSource.realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
                }
                String realmGet$refresh_token = realmObjectSource.realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
                }
                String realmGet$expires_in = realmObjectSource.realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expires_inIndex, rowIndex, false);
                }
                String realmGet$scope = realmObjectSource.realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
                }
                String realmGet$jti = realmObjectSource.realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged bean with the same column values, bounded by depth and sharing results
     * through the cache.
     */
    public static UserLoginBean createDetachedCopy(UserLoginBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source returns null. Example: with maxDepth 0, depth 0
        // is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLoginBean unmanagedObject;
        // On the first visit, the bean is created and the depth it was made at is recorded.
        if (cachedObject == null) {
            unmanagedObject = new UserLoginBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as it is. Reached again at
            // a shallower depth, the same bean is refilled and minDepth is lowered. Example:
            // cached at minDepth 2 and seen at depth 1, it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserLoginBean)cachedObject.object;
            }
            unmanagedObject = (UserLoginBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface unmanagedCopy = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) unmanagedObject;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject;
        // uid can be copied here because unmanagedObject is a plain UserLoginBean, not this proxy,
        // so the throwing override of realmSet$uid does not apply.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$nick(realmSource.realmGet$nick());
        unmanagedCopy.realmSet$access_token(realmSource.realmGet$access_token());
        unmanagedCopy.realmSet$netEaseToken(realmSource.realmGet$netEaseToken());
        unmanagedCopy.realmSet$token_type(realmSource.realmGet$token_type());
        unmanagedCopy.realmSet$refresh_token(realmSource.realmGet$refresh_token());
        unmanagedCopy.realmSet$expires_in(realmSource.realmGet$expires_in());
        unmanagedCopy.realmSet$scope(realmSource.realmGet$scope());
        unmanagedCopy.realmSet$jti(realmSource.realmGet$jti());

        return unmanagedObject;
    }

    /**
     * Overwrites the managed target's nine string columns with the source's values, nulls
     * included, and returns the target. uid is left alone because the target's setter would throw,
     * and the row was found by that same uid.
     */
    static UserLoginBean update(Realm realm, UserLoginBean realmObject, UserLoginBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject must be a managed proxy bound to a row, so these setters write through to
        // the Realm.
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectTarget = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) realmObject;
        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface realmObjectSource = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$nick(realmObjectSource.realmGet$nick());
        realmObjectTarget.realmSet$access_token(realmObjectSource.realmGet$access_token());
        realmObjectTarget.realmSet$netEaseToken(realmObjectSource.realmGet$netEaseToken());
        realmObjectTarget.realmSet$token_type(realmObjectSource.realmGet$token_type());
        realmObjectTarget.realmSet$refresh_token(realmObjectSource.realmGet$refresh_token());
        realmObjectTarget.realmSet$expires_in(realmObjectSource.realmGet$expires_in());
        realmObjectTarget.realmSet$scope(realmObjectSource.realmGet$scope());
        realmObjectTarget.realmSet$jti(realmObjectSource.realmGet$jti());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: uid 7 with only nick "a" set gives "UserLoginBean =
        // proxy[{uid:7},{avatar:null},{nick:a},...]", where unset strings print as "null".
        StringBuilder stringBuilder = new StringBuilder("UserLoginBean = proxy[");
        stringBuilder.append("{uid:");
        // uid is a primitive long, so unlike the string columns it needs no null check.
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netEaseToken:");
        stringBuilder.append(realmGet$netEaseToken() != null ? realmGet$netEaseToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_type:");
        stringBuilder.append(realmGet$token_type() != null ? realmGet$token_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_token:");
        stringBuilder.append(realmGet$refresh_token() != null ? realmGet$refresh_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires_in:");
        stringBuilder.append(realmGet$expires_in() != null ? realmGet$expires_in() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jti:");
        stringBuilder.append(realmGet$jti() != null ? realmGet$jti() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so that static helpers such as copyOrUpdate and insert can tell
        // which file an object belongs to and find its row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // These calls assume proxyState is bound; on an unbound proxy this throws
        // NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Identity follows the row, not the values: the file path, table name and row index feed a
        // hash seeded with 17 and multiplied by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for row 5 the high half is zero, so this step adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they sit on the same row of the same table in the same file,
        // the same inputs hashCode uses; column values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a plain UserLoginBean never equals a proxy, even with the
        // same values.
        if (getClass() != o.getClass()) return false;

        com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy aUserLoginBean = (com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserLoginBean.proxyState.getRealm$realm().getPath();
        // A null path counts as equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLoginBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last; two proxies on different rows differ even when their values
        // are identical.
        if (proxyState.getRow$realm().getIndex() != aUserLoginBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
