/*
 * Binds the SocialMediaAccount model to a Realm table row. Getters and setters read and write that
 * row through the column keys held in a SocialMediaAccountColumnInfo, and the static methods
 * create, copy, insert, update and detach objects of this type. A proxy takes its Realm, row and
 * column keys from the thread-local BaseRealm.objectContext, so each creator here fills that
 * context, constructs the proxy, then clears it. The integer id is the primary key, and looking it
 * up decides whether a row is created or reused. The platform link is passed to the CodeEmbedded
 * proxy along with the same cache map.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.CodeEmbedded;
import com.sollerix.android.attendee.model.SocialMediaAccount;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy extends SocialMediaAccount
    implements RealmObjectProxy, com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted properties, looked up by name in the
     * "SocialMediaAccount" object schema; the getters and setters use these keys to address cells
     * of the row.
     */
    static final class SocialMediaAccountColumnInfo extends ColumnInfo {
        long idColKey;
        long platformColKey;
        long identifierColKey;
        long createdOnColKey;
        long lastModifiedColKey;

        /**
         * super(5) sizes the parent for five columns, and each addColumnDetails call maps a Java
         * field name to its column name in the schema and returns that column's key.
         */
        SocialMediaAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SocialMediaAccount");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.platformColKey = addColumnDetails("platform", "platform", objectSchemaInfo);
            this.identifierColKey = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: mutable is passed to the parent unchanged, and
         * copy(src, this) then takes over all five keys.
         */
        SocialMediaAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SocialMediaAccountColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SocialMediaAccountColumnInfo instances or the casts throw
         * ClassCastException; keys are copied field by field, so a new column needs a line here as
         * well as in the schema constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SocialMediaAccountColumnInfo src = (SocialMediaAccountColumnInfo) rawSrc;
            final SocialMediaAccountColumnInfo dst = (SocialMediaAccountColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.platformColKey = src.platformColKey;
            dst.identifierColKey = src.identifierColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.lastModifiedColKey = src.lastModifiedColKey;
        }
    }

    /**
     * Passed as the alias argument in every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before injection throws NullPointerException.
     */
    private SocialMediaAccountColumnInfo columnInfo;
    private ProxyState<SocialMediaAccount> proxyState;

    /**
     * The body relies on proxyState already being set by realm$injectObjectContext. Marking
     * construction finished moves every setter from the construction path, which writes through
     * the table with the default flag, to the checked path on the row.
     */
    com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and exclude list from the
     * thread-local context filled by the caller; the early return keeps a second call from
     * replacing a proxy state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SocialMediaAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SocialMediaAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // checkIfValid runs before each read so that a closed Realm or a call from the wrong
        // thread fails here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be set when the row is created. During construction the value is
     * dropped because the row already carries its key; any later call throws RealmException after
     * the validity check.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the link cell is empty; otherwise asks the Realm for a CodeEmbedded object
     * at the linked object key, with no excluded fields.
     */
    @Override
    public CodeEmbedded realmGet$platform() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.platformColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CodeEmbedded.class, proxyState.getRow$realm().getLink(columnInfo.platformColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is written only when defaults are accepted and "platform" is
     * not in the exclude list. After construction the Realm is checked and the link is set or
     * cleared on the row directly.
     */
    @Override
    public void realmSet$platform(CodeEmbedded value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("platform")) {
                return;
            }
            // A plain model instance is not managed, so it is copied into the Realm first; a link
            // can only point at a stored row's object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.platformColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true is the default-value flag, matching the construction phase
                // this branch runs in.
                row.getTable().setLink(columnInfo.platformColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.platformColKey);
                return;
            }
            // checkValidObject is called on the value before its row's object key is read for the
            // link.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.platformColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.identifierColKey);
    }

    /**
     * identifier is the only nullable scalar column, so both phases accept null and store it with
     * setNull; during construction the write goes through the table with the default flag.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identifierColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identifierColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.identifierColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * createdOn is a required long, so there is no null branch; during construction the value is
     * dropped unless defaults are accepted.
     */
    @Override
    public void realmSet$createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastModifiedColKey);
    }

    /**
     * Same two-phase rule as realmSet$createdOn, applied to the lastModified column.
     */
    @Override
    public void realmSet$lastModified(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastModifiedColKey, value);
        }
    }

    /**
     * Declares five persisted properties and no computed ones. id is the required primary key,
     * identifier is the only optional scalar, and createdOn and lastModified are required,
     * matching the null checks in the JSON readers below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SocialMediaAccount", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // platform is a link to a CodeEmbedded object and may be empty, as the null handling in
        // realmSet$platform shows.
        builder.addPersistedLinkProperty(NO_ALIAS, "platform", RealmFieldType.OBJECT, "CodeEmbedded");
        builder.addPersistedProperty(NO_ALIAS, "identifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastModified", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the five column keys against the given schema through the schema constructor above.
     */
    public static SocialMediaAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SocialMediaAccountColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SocialMediaAccount";
    }

    /**
     * Holds the same table name that getSimpleClassName returns, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SocialMediaAccount";
    }

    /**
     * With update true, an existing row whose id matches the JSON "id" is wrapped in a proxy;
     * otherwise a new row is created with that id, and a JSON object without "id" always throws
     * IllegalArgumentException. The remaining keys are then written through the setters, and
     * absent keys leave the row's current or default values. For example, update true with
     * {"id":5,"identifier":null} and a stored row 5 sets identifier to null and leaves createdOn
     * as it was.
     */
    @SuppressWarnings("cast")
    public static SocialMediaAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SocialMediaAccount.class);
            long pkColumnKey = ((SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for a missing key, so an absent "id" leaves rowIndex at NO_MATCH
            // and falls through to the create branch, which then throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the constructor runs and cleared in
                    // finally, so a failing construction does not leave this row in place for the
                    // next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SocialMediaAccount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries "platform", the key is excluded so the construction-phase
            // setter skips it and the link is written only from the JSON value below.
            if (json.has("platform")) {
                excludeFields.add("platform");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key; true lets the new object
                    // accept default values during construction.
                    obj = (io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy) realm.createObjectInternal(SocialMediaAccount.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy) realm.createObjectInternal(SocialMediaAccount.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) obj;
        if (json.has("platform")) {
            if (json.isNull("platform")) {
                objProxy.realmSet$platform(null);
            } else {
                // The nested object is created or updated with the same update flag, and the
                // result is linked through the managed setter.
                CodeEmbedded platformObj = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("platform"), update);
                objProxy.realmSet$platform(platformObj);
            }
        }
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                objProxy.realmSet$identifier(null);
            } else {
                objProxy.realmSet$identifier(json.getString("identifier"));
            }
        }
        // createdOn and lastModified are required, so an explicit JSON null throws, while an
        // absent key leaves the column untouched.
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            } else {
                objProxy.realmSet$createdOn((long) json.getLong("createdOn"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
            } else {
                objProxy.realmSet$lastModified((long) json.getLong("lastModified"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged SocialMediaAccount, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten. For example,
     * {"id":7,"note":1} skips "note" and stores id 7 with the other fields at the unmanaged
     * object's values. An object without "id" throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static SocialMediaAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SocialMediaAccount obj = new SocialMediaAccount();
        final com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // positioned in front of it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("platform")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$platform(null);
                } else {
                    // The nested CodeEmbedded object is read from the same reader before the loop
                    // goes on to the next key.
                    CodeEmbedded platformObj = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$platform(platformObj);
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                } else {
                    objProxy.realmSet$identifier((String) reader.nextString());
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                } else {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
                } else {
                    objProxy.realmSet$lastModified((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped along with their values, so extra fields in the JSON do
                // not fail the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: it fills the thread-local context that the constructor's
     * injection reads, then clears it so later proxies on this thread do not pick up this row.
     */
    static com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SocialMediaAccount.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned as it is, and one from a
     * Realm on another thread is rejected; frozen objects skip this check and are copied.
     * Otherwise the cache is consulted. With update true the id is then looked up: a match becomes
     * a proxy updated in place, and no match falls back to copy as a new row.
     */
    public static SocialMediaAccount copyOrUpdate(Realm realm, SocialMediaAccountColumnInfo columnInfo, SocialMediaAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the managed object is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation maps to its managed copy here.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SocialMediaAccount) cachedRealmObject;
        }

        SocialMediaAccount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SocialMediaAccount.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy();
                    // The proxy is cached before update runs, so references back to this object
                    // during the update resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged object into a new row. The scalar fields, id included, go into one
     * OsObjectBuilder that creates the row, and the platform link is filled afterwards.
     */
    public static SocialMediaAccount copy(Realm realm, SocialMediaAccountColumnInfo columnInfo, SocialMediaAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SocialMediaAccount) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) newObject;

        Table table = realm.getTable(SocialMediaAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.identifierColKey, unmanagedSource.realmGet$identifier());
        builder.addInteger(columnInfo.createdOnColKey, unmanagedSource.realmGet$createdOn());
        builder.addInteger(columnInfo.lastModifiedColKey, unmanagedSource.realmGet$lastModified());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A platform already copied in this operation is reused from the cache; otherwise it is
        // copied or updated with the same update flag and import flags.
        CodeEmbedded platformObj = unmanagedSource.realmGet$platform();
        if (platformObj == null) {
            realmObjectCopy.realmSet$platform(null);
        } else {
            CodeEmbedded cachePlatform = (CodeEmbedded) cache.get(platformObj);
            if (cachePlatform != null) {
                realmObjectCopy.realmSet$platform(cachePlatform);
            } else {
                realmObjectCopy.realmSet$platform(com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.CodeEmbeddedColumnInfo) realm.getSchema().getColumnInfo(CodeEmbedded.class), platformObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns the row's object key. An
     * object already managed by a Realm at this path returns its own key. An id that already
     * exists throws through throwDuplicatePrimaryKeyException, so insert never overwrites a row.
     * Because the row is new, a null identifier or platform is simply left unwritten.
     */
    public static long insert(Realm realm, SocialMediaAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The object already lives in this Realm, so its existing key is returned and
                // nothing is written.
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SocialMediaAccount.class);
        long tableNativePtr = table.getNativePtr();
        SocialMediaAccountColumnInfo columnInfo = (SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id();
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
        // The row is cached before the platform is inserted, so a later reference to this object
        // in the same operation finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        CodeEmbedded platformObj = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$platform();
        if (platformObj != null) {
            Long cachePlatform = cache.get(platformObj);
            if (cachePlatform == null) {
                // An uncached platform is inserted recursively with the same cache, and the
                // returned key is used for the link.
                cachePlatform = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insert(realm, platformObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.platformColKey, rowIndex, cachePlatform, false);
        }
        String realmGet$identifier = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$lastModified(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, objects managed by this Realm
     * are cached under their own key, and each other object gets a new row under the same
     * duplicate-id rule. The table, native pointer and column info are looked up once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SocialMediaAccount.class);
        long tableNativePtr = table.getNativePtr();
        SocialMediaAccountColumnInfo columnInfo = (SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element must be a SocialMediaAccount, or this cast throws ClassCastException.
            object = (com.sollerix.android.attendee.model.SocialMediaAccount) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id();
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
            cache.put(object, rowIndex);
            CodeEmbedded platformObj = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$platform();
            if (platformObj != null) {
                Long cachePlatform = cache.get(platformObj);
                if (cachePlatform == null) {
                    cachePlatform = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insert(realm, platformObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.platformColKey, rowIndex, cachePlatform, false);
            }
            String realmGet$identifier = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$lastModified(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, so every column is
     * written. A null platform clears the link and a null identifier stores null, replacing the
     * old values of a reused row. For example, writing id 3 with identifier null over a stored row
     * 3 whose identifier is "x" leaves identifier null.
     */
    public static long insertOrUpdate(Realm realm, SocialMediaAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SocialMediaAccount.class);
        long tableNativePtr = table.getNativePtr();
        SocialMediaAccountColumnInfo columnInfo = (SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            // A missing id creates the row; a found one is reused and overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        CodeEmbedded platformObj = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$platform();
        if (platformObj != null) {
            Long cachePlatform = cache.get(platformObj);
            if (cachePlatform == null) {
                cachePlatform = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insertOrUpdate(realm, platformObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.platformColKey, rowIndex, cachePlatform, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.platformColKey, rowIndex);
        }
        String realmGet$identifier = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$lastModified(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip and caching rules as the bulk insert; the
     * table and column keys are looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SocialMediaAccount.class);
        long tableNativePtr = table.getNativePtr();
        SocialMediaAccountColumnInfo columnInfo = (SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.SocialMediaAccount) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            CodeEmbedded platformObj = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$platform();
            if (platformObj != null) {
                Long cachePlatform = cache.get(platformObj);
                if (cachePlatform == null) {
                    cachePlatform = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insertOrUpdate(realm, platformObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.platformColKey, rowIndex, cachePlatform, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.platformColKey, rowIndex);
            }
            String realmGet$identifier = ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) object).realmGet$lastModified(), false);
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, and returns null beyond that
     * depth or for a null input. With maxDepth 0 the account itself is copied at depth 0, but
     * platform is requested at depth 1 and comes back null. The cache records the smallest depth
     * at which each object was copied.
     */
    public static SocialMediaAccount createDetachedCopy(SocialMediaAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SocialMediaAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SocialMediaAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or greater depth returns the cached copy, while a
            // shallower visit refills it so its links reach further. For example, an object first
            // copied at depth 2 and met again at depth 1 is refilled with minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SocialMediaAccount) cachedObject.object;
            }
            unmanagedObject = (SocialMediaAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of platform
        unmanagedCopy.realmSet$platform(com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createDetachedCopy(realmSource.realmGet$platform(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with values from newObject
     * through one builder, then returns the same proxy. The platform link is cleared on null,
     * taken from the cache, or copied with update forced to true.
     */
    static SocialMediaAccount update(Realm realm, SocialMediaAccountColumnInfo columnInfo, SocialMediaAccount realmObject, SocialMediaAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxyInterface) newObject;
        Table table = realm.getTable(SocialMediaAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        CodeEmbedded platformObj = realmObjectSource.realmGet$platform();
        if (platformObj == null) {
            builder.addNull(columnInfo.platformColKey);
        } else {
            CodeEmbedded cachePlatform = (CodeEmbedded) cache.get(platformObj);
            if (cachePlatform != null) {
                builder.addObject(columnInfo.platformColKey, cachePlatform);
            } else {
                builder.addObject(columnInfo.platformColKey, com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.CodeEmbeddedColumnInfo) realm.getSchema().getColumnInfo(CodeEmbedded.class), platformObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());
        builder.addInteger(columnInfo.lastModifiedColKey, realmObjectSource.realmGet$lastModified());

        // Writes the collected values into the existing object for the id added first, in one
        // call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy instead of reading its row. platform is shown
     * only as its type name or null, so the link is not expanded; for example "SocialMediaAccount
     * = proxy[{id:4},{platform:null},{identifier:null},{createdOn:0},{lastModified:0}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SocialMediaAccount = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform:");
        stringBuilder.append(realmGet$platform() != null ? "CodeEmbedded" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run; the copy and insert methods read it to
     * find an object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
