/*
 * Maps the Visibility model onto a Realm table with three nullable string columns: directory,
 * company and member. A managed instance reads and writes its row through proxyState, using the
 * column keys held in VisibilityColumnInfo. realm$injectObjectContext fills both fields from a
 * thread-local object context, which newProxyInstance sets just before construction and clears
 * right after. Static helpers build the expected schema and create objects from a JSONObject or a
 * JSON stream. Others copy plain objects in (copyOrUpdate then copy), write rows directly (insert,
 * insertOrUpdate) or make plain copies (createDetachedCopy), and each shares a caller-supplied
 * identity map so one source object yields one row per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.Visibility;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_sollerix_android_attendee_model_VisibilityRealmProxy extends Visibility
    implements RealmObjectProxy, com_sollerix_android_attendee_model_VisibilityRealmProxyInterface {

    /**
     * Holds the column key of each property, resolved by name from the "Visibility" object schema,
     * so accessors never look columns up by name.
     */
    static final class VisibilityColumnInfo extends ColumnInfo {
        long directoryColKey;
        long companyColKey;
        long memberColKey;

        VisibilityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 3 must match the number of addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Visibility");
            this.directoryColKey = addColumnDetails("directory", "directory", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.memberColKey = addColumnDetails("member", "member", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); copying the keys over after super keeps every
         * field in step with the source.
         */
        VisibilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VisibilityColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the same subclass on each side; adding a column means adding its key
         * here too, or copies would keep a zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisibilityColumnInfo src = (VisibilityColumnInfo) rawSrc;
            final VisibilityColumnInfo dst = (VisibilityColumnInfo) rawDst;
            dst.directoryColKey = src.directoryColKey;
            dst.companyColKey = src.companyColKey;
            dst.memberColKey = src.memberColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private VisibilityColumnInfo columnInfo;
    private ProxyState<Visibility> proxyState;

    com_sollerix_android_attendee_model_VisibilityRealmProxy() {
        // Ends the construction phase, after which the setters stop taking the default-value path
        // and write straight to the live row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps injection to a single run, so a second call cannot rebind the
        // proxy to a different row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance placed on this thread: the Realm, the row, the
        // column keys, whether defaults are accepted and which fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisibilityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Visibility>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm first, then reads the string straight from the row; a null column
     * comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$directory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directoryColKey);
    }

    /**
     * While the object is still being built, a value here comes from a field initializer and is
     * written only if defaults are accepted, via the table with the default flag set to true.
     * After construction, the Realm is validated and the value goes to the row, and null is stored
     * as a real null because the column is nullable.
     */
    public void realmSet$directory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.directoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directoryColKey, value);
    }

    /**
     * Same read path as directory, using companyColKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyColKey);
    }

    /**
     * Same two-phase write as realmSet$directory: it drops or flags initializer values during
     * construction and writes directly afterwards.
     */
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyColKey, value);
    }

    /**
     * Same read path as directory, using memberColKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberColKey);
    }

    /**
     * Same two-phase write as realmSet$directory, applied to the member column.
     */
    public void realmSet$member(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments declare 3 persisted properties and 0 computed ones under the internal name
        // "Visibility".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Visibility", false, 3, 0);
        // All three boolean flags are false for every column, so none is a primary key, indexed or
        // required, which is what lets each setter store null.
        builder.addPersistedProperty("", "directory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "member", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VisibilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisibilityColumnInfo(schemaInfo);
    }

    /**
     * The update argument is never read: with no primary key there is nothing to match, so a new
     * managed object is created on every call. Passing true asks the new object to keep its field
     * defaults. A key absent from the JSON leaves that default in place, and a JSON null sets the
     * column to null. For example, {"company":null,"member":"m"} leaves directory at its default,
     * nulls company and sets member to "m".
     */
    public static Visibility createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        Visibility obj;
        obj = realm.createObjectInternal(Visibility.class, true, Collections.<String> emptyList());
        final com_sollerix_android_attendee_model_VisibilityRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) obj;
        if (json.has("directory")) {
            if (json.isNull("directory")) {
                objProxy.realmSet$directory(null);
            } else {
                objProxy.realmSet$directory((String) json.getString("directory"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                objProxy.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("member")) {
            if (json.isNull("member")) {
                objProxy.realmSet$member(null);
            } else {
                objProxy.realmSet$member((String) json.getString("member"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain Visibility first and only then copies it into the Realm, so the row is created
     * once with all values read. On a null token the reader still skips the value, because the
     * stream would otherwise stay stuck on it. Keys other than the three names are skipped, and a
     * non-string value makes nextString throw.
     */
    public static Visibility createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Visibility obj = new Visibility();
        final com_sollerix_android_attendee_model_VisibilityRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("directory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$directory(null);
                } else {
                    objProxy.realmSet$directory((String) reader.nextString());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$company(null);
                } else {
                    objProxy.realmSet$company((String) reader.nextString());
                }
            } else if (name.equals("member")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$member(null);
                } else {
                    objProxy.realmSet$member((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Passes false for accepting defaults, so field initializers that run inside the constructor
     * cannot overwrite the values already in the row. Clearing the context afterwards keeps the
     * next proxy built on this thread from picking up this row.
     */
    static com_sollerix_android_attendee_model_VisibilityRealmProxy newProxyInstance(
        BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(Visibility.class),
            false, Collections.<String> emptyList());
        com_sollerix_android_attendee_model_VisibilityRealmProxy obj = new com_sollerix_android_attendee_model_VisibilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged, with no copy
     * made. One managed on another thread is rejected with an exception, and a frozen object
     * always falls through to copying. The identity cache then returns any copy already made in
     * this call before delegating to copy.
     */
    public static Visibility copyOrUpdate(Realm realm, VisibilityColumnInfo columnInfo,
        Visibility object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Visibility) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache is checked again because copy can be called directly. The values are collected in
     * an OsObjectBuilder and written in one createNewObject call, and the copy is cached so later
     * references to the same source resolve to this row.
     */
    public static Visibility copy(Realm realm, VisibilityColumnInfo columnInfo,
        Visibility newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Visibility) cachedRealmObject;
        }

        final com_sollerix_android_attendee_model_VisibilityRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) newObject;

        Table table = realm.getTable(Visibility.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.directoryColKey, realmObjectSource.realmGet$directory());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.memberColKey, realmObjectSource.realmGet$member());

        // Create the underlying object and cache it
        com_sollerix_android_attendee_model_VisibilityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * An object already managed at this Realm's path keeps its existing key; otherwise a fresh row
     * is created and cached before its fields are set. Null values are skipped, leaving those
     * columns as the new row created them. The final false passed to nativeSetString marks each
     * write as a real value rather than a default.
     */
    public static long insert(Realm realm, Visibility object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Visibility.class);
        long tableNativePtr = table.getNativePtr();
        VisibilityColumnInfo columnInfo = (VisibilityColumnInfo) realm.getSchema().getColumnInfo(Visibility.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$directory = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$directory();
        if (realmGet$directory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, objKey, realmGet$directory, false);
        }
        String realmGet$company = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
        }
        String realmGet$member = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$member();
        if (realmGet$member != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, objKey, realmGet$member, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, pointer and column keys once for the whole batch. Objects already in the
     * cache are skipped, so a duplicate in the iterator produces no second row. Managed objects at
     * the same path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Visibility.class);
        long tableNativePtr = table.getNativePtr();
        VisibilityColumnInfo columnInfo = (VisibilityColumnInfo) realm.getSchema().getColumnInfo(Visibility.class);
        while (objects.hasNext()) {
            Visibility object = (Visibility) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$directory = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$directory();
            if (realmGet$directory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, objKey, realmGet$directory, false);
            }
            String realmGet$company = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
            }
            String realmGet$member = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$member();
            if (realmGet$member != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, objKey, realmGet$member, false);
            }
        }
    }

    /**
     * Same flow as insert, but every column is written, with an explicit null for a null value.
     * Because the table has no primary key, this still creates a new row each time rather than
     * matching an existing one.
     */
    public static long insertOrUpdate(Realm realm, Visibility object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Visibility.class);
        long tableNativePtr = table.getNativePtr();
        VisibilityColumnInfo columnInfo = (VisibilityColumnInfo) realm.getSchema().getColumnInfo(Visibility.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$directory = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$directory();
        if (realmGet$directory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, objKey, realmGet$directory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directoryColKey, objKey, false);
        }
        String realmGet$company = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, objKey, false);
        }
        String realmGet$member = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$member();
        if (realmGet$member != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, objKey, realmGet$member, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip for duplicates and the same explicit
     * nulls as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Visibility.class);
        long tableNativePtr = table.getNativePtr();
        VisibilityColumnInfo columnInfo = (VisibilityColumnInfo) realm.getSchema().getColumnInfo(Visibility.class);
        while (objects.hasNext()) {
            Visibility object = (Visibility) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$directory = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$directory();
            if (realmGet$directory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, objKey, realmGet$directory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.directoryColKey, objKey, false);
            }
            String realmGet$company = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, objKey, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, objKey, false);
            }
            String realmGet$member = ((com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) object).realmGet$member();
            if (realmGet$member != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, objKey, realmGet$member, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null when the depth limit is passed; for example, currentDepth 3 with maxDepth 2
     * returns null. An object first reached at depth 2 is cached with minDepth 2. A later visit at
     * depth 3 reuses that copy as is, while a visit at depth 1 refills the same copy and lowers
     * minDepth to 1. The string fields are then copied from the managed source into the plain
     * object.
     */
    public static Visibility createDetachedCopy(Visibility realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Visibility unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Visibility();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Visibility) cachedObject.object;
            }
            unmanagedObject = (Visibility) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_VisibilityRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_VisibilityRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_VisibilityRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$directory(realmSource.realmGet$directory());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$member(realmSource.realmGet$member());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is no longer usable, prints "Invalid object"
        // instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, Visibility = proxy[{directory:d},{company:null},{member:m}],
        // writing a literal null for any null column.
        StringBuilder stringBuilder = new StringBuilder("Visibility = proxy[");
        stringBuilder.append("{directory:");
        stringBuilder.append(realmGet$directory() != null ? realmGet$directory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{member:");
        stringBuilder.append(realmGet$member() != null ? realmGet$member() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and Realm binding to the static helpers, which use it to detect objects
     * already managed at the same path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
         return "Visibility";
    }

    /**
     * Keeps the internal table name as a compile-time constant; it must match the name given to
     * the schema builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Visibility";
    }
}
