/*
 * Backs a LinkedAccount whose field values live in a Realm table row rather than in Java fields.
 * Each realmGet$/realmSet$ pair reads or writes one column through proxyState, using column keys
 * resolved once into LinkedAccountColumnInfo. Setters have a construction branch and a normal
 * branch that first checks the Realm is still valid. The static methods bring data in from
 * org.json objects, an android JsonReader, unmanaged objects (copyOrUpdate, copy, update) and bulk
 * native inserts, and createDetachedCopy copies it back out into plain objects. A proxy takes its
 * Realm, row and column info from the thread's BaseRealm.objectContext, so each constructor call
 * here is preceded by setting that context and followed by clearing it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.EmailAddress;
import com.sollerix.android.attendee.model.ImageDescriptor;
import com.sollerix.android.attendee.model.LinkedAccount;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclasses the model so a managed instance can be handed out wherever a LinkedAccount is
 * expected, while every accessor is overridden to go through the row. Links to EmailAddress and
 * ImageDescriptor are stored as object keys of rows in those classes' tables and are wrapped in
 * their own proxies on read.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_LinkedAccountRealmProxy extends LinkedAccount
    implements RealmObjectProxy, com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted properties for one schema. Accessors and
     * the static copy/insert paths index rows with these keys, so the keys must come from the same
     * schema as the table being touched.
     */
    static final class LinkedAccountColumnInfo extends ColumnInfo {
        /**
         * Each key field is filled once by addColumnDetails in the schema constructor, or copied
         * over by copy(src, dst); nothing else in this file assigns them.
         */
        long userIdColKey;
        long givenNameColKey;
        long familyNameColKey;
        long emailColKey;
        long defaultProfilePictureColKey;
        long pinyinColKey;
        long indexLetterColKey;
        long isIndexLetterColKey;

        /**
         * Looks up the "LinkedAccount" object schema and records a key per property. The argument
         * to super is the number of columns registered below; adding a property means raising it
         * and adding a matching addColumnDetails call, a field and a line in copy.
         */
        LinkedAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LinkedAccount");
            // The first argument is the Java field name and the second the column name in the
            // table; here they match for every property.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.defaultProfilePictureColKey = addColumnDetails("defaultProfilePicture", "defaultProfilePicture", objectSchemaInfo);
            this.pinyinColKey = addColumnDetails("pinyin", "pinyin", objectSchemaInfo);
            this.indexLetterColKey = addColumnDetails("indexLetter", "indexLetter", objectSchemaInfo);
            this.isIndexLetterColKey = addColumnDetails("isIndexLetter", "isIndexLetter", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; the base constructor
         * handles the shared state and copy(src, this) transfers the eight keys.
         */
        LinkedAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class when it needs a duplicate, for example a mutable or immutable
         * variant of the same schema mapping.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LinkedAccountColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to LinkedAccountColumnInfo, so passing column info of another
         * model class fails with a ClassCastException. Every key field must be listed here or the
         * copy will keep stale keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LinkedAccountColumnInfo src = (LinkedAccountColumnInfo) rawSrc;
            final LinkedAccountColumnInfo dst = (LinkedAccountColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.emailColKey = src.emailColKey;
            dst.defaultProfilePictureColKey = src.defaultProfilePictureColKey;
            dst.pinyinColKey = src.pinyinColKey;
            dst.indexLetterColKey = src.indexLetterColKey;
            dst.isIndexLetterColKey = src.isIndexLetterColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context in realm$injectObjectContext; null until that runs.
     */
    private LinkedAccountColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded fields for this instance; every
     * accessor goes through it, and its non-null state marks the proxy as already initialised.
     */
    private ProxyState<LinkedAccount> proxyState;

    /**
     * Package-private so only the creation paths in this package can build a proxy. proxyState
     * must already be set by the time this body runs, which is why callers fill
     * BaseRealm.objectContext first; ending construction here switches the setters from their
     * construction branch to their normal branch.
     */
    com_sollerix_android_attendee_model_LinkedAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy. The null check makes repeated
     * calls no-ops, so the first caller's context wins. Callers must set the context before
     * construction and clear it afterwards, or the proxy binds to whatever row was left there.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local, so a proxy built on one thread cannot pick up a context
        // set on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LinkedAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LinkedAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs first so a closed Realm or wrong thread raises an
     * error before the row is touched.
     */
    @SuppressWarnings("cast")
    public long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * The key is only written when the row is created (createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey). During construction any value from a field initialiser is ignored
     * so it cannot overwrite that key.
     */
    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // Validity is checked before throwing so a closed Realm or wrong thread is reported in
            // preference to the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column holds null; the column is declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * Same two-branch pattern as the other string setters. While under construction, a value
     * assigned by a field initialiser is written only if the context accepted defaults; otherwise
     * it is dropped so it does not overwrite data already in the row.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In the construction branch the write goes through the table with the final flag set
            // to true, marking it as a default value rather than a user edit, whereas the normal
            // branch writes through the row without that flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.givenNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.givenNameColKey, row.getObjectKey(), value, true);
            }
            return;
        } else {
            // After construction every write first checks the Realm is open and used on its own
            // thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
            }
        }
    }

    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.familyNameColKey, row.getObjectKey(), value, true);
            }
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.familyNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.familyNameColKey, value);
            }
        }
    }

    /**
     * Returns null for an empty link, otherwise wraps the linked EmailAddress row in a new managed
     * object from the same Realm; each call builds a fresh wrapper.
     */
    public EmailAddress realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.emailColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EmailAddress.class, proxyState.getRow$realm().getLink(columnInfo.emailColKey), false, Collections.<String>emptyList());
    }

    /**
     * Assigns or clears the email link. The cast to Realm assumes this proxy belongs to a Realm
     * rather than another BaseRealm subtype.
     */
    public void realmSet$email(com.sollerix.android.attendee.model.EmailAddress value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "email" in the excluded fields when the JSON
            // carries it, so a constructor default does not create an EmailAddress that the JSON
            // value would immediately replace.
            if (proxyState.getExcludeFields$realm().contains("email")) {
                return;
            }
            // An unmanaged default is first copied into the Realm, because a link can only point
            // at a row that exists there.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emailColKey);
            } else {
                // The value is checked by checkValidObject before its row key is read; only the
                // row key is stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.emailColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        } else {
            // In the normal branch an unmanaged value is not copied in; it is handed straight to
            // checkValidObject.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.emailColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.emailColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as the email getter but for the ImageDescriptor link; a null link yields null,
     * otherwise a fresh managed wrapper of the linked row.
     */
    @SuppressWarnings("cast")
    public ImageDescriptor realmGet$defaultProfilePicture() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultProfilePictureColKey)) {
            return null;
        }
        return (com.sollerix.android.attendee.model.ImageDescriptor) proxyState.getRealm$realm().get(ImageDescriptor.class, proxyState.getRow$realm().getLink(columnInfo.defaultProfilePictureColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$email: construction defaults are skipped, or excluded when the JSON
     * supplies "defaultProfilePicture", and an unmanaged default is copied into the Realm before
     * linking.
     */
    public void realmSet$defaultProfilePicture(com.sollerix.android.attendee.model.ImageDescriptor value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("defaultProfilePicture")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.defaultProfilePictureColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.defaultProfilePictureColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.defaultProfilePictureColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.defaultProfilePictureColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string column read straight from the row, like givenName.
     */
    public String realmGet$pinyin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pinyinColKey);
    }

    /**
     * Follows the givenName setter: construction defaults written as defaults only when accepted,
     * later writes validated first, null stored as a null cell.
     */
    public void realmSet$pinyin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinyinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pinyinColKey, row.getObjectKey(), value, true);
            }
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pinyinColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.pinyinColKey, value);
            }
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    public String realmGet$indexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexLetterColKey);
    }

    /**
     * Same construction/normal split as the other string setters.
     */
    public void realmSet$indexLetter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexLetterColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexLetterColKey, row.getObjectKey(), value, true);
            }
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.indexLetterColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.indexLetterColKey, value);
            }
        }
    }

    /**
     * The column is a 64-bit integer read back through getLong and narrowed to int; values written
     * by this class come from an int, so they fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$isIndexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIndexLetterColKey);
    }

    /**
     * The column is required, so unlike the string setters there is no null branch; the int is
     * widened to long for storage.
     */
    public void realmSet$isIndexLetter(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isIndexLetterColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isIndexLetterColKey, value);
        }
    }

    /**
     * Describes the table this class expects. The capacity 8 equals the number of persisted
     * properties added below and the 0 is the count of computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LinkedAccount", false, 8, 0);
        // userId is the primary key and is required, so it can never be null in the table; the
        // other boolean flags are the indexed and required markers.
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, true, false, true);
        // givenName, familyName, pinyin and indexLetter are nullable strings; their setters write
        // null cells for null values.
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        // Link properties name the target class, which must exist in the same schema for the table
        // to be created.
        builder.addPersistedLinkProperty("", "email", RealmFieldType.OBJECT, "EmailAddress");
        builder.addPersistedLinkProperty("", "defaultProfilePicture", RealmFieldType.OBJECT, "ImageDescriptor");
        builder.addPersistedProperty("", "pinyin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "indexLetter", RealmFieldType.STRING, false, false, false);
        // isIndexLetter is required, which is why the JSON paths reject a null for it.
        builder.addPersistedProperty("", "isIndexLetter", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; the same instance is returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; use one instance per schema, since keys from
     * another schema would address the wrong columns.
     */
    public static LinkedAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LinkedAccountColumnInfo(schemaInfo);
    }

    /**
     * The model's name as used for its table and in the schema builder above.
     */
    public static String getSimpleClassName() {
        return "LinkedAccount";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LinkedAccount";
    }

    /**
     * Applies a JSON object to a managed LinkedAccount. With update set and a matching userId, the
     * existing row is wrapped and its fields overwritten; otherwise a new row is created with that
     * key. Only keys present in the JSON are written, so absent keys keep their current or default
     * values. Nested objects are created or updated with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.sollerix.android.attendee.model.LinkedAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com.sollerix.android.attendee.model.LinkedAccount obj = null;
        if (update) {
            Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
            LinkedAccountColumnInfo columnInfo = (LinkedAccountColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull also returns true for a missing key, so a missing or null userId
            // leaves objKey at NO_MATCH and falls through to creation.
            if (!json.isNull("userId")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("userId"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context is set just for the constructor call and cleared in finally, so a
                // failure during construction cannot leave a stale row bound to the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue makes construction-time setter calls
                    // ignored, so field initialisers do not overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with that userId exists.
        if (obj == null) {
            // The link fields the JSON will set are excluded from construction defaults; for
            // example {"userId":5,"email":{...}} adds "email" here so realmSet$email skips its
            // default during construction.
            List<String> excludeFields = new ArrayList<String>(2);
            if (json.has("email")) {
                excludeFields.add("email");
            }
            if (json.has("defaultProfilePicture")) {
                excludeFields.add("defaultProfilePicture");
            }
            // A key must be present even when updating, because a new row cannot be created
            // without it.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            // A JSON null key is passed on as a null primary key value; the non-null case reads it
            // as a long, so a string such as "7" is converted by getLong.
            if (json.isNull("userId")) {
                obj = (io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy) realm.createObjectInternal(com.sollerix.android.attendee.model.LinkedAccount.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy) realm.createObjectInternal(com.sollerix.android.attendee.model.LinkedAccount.class, json.getLong("userId"), true, excludeFields);
            }
        }

        // From here both the wrapped existing row and the new row are written through the normal
        // setter branch, since construction has finished.
        final com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) obj;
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
        // A non-null nested object is created or updated in its own table first and then linked;
        // an explicit null clears the link.
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                com.sollerix.android.attendee.model.EmailAddress emailObj = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("email"), update);
                objProxy.realmSet$email(emailObj);
            }
        }
        if (json.has("defaultProfilePicture")) {
            if (json.isNull("defaultProfilePicture")) {
                objProxy.realmSet$defaultProfilePicture(null);
            } else {
                com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("defaultProfilePicture"), update);
                objProxy.realmSet$defaultProfilePicture(defaultProfilePictureObj);
            }
        }
        if (json.has("pinyin")) {
            if (json.isNull("pinyin")) {
                objProxy.realmSet$pinyin(null);
            } else {
                objProxy.realmSet$pinyin((String) json.getString("pinyin"));
            }
        }
        if (json.has("indexLetter")) {
            if (json.isNull("indexLetter")) {
                objProxy.realmSet$indexLetter(null);
            } else {
                objProxy.realmSet$indexLetter((String) json.getString("indexLetter"));
            }
        }
        // A JSON null is rejected because the column is required; an absent key leaves the stored
        // value as it is.
        if (json.has("isIndexLetter")) {
            if (json.isNull("isIndexLetter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIndexLetter' to null.");
            } else {
                objProxy.realmSet$isIndexLetter((int) json.getInt("isIndexLetter"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged LinkedAccount and then stores it
     * with copyToRealmOrUpdate, so an existing row with the same userId is overwritten rather than
     * rejected. The reader must be positioned at the start of the object and is left just past its
     * end.
     */
    public static com.sollerix.android.attendee.model.LinkedAccount createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below assign its own fields
        // rather than the proxy's row accessors.
        final com.sollerix.android.attendee.model.LinkedAccount obj = new com.sollerix.android.attendee.model.LinkedAccount();
        final com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether userId appeared anywhere among the keys, since JSON key order is not
        // fixed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // The null token is consumed before throwing so the reader is not left on an
                // unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("givenName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$givenName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$givenName(null);
                }
            } else if (name.equals("familyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$familyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$familyName(null);
                }
            } else if (name.equals("email")) {
                // Nested objects are read from the same reader by the target class's parser, which
                // consumes the whole nested object before the loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    // The nested parser also calls copyToRealmOrUpdate on what it builds, so the
                    // EmailAddress is already stored when it is linked here.
                    com.sollerix.android.attendee.model.EmailAddress emailObj = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$email(emailObj);
                }
            } else if (name.equals("defaultProfilePicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultProfilePicture(null);
                } else {
                    com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$defaultProfilePicture(defaultProfilePictureObj);
                }
            } else if (name.equals("pinyin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pinyin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pinyin(null);
                }
            } else if (name.equals("indexLetter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$indexLetter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$indexLetter(null);
                }
            } else if (name.equals("isIndexLetter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isIndexLetter' to null.");
                } else {
                    objProxy.realmSet$isIndexLetter((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after the whole object has been read, so a missing userId is reported
        // only once the reader has reached the end of the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy without accepting defaults or excluding fields. Unlike the
     * other creation paths there is no try/finally, so an exception in the constructor would leave
     * the context set on this thread.
     */
    static com_sollerix_android_attendee_model_LinkedAccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LinkedAccount for the given object. An unfrozen proxy from the same Realm
     * file is returned as is, and one already copied during this operation comes from the cache.
     * Otherwise, if update is set and a row with the same userId exists, that row is overwritten
     * via update; in every other case a new row is created via copy.
     */
    public static com.sollerix.android.attendee.model.LinkedAccount copyOrUpdate(Realm realm, LinkedAccountColumnInfo columnInfo, com.sollerix.android.attendee.model.LinkedAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // Realm file.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their Realm's thread, so reading one created on
                // another thread is refused here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already stored here, so no
                // copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice, for example through a link cycle, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sollerix.android.attendee.model.LinkedAccount) cachedRealmObject;
        }

        com.sollerix.android.attendee.model.LinkedAccount realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by the source's userId; with no match the call falls back to creating a
        // new row even though update was requested.
        if (canUpdate) {
            Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy();
                    // The wrapper is cached before update runs so nested objects that link back to
                    // this source resolve to the same managed row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row; copy inserts a new row and fails on an
        // existing key as OsObjectBuilder decides.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged LinkedAccount. Scalar columns go into one
     * OsObjectBuilder so the row is created with its key and values together; the two links are
     * set afterwards through the managed setters, reusing cached copies or recursing into the
     * linked classes' copyOrUpdate with the same update flag and flags.
     */
    public static com.sollerix.android.attendee.model.LinkedAccount copy(Realm realm, LinkedAccountColumnInfo columnInfo, com.sollerix.android.attendee.model.LinkedAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against copying the same source twice within one operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sollerix.android.attendee.model.LinkedAccount) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) newObject;

        Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
        // The flags are passed to the builder, which decides how fields are written when the row
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row; construction is finished when it
        // returns, so the link setters below take their normal branch.
        io.realm.com_sollerix_android_attendee_model_LinkedAccountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.sollerix.android.attendee.model.EmailAddress emailObj = realmObjectSource.realmGet$email();
        if (emailObj == null) {
            realmObjectCopy.realmSet$email(null);
        } else {
            // The cache is keyed by source object identity as a map key, so two distinct but equal
            // EmailAddress instances can still be copied separately.
            com.sollerix.android.attendee.model.EmailAddress cachedemail = (com.sollerix.android.attendee.model.EmailAddress) cache.get(emailObj);
            if (cachedemail != null) {
                realmObjectCopy.realmSet$email(cachedemail);
            } else {
                // Column info for EmailAddress is looked up from the schema because this method
                // only receives LinkedAccount's column info.
                realmObjectCopy.realmSet$email(com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.EmailAddress.class), emailObj, update, cache, flags));
            }
        }

        com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = realmObjectSource.realmGet$defaultProfilePicture();
        if (defaultProfilePictureObj == null) {
            realmObjectCopy.realmSet$defaultProfilePicture(null);
        } else {
            com.sollerix.android.attendee.model.ImageDescriptor cacheddefaultProfilePicture = (com.sollerix.android.attendee.model.ImageDescriptor) cache.get(defaultProfilePictureObj);
            if (cacheddefaultProfilePicture != null) {
                realmObjectCopy.realmSet$defaultProfilePicture(cacheddefaultProfilePicture);
            } else {
                realmObjectCopy.realmSet$defaultProfilePicture(com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.ImageDescriptorColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.ImageDescriptor.class), defaultProfilePictureObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls without building proxies, returning the new
     * row's object key. An unfrozen object already managed by this Realm file is not inserted
     * again; its existing key is returned. An existing row with the same userId is reported
     * through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.sollerix.android.attendee.model.LinkedAccount object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate there is no thread check here; only the Realm file path is compared.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
        long tableNativePtr = table.getNativePtr();
        LinkedAccountColumnInfo columnInfo = (LinkedAccountColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long objKey = Table.NO_MATCH;
        // The long key is boxed so it can be handed to the duplicate-key error as a Number.
        Number primaryKeyValue = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
        }
        // A new row is created with its primary key set in the same call, so the key column is
        // never left unset.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that points back to this
        // one finds it instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$givenName();
        // Null strings are skipped because the row was just created, so the column keeps the value
        // it was created with.
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
        }

        com.sollerix.android.attendee.model.EmailAddress emailObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$email();
        // A linked object inserted earlier in this operation is reused by its cached key;
        // otherwise it is inserted now and its key linked.
        if (emailObj != null) {
            Long cacheemail = cache.get(emailObj);
            if (cacheemail == null) {
                cacheemail = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, objKey, cacheemail, false);
        }

        com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$defaultProfilePicture();
        if (defaultProfilePictureObj != null) {
            Long cachedefaultProfilePicture = cache.get(defaultProfilePictureObj);
            if (cachedefaultProfilePicture == null) {
                cachedefaultProfilePicture = com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.insert(realm, defaultProfilePictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultProfilePictureColKey, objKey, cachedefaultProfilePicture, false);
        }
        String realmGet$pinyin = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, objKey, realmGet$pinyin, false);
        }
        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, objKey, realmGet$indexLetter, false);
        }
        // The required integer is always written, since it has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, objKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that reuses the table, native pointer and column info for all objects.
     * Each element must be a LinkedAccount or the cast fails. Objects already in the cache, or
     * already managed by this Realm file, are skipped, the latter after caching their existing
     * keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
        long tableNativePtr = table.getNativePtr();
        LinkedAccountColumnInfo columnInfo = (LinkedAccountColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class);
        long pkColumnKey = columnInfo.userIdColKey;
        com.sollerix.android.attendee.model.LinkedAccount object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.LinkedAccount) objects.next();
            // Skips objects inserted earlier in this call or reached through another object's
            // link.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            // As in the single insert, a matching userId triggers the duplicate-key error, so a
            // duplicate in the batch fails the whole call at that element.
            Number primaryKeyValue = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
            }

            com.sollerix.android.attendee.model.EmailAddress emailObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$email();
            if (emailObj != null) {
                Long cacheemail = cache.get(emailObj);
                if (cacheemail == null) {
                    cacheemail = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, objKey, cacheemail, false);
            }

            com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$defaultProfilePicture();
            if (defaultProfilePictureObj != null) {
                Long cachedefaultProfilePicture = cache.get(defaultProfilePictureObj);
                if (cachedefaultProfilePicture == null) {
                    cachedefaultProfilePicture = com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.insert(realm, defaultProfilePictureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultProfilePictureColKey, objKey, cachedefaultProfilePicture, false);
            }
            String realmGet$pinyin = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$pinyin();
            if (realmGet$pinyin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, objKey, realmGet$pinyin, false);
            }
            String realmGet$indexLetter = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$indexLetter();
            if (realmGet$indexLetter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, objKey, realmGet$indexLetter, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, objKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same userId is overwritten instead of rejected.
     * Because the row may hold old data, null values are written explicitly as null cells and
     * absent links are cleared, so the stored row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, com.sollerix.android.attendee.model.LinkedAccount object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
        long tableNativePtr = table.getNativePtr();
        LinkedAccountColumnInfo columnInfo = (LinkedAccountColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long objKey = Table.NO_MATCH;
        Number primaryKeyValue = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
        }
        // With no match a new row is created; with a match there is no error and the found key is
        // reused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
        }
        // Cached before links are followed so cycles back to this object resolve to this row.
        cache.put(object, objKey);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, objKey, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, objKey, false);
        }

        com.sollerix.android.attendee.model.EmailAddress emailObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$email();
        if (emailObj != null) {
            Long cacheemail = cache.get(emailObj);
            if (cacheemail == null) {
                cacheemail = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, objKey, cacheemail, false);
        } else {
            // A null link on the object clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emailColKey, objKey);
        }

        com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$defaultProfilePicture();
        if (defaultProfilePictureObj != null) {
            Long cachedefaultProfilePicture = cache.get(defaultProfilePictureObj);
            if (cachedefaultProfilePicture == null) {
                cachedefaultProfilePicture = com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.insertOrUpdate(realm, defaultProfilePictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultProfilePictureColKey, objKey, cachedefaultProfilePicture, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultProfilePictureColKey, objKey);
        }
        String realmGet$pinyin = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, objKey, realmGet$pinyin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, objKey, false);
        }
        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, objKey, realmGet$indexLetter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, objKey, false);
        }
        // Linked objects are themselves written with insertOrUpdate, so existing EmailAddress or
        // ImageDescriptor rows with the same keys are overwritten too.
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, objKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; each element is processed like the single version, with cached
     * and already-managed objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
        long tableNativePtr = table.getNativePtr();
        LinkedAccountColumnInfo columnInfo = (LinkedAccountColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.LinkedAccount.class);
        long pkColumnKey = columnInfo.userIdColKey;
        com.sollerix.android.attendee.model.LinkedAccount object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.LinkedAccount) objects.next();
            // An object seen earlier in this call, directly or through a link, is written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            Number primaryKeyValue = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
            }
            // Existing rows are reused without error; every column is then rewritten below,
            // including nulls.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$userId());
            }
            cache.put(object, objKey);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, objKey, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, objKey, false);
            }

            com.sollerix.android.attendee.model.EmailAddress emailObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$email();
            if (emailObj != null) {
                Long cacheemail = cache.get(emailObj);
                if (cacheemail == null) {
                    cacheemail = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailColKey, objKey, cacheemail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emailColKey, objKey);
            }

            com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$defaultProfilePicture();
            if (defaultProfilePictureObj != null) {
                Long cachedefaultProfilePicture = cache.get(defaultProfilePictureObj);
                if (cachedefaultProfilePicture == null) {
                    cachedefaultProfilePicture = com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.insertOrUpdate(realm, defaultProfilePictureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultProfilePictureColKey, objKey, cachedefaultProfilePicture, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultProfilePictureColKey, objKey);
            }
            String realmGet$pinyin = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$pinyin();
            if (realmGet$pinyin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, objKey, realmGet$pinyin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, objKey, false);
            }
            String realmGet$indexLetter = ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$indexLetter();
            if (realmGet$indexLetter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, objKey, realmGet$indexLetter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, objKey, ((com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed LinkedAccount, following links up to maxDepth. For
     * example with currentDepth 0 and maxDepth 1, the email and picture are copied at depth 1, and
     * their own links, reached at depth 2, come back null. The cache shares one copy per source
     * object across the whole copy.
     */
    public static com.sollerix.android.attendee.model.LinkedAccount createDetachedCopy(com.sollerix.android.attendee.model.LinkedAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null, which the caller stores as
        // an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source not seen before gets a fresh object recorded with the depth it was first
        // reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sollerix.android.attendee.model.LinkedAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sollerix.android.attendee.model.LinkedAccount();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy reached at the same or greater depth than before is reused as is, since it
            // was filled at least that deep.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sollerix.android.attendee.model.LinkedAccount) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same copy is refilled and the recorded
            // depth lowered, so links cut off earlier are now followed further; for example first
            // seen at depth 2 with maxDepth 2, then at depth 1, its links get copied at depth 2.
            unmanagedObject = (com.sollerix.android.attendee.model.LinkedAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The target is a plain object, so setting userId here is an ordinary field write rather
        // than the proxy's primary-key guard.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());

        // Deep copy of email
        unmanagedCopy.realmSet$email(com_sollerix_android_attendee_model_EmailAddressRealmProxy.createDetachedCopy(realmSource.realmGet$email(), currentDepth + 1, maxDepth, cache));

        // Deep copy of defaultProfilePicture
        unmanagedCopy.realmSet$defaultProfilePicture(com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.createDetachedCopy(realmSource.realmGet$defaultProfilePicture(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$pinyin(realmSource.realmGet$pinyin());
        unmanagedCopy.realmSet$indexLetter(realmSource.realmGet$indexLetter());
        unmanagedCopy.realmSet$isIndexLetter(realmSource.realmGet$isIndexLetter());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with values from newObject and returns
     * the managed target. Links are resolved first, reusing cached managed objects or recursing
     * into the linked classes' copyOrUpdate with update forced to true, so nested rows with
     * matching keys are updated too.
     */
    static com.sollerix.android.attendee.model.LinkedAccount update(Realm realm, LinkedAccountColumnInfo columnInfo, com.sollerix.android.attendee.model.LinkedAccount realmObject, com.sollerix.android.attendee.model.LinkedAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_LinkedAccountRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sollerix.android.attendee.model.LinkedAccount.class);
        // All values are collected in one builder and applied in a single update of the existing
        // row, rather than written one setter at a time.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included in the builder, which uses it to address the row being
        // updated.
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());

        com.sollerix.android.attendee.model.EmailAddress emailObj = realmObjectSource.realmGet$email();
        if (emailObj == null) {
            builder.addNull(columnInfo.emailColKey);
        } else {
            // A link already copied in this operation is reused so shared or cyclic objects map to
            // one managed row.
            com.sollerix.android.attendee.model.EmailAddress cacheemail = (com.sollerix.android.attendee.model.EmailAddress) cache.get(emailObj);
            if (cacheemail != null) {
                builder.addObject(columnInfo.emailColKey, cacheemail);
            } else {
                builder.addObject(columnInfo.emailColKey, com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.EmailAddress.class), emailObj, true, cache, flags));
            }
        }

        com.sollerix.android.attendee.model.ImageDescriptor defaultProfilePictureObj = realmObjectSource.realmGet$defaultProfilePicture();
        if (defaultProfilePictureObj == null) {
            builder.addNull(columnInfo.defaultProfilePictureColKey);
        } else {
            com.sollerix.android.attendee.model.ImageDescriptor cacheddefaultProfilePicture = (com.sollerix.android.attendee.model.ImageDescriptor) cache.get(defaultProfilePictureObj);
            if (cacheddefaultProfilePicture != null) {
                builder.addObject(columnInfo.defaultProfilePictureColKey, cacheddefaultProfilePicture);
            } else {
                builder.addObject(columnInfo.defaultProfilePictureColKey, com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageDescriptorRealmProxy.ImageDescriptorColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.ImageDescriptor.class), defaultProfilePictureObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());
        // Applies the collected values to the row whose primary key matches; realmObject already
        // wraps that row, so it reflects the new values afterwards.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "LinkedAccount = proxy[...]". Linked objects are
     * shown only by their class name or "null", so the output does not recurse into other objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm yields a fixed string instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LinkedAccount = proxy[");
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
        stringBuilder.append(realmGet$email() != null ? "EmailAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultProfilePicture:");
        stringBuilder.append(realmGet$defaultProfilePicture() != null ? "ImageDescriptor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinyin:");
        stringBuilder.append(realmGet$pinyin() != null ? realmGet$pinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexLetter:");
        stringBuilder.append(realmGet$indexLetter() != null ? realmGet$indexLetter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIndexLetter:");
        stringBuilder.append(realmGet$isIndexLetter());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers here access to this instance's Realm and row;
     * null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
