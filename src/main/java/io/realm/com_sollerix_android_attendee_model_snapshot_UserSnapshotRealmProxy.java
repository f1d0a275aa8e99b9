/*
 * Maps the UserSnapshot model onto a Realm table with six columns: a required integer primary key
 * userId, two nullable strings, a nullable link to a UserEmail row and two required booleans. A
 * proxy instance reads and writes its fields straight through to a table row held in ProxyState,
 * using column keys looked up once and kept in UserSnapshotColumnInfo. Static helpers build
 * managed objects from JSON objects or JSON streams, copy unmanaged objects in (copyOrUpdate picks
 * between copy and update), write rows directly through native table calls, and make detached
 * unmanaged copies. Setters act differently while an object is still under construction than
 * afterwards, and each UserEmail link is handed to that type's proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.snapshot.UserEmail;
import com.sollerix.android.attendee.model.snapshot.UserSnapshot;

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

/**
 * Extends the model so it can stand in for a UserSnapshot, overriding each field accessor to read
 * from or write to the backing row instead of a Java field.
 */
public class com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy
        extends UserSnapshot
        implements RealmObjectProxy, com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields; every accessor and static helper
     * reads keys from an instance of this rather than looking columns up by name on each call.
     */
    static final class UserSnapshotColumnInfo extends ColumnInfo {
        long userIdColKey;
        long givenNameColKey;
        long familyNameColKey;
        long emailColKey;
        long isVerifiedColKey;
        long isEbOptinColKey;

        UserSnapshotColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the column count and must match the six addColumnDetails calls below.
            super(6);
            // The table schema is found by its internal name, which must equal the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSnapshot");
            this.userIdColKey = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.givenNameColKey = this.addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = this.addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.emailColKey = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.isVerifiedColKey = this.addColumnDetails("isVerified", "isVerified", objectSchemaInfo);
            this.isEbOptinColKey = this.addColumnDetails("isEbOptin", "isEbOptin", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base constructor takes the shared state from src, and copy(src,
         * this) then fills in the six keys.
         */
        UserSnapshotColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSnapshotColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume UserSnapshotColumnInfo arguments; any other ColumnInfo subclass
            // makes them throw ClassCastException.
            UserSnapshotColumnInfo src = (UserSnapshotColumnInfo) rawSrc;
            UserSnapshotColumnInfo dst = (UserSnapshotColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.emailColKey = src.emailColKey;
            dst.isVerifiedColKey = src.isVerifiedColKey;
            dst.isEbOptinColKey = src.isEbOptinColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is only usable after its context was injected.
     */
    private UserSnapshotColumnInfo columnInfo;
    private ProxyState<UserSnapshot> proxyState;

    /**
     * When this body runs, proxyState must already have been set by realm$injectObjectContext, so
     * callers place a row in BaseRealm.objectContext before constructing, as newProxyInstance and
     * the update lookups do.
     */
    com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a repeated call do nothing, so the first injected row stays bound
        // to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that callers fill just before constructing a proxy and
        // clear right after; everything the proxy needs is copied out of it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserSnapshotColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserSnapshot>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$userId() {
        // checkIfValid runs before every read, so using a closed realm fails here rather than
        // inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * While under construction the value is ignored, because the primary key was already given
     * when the row was created; once construction has finished, any call throws, even one passing
     * the current value.
     */
    public void realmSet$userId(long value) {
        // Primary keys are not supposed to be changed.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    public void realmSet$givenName(String value) {
        // During construction the write goes to the table with the trailing true flag (a
        // default-value write) and only when the context accepts default values; otherwise it is
        // dropped. After construction the realm is checked and the row is written directly, with
        // null clearing the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.givenNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.givenNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * Same two-phase write as realmSet$givenName, applied to the familyName column.
     */
    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.familyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.familyNameColKey, value);
    }

    @SuppressWarnings("cast")
    public UserEmail realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null; otherwise the linked row key is wrapped as a managed UserEmail
        // of this same realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.emailColKey)) {
            return null;
        }
        return (UserEmail) proxyState.getRealm$realm().get(UserEmail.class, proxyState.getRow$realm().getLink(columnInfo.emailColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$email(UserEmail value) {
        // The cast to Realm is needed because copyToRealm below is called on Realm, not on
        // BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded email gets no default write during construction;
            // createOrUpdateUsingJsonObject excludes it whenever its JSON has an email key and
            // sets the link itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("email")) {
                return;
            }

            // An unmanaged object is copied into the Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                final UserEmail $unmanagedRealmObject = (UserEmail) realm.copyToRealm(value);
                value = $unmanagedRealmObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emailColKey);
            } else {
                // The value is checked against this proxy's realm before its row key is read
                // through the cast to RealmObjectProxy.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.emailColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction path, no copyToRealm happens here, so the value reaches
        // checkValidObject exactly as passed in.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.emailColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.emailColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVerifiedColKey);
    }

    public void realmSet$isVerified(boolean value) {
        // Booleans have no null case, so construction writes a default value and later calls write
        // the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVerifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVerifiedColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isEbOptin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEbOptinColKey);
    }

    public void realmSet$isEbOptin(boolean value) {
        // Same two-phase write as realmSet$isVerified, applied to the isEbOptin column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEbOptinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEbOptinColKey, value);
    }

    @SuppressWarnings("WeakerAccess")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts reserve room for six persisted and zero computed properties, matching the
        // six add calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserSnapshot", false, 6, 0);

        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, true, false, true);
        // Both string columns pass false as the last flag, so they accept null, while userId and
        // the two booleans pass true and are required.
        builder.addPersistedProperty(NO_ALIAS, "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "familyName", RealmFieldType.STRING, false, false, false);
        // The link names UserEmail by its internal name, so that class's table must exist in the
        // same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "email", RealmFieldType.OBJECT, "UserEmail");
        builder.addPersistedProperty(NO_ALIAS, "isVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isEbOptin", RealmFieldType.BOOLEAN, false, false, true);

        return builder.build();
    }

    public static UserSnapshotColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSnapshotColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserSnapshot";
    }

    /**
     * Offers the same internal name as getSimpleClassName, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSnapshot";
    }

    @SuppressWarnings("cast")
    public static UserSnapshot createOrUpdateUsingJsonObject(Realm realm, JSONObject json, final boolean update) throws JSONException {
        // Capacity 1 because email is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        UserSnapshot obj = null;
        if (update) {
            Table table = realm.getTable(UserSnapshot.class);
            UserSnapshotColumnInfo columnInfo = (UserSnapshotColumnInfo) realm.getSchema().getColumnInfo(UserSnapshot.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            // An explicit JSON null userId skips the lookup, so control falls through to the
            // creation branch.
            if (!json.isNull("userId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the per-thread context even if the constructor throws, so
                // it cannot leak into a later proxy construction on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserSnapshot.class), false, Collections.<String> emptyList());
                    obj = new com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding email prevents a default link being written during creation, since the
            // JSON value is applied further down.
            if (json.has("email")) {
                excludeFields.add("email");
            }
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy) realm.createObjectInternal(UserSnapshot.class, null, true, excludeFields);
                } else {
                    obj = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy) realm.createObjectInternal(UserSnapshot.class, json.getLong("userId"), true, excludeFields);
                }
            } else {
                // A JSON object with no userId key at all is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // obj is a fully constructed proxy at this point, so the setters called below are past
        // construction and write to the row directly.
        final com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) obj;
        if (json.has("givenName")) {
            if (json.isNull("givenName")) {
                objProxy.realmSet$givenName(null);
            } else {
                objProxy.realmSet$givenName((String) json.getString("givenName"));
            }
        }
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                objProxy.realmSet$familyName(null);
            } else {
                objProxy.realmSet$familyName((String) json.getString("familyName"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                // The nested email object goes through the UserEmail proxy with the same update
                // flag, so it too may update an existing row, before being linked here.
                UserEmail emailObj = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("email"), update);
                objProxy.realmSet$email(emailObj);
            }
        }
        if (json.has("isVerified")) {
            if (json.isNull("isVerified")) {
                // isVerified is a required column, so a JSON null is rejected instead of being
                // stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVerified' to null.");
            } else {
                objProxy.realmSet$isVerified((boolean) json.getBoolean("isVerified"));
            }
        }
        if (json.has("isEbOptin")) {
            if (json.isNull("isEbOptin")) {
                // isEbOptin is a required column, so a JSON null is rejected instead of being
                // stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEbOptin' to null.");
            } else {
                objProxy.realmSet$isEbOptin((boolean) json.getBoolean("isEbOptin"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserSnapshot createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is unmanaged and of exact type UserSnapshot, so the setters called through objProxy
        // are UserSnapshot's own rather than this class's row writers.
        final UserSnapshot obj = new UserSnapshot();
        final com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order, so whether userId appeared can only be checked once the
        // whole object has been read.
        boolean hasUserId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((long) reader.nextLong());
                }
                hasUserId = true;
            } else if (name.equals("givenName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$givenName(null);
                } else {
                    objProxy.realmSet$givenName((String) reader.nextString());
                }
            } else if (name.equals("familyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$familyName(null);
                } else {
                    objProxy.realmSet$familyName((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    // The nested call reads the whole email object, leaving the reader positioned
                    // at this object's next key.
                    UserEmail emailObj = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$email(emailObj);
                }
            } else if (name.equals("isVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVerified' to null.");
                } else {
                    objProxy.realmSet$isVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isEbOptin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEbOptin' to null.");
                } else {
                    objProxy.realmSet$isEbOptin((boolean) reader.nextBoolean());
                }
            } else {
                // Skipping the value keeps the reader aligned on the next key when the stream
                // holds fields this model does not know.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUserId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // Nothing touches the realm until here; the nested email is stored with its owner by this
        // call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row as a proxy by filling the per-thread context that
     * realm$injectObjectContext reads, constructing, then clearing the context again.
     */
    static com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(UserSnapshot.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy proxyObject = new com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static UserSnapshot copyOrUpdate(Realm realm, UserSnapshotColumnInfo columnInfo, UserSnapshot object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object of a realm at the same path is returned as it is, and one owned by
        // a realm on another thread throws; frozen objects skip this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one graph is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if( cachedRealmObject != null ) {
            return (UserSnapshot) cachedRealmObject;
        }

        UserSnapshot realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserSnapshot.class);
            long pkColumnKey = columnInfo.userIdColKey;
            // The lookup is by the source's userId; for example, a source with userId 42 and an
            // existing row 42 leads to update overwriting row 42.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxy();
                    // Caching before update lets a link that leads back to this source resolve to
                    // this same managed proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Without a matching row there is nothing to update, so control drops to copy; the
                // original update flag is still passed on so linked objects may be updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static UserSnapshot copy(Realm realm, UserSnapshotColumnInfo columnInfo, UserSnapshot newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSnapshot) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) newObject;

        Table table = realm.getTable(UserSnapshot.class);
        // The builder gathers all scalar values and createNewObject writes them as one new row,
        // with the import flags applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, unmanagedSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, unmanagedSource.realmGet$familyName());
        builder.addBoolean(columnInfo.isVerifiedColKey, unmanagedSource.realmGet$isVerified());
        builder.addBoolean(columnInfo.isEbOptinColKey, unmanagedSource.realmGet$isEbOptin());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        UserSnapshot managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserEmail emailObj = unmanagedSource.realmGet$email();
        // A null source link clears the new row's link; a UserEmail already in the cache is
        // reused, and only an uncached one is passed to the UserEmail copyOrUpdate with the same
        // update flag.
        if (emailObj == null) {
            ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) managedCopy).realmSet$email(null);
        } else {
            UserEmail cacheemail = (UserEmail) cache.get(emailObj);
            if (cacheemail != null) {
                ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) managedCopy).realmSet$email(cacheemail);
            } else {
                com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.UserEmailColumnInfo emailColumnInfo = (com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.UserEmailColumnInfo) realm.getSchema().getColumnInfo(UserEmail.class);
                com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.UserEmailColumnInfo finalEmailColumnInfo = emailColumnInfo;
                UserEmail object = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.copyOrUpdate(realm, finalEmailColumnInfo, emailObj, update, cache, flags);
                ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) managedCopy).realmSet$email(object);
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object directly to the table without creating proxies and returns its row key. A
     * managed object of a realm at the same path just returns its own key. An existing row with
     * the same userId throws a duplicate primary key exception, and null strings or a null email
     * are not written, leaving those columns as the new row has them.
     */
    public static long insert(Realm realm, UserSnapshot object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSnapshot.class);
        long tableNativePtr = table.getNativePtr();
        UserSnapshotColumnInfo columnInfo = (UserSnapshotColumnInfo) realm.getSchema().getColumnInfo(UserSnapshot.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the email link is followed, so a later reference to this
        // object within the same call maps to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }

        UserEmail realmGet$email = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            // A UserEmail already handled in this call reuses its cached row key; otherwise it is
            // inserted now and the returned key is used for the link.
            Long cacheIndex = cache.get(realmGet$email);
            if (cacheIndex == null) {
                cacheIndex = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.insert(realm, realmGet$email, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, rowIndex, cacheIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$isVerified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$isEbOptin(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table, its native pointer and column
     * info fetched once for the whole iterator. Objects already in the cache are skipped, and
     * managed objects of a realm at the same path only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSnapshot.class);
        long tableNativePtr = table.getNativePtr();
        UserSnapshotColumnInfo columnInfo = (UserSnapshotColumnInfo) realm.getSchema().getColumnInfo(UserSnapshot.class);
        long pkColumnKey = columnInfo.userIdColKey;
        UserSnapshot object = null;
        while (objects.hasNext()) {
            // The cast assumes each element is a UserSnapshot; any other model type in the
            // iterator throws ClassCastException.
            object = (UserSnapshot) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$userId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            }

            UserEmail realmGet$email = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Long cacheIndex = cache.get(realmGet$email);
                if (cacheIndex == null) {
                    cacheIndex = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.insert(realm, realmGet$email, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, rowIndex, cacheIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$isVerified(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$isEbOptin(), false);
        }
    }

    /**
     * Like insert, but a row with the same userId is overwritten instead of raising an error, and
     * null strings or a null email are written as null so older values on an existing row are
     * cleared. Example: an object with userId 5 and a null familyName, where row 5 holds a
     * familyName, leaves row 5 with familyName null.
     */
    public static long insertOrUpdate(Realm realm, UserSnapshot object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(UserSnapshot.class);
        long tableNativePtr = table.getNativePtr();
        UserSnapshotColumnInfo columnInfo = (UserSnapshotColumnInfo) realm.getSchema().getColumnInfo(UserSnapshot.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
        }
        cache.put(object, rowIndex);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }

        UserEmail realmGet$email = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Long cacheIndex = cache.get(realmGet$email);
            if (cacheIndex == null) {
                cacheIndex = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.insertOrUpdate(realm, realmGet$email, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, rowIndex, cacheIndex, false);
        } else {
            // Clearing the link matters for an existing row, whose old email link would otherwise
            // remain in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emailColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$isVerified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$isEbOptin(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object steps to each element of the iterator, sharing one table
     * and column lookup and skipping objects already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSnapshot.class);
        long tableNativePtr = table.getNativePtr();
        UserSnapshotColumnInfo columnInfo = (UserSnapshotColumnInfo) realm.getSchema().getColumnInfo(UserSnapshot.class);
        long pkColumnKey = columnInfo.userIdColKey;
        UserSnapshot object = null;
        while (objects.hasNext()) {
            object = (UserSnapshot) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$userId());
            }
            cache.put(object, rowIndex);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
            }

            UserEmail realmGet$email = ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Long cacheIndex = cache.get(realmGet$email);
                if (cacheIndex == null) {
                    cacheIndex = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.insertOrUpdate(realm, realmGet$email, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, rowIndex, cacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emailColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$isVerified(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) object).realmGet$isEbOptin(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following the email link one level deeper per
     * step and returning null beyond maxDepth. The cache keeps one copy per source: a cached copy
     * made at the same or a shallower depth is returned as it is, but reaching it at a shallower
     * depth refills it so links cut off before get copied. Example: with maxDepth 0 the copy's
     * email is null, because the nested call runs at depth 1.
     */
    public static UserSnapshot createDetachedCopy(UserSnapshot realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSnapshot unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSnapshot();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at depth 2 and reached again at depth 1 falls through and is
            // refilled, since depth 1 allows one more level of links than depth 2 did.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSnapshot) cachedObject.object;
            }
            unmanagedObject = (UserSnapshot) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset the min depth
        }
        com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of userId
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of givenName
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());

        // Deep copy of familyName
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());

        // Deep copy of email
        unmanagedCopy.realmSet$email(com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.createDetachedCopy(realmSource.realmGet$email(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isVerified
        unmanagedCopy.realmSet$isVerified(realmSource.realmGet$isVerified());

        // Deep copy of isEbOptin
        unmanagedCopy.realmSet$isEbOptin(realmSource.realmGet$isEbOptin());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed row with the source's values and returns
     * that same managed object. A null source email clears the link, a cached UserEmail is reused,
     * and an uncached one is resolved through the UserEmail copyOrUpdate with update set to true.
     */
    static UserSnapshot update(Realm realm, UserSnapshotColumnInfo columnInfo, UserSnapshot realmObject, UserSnapshot newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_snapshot_UserSnapshotRealmProxyInterface) newObject;
        Table table = realm.getTable(UserSnapshot.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // userId is written too but equals the row's current key, since update is only reached
        // after copyOrUpdate found the row by that key.
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());

        UserEmail emailObj = realmObjectSource.realmGet$email();
        if (emailObj == null) {
            builder.addNull(columnInfo.emailColKey);
        } else {
            UserEmail cacheemail = (UserEmail) cache.get(emailObj);
            if (cacheemail != null) {
                builder.addObject(columnInfo.emailColKey, cacheemail);
            } else {
                com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.UserEmailColumnInfo emailColumnInfo = (com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.UserEmailColumnInfo) realm.getSchema().getColumnInfo(UserEmail.class);
                com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.UserEmailColumnInfo finalEmailColumnInfo = emailColumnInfo;
                UserEmail object = com_sollerix_android_attendee_model_snapshot_UserEmailRealmProxy.copyOrUpdate(realm, finalEmailColumnInfo, emailObj, true, cache, flags);
                builder.addObject(columnInfo.emailColKey, object);
            }
        }

        builder.addBoolean(columnInfo.isVerifiedColKey, realmObjectSource.realmGet$isVerified());
        builder.addBoolean(columnInfo.isEbOptinColKey, realmObjectSource.realmGet$isEbOptin());

        // No column changes until this call; the builder holds all values and applies them to the
        // existing row together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSnapshot = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{givenName:");
        stringBuilder.append(realmGet$givenName() != null ? realmGet$givenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? "UserEmail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerified:");
        stringBuilder.append(realmGet$isVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEbOptin:");
        stringBuilder.append(realmGet$isEbOptin());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
