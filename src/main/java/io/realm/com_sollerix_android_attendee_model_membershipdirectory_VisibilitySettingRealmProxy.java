/*
 * Backs a VisibilitySetting with a row in the Realm table of the same name, which holds three
 * nullable strings: directory, company and member. A proxy takes its Realm, row and column keys
 * from the thread-local object context, which newProxyInstance fills just before construction and
 * clears just after. The accessors then read and write that row through the resolved column keys.
 * The static helpers move data the other way: JSON input and unmanaged objects become new rows,
 * and managed rows become plain detached copies. Each helper uses an identity map keyed by the
 * source object, so an object met twice in one call is reused rather than duplicated.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.membershipdirectory.VisibilitySetting;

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

public class com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy extends VisibilitySetting
    implements RealmObjectProxy, com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface {

    /**
     * Holds the column keys for the three string columns, looked up by name in the
     * VisibilitySetting object schema. Every accessor and insert helper addresses cells through
     * these keys rather than through column positions.
     */
    static final class VisibilitySettingColumnInfo extends ColumnInfo {
        long directoryColKey;
        long companyColKey;
        long memberColKey;

        VisibilitySettingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed here must equal the number of addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisibilitySetting");
            this.directoryColKey = addColumnDetails("directory", "directory", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.memberColKey = addColumnDetails("member", "member", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The key values arrive through copy(src, this),
         * so a new column also needs a line in that method.
         */
        VisibilitySettingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot that carries the same keys and is mutable or not, as asked.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VisibilitySettingColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this type, so it accepts only VisibilitySettingColumnInfo instances.
         * A column key missing here would leave the destination's old value in place.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisibilitySettingColumnInfo src = (VisibilitySettingColumnInfo) rawSrc;
            final VisibilitySettingColumnInfo dst = (VisibilitySettingColumnInfo) rawDst;
            dst.directoryColKey = src.directoryColKey;
            dst.companyColKey = src.companyColKey;
            dst.memberColKey = src.memberColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo. NO_ALIAS
     * is a compile-time constant, so it is available while this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved from the object context at injection, and null until realm$injectObjectContext has
     * run.
     */
    private VisibilitySettingColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is also null before injection, which
     * realm$injectObjectContext uses to tell whether injection has already happened.
     */
    private ProxyState<VisibilitySetting> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have run before it.
     * Because the field has no initializer, a value set during superclass construction is not
     * reset here.
     */
    com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value flag and excluded fields that the caller
     * placed in the thread-local context. Returning early when proxyState already exists makes a
     * second call a no-op, so the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisibilitySettingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisibilitySetting>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before every read. The string comes straight from the row; the
     * proxy caches nothing.
     */
    @SuppressWarnings("cast")
    public String realmGet$directory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directoryColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, a write happens only if the context
     * allowed default values, and it goes through the table with the default flag set. After
     * construction, the Realm is validated and the row cell is set directly. A null value clears
     * the cell on either path, which the schema allows because the column is nullable.
     */
    public void realmSet$directory(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance builds proxies with this flag false, so any write made during that
            // construction is dropped and the stored value stays.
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

        // Reached only after construction has finished. From here on a write is an ordinary row
        // edit, which needs a valid Realm and, as with any Realm write, an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directoryColKey, value);
    }

    /**
     * Reads the company column the same way the directory getter reads its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyColKey);
    }

    /**
     * Uses the same construction-time and normal write paths as realmSet$directory, applied to the
     * company column.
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
     * Reads the member column the same way the directory getter reads its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberColKey);
    }

    /**
     * Uses the same two write paths as realmSet$directory, applied to the member column.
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

    /**
     * Describes the schema the Realm file is expected to have: one non-embedded class with 3
     * persisted and 0 computed properties. Each property is a string that is neither primary key
     * nor indexed and may be null. The 3 must match the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VisibilitySetting", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "directory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "member", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected object schema information for this proxy.
     *
     * @return the expected schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys from the given schema. The accessors and insert helpers
     * later cast this result back to VisibilitySettingColumnInfo.
     */
    public static VisibilitySettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisibilitySettingColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple (non-fully-qualified) class name of the model for this proxy class.
     *
     * @return the model class name.
     */
    @SuppressWarnings("unused")
    public static String getSimpleClassName() {
        return "VisibilitySetting";
    }

    /**
     * Internal table name. It must stay equal to the literal used by the column info constructor
     * and the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisibilitySetting";
    }

    /**
     * Creates the managed row first, with default values accepted and no excluded fields, then
     * sets only the keys present in the JSON. A key mapped to JSON null clears its cell, while an
     * absent key leaves the cell as created. For example, {"company":null} makes company null and
     * leaves directory and member at their initial values. The call adds a row, so it must run
     * inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static VisibilitySetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        VisibilitySetting obj = realm.createObjectInternal(VisibilitySetting.class, true, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) obj;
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
     * Reads the whole stream into an unmanaged VisibilitySetting and only then copies it into the
     * Realm, so an IOException part way through adds no row. Fields not named in the stream keep
     * the plain object's values.
     */
    @SuppressWarnings("cast")
    public static VisibilitySetting createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        VisibilitySetting obj = new VisibilitySetting();
        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("directory")) {
                // A null token still has to be consumed; otherwise the next nextName call would
                // meet a value where it expects a name.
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
                // Unknown names are skipped together with their values, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy (which reads the context in
     * realm$injectObjectContext), then clears the context so the next object built on this thread
     * cannot inherit this row. Default values are refused here, so construction cannot overwrite
     * the row.
     */
    static com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisibilitySetting.class), false, Collections.<String> emptyList());
        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy obj = new com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * If the object is a live, non-frozen proxy, it is returned as is when its Realm has the same
     * path, and the call throws when its Realm belongs to another thread. Otherwise the call
     * returns a copy already made in this call, or makes a new one. Frozen proxies skip the first
     * check and go straight to the cache-or-copy path.
     */
    public static VisibilitySetting copyOrUpdate(Realm realm, VisibilitySettingColumnInfo columnInfo,
            VisibilitySetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // another thread is still rejected.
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
            return (VisibilitySetting) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three strings through the source's accessors, which works for plain objects and
     * for proxies of another Realm alike. It writes them into one new row via OsObjectBuilder and
     * wraps that row in a new proxy. The cache entry, keyed by the source, lets later references
     * to the same source in this call return this proxy.
     */
    public static VisibilitySetting copy(Realm realm, VisibilitySettingColumnInfo columnInfo,
            VisibilitySetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisibilitySetting) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) newObject;

        Table table = realm.getTable(VisibilitySetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.directoryColKey, realmObjectSource.realmGet$directory());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.memberColKey, realmObjectSource.realmGet$member());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns its object key. A live
     * proxy already in this Realm just returns its own key, and nothing is written. Null fields
     * are skipped, so those cells keep whatever value the new row starts with.
     */
    public static long insert(Realm realm, VisibilitySetting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisibilitySetting.class);
        long tableNativePtr = table.getNativePtr();
        VisibilitySettingColumnInfo columnInfo = (VisibilitySettingColumnInfo) realm.getSchema().getColumnInfo(VisibilitySetting.class);
        long rowIndex = OsObject.createRow(table);
        // The cache records source object to new key before the fields are written, for the caller
        // to use.
        cache.put(object, rowIndex);
        String realmGet$directory = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$directory();
        if (realmGet$directory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, rowIndex, realmGet$directory, false);
        }
        String realmGet$company = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
        }
        String realmGet$member = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$member();
        if (realmGet$member != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, rowIndex, realmGet$member, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are passed over, so an object listed twice gets
     * a single row. A live proxy of this Realm is only recorded under its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisibilitySetting.class);
        long tableNativePtr = table.getNativePtr();
        VisibilitySettingColumnInfo columnInfo = (VisibilitySettingColumnInfo) realm.getSchema().getColumnInfo(VisibilitySetting.class);
        VisibilitySetting object = null;
        while (objects.hasNext()) {
            object = (VisibilitySetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$directory = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$directory();
                if (realmGet$directory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, rowIndex, realmGet$directory, false);
                }
                String realmGet$company = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
                }
                String realmGet$member = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$member();
                if (realmGet$member != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, rowIndex, realmGet$member, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that null fields are written as explicit nulls. Any object not
     * already live in this Realm still gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, VisibilitySetting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisibilitySetting.class);
        long tableNativePtr = table.getNativePtr();
        VisibilitySettingColumnInfo columnInfo = (VisibilitySettingColumnInfo) realm.getSchema().getColumnInfo(VisibilitySetting.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$directory = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$directory();
        if (realmGet$directory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, rowIndex, realmGet$directory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directoryColKey, rowIndex, false);
        }
        String realmGet$company = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, rowIndex, false);
        }
        String realmGet$member = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$member();
        if (realmGet$member != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, rowIndex, realmGet$member, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and live-proxy rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisibilitySetting.class);
        long tableNativePtr = table.getNativePtr();
        VisibilitySettingColumnInfo columnInfo = (VisibilitySettingColumnInfo) realm.getSchema().getColumnInfo(VisibilitySetting.class);
        VisibilitySetting object = null;
        while (objects.hasNext()) {
            object = (VisibilitySetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$directory = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$directory();
                if (realmGet$directory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directoryColKey, rowIndex, realmGet$directory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directoryColKey, rowIndex, false);
                }
                String realmGet$company = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, rowIndex, false);
                }
                String realmGet$member = ((com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) object).realmGet$member();
                if (realmGet$member != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberColKey, rowIndex, realmGet$member, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy. It returns null for a null object or past maxDepth: with maxDepth
     * 0, a call at depth 0 copies and a call at depth 1 returns null. The cache maps each managed
     * object to its copy and the shallowest depth it was met at. Meeting the object again at the
     * same or a greater depth returns that copy as is. Meeting it at a shallower depth refills the
     * same instance and lowers minDepth.
     */
    public static VisibilitySetting createDetachedCopy(VisibilitySetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisibilitySetting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisibilitySetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisibilitySetting) cachedObject.object;
            }
            unmanagedObject = (VisibilitySetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each string is read from the row at this point, so the copy holds the values as of this
        // call.
        unmanagedCopy.realmSet$directory(realmSource.realmGet$directory());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$member(realmSource.realmGet$member());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid instead of reading it.
     * Otherwise, with directory "x", company null and member "y", it returns VisibilitySetting =
     * proxy[{directory:x},{company:null},{member:y}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisibilitySetting = proxy[");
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
     * Exposes the binding that the static helpers inspect to decide whether an object is already
     * live in a Realm. It is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
