/*
 * Maps the RolePermission model onto a Realm table with a nullable integer primary key orgId and a
 * required boolean COMMUNITY_CONTENT_DELETE. A managed instance reads and writes its row through
 * proxyState, using column keys held in RolePermissionColumnInfo. Both are filled from a
 * thread-local object context that callers set just before constructing a proxy and clear right
 * after. The static methods bring objects in from JSON, from unmanaged instances, or through
 * direct native inserts. They find existing rows by orgId and either reuse them, create them, or
 * reject duplicates. createDetachedCopy goes the other way and turns a managed object back into a
 * plain one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Managed subclass of the model: the getters and setters it overrides go to the database row
 * instead of Java fields, so an instance is only usable once proxyState has been injected.
 */
public class com_sollerix_android_attendee_model_RolePermissionRealmProxy extends com.sollerix.android.attendee.model.RolePermission
    implements RealmObjectProxy, com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface {

    /**
     * Holds the per-schema column keys for the two persisted fields; every accessor and static
     * writer here indexes the row through these keys rather than by name.
     */
    static final class RolePermissionColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary-key column, used for every lookup by orgId.
         */
        long orgIdColKey;
        /**
         * Column key of the required boolean column.
         */
        long COMMUNITY_CONTENT_DELETEColKey;

        RolePermissionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass matches the two columns registered below.
            super(2);
            // Column keys are read from the schema actually opened, under the class name
            // "RolePermission" that also appears in createExpectedObjectSchemaInfo and
            // ClassNameHelper; the names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RolePermission");
            this.orgIdColKey = addColumnDetails("orgId", "orgId", objectSchemaInfo);
            this.COMMUNITY_CONTENT_DELETEColKey = addColumnDetails("COMMUNITY_CONTENT_DELETE", "COMMUNITY_CONTENT_DELETE", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes the mutability flag, then
         * copy(src, this) moves over the two keys this subclass adds.
         */
        RolePermissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RolePermissionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are RolePermissionColumnInfo; the superclass only
            // calls this with instances of the same subclass.
            final RolePermissionColumnInfo src = (RolePermissionColumnInfo) rawSrc;
            final RolePermissionColumnInfo dst = (RolePermissionColumnInfo) rawDst;
            dst.orgIdColKey = src.orgIdColKey;
            dst.COMMUNITY_CONTENT_DELETEColKey = src.COMMUNITY_CONTENT_DELETEColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the context's column info.
     */
    private RolePermissionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy is
     * unusable before injection.
     */
    private ProxyState<com.sollerix.android.attendee.model.RolePermission> proxyState;

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException; callers therefore fill BaseRealm.objectContext before calling new, so
     * injection can read realm, row and column info from it.
     */
    com_sollerix_android_attendee_model_RolePermissionRealmProxy() {
        // Marks construction as done; from here on the setters write through to the row instead of
        // taking the under-construction branches.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and excluded fields from the
     * thread-local context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection that would replace the state and row already bound to
        // this proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RolePermissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sollerix.android.attendee.model.RolePermission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity is checked first, so reading from a closed or deleted object throws instead of
     * returning stale data.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$orgId() {
        proxyState.getRealm$realm().checkIfValid();
        // orgId is nullable, so a null cell must be tested before getLong, which can only return a
        // primitive.
        if (proxyState.getRow$realm().isNull(columnInfo.orgIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.orgIdColKey);
    }

    /**
     * Values passed during construction are dropped, so the row keeps the key it was created with;
     * after construction every call fails.
     */
    @Override
    public void realmSet$orgId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // The validity check runs before the exception, so a call on an invalid object reports
        // that problem instead.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field.  You cannot change a primary key field's value.
        throw new RealmException("Primary key field 'orgId' cannot be changed after object was created.");
    }

    /**
     * The column is required, so no null check is needed before reading the primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$COMMUNITY_CONTENT_DELETE() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.COMMUNITY_CONTENT_DELETEColKey);
    }

    /**
     * Under construction a write happens only if the context allows defaults; otherwise normal
     * writes go straight to the row.
     */
    @Override
    public void realmSet$COMMUNITY_CONTENT_DELETE(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned while the object is being built are
            // ignored and the stored value stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the table by object key, because construction is not yet finished;
            // the trailing true marks it as a default-value write.
            row$realm.getTable().setBoolean(columnInfo.COMMUNITY_CONTENT_DELETEColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction, writing needs a valid object, which the check enforces before
        // setBoolean.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.COMMUNITY_CONTENT_DELETEColKey, value);
    }

    /**
     * Describes the schema this class expects: one class with two persisted properties and no
     * computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RolePermission", false, 2, 0);
        // orgId is the primary key, not indexed and not required, which is why lookups elsewhere
        // handle a null key with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "orgId", RealmFieldType.INTEGER, true, false, false);
        // This property is required and not a key, matching the null rejection in the JSON
        // readers.
        builder.addPersistedProperty(NO_ALIAS, "COMMUNITY_CONTENT_DELETE", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for an opened schema; the keys depend on that schema, not on this
     * class.
     */
    public static RolePermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RolePermissionColumnInfo(schemaInfo);
    }

    /**
     * Turns a JSON object into a managed RolePermission: with update set, an existing row for the
     * same orgId is reused, otherwise a new row is created. For example {"orgId": 42,
     * "COMMUNITY_CONTENT_DELETE": true} with a row 42 present binds a proxy to that row and sets
     * the flag to true. A key absent from the JSON leaves that field untouched.
     */
    public static com.sollerix.android.attendee.model.RolePermission createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.sollerix.android.attendee.model.RolePermission obj = null;
        // Without update there is no lookup, and a new object is always created below.
        if (update) {
            Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
            RolePermissionColumnInfo columnInfo = (RolePermissionColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class);
            long pkColumnKey = columnInfo.orgIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null for the key has to be matched with findFirstNull, since orgId allows
            // null.
            if (json.isNull("orgId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("orgId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs; finally clears it even
                    // if construction throws, so the thread-local does not leak into the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key; the key must then be present to
        // create the object.
        if (obj == null) {
            if (!json.has("orgId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orgId'.");
            }
            // A null key is passed as null to createObjectInternal, creating the row whose key is
            // null.
            if (json.isNull("orgId")) {
                obj = (io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy) realm.createObjectInternal(com.sollerix.android.attendee.model.RolePermission.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy) realm.createObjectInternal(com.sollerix.android.attendee.model.RolePermission.class, json.getLong("orgId"), true, excludeFields);
            }
        }
        final com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) obj;
        // A missing key skips the field, while an explicit null is rejected because the column is
        // required.
        if (json.has("COMMUNITY_CONTENT_DELETE")) {
            if (json.isNull("COMMUNITY_CONTENT_DELETE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'COMMUNITY_CONTENT_DELETE' to null.");
            } else {
                objProxy.realmSet$COMMUNITY_CONTENT_DELETE((boolean) json.getBoolean("COMMUNITY_CONTENT_DELETE"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain RolePermission, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same orgId gets updated.
     */
    @SuppressWarnings("cast")
    public static com.sollerix.android.attendee.model.RolePermission createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged, so the realmSet$ calls below only set fields in memory and
        // nothing reaches the database until the final copy.
        final com.sollerix.android.attendee.model.RolePermission obj = new com.sollerix.android.attendee.model.RolePermission();
        final com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orgId")) {
                // peek picks the branch: a number is read as the key, a JSON null is consumed with
                // skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orgId((Long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orgId(null);
                }
                // Set for a null key too, since null is a valid key value; only an absent key
                // fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("COMMUNITY_CONTENT_DELETE")) {
                // The null token is consumed before throwing, so the reader is not left pointing
                // at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'COMMUNITY_CONTENT_DELETE' to null.");
                } else {
                    objProxy.realmSet$COMMUNITY_CONTENT_DELETE((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped with their values, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key fails even when other
        // fields parsed fine.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orgId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context around the constructor.
     */
    static com_sollerix_android_attendee_model_RolePermissionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class), false, Collections.<String> emptyList());
        final io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any RolePermission into one managed by realm, updating an existing row with the same
     * orgId when update is true, or copying into a new row otherwise. cache maps source objects to
     * their managed results, so one source is processed once per operation.
     */
    public static com.sollerix.android.attendee.model.RolePermission copyOrUpdate(Realm realm, RolePermissionColumnInfo columnInfo, com.sollerix.android.attendee.model.RolePermission object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects live on the thread of their Realm, so one from another thread is refused
                // rather than read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same file is returned as it is, with nothing
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the same managed result rather than a
        // second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sollerix.android.attendee.model.RolePermission) cachedRealmObject;
        }

        io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Looks up the target row by the source's orgId; a null key is matched with findFirstNull.
        if (canUpdate) {
            Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
            final long pkColumnKey = columnInfo.orgIdColKey;
            Number value = ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // No matching row turns the update into a plain copy, so the call below inserts
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row and caches it before update runs, so repeat
                    // visits of the same source reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_RolePermissionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Exactly one branch runs: update overwrites the found row, copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's two field values and returns the proxy for it, caching
     * the result under newObject.
     */
    public static com.sollerix.android.attendee.model.RolePermission copy(Realm realm, RolePermissionColumnInfo columnInfo, com.sollerix.android.attendee.model.RolePermission newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy can also be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sollerix.android.attendee.model.RolePermission) cachedRealmObject;
        }

        final com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) newObject;

        Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
        // The flags given decide how the builder treats values, and the key is written through the
        // builder, not realmSet$orgId, which would throw.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());
        builder.addBoolean(columnInfo.COMMUNITY_CONTENT_DELETEColKey, realmObjectSource.realmGet$COMMUNITY_CONTENT_DELETE());

        // Finally insert it into the Realm.
        com_sollerix_android_attendee_model_RolePermissionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after insert lets later references to the same source map to this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object through native calls without building a proxy and returns its object key. A
     * row that already holds the same orgId makes the call throw; for example orgId 7 present and
     * orgId 7 inserted again fails, while orgId 8 gets a new row.
     */
    public static long insert(Realm realm, com.sollerix.android.attendee.model.RolePermission object, Map<RealmModel, Long> cache) {
        // An unfrozen object already in this file gives its existing key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
        long tableNativePtr = table.getNativePtr();
        RolePermissionColumnInfo columnInfo = (RolePermissionColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        Number primaryKeyValue = ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId();
        long rowIndex = Table.NO_MATCH;
        // A null key is matched with nativeFindFirstNull, since orgId is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr,  pkColumnKey,  ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
        }
        // Rows are created together with their key, so the key is stored when the row appears.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
        } else {
            // Any match means a duplicate key, and this call throws, so the lines below run only
            // for new rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object's row key in cache.
        cache.put(object, rowIndex);
        // The trailing false is passed as the default flag, so the stored flag is a normal write.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.COMMUNITY_CONTENT_DELETEColKey, rowIndex, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$COMMUNITY_CONTENT_DELETE(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert; table, native pointer and column keys are fetched once and reused for
     * every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
        long tableNativePtr = table.getNativePtr();
        RolePermissionColumnInfo columnInfo = (RolePermissionColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        com.sollerix.android.attendee.model.RolePermission object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.RolePermission) objects.next();
            // A source already in cache was handled earlier in this batch or call chain and is
            // skipped, so it is not inserted twice and does not raise a false duplicate error.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this file only get their key recorded; nothing is written
            // for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same lookup as the single insert: null keys via nativeFindFirstNull, others via
            // nativeFindFirstInt.
            Number primaryKeyValue = ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
            } else {
                // A key found in the table throws and ends the batch; rows added earlier in the
                // loop stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the boolean write, with the new row key.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.COMMUNITY_CONTENT_DELETEColKey, rowIndex, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$COMMUNITY_CONTENT_DELETE(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same orgId is reused and overwritten instead of
     * causing an error; for orgId 7 already present, its boolean is replaced with the object's
     * value.
     */
    public static long insertOrUpdate(Realm realm, com.sollerix.android.attendee.model.RolePermission object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
        long tableNativePtr = table.getNativePtr();
        RolePermissionColumnInfo columnInfo = (RolePermissionColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
        }
        // Only a missing key creates a row; a found row keeps its key and is updated.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
        }
        // Records the row used, new or existing, against the source object.
        cache.put(object, rowIndex);
        // Always written, so the stored flag ends equal to the object's value either way.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.COMMUNITY_CONTENT_DELETEColKey, rowIndex, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$COMMUNITY_CONTENT_DELETE(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
        long tableNativePtr = table.getNativePtr();
        RolePermissionColumnInfo columnInfo = (RolePermissionColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.RolePermission.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        com.sollerix.android.attendee.model.RolePermission object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.RolePermission) objects.next();
            // Objects seen before in this call chain are skipped so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Found rows are reused, missing ones created with their key; no duplicate check here.
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
            }
            // A row is created only when none holds the key.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$orgId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.COMMUNITY_CONTENT_DELETEColKey, rowIndex, ((com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) object).realmGet$COMMUNITY_CONTENT_DELETE(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reading values through the proxy getters so
     * its fields hold plain values. cache is keyed by the managed object and notes the smallest
     * depth at which it was copied.
     */
    public static com.sollerix.android.attendee.model.RolePermission createDetachedCopy(com.sollerix.android.attendee.model.RolePermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for null input the result is null; for example maxDepth 0 with
        // currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cast is raw because the cache holds values of the wider generic type.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.sollerix.android.attendee.model.RolePermission unmanagedObject;
        // First visit: a new plain object is made and cached at this depth before its fields are
        // set.
        if (cachedObject == null) {
            unmanagedObject = new com.sollerix.android.attendee.model.RolePermission();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a smaller depth, so that copy is reused unchanged.
                return (com.sollerix.android.attendee.model.RolePermission)cachedObject.object;
            }
            // Seen before only at a deeper level: the same instance is refilled and its depth
            // lowered, so for example an object first met at depth 2 and now at depth 1 is redone
            // at depth 1.
            unmanagedObject = (com.sollerix.android.attendee.model.RolePermission)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setters on a plain instance set fields directly, so the key can be written here, unlike
        // on a managed proxy.
        unmanagedCopy.realmSet$orgId(realmSource.realmGet$orgId());
        unmanagedCopy.realmSet$COMMUNITY_CONTENT_DELETE(realmSource.realmGet$COMMUNITY_CONTENT_DELETE());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values through one builder, then
     * returns the same managed instance.
     */
    static com.sollerix.android.attendee.model.RolePermission update(Realm realm, RolePermissionColumnInfo columnInfo, com.sollerix.android.attendee.model.RolePermission realmObject, com.sollerix.android.attendee.model.RolePermission newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) realmObject;
        final com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_RolePermissionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sollerix.android.attendee.model.RolePermission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes through the builder, which keeps the found row's key unchanged instead of
        // throwing as realmSet$orgId would.
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());
        builder.addBoolean(columnInfo.COMMUNITY_CONTENT_DELETEColKey, realmObjectSource.realmGet$COMMUNITY_CONTENT_DELETE());
        // Writes into the row the builder matches in the table instead of creating a new one.
        builder.updateExistingTopLevelObject();
        // Returns the target proxy, which copyOrUpdate cached earlier.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Tested first because the getters below call checkIfValid and would throw on a deleted or
        // closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RolePermission = proxy[");
        stringBuilder.append("{orgId:");
        // A null key prints as "null"; for orgId 42 and flag true the output is RolePermission =
        // proxy[{orgId:42},{COMMUNITY_CONTENT_DELETE:true}].
        stringBuilder.append(realmGet$orgId() != null ? realmGet$orgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COMMUNITY_CONTENT_DELETE:");
        stringBuilder.append(realmGet$COMMUNITY_CONTENT_DELETE());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the same table name used in the schema and column info, so all three must change
     * together.
     */
    public static String getSimpleClassName() {
        return "RolePermission";
    }

    /**
     * Gives that class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RolePermission";
    }

}
