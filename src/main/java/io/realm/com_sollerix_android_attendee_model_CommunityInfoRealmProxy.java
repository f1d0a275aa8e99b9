/*
 * Maps the CommunityInfo model onto a Realm table of five columns keyed by communityId, and moves
 * objects between plain Java instances and that table. Column keys are resolved once into
 * CommunityInfoColumnInfo and shared by every accessor. Getters check the owning Realm with
 * checkIfValid before reading the bound row, and setters do the same before writing once
 * construction has finished. Managed proxies receive their Realm, row and column info through a
 * shared object context, which callers fill just before constructing a proxy and clear straight
 * after. Copying, bulk insertion and JSON import all locate rows by the communityId primary key,
 * then either create a row or overwrite every column of an existing one, using an identity cache
 * so an object reached twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.CommunityInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors send every field read and write to a database row instead
 * of Java fields; an instance is usable only after realm$injectObjectContext has filled columnInfo
 * and proxyState.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_CommunityInfoRealmProxy extends com.sollerix.android.attendee.model.CommunityInfo
    implements RealmObjectProxy, com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface {

    /**
     * Holds the numeric column keys for the five CommunityInfo columns as found in an opened
     * schema, so accessors need no name lookup per call; the copy methods let the base class take
     * mutable or immutable snapshots of these keys.
     */
    static final class CommunityInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was read from; a new column needs a field here
         * plus a line in both the schema constructor and copy(ColumnInfo, ColumnInfo), or
         * snapshots will carry a stale key.
         */
        long communityIdColKey;
        long orgIdColKey;
        long isCommunityActiveColKey;
        long groupCountColKey;
        long communityNameColKey;

        /**
         * Resolves each column through the "CommunityInfo" object schema; super(5) sizes the base
         * class for exactly the five columns registered below, so the count must change together
         * with them.
         */
        CommunityInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityInfo");
            this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.orgIdColKey = addColumnDetails("orgId", "orgId", objectSchemaInfo);
            this.isCommunityActiveColKey = addColumnDetails("isCommunityActive", "isCommunityActive", objectSchemaInfo);
            this.groupCountColKey = addColumnDetails("groupCount", "groupCount", objectSchemaInfo);
            this.communityNameColKey = addColumnDetails("communityName", "communityName", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing column info: the base constructor takes the shared
         * details and copy(src, this) adds this class's five keys.
         */
        CommunityInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommunityInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CommunityInfoColumnInfo instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommunityInfoColumnInfo src = (CommunityInfoColumnInfo) rawSrc;
            final CommunityInfoColumnInfo dst = (CommunityInfoColumnInfo) rawDst;
            dst.communityIdColKey = src.communityIdColKey;
            dst.orgIdColKey = src.orgIdColKey;
            dst.isCommunityActiveColKey = src.isCommunityActiveColKey;
            dst.groupCountColKey = src.groupCountColKey;
            dst.communityNameColKey = src.communityNameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private CommunityInfoColumnInfo columnInfo;
    private ProxyState<com.sollerix.android.attendee.model.CommunityInfo> proxyState;

    /**
     * The body dereferences proxyState, so it must already be set by realm$injectObjectContext
     * before this line runs, or it throws NullPointerException; marking construction finished ends
     * the window in which setters treat writes as default values.
     */
    com_sollerix_android_attendee_model_CommunityInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value policy and excluded fields out of the
     * shared object context that factory methods fill just before constructing a proxy; the null
     * check turns a second call into a no-op, so an injected proxy is never rebound to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This read only sees the intended row while the caller still holds the context set, which
        // is why newProxyInstance and the lookups in copyOrUpdate and
        // createOrUpdateUsingJsonObject call set, construct and then clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommunityInfoColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<com.sollerix.android.attendee.model.CommunityInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the bound row after checkIfValid on the owning Realm.
     */
    @SuppressWarnings("cast")
    public long realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.communityIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. While the proxy is under construction, a value
     * assigned by a model initializer is dropped because the row already carries the key it was
     * created with. Afterwards, any call throws RealmException, even when the Realm is valid.
     */
    public void realmSet$communityId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'communityId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$orgId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.orgIdColKey);
    }

    /**
     * During construction, a value from a model field initializer is written only when the context
     * allows defaults, and the trailing true flags the write as a default; after construction the
     * write goes straight to the row.
     */
    public void realmSet$orgId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orgIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the validity check runs first, so a write on an unusable Realm
        // fails at checkIfValid before touching the row.
        proxyState.getRow$realm().setLong(columnInfo.orgIdColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isCommunityActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCommunityActiveColKey);
    }

    /**
     * Same construction rule as realmSet$orgId, applied to the boolean column.
     */
    public void realmSet$isCommunityActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCommunityActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCommunityActiveColKey, value);
    }

    /**
     * The column stores a 64-bit integer and the cast keeps only the low 32 bits, so a stored
     * 4294967301 (2^32 + 5) reads back as 5; values written through realmSet$groupCount always
     * fit, because an int is widened to long.
     */
    @SuppressWarnings("cast")
    public int realmGet$groupCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupCountColKey);
    }

    /**
     * Same construction rule as realmSet$orgId; the int is widened to long for the integer column.
     */
    public void realmSet$groupCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupCountColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$communityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communityNameColKey);
    }

    /**
     * communityName is the only column not marked required, so null is stored with setNull rather
     * than setString, both during construction and afterwards.
     */
    public void realmSet$communityName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communityNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communityNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communityNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communityNameColKey, value);
    }

    /**
     * Describes the table this model expects: communityId is the integer primary key, orgId,
     * isCommunityActive and groupCount are required, and communityName is the only property
     * without the required flag, which is why its setters and the insert methods handle null
     * separately.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommunityInfo", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "communityId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "orgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCommunityActive", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "groupCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communityName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The result holds column keys valid only for the schema passed in.
     */
    public static CommunityInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommunityInfoColumnInfo(schemaInfo);
    }

    /**
     * Overwrites all five columns of the row behind realmObject with newObject's values, collected
     * in an OsObjectBuilder and applied with updateExistingTopLevelObject; it returns the existing
     * proxy rather than a new one.
     */
    static com.sollerix.android.attendee.model.CommunityInfo update(Realm realm, CommunityInfoColumnInfo columnInfo, com.sollerix.android.attendee.model.CommunityInfo realmObject, com.sollerix.android.attendee.model.CommunityInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Writing the key again leaves it unchanged, since copyOrUpdate found this row by the same
        // communityId.
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());
        builder.addBoolean(columnInfo.isCommunityActiveColKey, realmObjectSource.realmGet$isCommunityActive());
        builder.addInteger(columnInfo.groupCountColKey, realmObjectSource.realmGet$groupCount());
        builder.addString(columnInfo.communityNameColKey, realmObjectSource.realmGet$communityName());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes one object without building a proxy and returns its object key; an unfrozen proxy
     * already in a Realm with the same file path is answered with its existing key and nothing is
     * written.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, com.sollerix.android.attendee.model.CommunityInfo object, Map<RealmModel, Long> cache) {
        // Frozen objects never take this shortcut and go through the lookup below, so a frozen
        // object whose id already exists in this Realm reaches the duplicate-key error.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
        long tableNativePtr = table.getNativePtr();
        CommunityInfoColumnInfo columnInfo = (CommunityInfoColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class);
        long pkColumnKey = columnInfo.communityIdColKey;
        // Despite its name, rowIndex holds an object key rather than a position; Table.NO_MATCH
        // marks that no row was found.
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
        }
        // Plain insertion refuses to reuse a row: when a row with this communityId exists,
        // throwDuplicatePrimaryKeyException is called with the id, so inserting id 12 twice fails
        // on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so the list version and other callers can
        // skip this object if they meet it again.
        cache.put(object, rowIndex);
        // The false argument marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$orgId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommunityActiveColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$isCommunityActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupCountColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$groupCount(), false);
        String realmGet$communityName = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityName();
        // A null name is skipped because the row was just created here, so its nullable column has
        // not been given a value.
        if (realmGet$communityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, rowIndex, realmGet$communityName, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert, run over an iterator with the table, native pointer
     * and column keys fetched once; objects already in the cache are skipped, so an object that
     * appears twice in the input is written once.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
        long tableNativePtr = table.getNativePtr();
        CommunityInfoColumnInfo columnInfo = (CommunityInfoColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class);
        long pkColumnKey = columnInfo.communityIdColKey;
        com.sollerix.android.attendee.model.CommunityInfo object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.CommunityInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An unfrozen proxy from a Realm at the same path is only recorded under its existing
            // key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
            }
            // A duplicate id throws partway through the loop, after the earlier objects from the
            // iterator have already been written.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$orgId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommunityActiveColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$isCommunityActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupCountColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$groupCount(), false);
            String realmGet$communityName = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityName();
            if (realmGet$communityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, rowIndex, realmGet$communityName, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same communityId is reused and overwritten instead
     * of causing an error, so calling it twice with id 12 leaves one row holding the second
     * object's values.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, com.sollerix.android.attendee.model.CommunityInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
        long tableNativePtr = table.getNativePtr();
        CommunityInfoColumnInfo columnInfo = (CommunityInfoColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class);
        long pkColumnKey = columnInfo.communityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
        }
        // Only a missing id creates a row; there is no duplicate branch here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$orgId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommunityActiveColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$isCommunityActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupCountColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$groupCount(), false);
        String realmGet$communityName = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityName();
        // The row may already hold a name from earlier data, so a null name is written as an
        // explicit null rather than skipped; otherwise the old value would survive.
        if (realmGet$communityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, rowIndex, realmGet$communityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate with the same cache and same-Realm shortcuts as the list insert;
     * a later, distinct object carrying the same communityId as an earlier one overwrites that
     * earlier object's row.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
        long tableNativePtr = table.getNativePtr();
        CommunityInfoColumnInfo columnInfo = (CommunityInfoColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class);
        long pkColumnKey = columnInfo.communityIdColKey;
        com.sollerix.android.attendee.model.CommunityInfo object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.CommunityInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$orgId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommunityActiveColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$isCommunityActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupCountColKey, rowIndex, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$groupCount(), false);
            String realmGet$communityName = ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityName();
            if (realmGet$communityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, rowIndex, realmGet$communityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communityNameColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds or updates a managed CommunityInfo from a JSONObject. With update true and a non-null
     * communityId matching a row, that row is wrapped in a proxy; otherwise a new object is
     * created with the given key, and JSON without a communityId key throws
     * IllegalArgumentException. A field whose key is absent keeps its current value. null for
     * orgId, isCommunityActive or groupCount throws, and null for communityName is stored as null.
     */
    public static com.sollerix.android.attendee.model.CommunityInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.sollerix.android.attendee.model.CommunityInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
            CommunityInfoColumnInfo columnInfo = (CommunityInfoColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class);
            long pkColumnKey = columnInfo.communityIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a null or absent id leaves
            // rowIndex at NO_MATCH and the code falls through to creating an object.
            if (!json.isNull("communityId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("communityId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failing construction does not leave this
                // row bound for the next proxy built.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_CommunityInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the id from the JSON becomes the new
        // row's key, so {"communityId": 4} creates an object keyed 4.
        if (obj == null) {
            if (json.has("communityId")) {
                if (json.isNull("communityId")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_CommunityInfoRealmProxy) realm.createObjectInternal(com.sollerix.android.attendee.model.CommunityInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_CommunityInfoRealmProxy) realm.createObjectInternal(com.sollerix.android.attendee.model.CommunityInfo.class, json.getLong("communityId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'communityId'.");
            }
        }
        // Each field is touched only when its key is present, so partial JSON changes only the
        // fields it names; these setters run on a fully constructed proxy and write straight to
        // the row.
        if (json.has("orgId")) {
            if (json.isNull("orgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orgId' to null.");
            } else {
                ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$orgId((long) json.getLong("orgId"));
            }
        }
        if (json.has("isCommunityActive")) {
            if (json.isNull("isCommunityActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCommunityActive' to null.");
            } else {
                ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$isCommunityActive((boolean) json.getBoolean("isCommunityActive"));
            }
        }
        if (json.has("groupCount")) {
            if (json.isNull("groupCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupCount' to null.");
            } else {
                ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$groupCount((int) json.getInt("groupCount"));
            }
        }
        if (json.has("communityName")) {
            if (json.isNull("communityName")) {
                ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$communityName(null);
            } else {
                ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$communityName((java.lang.String) json.getString("communityName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CommunityInfo, accepting fields in
     * any order, then saves it with copyToRealmOrUpdate, so an existing row with the same
     * communityId is overwritten rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static com.sollerix.android.attendee.model.CommunityInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields missing from the stream keep whatever values this plain model object starts with,
        // and those values are passed on with the rest.
        com.sollerix.android.attendee.model.CommunityInfo obj = new com.sollerix.android.attendee.model.CommunityInfo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("communityId")) {
                // The null token is consumed before the exception is thrown; the same pattern
                // guards the other required fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
                } else {
                    ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$communityId((long) reader.nextLong());
                }
                // Only a non-null communityId reaches this flag, because a null one has already
                // thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("orgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orgId' to null.");
                } else {
                    ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$orgId((long) reader.nextLong());
                }
            } else if (name.equals("isCommunityActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCommunityActive' to null.");
                } else {
                    ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$isCommunityActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("groupCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupCount' to null.");
                } else {
                    ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$groupCount((int) reader.nextInt());
                }
            } else if (name.equals("communityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$communityName(null);
                } else {
                    ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) obj).realmSet$communityName((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so a stream lacking communityId has
        // all of this object's tokens consumed before the error.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'communityId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy bound to otherRealm: the context is filled, the new
     * proxy picks it up while being constructed, and the context is then cleared so no later
     * construction binds to this row.
     */
    static com_sollerix_android_attendee_model_CommunityInfoRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.CommunityInfo.class), false, Collections.<String> emptyList());
        com_sollerix_android_attendee_model_CommunityInfoRealmProxy proxyObject = new io.realm.com_sollerix_android_attendee_model_CommunityInfoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed CommunityInfo for object. An unfrozen proxy whose Realm is on another
     * thread throws, one from a Realm at the same path is returned unchanged, and an object
     * already in the cache returns its earlier copy. With update true, a row found by communityId
     * is wrapped and overwritten through update(); otherwise copy() creates a new row.
     */
    public static com.sollerix.android.attendee.model.CommunityInfo copyOrUpdate(Realm realm, CommunityInfoColumnInfo columnInfo, com.sollerix.android.attendee.model.CommunityInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip both the thread and the path checks and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sollerix.android.attendee.model.CommunityInfo) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_CommunityInfoRealmProxy realmObject = null;
        // If no row has this id, update is switched off and the call falls back to copy; for
        // example, id 7 with no row 7 yields a fresh row keyed 7.
        if (update) {
            Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
            long pkColumnKey = columnInfo.communityIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) object).realmGet$communityId());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_CommunityInfoRealmProxy();
                    // The wrapper is cached before update() runs, so any later reference to the
                    // same object in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's five values through OsObjectBuilder and returns a proxy
     * bound to it; the cache check means a second call with the same object returns the earlier
     * copy without writing.
     */
    public static com.sollerix.android.attendee.model.CommunityInfo copy(Realm realm, CommunityInfoColumnInfo columnInfo, com.sollerix.android.attendee.model.CommunityInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.sollerix.android.attendee.model.CommunityInfo) realmObject;
        }

        com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.sollerix.android.attendee.model.CommunityInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.communityIdColKey, unmanagedSource.realmGet$communityId());
        builder.addInteger(columnInfo.orgIdColKey, unmanagedSource.realmGet$orgId());
        builder.addBoolean(columnInfo.isCommunityActiveColKey, unmanagedSource.realmGet$isCommunityActive());
        builder.addInteger(columnInfo.groupCountColKey, unmanagedSource.realmGet$groupCount());
        builder.addString(columnInfo.communityNameColKey, unmanagedSource.realmGet$communityName());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built only after createNewObject, so it binds to the row just created.
        com_sollerix_android_attendee_model_CommunityInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching maps the unmanaged source to its managed copy for later lookups in the same
        // operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Produces an unmanaged CommunityInfo holding the row's current values, or null when
     * realmObject is null or currentDepth is past maxDepth; with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static com.sollerix.android.attendee.model.CommunityInfo createDetachedCopy(com.sollerix.android.attendee.model.CommunityInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied: a source met at
        // depth 1 and again at depth 2 returns the earlier copy, while one met at depth 2 and
        // again at depth 1 has its copy refilled and minDepth lowered to 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sollerix.android.attendee.model.CommunityInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sollerix.android.attendee.model.CommunityInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sollerix.android.attendee.model.CommunityInfo) cachedObject.object;
            }
            unmanagedObject = (com.sollerix.android.attendee.model.CommunityInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is a plain model object, so each value is read from the row once here and
        // afterwards lives only in the Java object.
        com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface) realmObject;
        Realm realm = ((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());

        // Deep copy of communityId
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());

        // Deep copy of orgId
        unmanagedCopy.realmSet$orgId(realmSource.realmGet$orgId());

        // Deep copy of isCommunityActive
        unmanagedCopy.realmSet$isCommunityActive(realmSource.realmGet$isCommunityActive());

        // Deep copy of groupCount
        unmanagedCopy.realmSet$groupCount(realmSource.realmGet$groupCount());

        // Deep copy of communityName
        unmanagedCopy.realmSet$communityName(realmSource.realmGet$communityName());

        return unmanagedObject;
    }

    /**
     * Lists all five fields in schema order, producing for example "CommunityInfo =
     * proxy[{communityId:3},{orgId:9},{isCommunityActive:true},{groupCount:2},{communityName:null}]";
     * an object that is no longer valid gives "Invalid object" without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommunityInfo = proxy[");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orgId:");
        stringBuilder.append(realmGet$orgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCommunityActive:");
        stringBuilder.append(realmGet$isCommunityActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupCount:");
        stringBuilder.append(realmGet$groupCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityName:");
        stringBuilder.append(realmGet$communityName() != null ? realmGet$communityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by realm$injectObjectContext; insert, insertOrUpdate and copyOrUpdate
     * read it from other proxies to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the same internal name used for the schema lookup and held by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CommunityInfo";
    }

    /**
     * Holds the internal class name, matching the name given to the schema builder and to the
     * ColumnInfo lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommunityInfo";
    }
}
