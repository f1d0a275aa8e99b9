/*
 * Binds the MemberPhone model to a Realm table whose only column, the nullable string primary key
 * "value", both identifies each row and holds its data. Static helpers cover each way an object
 * enters or leaves the store: JSON object and stream import, copying an unmanaged object in
 * through copyOrUpdate, copy and update, bulk insert and insertOrUpdate through native table
 * lookups, and createDetachedCopy for the way back out. Every write path first looks the row up by
 * primary key, with null searched as a key of its own, and then reuses, creates or rejects it. In
 * this class each proxy is constructed only after the thread-local BaseRealm.objectContext has
 * been filled with realm, row and column info, and the context is cleared right after so the next
 * construction starts empty.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.MemberPhone;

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

@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_MemberPhoneRealmProxy extends MemberPhone
    implements RealmObjectProxy, com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface {

    /**
     * Maps the schema's column name to the column key that the getter and the write helpers use;
     * it holds a single key, for "value".
     */
    static final class MemberPhoneColumnInfo extends ColumnInfo {
        long valueColKey;

        MemberPhoneColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of one column, matching the single persisted property declared in
            // createExpectedObjectSchemaInfo.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MemberPhone");
            // Looks up the key of "value" in the live schema of the MemberPhone table, so reads
            // use the key the opened file actually has rather than a fixed position.
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, then copy(src, this)
         * carries the column key over.
         */
        MemberPhoneColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MemberPhoneColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MemberPhoneColumnInfo src = (MemberPhoneColumnInfo) rawSrc;
            final MemberPhoneColumnInfo dst = (MemberPhoneColumnInfo) rawDst;
            dst.valueColKey = src.valueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private MemberPhoneColumnInfo columnInfo;
    private ProxyState<MemberPhone> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so the object context has to be set
     * before construction, as newProxyInstance and the lookup paths below do.
     */
    com_sollerix_android_attendee_model_MemberPhoneRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so a proxy that is already bound never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that callers fill just before construction and clear just
        // after; the cast means the context must carry MemberPhone column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MemberPhoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MemberPhone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$value() {
        // Checks that the owning Realm is still usable on this thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null key comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    public void realmSet$value(String value) {
        // Lets calls during the construction phase pass silently; once setConstructionFinished has
        // run, every call reaches the throw below, so the primary key of a managed object cannot
        // be rewritten.
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the object is still being constructed.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set
        throw new RealmException("Primary key field 'value' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Internal class name "MemberPhone", not embedded, sized for one persisted property and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberPhone", false, 1, 0);
        // The flags make "value" the primary key and leave it not required, which is why null is
        // handled as a valid key by every lookup below.
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MemberPhoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemberPhoneColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose key equals the JSON "value" is wrapped and returned;
     * otherwise a new row with that key is created. Only the key is read, since it is the sole
     * field. For {"value":"555"} with update true and a row "555" present, the proxy on that row
     * comes back; with no such row, a new row keyed "555" is created.
     */
    public static MemberPhone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_sollerix_android_attendee_model_MemberPhoneRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MemberPhone.class);
            MemberPhoneColumnInfo columnInfo = (MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class);
            long pkColumnKey = columnInfo.valueColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing name, so a
            // JSON with no "value" searches here for the null-keyed row.
            if (json.isNull("value")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("value"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the thread-local context even when construction
                    // throws, so it cannot leak into a later construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MemberPhone.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_MemberPhoneRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; the key name must be present, though
            // its value may be null.
            if (!json.has("value")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'value'.");
            }
            if (json.isNull("value")) {
                // Creates the row with a null primary key.
                obj = (io.realm.com_sollerix_android_attendee_model_MemberPhoneRealmProxy) realm.createObjectInternal(MemberPhone.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_sollerix_android_attendee_model_MemberPhoneRealmProxy) realm.createObjectInternal(MemberPhone.class, json.getString("value"), true, excludeFields);
            }
        }

        final com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) obj;
        return obj;
    }

    @SuppressWarnings("cast")
    public static MemberPhone createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final MemberPhone obj = new MemberPhone();
        final com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain MemberPhone, not this proxy class, so this call reaches the
                    // model's own setter and not the throwing override above.
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
                // Also set for a JSON null; only a missing "value" name fails the check below.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'value'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a managed proxy: the context is filled, consumed by the constructor
     * and cleared again.
     */
    static com_sollerix_android_attendee_model_MemberPhoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MemberPhone.class), false, Collections.<String> emptyList());
        final com_sollerix_android_attendee_model_MemberPhoneRealmProxy obj = new com_sollerix_android_attendee_model_MemberPhoneRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is live and already managed by a Realm at the same path; a
     * live managed object from another thread is rejected; frozen objects always go on to be
     * copied. Otherwise the cache is consulted, then, with update, a row with the same key is
     * wrapped and passed to update; in every other case copy creates a new row.
     */
    public static MemberPhone copyOrUpdate(Realm realm, MemberPhoneColumnInfo columnInfo, MemberPhone object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A Realm on the same thread but at a different path falls through and gets its
                // own copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled through this cache map gets its earlier managed copy back
        // instead of a second row.
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (MemberPhone) cachedRealmObjectProxy;
        }

        com_sollerix_android_attendee_model_MemberPhoneRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(MemberPhone.class);
            long pkColumnKey = columnInfo.valueColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) object).realmGet$value();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row the flag flips, so the final line takes the copy branch and
                // creates the row.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_sollerix_android_attendee_model_MemberPhoneRealmProxy();
                    // Cached before update runs, so further references to the same source resolve
                    // to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the source's key as the only value, creates the row through OsObjectBuilder and wraps
     * it with newProxyInstance; the cache is checked first so one source yields one copy.
     */
    public static MemberPhone copy(Realm realm, MemberPhoneColumnInfo columnInfo, MemberPhone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (MemberPhone) cachedRealmObjectProxy;
        }

        com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) newObject;

        Table table = realm.getTable(MemberPhone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it
        com_sollerix_android_attendee_model_MemberPhoneRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Maps the unmanaged source to its managed copy for later lookups in the same cache.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row for this object. A live object already managed by a Realm
     * at the same path just returns its existing key. Otherwise the key is looked up and a match
     * raises a duplicate primary key exception, so insert never overwrites: inserting "555" twice
     * creates the row on the first call and throws on the second.
     */
    public static long insert(Realm realm, MemberPhone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MemberPhone.class);
        // The static native lookups below take the raw table pointer instead of the Table wrapper.
        long tableNativePtr = table.getNativePtr();
        MemberPhoneColumnInfo columnInfo = (MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class);
        long pkColumnKey = columnInfo.valueColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) object).realmGet$value();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the result so later references to the same object in this operation reuse it.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column info are fetched once, and objects already in the
     * cache are skipped, so an object that appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MemberPhone.class);
        long tableNativePtr = table.getNativePtr();
        MemberPhoneColumnInfo columnInfo = (MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class);
        long pkColumnKey = columnInfo.valueColKey;
        MemberPhone object = null;
        while (objects.hasNext()) {
            // The iterator must yield MemberPhone instances, or this cast throws
            // ClassCastException.
            object = (MemberPhone) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path only has its existing key
                        // recorded; nothing is written.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) object).realmGet$value();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key already present in the table stops the loop with a duplicate primary
                    // key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Like insert, but a matching row is kept instead of rejected; since the key is the only
     * column, nothing else needs writing, so an existing "555" row's key is returned as is.
     */
    public static long insertOrUpdate(Realm realm, MemberPhone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MemberPhone.class);
        long tableNativePtr = table.getNativePtr();
        MemberPhoneColumnInfo columnInfo = (MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class);
        long pkColumnKey = columnInfo.valueColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) object).realmGet$value();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MemberPhone.class);
        long tableNativePtr = table.getNativePtr();
        MemberPhoneColumnInfo columnInfo = (MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class);
        long pkColumnKey = columnInfo.valueColKey;
        MemberPhone object = null;
        while (objects.hasNext()) {
            object = (MemberPhone) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) object).realmGet$value();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // No duplicate check here: an existing row with this key is simply reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged MemberPhone holding the managed object's key. Null comes back for a null
     * input or when currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied and depth 1
     * returns null.
     */
    public static MemberPhone createDetachedCopy(MemberPhone realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MemberPhone unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist in cache, create a new detached object
            unmanagedObject = new MemberPhone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is in the cache
            if (currentDepth >= cachedObject.minDepth) {
                // The cached object has a lower depth. In order to avoid unwanted recursion,
                // return the object immediately.
                return (MemberPhone) cachedObject.object;
            } else {
                // The cache has an object at a lower depth. Ensure min depth is sane and copy any new fields
                unmanagedObject = (MemberPhone) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) unmanagedObject;
        // Deep copy of RealmObjectProxy getters
        final com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The read goes through the managed getter; the write reaches the plain model setter,
        // since unmanagedCopy is a fresh MemberPhone.
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Writes the source's key through OsObjectBuilder for the row that copyOrUpdate matched by
     * that same key, then returns the managed realmObject rather than the source.
     */
    static MemberPhone update(Realm realm, MemberPhoneColumnInfo columnInfo, MemberPhone realmObject, MemberPhone newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MemberPhoneRealmProxyInterface) newObject;
        Table table = realm.getTable(MemberPhone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints "Invalid object" instead of throwing
        // from the getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemberPhone = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        // A key "555" gives MemberPhone = proxy[{value:555}]; a null key prints the word null.
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        return "MemberPhone";
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same string
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MemberPhone";
    }
}
