/*
 * Backs a MyOrganization model with a Realm table row: each getter and setter reads or writes one
 * column of the row this proxy is bound to, using column keys held in a MyOrganizationColumnInfo
 * that was resolved from the schema. A proxy takes its realm, row, column info, default-value flag
 * and excluded fields from the thread-local BaseRealm.objectContext while it is being constructed,
 * so each creator here sets that context just before `new` and clears it right after. Static
 * methods bring data in from a JSONObject, a JsonReader stream or an unmanaged object
 * (copyOrUpdate, copy, update, insert, insertOrUpdate), and createDetachedCopy turns a managed
 * object into an unmanaged one. organizationId is the primary key, so every import path looks it
 * up first and then reuses the matching row or creates one. The linked Role is handed to the Role
 * proxy's matching method along with the same cache, so that shared or cyclic references end in a
 * single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.snapshot.MyOrganization;
import com.sollerix.android.attendee.model.snapshot.Role;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Subclass of the model whose accessors go to storage instead of fields. Each creator in this
 * class primes the object context before calling the package-private constructor, so an instance
 * always comes up already bound to a row.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy extends MyOrganization
    implements RealmObjectProxy, com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted MyOrganization properties for one schema.
     * Keys are looked up by property name, so they stay right whatever position each column has in
     * the stored table.
     */
    static final class MyOrganizationColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds the key that addColumnDetails returned for the property of the
         * same name. Getters, setters and importers pass these keys to Row and Table calls to
         * address the column.
         */
        long organizationIdColKey;
        long organizationNameColKey;
        long organizationLogoColKey;
        long organizationSquaredLogoColKey;
        long defaultLanguageCodeColKey;
        long organizationStatusColKey;
        long isTrialColKey;
        long userOrganizationColKey;
        long roleColKey;

        /**
         * Builds the key set from the live schema's "MyOrganization" object info. This is the path
         * createColumnInfo takes when a schema is opened.
         */
        MyOrganizationColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for nine column entries, one per persisted property; a new property
            // needs this count, a new field, a lookup below and a line in copy(src, dst).
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyOrganization");
            // Java-side and internal names are passed identically, so each property maps to a
            // column of the same name with no alias.
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.organizationNameColKey = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.organizationLogoColKey = addColumnDetails("organizationLogo", "organizationLogo", objectSchemaInfo);
            this.organizationSquaredLogoColKey = addColumnDetails("organizationSquaredLogo", "organizationSquaredLogo", objectSchemaInfo);
            this.defaultLanguageCodeColKey = addColumnDetails("defaultLanguageCode", "defaultLanguageCode", objectSchemaInfo);
            this.organizationStatusColKey = addColumnDetails("organizationStatus", "organizationStatus", objectSchemaInfo);
            this.isTrialColKey = addColumnDetails("isTrial", "isTrial", objectSchemaInfo);
            this.userOrganizationColKey = addColumnDetails("userOrganization", "userOrganization", objectSchemaInfo);
            this.roleColKey = addColumnDetails("role", "role", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag and
         * copy(src, this) carries over every key.
         */
        MyOrganizationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the caller a separate instance with the same keys, frozen or mutable as the caller
         * requests.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyOrganizationColumnInfo(this, mutable);
        }

        /**
         * Must assign every ColKey field; a field left out here would keep Java's default of 0 in
         * every copy and point its accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyOrganizationColumnInfo src = (MyOrganizationColumnInfo) rawSrc;
            final MyOrganizationColumnInfo dst = (MyOrganizationColumnInfo) rawDst;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.organizationNameColKey = src.organizationNameColKey;
            dst.organizationLogoColKey = src.organizationLogoColKey;
            dst.organizationSquaredLogoColKey = src.organizationSquaredLogoColKey;
            dst.defaultLanguageCodeColKey = src.defaultLanguageCodeColKey;
            dst.organizationStatusColKey = src.organizationStatusColKey;
            dst.isTrialColKey = src.isTrialColKey;
            dst.userOrganizationColKey = src.userOrganizationColKey;
            dst.roleColKey = src.roleColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences proxyState,
     * so the proxy must not be used before injection.
     */
    private MyOrganizationColumnInfo columnInfo;
    private ProxyState<MyOrganization> proxyState;

    /**
     * Marks construction finished. Setter calls made before this point take their
     * under-construction branch, which either discards the value or writes it as a default value.
     */
    com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm and row stored in the thread's object context. It returns
     * early once proxyState exists, so a later call can never move an initialised proxy to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds whatever the latest objectContext.set on this thread
        // stored. That is why the creators below call set, construct, then clear in that order.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyOrganizationColumnInfo) context.getColumnInfo();
        // ProxyState receives realm, row, default-value flag and excluded fields; the accessors
        // consult it on every call.
        this.proxyState = new ProxyState<MyOrganization>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the bound row; checkIfValid runs first so an access
     * through a realm that fails its validity check raises instead of reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    /**
     * The primary key cannot be changed through the proxy: the row is created with its key already
     * set, by createObjectInternal or OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$organizationId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // After construction every call throws, even one that passes the value already stored.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'organizationId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell is null; the column is declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationNameColKey);
    }

    /**
     * Under construction, the value is written only if the context allowed default values.
     * Otherwise a null value stores a null cell and a non-null value replaces the string.
     */
    @Override
    public void realmSet$organizationName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Each context set in this file passes acceptDefaultValue false, so values assigned by
            // the model's field initializers during construction are dropped and the row keeps
            // what it already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through Table with the trailing true, which marks the write as a default
                // value rather than an ordinary change.
                row.getTable().setNull(columnInfo.organizationNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: validity is checked, then the row is written directly, so the change lands
        // in the stored object at once.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell instead of storing an empty string, because the column is nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organizationNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationLogoColKey);
    }

    /**
     * Follows the organizationName setter exactly: the construction-time default write depends on
     * acceptDefaultValue, and afterwards null clears the cell.
     */
    @Override
    public void realmSet$organizationLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationLogoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationLogoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationLogoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organizationLogoColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationSquaredLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationSquaredLogoColKey);
    }

    /**
     * Same two-phase logic as the other nullable string setters, aimed at the
     * organizationSquaredLogo column.
     */
    @Override
    public void realmSet$organizationSquaredLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.organizationSquaredLogoColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$defaultLanguageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultLanguageCodeColKey);
    }

    /**
     * Same two-phase logic, aimed at the defaultLanguageCode column; this setter does not check
     * the content of the string.
     */
    @Override
    public void realmSet$defaultLanguageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.defaultLanguageCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationStatusColKey);
    }

    /**
     * Same two-phase logic, aimed at the organizationStatus column; any string, including an empty
     * one, is stored as given.
     */
    @Override
    public void realmSet$organizationStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.organizationStatusColKey, value);
        }
    }

    /**
     * The column is declared required, so the read has no null case and returns the stored boolean
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTrial() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrialColKey);
    }

    /**
     * Has no null branch because the parameter is a primitive and the column is non-nullable. The
     * construction-time write is still gated on acceptDefaultValue.
     */
    @Override
    public void realmSet$isTrial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTrialColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTrialColKey, value);
    }

    /**
     * Required boolean column read straight from the row, like isTrial.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$userOrganization() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userOrganizationColKey);
    }

    /**
     * Same gating as the isTrial setter; after construction the row value is overwritten
     * unconditionally.
     */
    @Override
    public void realmSet$userOrganization(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userOrganizationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userOrganizationColKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise getLink gives the object key of the Role row, and
     * realm.get wraps that key in a Role object with default values off and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Role realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roleColKey)) {
            return null;
        }
        return (Role) proxyState.getRealm$realm().get(Role.class, proxyState.getRow$realm().getLink(columnInfo.roleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a Role row rather than the Role's data; an unmanaged value has to become
     * managed before its row key exists.
     */
    @Override
    public void realmSet$role(Role value) {
        // Cast to Realm because the construction branch may need copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer lists "role" here when its input carries a role, so a default
            // value from construction cannot set the link before the importer's own explicit call
            // does.
            if (proxyState.getExcludeFields$realm().contains("role")) {
                return;
            }
            // An unmanaged Role is first copied into this realm, giving it a row whose key the
            // link can hold.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.roleColKey);
            } else {
                // checkValidObject is called on the value before its row key is read and stored in
                // the link.
                proxyState.checkValidObject(value);
                // Link written with the default-value flag, matching the other construction-time
                // writes.
                row.getTable().setLink(columnInfo.roleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null only empties the link; the Role row it pointed to stays in its table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the Role's object key, so later changes to that Role row are seen
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.roleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this class expects: one integer primary key, five nullable strings, two
     * required booleans and one link to Role.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for nine persisted properties, matching the nine columns in
        // MyOrganizationColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyOrganization", false, 9, 0);
        // Flags read primary key true, indexed false, required true; organizationId is the only
        // primary-key property.
        builder.addPersistedProperty("", "organizationId", RealmFieldType.INTEGER, true, false, true);
        // Strings are not primary keys, not indexed and not required, so null is a legal value.
        builder.addPersistedProperty("", "organizationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationSquaredLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultLanguageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationStatus", RealmFieldType.STRING, false, false, false);
        // Booleans are required, which is why the JSON importers reject null for isTrial and
        // userOrganization.
        builder.addPersistedProperty("", "isTrial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "userOrganization", RealmFieldType.BOOLEAN, false, false, true);
        // Object link to the "Role" class; a link of this kind can be empty, which realmGet$role
        // reports as null.
        builder.addPersistedLinkProperty("", "role", RealmFieldType.OBJECT, "Role");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; each call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, one MyOrganizationColumnInfo per call.
     */
    public static MyOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyOrganizationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MyOrganization";
    }

    /**
     * Internal table class name, the same as the public simple name because no alias is used.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyOrganization";
    }

    /**
     * Fills a MyOrganization row from a JSONObject. With update true, an existing row whose
     * organizationId matches is reused; otherwise a new row is created with that key. Only keys
     * present in the JSON are written afterwards.
     */
    public static MyOrganization createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity one, since "role" is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy obj = null;
        // JSONObject.isNull is also true for an absent key, so a missing or null id leaves colKey
        // at NO_MATCH and control falls through to the creation branch.
        if (update) {
            Table table = realm.getTable(MyOrganization.class);
            MyOrganizationColumnInfo columnInfo = (MyOrganizationColumnInfo) realm.getSchema().getColumnInfo(MyOrganization.class);
            long pkColumnKey = columnInfo.organizationIdColKey;
            long colKey = Table.NO_MATCH;
            if (!json.isNull("organizationId")) {
                // Example: with {"organizationId":5,"isTrial":true} and a stored row 5, update
                // binds obj to row 5 and then writes only isTrial, leaving the strings and role as
                // stored.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("organizationId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false means field initializers run by the constructor
                    // cannot overwrite the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(MyOrganization.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor does not leave this row in
                    // the thread's context for the next proxy created on it.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Excluding role stops the construction-time setter from linking a default Role before
            // the JSON's own role value is applied below.
            if (json.has("role")) {
                excludeFields.add("role");
            }
            if (json.has("organizationId")) {
                // An explicit JSON null passes a null key to createObjectInternal; a missing key
                // is rejected below.
                if (json.isNull("organizationId")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy) realm.createObjectInternal(MyOrganization.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy) realm.createObjectInternal(MyOrganization.class, json.getLong("organizationId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'organizationId'.");
            }
        }
        // Later writes go through the proxy interface, so each one lands directly in the row with
        // the normal post-construction checks.
        final com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) obj;
        // A present null clears the string; an absent key leaves the current or default value
        // untouched.
        if (json.has("organizationName")) {
            if (json.isNull("organizationName")) {
                objProxy.realmSet$organizationName(null);
            } else {
                objProxy.realmSet$organizationName((String) json.getString("organizationName"));
            }
        }
        if (json.has("organizationLogo")) {
            if (json.isNull("organizationLogo")) {
                objProxy.realmSet$organizationLogo(null);
            } else {
                objProxy.realmSet$organizationLogo((String) json.getString("organizationLogo"));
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
        // A null for a required boolean throws after the earlier fields have already been written
        // to the row.
        if (json.has("isTrial")) {
            if (json.isNull("isTrial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
            } else {
                objProxy.realmSet$isTrial((boolean) json.getBoolean("isTrial"));
            }
        }
        if (json.has("userOrganization")) {
            if (json.isNull("userOrganization")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userOrganization' to null.");
            } else {
                objProxy.realmSet$userOrganization((boolean) json.getBoolean("userOrganization"));
            }
        }
        // The nested role object is imported by the Role proxy with the same update flag, and the
        // link is set to whatever object that returns.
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
     * Streams the JSON into an unmanaged MyOrganization, then stores it with copyToRealmOrUpdate,
     * so a stored row with the same organizationId is overwritten rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static MyOrganization createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MyOrganization obj = new MyOrganization();
        final com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; fields may then come in any
        // order.
        reader.beginObject();
        // Tracked because the presence of the key can only be judged once every name in the object
        // has been read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("organizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organizationId' to null.");
                } else {
                    // obj is a plain model instance, so the model's own setter runs here and the
                    // proxy's immutability rule does not apply.
                    objProxy.realmSet$organizationId((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("organizationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizationName(null);
                } else {
                    objProxy.realmSet$organizationName((String) reader.nextString());
                }
            } else if (name.equals("organizationLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizationLogo(null);
                } else {
                    objProxy.realmSet$organizationLogo((String) reader.nextString());
                }
            } else if (name.equals("organizationSquaredLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizationSquaredLogo(null);
                } else {
                    objProxy.realmSet$organizationSquaredLogo((String) reader.nextString());
                }
            } else if (name.equals("defaultLanguageCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultLanguageCode(null);
                } else {
                    objProxy.realmSet$defaultLanguageCode((String) reader.nextString());
                }
            } else if (name.equals("organizationStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizationStatus(null);
                } else {
                    objProxy.realmSet$organizationStatus((String) reader.nextString());
                }
            } else if (name.equals("isTrial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
                } else {
                    objProxy.realmSet$isTrial((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userOrganization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userOrganization' to null.");
                } else {
                    objProxy.realmSet$userOrganization((boolean) reader.nextBoolean());
                }
            } else if (name.equals("role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$role(null);
                } else {
                    // The nested role is read from the same reader, which afterwards sits past the
                    // role object, ready for the next name.
                    Role roleObj = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$role(roleObj);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been consumed; at this point no MyOrganization row
        // has been written.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'organizationId'.");
        }
        // The returned managed object, not the unmanaged one built above, is what the caller
        // receives.
        obj = realm.copyToRealmOrUpdate(obj);
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with default values ignored and no
     * exclusions, the constructor reads it, and it is cleared for the next creation on this
     * thread.
     */
    static com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyOrganization.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MyOrganization for the given object. A live object already in a realm at
     * this path comes back unchanged; otherwise the object is merged into the row with the same
     * key (update true and a row exists) or copied into a new row.
     */
    public static MyOrganization copyOrUpdate(Realm realm, MyOrganizationColumnInfo columnInfo, MyOrganization object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as is; they always go down the copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm file: the object is already stored here. Another path
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns its earlier managed counterpart,
        // which keeps identity and stops reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyOrganization) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy realmObject = null;
        // Example: for organizationId 7 with update true, a stored row 7 leads to update() on a
        // proxy over that row; with no row 7, canUpdate turns false and copy() creates one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MyOrganization.class);
            long pkColumnKey = columnInfo.organizationIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy();
                    // Cached before update runs, so a Role graph that points back to this
                    // organization resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the original update flag so the linked Role follows the same merge rule.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object and returns its proxy. Scalars go through
     * OsObjectBuilder in one go, then the role link is set on the new proxy.
     */
    public static MyOrganization copy(Realm realm, MyOrganizationColumnInfo columnInfo, MyOrganization newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyOrganization) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) newObject;

        Table table = realm.getTable(MyOrganization.class);
        // flags are passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addString(columnInfo.organizationNameColKey, realmObjectSource.realmGet$organizationName());
        builder.addString(columnInfo.organizationLogoColKey, realmObjectSource.realmGet$organizationLogo());
        builder.addString(columnInfo.organizationSquaredLogoColKey, realmObjectSource.realmGet$organizationSquaredLogo());
        builder.addString(columnInfo.defaultLanguageCodeColKey, realmObjectSource.realmGet$defaultLanguageCode());
        builder.addString(columnInfo.organizationStatusColKey, realmObjectSource.realmGet$organizationStatus());
        builder.addBoolean(columnInfo.isTrialColKey, realmObjectSource.realmGet$isTrial());
        builder.addBoolean(columnInfo.userOrganizationColKey, realmObjectSource.realmGet$userOrganization());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Role roleObj = realmObjectSource.realmGet$role();
        // A null role explicitly empties the new row's link.
        if (roleObj == null) {
            realmObjectCopy.realmSet$role(null);
        } else {
            // A Role already copied in this operation is reused instead of being copied again.
            Role cachedrole = (Role) cache.get(roleObj);
            if (cachedrole != null) {
                realmObjectCopy.realmSet$role(cachedrole);
            } else {
                com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.RoleColumnInfo roleColumnInfo = (com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class);
                // Otherwise the Role proxy copies or merges it with the same update flag and
                // cache, and the result is linked.
                realmObjectCopy.realmSet$role(com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.copyOrUpdate(realm, roleColumnInfo, roleObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row and returns its object key without building a proxy. A stored
     * row with the same organizationId makes it throw.
     */
    public static long insert(Realm realm, MyOrganization object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at this path is not written; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyOrganization.class);
        long tableNativePtr = table.getNativePtr();
        MyOrganizationColumnInfo columnInfo = (MyOrganizationColumnInfo) realm.getSchema().getColumnInfo(MyOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // The primitive key is boxed here, so the null test always passes and the lookup below
        // always runs.
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row holds this key is a row created with the key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
        } else {
            // Throws for an existing key, so insert never overwrites stored data.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the role is inserted, so a Role pointing back at this organization finds
        // its key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$organizationName = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationName();
        // Null strings are skipped, leaving the new row's initial value in those columns.
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
        }
        String realmGet$organizationLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationLogo();
        if (realmGet$organizationLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationLogoColKey, rowIndex, realmGet$organizationLogo, false);
        }
        String realmGet$organizationSquaredLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationSquaredLogo();
        if (realmGet$organizationSquaredLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
        }
        String realmGet$defaultLanguageCode = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$defaultLanguageCode();
        if (realmGet$defaultLanguageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
        }
        String realmGet$organizationStatus = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationStatus();
        if (realmGet$organizationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
        }
        // Booleans are always written; the trailing false marks them as ordinary values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$isTrial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$userOrganization(), false);

        Role rolerole = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$role();
        if (rolerole != null) {
            // Reuses the Role's key if this operation already inserted it; otherwise the Role
            // proxy inserts it with the shared cache. A null role leaves the link empty.
            Long cacherole = cache.get(rolerole);
            if (cacherole == null) {
                cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insert(realm, rolerole, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, native pointer and column keys are resolved once for the whole
     * iterator rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyOrganization.class);
        long tableNativePtr = table.getNativePtr();
        MyOrganizationColumnInfo columnInfo = (MyOrganizationColumnInfo) realm.getSchema().getColumnInfo(MyOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        MyOrganization object = null;
        while (objects.hasNext()) {
            object = (MyOrganization) objects.next();
            // Objects already present in the cache, such as a repeat in the iterator or one
            // inserted as a link, are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by a realm at this path just records its existing key, so
                    // links from later objects can still point to it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
            } else {
                // A key already stored throws, which stops the loop; rows written for earlier
                // objects are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object;
            String realmGet$organizationName = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationName();
            if (realmGet$organizationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
            }
            String realmGet$organizationLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationLogo();
            if (realmGet$organizationLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationLogoColKey, rowIndex, realmGet$organizationLogo, false);
            }
            String realmGet$organizationSquaredLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationSquaredLogo();
            if (realmGet$organizationSquaredLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
            }
            String realmGet$defaultLanguageCode = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$defaultLanguageCode();
            if (realmGet$defaultLanguageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
            }
            String realmGet$organizationStatus = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationStatus();
            if (realmGet$organizationStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$isTrial(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$userOrganization(), false);

            // Role handling matches the single-object insert, sharing the same cache across the
            // whole batch.
            Role rolerole = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$role();
            if (rolerole != null) {
                Long cacherole = cache.get(rolerole);
                if (cacherole == null) {
                    cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insert(realm, rolerole, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of raising.
     * Example: row 3 stores organizationName "A"; an object with id 3 and a null name sets it to
     * null, where insert would throw.
     */
    public static long insertOrUpdate(Realm realm, MyOrganization object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyOrganization.class);
        long tableNativePtr = table.getNativePtr();
        MyOrganizationColumnInfo columnInfo = (MyOrganizationColumnInfo) realm.getSchema().getColumnInfo(MyOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
        }
        // A new row is created only when no stored row holds this key; otherwise the found row is
        // reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
        }
        cache.put(object, rowIndex);
        String realmGet$organizationName = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, false);
        }
        String realmGet$organizationLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationLogo();
        if (realmGet$organizationLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationLogoColKey, rowIndex, realmGet$organizationLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationLogoColKey, rowIndex, false);
        }
        String realmGet$organizationSquaredLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationSquaredLogo();
        if (realmGet$organizationSquaredLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, false);
        }
        String realmGet$defaultLanguageCode = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$defaultLanguageCode();
        if (realmGet$defaultLanguageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, false);
        }
        String realmGet$organizationStatus = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationStatus();
        if (realmGet$organizationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$isTrial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$userOrganization(), false);

        Role rolerole = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$role();
        // The Role is inserted or updated through its own proxy unless this operation already
        // handled it.
        if (rolerole != null) {
            Long cacherole = cache.get(rolerole);
            if (cacherole == null) {
                cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insertOrUpdate(realm, rolerole, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
        } else {
            // A null role empties any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roleColKey, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as bulk insert and the same
     * overwrite-and-clear rules as the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyOrganization.class);
        long tableNativePtr = table.getNativePtr();
        MyOrganizationColumnInfo columnInfo = (MyOrganizationColumnInfo) realm.getSchema().getColumnInfo(MyOrganization.class);
        long pkColumnKey = columnInfo.organizationIdColKey;
        MyOrganization object = null;
        while (objects.hasNext()) {
            object = (MyOrganization) objects.next();
            // An object seen earlier in this batch, directly or as someone's role, is not written
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object from this realm is only noted with its key, and no columns are
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
            }
            // Reuses the stored row if one has this key, so duplicates never throw here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object).realmGet$organizationId());
            }
            cache.put(object, rowIndex);
            // From here each column is overwritten, with nulls clearing strings and the role link.
            com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) object;
            String realmGet$organizationName = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationName();
            if (realmGet$organizationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, realmGet$organizationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColKey, rowIndex, false);
            }
            String realmGet$organizationLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationLogo();
            if (realmGet$organizationLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationLogoColKey, rowIndex, realmGet$organizationLogo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationLogoColKey, rowIndex, false);
            }
            String realmGet$organizationSquaredLogo = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationSquaredLogo();
            if (realmGet$organizationSquaredLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, realmGet$organizationSquaredLogo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationSquaredLogoColKey, rowIndex, false);
            }
            String realmGet$defaultLanguageCode = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$defaultLanguageCode();
            if (realmGet$defaultLanguageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, realmGet$defaultLanguageCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageCodeColKey, rowIndex, false);
            }
            String realmGet$organizationStatus = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$organizationStatus();
            if (realmGet$organizationStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, realmGet$organizationStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationStatusColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$isTrial(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$userOrganization(), false);

            Role rolerole = object_com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface.realmGet$role();
            // Role keys come from the shared cache first, so a Role shared by many organizations
            // is written once per batch.
            if (rolerole != null) {
                Long cacherole = cache.get(rolerole);
                if (cacherole == null) {
                    cacherole = com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.insertOrUpdate(realm, rolerole, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roleColKey, rowIndex, cacherole, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.roleColKey, rowIndex);
            }
        }
    }

    /**
     * Copies a managed object and its role into unmanaged objects, going at most maxDepth link
     * levels deep. The cache maps each source object to its copy and the smallest depth at which
     * it was filled.
     */
    public static MyOrganization createDetachedCopy(MyOrganization realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, so links beyond the limit come
        // out null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyOrganization unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyOrganization();
            // Cached before the fields are filled, so a cycle that leads back here returns this
            // same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyOrganization) cachedObject.object;
            }
            unmanagedObject = (MyOrganization) cachedObject.object;
            // Example: first met at depth 2 with maxDepth 2, the role at depth 3 is not copied;
            // met again at depth 1, minDepth drops to 1, the fields are refilled and the role at
            // depth 2 is copied.
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setting the key on an unmanaged copy uses the model's own setter, so the proxy's rule
        // against changing the primary key does not apply.
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());
        unmanagedCopy.realmSet$organizationName(realmSource.realmGet$organizationName());
        unmanagedCopy.realmSet$organizationLogo(realmSource.realmGet$organizationLogo());
        unmanagedCopy.realmSet$organizationSquaredLogo(realmSource.realmGet$organizationSquaredLogo());
        unmanagedCopy.realmSet$defaultLanguageCode(realmSource.realmGet$defaultLanguageCode());
        unmanagedCopy.realmSet$organizationStatus(realmSource.realmGet$organizationStatus());
        unmanagedCopy.realmSet$isTrial(realmSource.realmGet$isTrial());
        unmanagedCopy.realmSet$userOrganization(realmSource.realmGet$userOrganization());

        // Deep copy of role
        unmanagedCopy.realmSet$role(com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.createDetachedCopy(realmSource.realmGet$role(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject and returns the
     * proxy for that row. No column is skipped, so null strings and a null role clear the stored
     * values.
     */
    static MyOrganization update(Realm realm, MyOrganizationColumnInfo columnInfo, MyOrganization realmObject, MyOrganization newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_snapshot_MyOrganizationRealmProxyInterface) newObject;
        Table table = realm.getTable(MyOrganization.class);
        // All values, the role link included, are collected in one builder and written together at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addString(columnInfo.organizationNameColKey, realmObjectSource.realmGet$organizationName());
        builder.addString(columnInfo.organizationLogoColKey, realmObjectSource.realmGet$organizationLogo());
        builder.addString(columnInfo.organizationSquaredLogoColKey, realmObjectSource.realmGet$organizationSquaredLogo());
        builder.addString(columnInfo.defaultLanguageCodeColKey, realmObjectSource.realmGet$defaultLanguageCode());
        builder.addString(columnInfo.organizationStatusColKey, realmObjectSource.realmGet$organizationStatus());
        builder.addBoolean(columnInfo.isTrialColKey, realmObjectSource.realmGet$isTrial());
        builder.addBoolean(columnInfo.userOrganizationColKey, realmObjectSource.realmGet$userOrganization());

        // Add all "object reference" fields
        Role roleObj = realmObjectSource.realmGet$role();
        if (roleObj == null) {
            // A null role clears the stored link.
            builder.addNull(columnInfo.roleColKey);
        } else {
            Role cachedrole = (Role) cache.get(roleObj);
            if (cachedrole != null) {
                builder.addObject(columnInfo.roleColKey, cachedrole);
            } else {
                com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.RoleColumnInfo roleColumnInfo = (com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class);
                // An uncached Role is always merged with update true, because this path only runs
                // when the caller asked for updates.
                builder.addObject(columnInfo.roleColKey, com_sollerix_android_attendee_model_snapshot_RoleRealmProxy.copyOrUpdate(realm, roleColumnInfo, roleObj, true, cache, flags));
            }
        }
        // Writes the gathered values onto the row with the matching primary key; realmObject
        // already wraps that row, so it reflects the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats the stored values as MyOrganization =
     * proxy[{organizationId:5},{organizationName:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so a deleted or otherwise invalid object prints a fixed text instead of
        // failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyOrganization = proxy[");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationLogo:");
        stringBuilder.append(realmGet$organizationLogo() != null ? realmGet$organizationLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationSquaredLogo:");
        stringBuilder.append(realmGet$organizationSquaredLogo() != null ? realmGet$organizationSquaredLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguageCode:");
        stringBuilder.append(realmGet$defaultLanguageCode() != null ? realmGet$defaultLanguageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationStatus:");
        stringBuilder.append(realmGet$organizationStatus() != null ? realmGet$organizationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTrial:");
        stringBuilder.append(realmGet$isTrial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOrganization:");
        stringBuilder.append(realmGet$userOrganization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        // The role is shown only by its type name, or "null"; its fields are not printed, so
        // printing never follows links.
        stringBuilder.append(realmGet$role() != null ? "Role" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's realm and row, for
     * example to read its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
