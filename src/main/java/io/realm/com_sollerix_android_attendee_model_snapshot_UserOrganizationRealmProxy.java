/*
 * Maps UserOrganization objects onto rows of the "UserOrganization" Realm table, keyed by the long
 * primary key organizationId. A proxy instance takes its Realm, row and column keys from the
 * thread's BaseRealm.objectContext in realm$injectObjectContext, and its getters and setters then
 * read or write that row directly. Static entry points bring data in from a JSONObject, a
 * JsonReader stream, an unmanaged object (copyOrUpdate, which chooses copy or update), or bulk
 * insert and insertOrUpdate calls that write through native table pointers; createDetachedCopy
 * turns a managed object back into an unmanaged one. The role link is handled by calling the Role
 * proxy's matching method, and the cache maps passed along let an object reached twice in one
 * graph be written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.snapshot.Role;
import com.sollerix.android.attendee.model.snapshot.UserOrganization;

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

@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy extends UserOrganization
        implements RealmObjectProxy, com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface {

    /**
     * Holds the native column keys of the seven persisted UserOrganization properties, resolved
     * once by name from the schema so accessors can address columns without string lookups.
     */
    static final class UserOrganizationColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate and createOrUpdateUsingJsonObject search
         * this column with findFirstLong.
         */
        long organizationIdColKey;
        long organizationNameColKey;
        long organizationSquaredLogoColKey;
        long defaultLanguageCodeColKey;
        long organizationStatusColKey;
        long isTrialColKey;
        /**
         * Key of the link column that points at a row in the Role table.
         */
        long roleColKey;

        /**
         * Resolves each key from the live "UserOrganization" object schema; the Java field name
         * and the stored column name are passed as the same string for every property.
         */
        UserOrganizationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below and the property count handed
            // to the schema builder; adding a field means changing all three places.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserOrganization");
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.organizationNameColKey = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.organizationSquaredLogoColKey = addColumnDetails("organizationSquaredLogo", "organizationSquaredLogo", objectSchemaInfo);
            this.defaultLanguageCodeColKey = addColumnDetails("defaultLanguageCode", "defaultLanguageCode", objectSchemaInfo);
            this.organizationStatusColKey = addColumnDetails("organizationStatus", "organizationStatus", objectSchemaInfo);
            this.isTrialColKey = addColumnDetails("isTrial", "isTrial", objectSchemaInfo);
            this.roleColKey = addColumnDetails("role", "role", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records the mutable flag and
         * copy(src, this) then fills in every key.
         */
        UserOrganizationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh holder with the same keys, mutable or not as asked.
            return new UserOrganizationColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be listed here; one left out would stay at its default of 0 in
         * the copy and no longer match the schema.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserOrganizationColumnInfo src = (UserOrganizationColumnInfo) rawSrc;
            final UserOrganizationColumnInfo dst = (UserOrganizationColumnInfo) rawDst;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.organizationNameColKey = src.organizationNameColKey;
            dst.organizationSquaredLogoColKey = src.organizationSquaredLogoColKey;
            dst.defaultLanguageCodeColKey = src.defaultLanguageCodeColKey;
            dst.organizationStatusColKey = src.organizationStatusColKey;
            dst.isTrialColKey = src.isTrialColKey;
            dst.roleColKey = src.roleColKey;
        }
    }

    /**
     * Passed as the first argument to every schema-builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; set only in realm$injectObjectContext.
     */
    private UserOrganizationColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row and tracks whether construction is still running; null
     * until injection.
     */
    private ProxyState<UserOrganization> proxyState;

    /**
     * Package-private so proxies are created only by the static helpers below, each of which sets
     * the thread's objectContext first. proxyState must already be non-null when this body runs,
     * otherwise this line throws NullPointerException; ending construction here moves every setter
     * from its default-value path to its normal path.
     */
    com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context that the caller filled just before the constructor ran.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first injected row and keys stay in place.
        if (this.proxyState != null) {
            return;
        }
        // Read from the thread-local; callers clear it right after construction, so it is only
        // meaningful during this window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserOrganizationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserOrganization>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; the cast is a no-op.
     */
    @SuppressWarnings("cast")
    public long realmGet$organizationId() {
        // Makes sure the owning Realm is still usable before the row is touched; every getter
        // begins this way.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    /**
     * While construction is running the call is accepted and ignored, so a value assigned by the
     * model's constructor neither fails nor overwrites the key the row was created with. After
     * construction every call throws, whatever the value, even one equal to the current key.
     */
    public void realmSet$organizationId(long value) {
        // Primary key fields are not allowed to be changed after they have been set
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is treated same as putting the value.
        } else {
            // Checked first, so a closed Realm reports that error rather than the primary-key
            // error below.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'organizationId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column holds null; the column is nullable in the expected schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$organizationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.organizationNameColKey);
    }

    /**
     * Has two paths: during construction it writes a default value straight into the table, and
     * afterwards it writes through the row after a validity check. A null value clears the column
     * in both paths.
     */
    public void realmSet$organizationName(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookups in copyOrUpdate and createOrUpdateUsingJsonObject
            // pass false, so a value assigned by UserOrganization's constructor is dropped instead
            // of overwriting data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from proxyState because the object is not fully constructed yet and
            // only the injected state is available.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row.getTable().setNull(columnInfo.organizationNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Past construction the Realm must be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationNameColKey, value);
    }

    /**
     * Same read pattern as realmGet$organizationName, against the organizationSquaredLogo column.
     */
    @SuppressWarnings("cast")
    public String realmGet$organizationSquaredLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.organizationSquaredLogoColKey);
    }

    /**
     * Same two-path pattern as realmSet$organizationName, writing the organizationSquaredLogo
     * column; null clears it.
     */
    public void realmSet$organizationSquaredLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationSquaredLogoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationSquaredLogoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationSquaredLogoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationSquaredLogoColKey, value);
    }

    /**
     * Returns null when no language code is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$defaultLanguageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.defaultLanguageCodeColKey);
    }

    /**
     * Same two-path pattern as realmSet$organizationName for defaultLanguageCode; a null value
     * stores null.
     */
    public void realmSet$defaultLanguageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultLanguageCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.defaultLanguageCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultLanguageCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultLanguageCodeColKey, value);
    }

    /**
     * Returns the status string as stored, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$organizationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.organizationStatusColKey);
    }

    /**
     * Same two-path pattern as realmSet$organizationName for organizationStatus.
     */
    public void realmSet$organizationStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationStatusColKey, value);
    }

    /**
     * The column is required, so there is no null case; a primitive boolean is returned.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isTrial() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrialColKey);
    }

    /**
     * No null branch is needed because the value is a primitive; the write is flagged as a default
     * while construction is running.
     */
    public void realmSet$isTrial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTrialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTrialColKey, value);
    }

    /**
     * Follows the role link: returns null when the link is empty, otherwise asks the Realm for a
     * Role object on the linked row's key, with default values off and no excluded fields.
     */
    public Role realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Role.class, proxyState.getRow$realm().getLink(columnInfo.roleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a Role row. During construction an unmanaged Role is first copied into the
     * Realm; after construction the Role is passed straight to checkValidObject.
     */
    public void realmSet$role(Role value) {
        // Cast is done up front on both paths, so this setter expects the proxy to belong to a
        // Realm rather than any other BaseRealm subtype.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "role" in the exclude list when the JSON carries
            // one, so a constructor default does not create a link that the JSON value then
            // replaces.
            if (proxyState.getExcludeFields$realm().contains("role")) {
                return;
            }
            // An unmanaged role is copied into the Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null default simply empties the link column.
            if (value == null) {
                row.nullifyLink(columnInfo.roleColKey);
                return;
            }
            // Validates the Role before its row key is read and linked; the trailing true marks it
            // as a default value.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.roleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction there is no copying step; the Role given is validated as is and its
        // row key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.roleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this class expects: name "UserOrganization", not embedded, 7 persisted
     * properties and 0 computed ones. The three booleans of each property are primary key, indexed
     * and required, so organizationId is a required primary key, isTrial is required, and the four
     * strings may be null. The role link targets the "Role" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserOrganization", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "organizationId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "organizationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "organizationSquaredLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "defaultLanguageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "organizationStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTrial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "role", RealmFieldType.OBJECT, "Role");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an opened Realm.
     */
    public static UserOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserOrganizationColumnInfo(schemaInfo);
    }

    /**
     * The class name the schema uses for this model.
     */
    public static String getSimpleClassName() {
        return "UserOrganization";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserOrganization";
    }

    /**
     * Writes one JSONObject into the Realm. With update true it first looks for a row whose
     * organizationId matches and wraps it; otherwise, or when none matches, it creates a row with
     * that key. Only keys present in the JSON are then written, so on the update path missing keys
     * keep their stored values. Example: update true, row 5 exists, JSON
     * {"organizationId":5,"organizationName":null} sets only the name to null.
     */
    @SuppressWarnings("cast")
    public static UserOrganization createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "role" is the only field that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        UserOrganization obj = null;
        if (update) {
            Table table = realm.getTable(UserOrganization.class);
            UserOrganizationColumnInfo columnInfo = (UserOrganizationColumnInfo) realm.getSchema().getColumnInfo(UserOrganization.class);
            long pkColumnKey = columnInfo.organizationIdColKey;
            // Stays NO_MATCH when organizationId is absent or null, since JSONObject.isNull is
            // true in both cases, and the code then falls through to creating a row.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("organizationId")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("organizationId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so constructor defaults cannot overwrite the
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UserOrganization.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy();
                } finally {
                    // Cleared in finally so the thread-local context never carries over to another
                    // construction, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keeps the constructor's role default from being linked; the JSON value is applied
            // below instead.
            if (json.has("role")) {
                excludeFields.add("role");
            }
            if (json.has("organizationId")) {
                if (json.isNull("organizationId")) {
                    // An explicit JSON null passes a null key on to createObjectInternal.
                    obj = (io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy) realm.createObjectInternal(UserOrganization.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy) realm.createObjectInternal(UserOrganization.class, json.getLong("organizationId"), true, excludeFields);
                }
            } else {
                // A JSON object without the key cannot be stored, because every row needs its
                // primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'organizationId'.");
            }
        }
        // Both the wrapped existing row and the newly created object are proxies of this class, so
        // the setters below write straight into the row.
        final com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) obj;
        if (json.has("organizationName")) {
            if (json.isNull("organizationName")) {
                objProxy.realmSet$organizationName(null);
            } else {
                objProxy.realmSet$organizationName((String) json.getString("organizationName"));
            }
        }
        if (json.has("organizationSquaredLogo")) {
            if (json.isNull("organizationSquaredLogo")) {
                objProxy.realmSet$organizationSquaredLogo(null);
            } else {
                objProxy.realmSet$organizationSquaredLogo((String) json.getString("organizationSquaredLogo"));
            }
        }
        if (json.has("defaultLanguageCode")) {
            if (json.isNull("defaultLanguageCode")) {
                objProxy.realmSet$defaultLanguageCode(null);
            } else {
                objProxy.realmSet$defaultLanguageCode((String) json.getString("defaultLanguageCode"));
            }
        }
        if (json.has("organizationStatus")) {
            if (json.isNull("organizationStatus")) {
                objProxy.realmSet$organizationStatus(null);
            } else {
                objProxy.realmSet$organizationStatus((String) json.getString("organizationStatus"));
            }
        }
        // isTrial is required; a JSON null throws instead of being stored, after the row has
        // already been created or found.
        if (json.has("isTrial")) {
            if (json.isNull("isTrial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
            } else {
                objProxy.realmSet$isTrial((boolean) json.getBoolean("isTrial"));
            }
        }
        // A nested role object goes through the Role proxy with the same update flag, so an
        // existing Role row with the same key may be updated rather than duplicated.
        if (json.has("role")) {
            if (json.isNull("role")) {
                objProxy.realmSet$role(null);
            } else {
                Role roleObj = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("role"), update);
                objProxy.realmSet$role(roleObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged UserOrganization, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same organizationId is updated. Keys may
     * come in any order; unknown keys are skipped, and a null organizationId or isTrial throws.
     */
    @SuppressWarnings("cast")
    public static UserOrganization createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance, so the realmSet$ calls below set plain Java fields rather than
        // columns.
        final UserOrganization obj = new UserOrganization();
        final com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) obj;
        reader.beginObject();
        // Set only when a non-null organizationId is read; checked after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("organizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organizationId' to null.");
                } else {
                    objProxy.realmSet$organizationId((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("organizationName")) {
                // A string value is read; a JSON null is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationName(null);
                }
            } else if (name.equals("organizationSquaredLogo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationSquaredLogo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationSquaredLogo(null);
                }
            } else if (name.equals("defaultLanguageCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultLanguageCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultLanguageCode(null);
                }
            } else if (name.equals("organizationStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationStatus(null);
                }
            } else if (name.equals("isTrial")) {
                // isTrial has no null form, so a null here aborts the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
                } else {
                    objProxy.realmSet$isTrial((boolean) reader.nextBoolean());
                }
            } else if (name.equals("role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$role(null);
                } else {
                    // The nested object is read by the Role proxy from the same reader, which
                    // leaves the reader just after it for the next name.
                    Role roleObj = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$role(roleObj);
                }
            } else {
                // Extra keys in the JSON are tolerated and skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the key may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'organizationId'.");
        }
        // Copies the filled-in unmanaged object into the Realm, updating any row with the same
        // key, and returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with default values off and nothing excluded, then
     * clears the thread-local context so later constructions start clean.
     */
    static com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserOrganization.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UserOrganization for the given object. An object already managed by a
     * Realm with this path on this thread is returned unchanged; one from another thread throws.
     * With update true and a row holding the same organizationId, that row is overwritten by
     * update; otherwise copy makes a new row. Example: update true, id 7 not in the table, so
     * canUpdate becomes false and copy runs, still receiving update true for the role.
     */
    public static UserOrganization copyOrUpdate(Realm realm, UserOrganizationColumnInfo columnInfo, UserOrganization object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, as do proxies with no Realm, and are copied like
        // unmanaged ones.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread check comes first, so a proxy from another thread is rejected even when it
            // points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means it already lives in this Realm, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this call tree maps to its earlier copy, so it is not
        // written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserOrganization) cachedRealmObject;
        }

        UserOrganization realmObject = null;
        // Becomes false when no row has the key, sending the work to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserOrganization.class);
            long pkColumnKey = columnInfo.organizationIdColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy();
                    // Cached before update runs, so a link back to this object met while writing
                    // the role resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the found row; copy creates a row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: plain fields are staged in an OsObjectBuilder,
     * the row is created and wrapped, then the role is linked. A Role already in the cache is
     * reused; any other goes through the Role proxy's copyOrUpdate with the same update flag.
     */
    public static UserOrganization copy(Realm realm, UserOrganizationColumnInfo columnInfo, UserOrganization newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy made earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserOrganization) cachedRealmObject;
        }

        final com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) newObject;

        Table table = realm.getTable(UserOrganization.class);
        // The import flags passed in are handed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.organizationIdColKey, unmanagedSource.realmGet$organizationId());
        // Null strings are passed to the builder unchanged; the columns are nullable.
        builder.addString(columnInfo.organizationNameColKey, unmanagedSource.realmGet$organizationName());
        builder.addString(columnInfo.organizationSquaredLogoColKey, unmanagedSource.realmGet$organizationSquaredLogo());
        builder.addString(columnInfo.defaultLanguageCodeColKey, unmanagedSource.realmGet$defaultLanguageCode());
        builder.addString(columnInfo.organizationStatusColKey, unmanagedSource.realmGet$organizationStatus());
        builder.addBoolean(columnInfo.isTrialColKey, unmanagedSource.realmGet$isTrial());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        io.realm.com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so later lookups of the same unmanaged instance find this
        // copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Role roleObj = unmanagedSource.realmGet$role();
        // The proxy has finished construction, so these setters use the normal validated path.
        if (roleObj == null) {
            realmObjectCopy.realmSet$role(null);
        } else {
            // The cache maps source objects to their managed copies; a hit avoids copying the same
            // Role twice.
            Role cacheroleObj = (Role) cache.get(roleObj);
            if (cacheroleObj != null) {
                realmObjectCopy.realmSet$role(cacheroleObj);
            } else {
                realmObjectCopy.realmSet$role(com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), roleObj, update, cache, flags));
            }
        }

        // The managed proxy is returned, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key; an object already managed by this
     * Realm returns its key without writing. A row with the same organizationId already present
     * causes a duplicate-key exception, so insert never overwrites. Null strings are skipped,
     * isTrial is always written, and a null role leaves the link as created.
     */
    public static long insert(Realm realm, UserOrganization object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)  && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Both return paths hand back an object key; this one comes from the existing row.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserOrganization.class);
        long tableNativePtr = table.getNativePtr();
        UserOrganizationColumnInfo columnInfo = (UserOrganizationColumnInfo) realm.getSchema().getColumnInfo(UserOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId();
        // organizationId is boxed into primaryKeyValue here, which is also what the duplicate-key
        // exception reports.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set in one step, before any other column is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
        } else {
            // Throws rather than reusing the row; insertOrUpdate is the variant that writes into
            // it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the role is written, so a later lookup of this same object in the cache
        // returns this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$organizationName = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationName();
        if (realmGet$organizationName != null) {
            // The final false marks an ordinary, non-default write.
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
        }
        String realmGet$organizationSquaredLogo = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationSquaredLogo();
        if (realmGet$organizationSquaredLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
        }
        String realmGet$defaultLanguageCode = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$defaultLanguageCode();
        if (realmGet$defaultLanguageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
        }
        String realmGet$organizationStatus = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationStatus();
        if (realmGet$organizationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
        }
        // Written unconditionally because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$isTrial(), false);

        Role rolerole = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$role();
        if (rolerole != null) {
            // A Role already written in this operation is linked by its cached key; otherwise the
            // Role proxy inserts it and returns the new key.
            Long cacherole = cache.get(rolerole);
            if (cacherole == null) {
                cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insert(realm, rolerole, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once, then each
     * object is handled like the single-object insert. Objects already in the cache are skipped,
     * so an object seen twice is written once. A duplicate key throws partway through, after
     * earlier objects in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserOrganization.class);
        long tableNativePtr = table.getNativePtr();
        UserOrganizationColumnInfo columnInfo = (UserOrganizationColumnInfo) realm.getSchema().getColumnInfo(UserOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        UserOrganization object = null;
        while (objects.hasNext()) {
            object = (UserOrganization) objects.next();
            // The cache may also hold objects written earlier as links from other rows.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Cached by its existing key and not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
                } else {
                    // Same rule as the single-object insert: an existing row with this key aborts
                    // the loop with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$organizationName = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationName();
                if (realmGet$organizationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
                }
                String realmGet$organizationSquaredLogo = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationSquaredLogo();
                if (realmGet$organizationSquaredLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
                }
                String realmGet$defaultLanguageCode = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$defaultLanguageCode();
                if (realmGet$defaultLanguageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
                }
                String realmGet$organizationStatus = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationStatus();
                if (realmGet$organizationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
                }
                // Written for every object, since the column is a required primitive.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$isTrial(), false);

                Role rolerole = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$role();
                if (rolerole != null) {
                    // Shares one cache across all iterations, so a Role linked by several objects
                    // is inserted once.
                    Long cacherole = cache.get(rolerole);
                    if (cacherole == null) {
                        cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insert(realm, rolerole, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same organizationId is reused and overwritten
     * instead of causing an error. Null strings and a null role are written explicitly as null, so
     * the row ends up matching the object. Example: row 5 holds name "A"; an object with id 5 and
     * a null name clears the column.
     */
    public static long insertOrUpdate(Realm realm, UserOrganization object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserOrganization.class);
        long tableNativePtr = table.getNativePtr();
        UserOrganizationColumnInfo columnInfo = (UserOrganizationColumnInfo) realm.getSchema().getColumnInfo(UserOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
        }
        // Only a missing key creates a row; otherwise the found row is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
        }
        cache.put(object, rowIndex);
        String realmGet$organizationName = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
        } else {
            // Clears a value left over from the row's earlier state.
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, false);
        }
        String realmGet$organizationSquaredLogo = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationSquaredLogo();
        if (realmGet$organizationSquaredLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, false);
        }
        String realmGet$defaultLanguageCode = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$defaultLanguageCode();
        if (realmGet$defaultLanguageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, false);
        }
        String realmGet$organizationStatus = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationStatus();
        if (realmGet$organizationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$isTrial(), false);

        Role rolerole = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$role();
        if (rolerole != null) {
            Long cacherole = cache.get(rolerole);
            if (cacherole == null) {
                // Uses the Role proxy's insertOrUpdate, so the Role row is also overwritten rather
                // than rejected as a duplicate.
                cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insertOrUpdate(realm, rolerole, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
        } else {
            // Removes any existing link so a null role on the object is reflected in the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roleColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in the cache are skipped, and each remaining
     * one either fills a new row or overwrites the row holding its key, with nulls written
     * explicitly. A Role shared by several objects is written once through the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserOrganization.class);
        long tableNativePtr = table.getNativePtr();
        UserOrganizationColumnInfo columnInfo = (UserOrganizationColumnInfo) realm.getSchema().getColumnInfo(UserOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        UserOrganization object = null;
        while (objects.hasNext()) {
            object = (UserOrganization) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Looked up per object; a matching row is reused rather than rejected.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
                }
                // Only a key absent from the table creates a row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationId());
                }
                cache.put(object, rowIndex);
                String realmGet$organizationName = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationName();
                if (realmGet$organizationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, false);
                }
                String realmGet$organizationSquaredLogo = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationSquaredLogo();
                if (realmGet$organizationSquaredLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, false);
                }
                String realmGet$defaultLanguageCode = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$defaultLanguageCode();
                if (realmGet$defaultLanguageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, false);
                }
                String realmGet$organizationStatus = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$organizationStatus();
                if (realmGet$organizationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$isTrial(), false);

                Role rolerole = ((com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) object).realmGet$role();
                if (rolerole != null) {
                    Long cacherole = cache.get(rolerole);
                    if (cacherole == null) {
                        cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insertOrUpdate(realm, rolerole, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
                } else {
                    // Empties the link when the object has no role.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.roleColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example:
     * maxDepth 0 copies this object's fields, and the role call at depth 1 returns null, so the
     * copy has no role. The cache keeps the smallest depth at which each object was copied.
     */
    public static UserOrganization createDetachedCopy(UserOrganization realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserOrganization unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserOrganization();
            // Recorded before the fields are copied, so a link back to this object returns the
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links reach at least as
                // deep as they could now.
                return (UserOrganization) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same unmanaged instance is
            // filled again and its links can reach deeper. Example: first met at depth 2 with
            // maxDepth 2, its role at depth 3 came back null; met again at depth 0, the role is
            // copied.
            unmanagedObject = (UserOrganization) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of organizationId
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());

        // Deep copy of organizationName
        unmanagedCopy.realmSet$organizationName(realmSource.realmGet$organizationName());

        // Deep copy of organizationSquaredLogo
        unmanagedCopy.realmSet$organizationSquaredLogo(realmSource.realmGet$organizationSquaredLogo());

        // Deep copy of defaultLanguageCode
        unmanagedCopy.realmSet$defaultLanguageCode(realmSource.realmGet$defaultLanguageCode());

        // Deep copy of organizationStatus
        unmanagedCopy.realmSet$organizationStatus(realmSource.realmGet$organizationStatus());

        // Deep copy of isTrial
        unmanagedCopy.realmSet$isTrial(realmSource.realmGet$isTrial());

        // Deep copy of role
        unmanagedCopy.realmSet$role(com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.createDetachedCopy(realmSource.realmGet$role(), currentDepth + 1, maxDepth, cache));

        // The same instance is returned on every later cache hit.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject and returns
     * realmObject. All fields, the primary key included, are staged in an OsObjectBuilder and
     * written in one step. A null role stages a null link; a cached Role is reused; any other Role
     * goes through the Role proxy's copyOrUpdate.
     */
    static UserOrganization update(Realm realm, UserOrganizationColumnInfo columnInfo, UserOrganization realmObject, UserOrganization newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) realmObject;
        final com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_snapshot_UserOrganizationRealmProxyInterface) newObject;
        Table table = realm.getTable(UserOrganization.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Same key as the row was found by in copyOrUpdate, so the key is unchanged.
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addString(columnInfo.organizationNameColKey, realmObjectSource.realmGet$organizationName());
        builder.addString(columnInfo.organizationSquaredLogoColKey, realmObjectSource.realmGet$organizationSquaredLogo());
        builder.addString(columnInfo.defaultLanguageCodeColKey, realmObjectSource.realmGet$defaultLanguageCode());
        builder.addString(columnInfo.organizationStatusColKey, realmObjectSource.realmGet$organizationStatus());
        builder.addBoolean(columnInfo.isTrialColKey, realmObjectSource.realmGet$isTrial());

        Role roleObj = realmObjectSource.realmGet$role();
        if (roleObj == null) {
            // Staged as null so the row's existing link is cleared.
            builder.addNull(columnInfo.roleColKey);
        } else {
            Role cacheroleObj = (Role) cache.get(roleObj);
            if (cacheroleObj != null) {
                builder.addObject(columnInfo.roleColKey, cacheroleObj);
            } else {
                // Always passes update true; this method is reached only when the caller asked for
                // an update.
                builder.addObject(columnInfo.roleColKey, com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), roleObj, true, cache, flags));
            }
        }

        // The add calls above only stage values; this call writes them all to the existing row.
        builder.updateExistingTopLevelObject();
        // The same proxy the caller passed in, now showing the new values.
        return realmObject;
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
