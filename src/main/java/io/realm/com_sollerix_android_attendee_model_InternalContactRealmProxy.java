/*
 * Maps the InternalContact model onto a Realm table row: the subclass overrides each accessor so
 * reads and writes go to a native row instead of Java fields, and static helpers build the
 * expected schema, import from JSON, copy or insert object graphs, and make detached copies.
 * Column keys come from the nested ColumnInfo, which is resolved once per schema and shared by
 * every accessor call. The ProxyState, which holds the Realm, the row and the construction flags,
 * is filled from a thread-local context that newProxyInstance sets just before constructing a
 * proxy and clears right after. The two link lists point at InternalPhoneNumber and
 * InternalEmailAddress rows, and the copy and insert paths recurse into those classes' proxies
 * with a shared identity cache, so each source object is written once even when it is reachable
 * twice or through a cycle.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.InternalContact;
import com.sollerix.android.attendee.model.InternalEmailAddress;
import com.sollerix.android.attendee.model.InternalPhoneNumber;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for one InternalContact row. The constructor body calls
 * proxyState.setConstructionFinished(), so realm$injectObjectContext must already have set
 * proxyState by then, or that call would fail on a null field. Every getter and setter after
 * construction first validates the Realm, then reads or writes the row through a column key in
 * columnInfo.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_InternalContactRealmProxy extends com.sollerix.android.attendee.model.InternalContact
    implements RealmObjectProxy, com_sollerix_android_attendee_model_InternalContactRealmProxyInterface {

    /**
     * Holds the column key for each of the five persisted properties, looked up by name in the
     * "InternalContact" object schema. The capacity of 5 given to the superclass matches the
     * number of addColumnDetails calls, and a new property needs both a field here and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class InternalContactColumnInfo extends ColumnInfo {
        long idColKey;
        long givenNameColKey;
        long familyNameColKey;
        long phoneNumbersColKey;
        long emailAddressesColKey;

        /**
         * Resolves each key from the schema. Here the Java field name and the column name passed
         * to addColumnDetails are the same string for all five properties.
         */
        InternalContactColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InternalContact");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.phoneNumbersColKey = addColumnDetails("phoneNumbers", "phoneNumbers", objectSchemaInfo);
            this.emailAddressesColKey = addColumnDetails("emailAddresses", "emailAddresses", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state with the
         * requested mutability, then copy(src, this) transfers the five keys, which the superclass
         * does not know about.
         */
        InternalContactColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InternalContactColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be InternalContactColumnInfo, or the casts throw ClassCastException.
         * A key field left out of this method would keep its default of 0 in every copy, so a copy
         * would read and write the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InternalContactColumnInfo src = (InternalContactColumnInfo) rawSrc;
            final InternalContactColumnInfo dst = (InternalContactColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.phoneNumbersColKey = src.phoneNumbersColKey;
            dst.emailAddressesColKey = src.emailAddressesColKey;
        }
    }

    /**
     * Set only in realm$injectObjectContext, from the context's column info; it stays null on an
     * instance that was never injected.
     */
    private InternalContactColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The early return there keeps a second call from
     * replacing state that has already been set.
     */
    private ProxyState<com.sollerix.android.attendee.model.InternalContact> proxyState;
    /**
     * Lazily created wrapper around the native phone number list. After the first
     * realmGet$phoneNumbers call, the same instance is returned on each later call. The same
     * applies to emailAddressesRealmList for the email list.
     */
    private RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersRealmList;
    private RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesRealmList;
    /**
     * Built once, when the class is initialized, and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private, so instances come from newProxyInstance. Until setConstructionFinished
     * runs, the setters take their under-construction branch, which may skip writes. From then on,
     * every setter validates the Realm and writes to the row.
     */
    com_sollerix_android_attendee_model_InternalContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, acceptDefaultValue flag and excluded field names from
     * the thread-local context into a new ProxyState. The context must already hold this object's
     * values, as newProxyInstance and createObjectInternal arrange, or the proxy would be bound to
     * the wrong row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Thread-local, so a proxy built on one thread never reads a context that was prepared on
        // another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InternalContactColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sollerix.android.attendee.model.InternalContact>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or used from another thread, so a stale proxy
     * fails here instead of reading the native row.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the object is still being constructed, a write happens only if the context accepted
     * default values. With acceptDefaultValue false, as newProxyInstance sets it, an initializer
     * that assigns id leaves the stored value untouched.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table instead of the row setter. The trailing true flags the
            // value as a default value rather than a normal assignment.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm first, then overwrite the column. id
        // is a required long column, so there is no null case.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * Returns whatever the row stores; a null column comes back as null, because the schema
     * declares givenName as not required.
     */
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * Same construction rules as realmSet$id. A null value clears the column with setNull instead
     * of storing a string.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call, because setString takes a string value and the column is
            // nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.givenNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.givenNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null maps to setNull, and any other value, including an empty
        // string, is stored as it is.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
    }

    /**
     * Reads the nullable familyName column the same way realmGet$givenName reads givenName.
     */
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * Follows exactly the rules of realmSet$givenName, applied to the familyName column.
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

    /**
     * The first call wraps the row's native link list in a RealmList and caches it. Later calls
     * return that cached instance, so changes made through it are written to the same OsList.
     */
    public RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> realmGet$phoneNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phoneNumbersRealmList != null) {
            return phoneNumbersRealmList;
        } else {
            // getModelList returns the native list of links to InternalPhoneNumber rows; the
            // RealmList needs the element class and the Realm to turn row keys into objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneNumbersColKey);
            phoneNumbersRealmList = new RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber>(com.sollerix.android.attendee.model.InternalPhoneNumber.class, osList, proxyState.getRealm$realm());
            return phoneNumbersRealmList;
        }
    }

    /**
     * Replaces the linked phone numbers with the items of value, in order. While the proxy is
     * under construction, the call returns early if default values are refused or if
     * "phoneNumbers" is in the excluded fields. createOrUpdateUsingJsonObject excludes the field
     * when the JSON contains it.
     */
    public void realmSet$phoneNumbers(RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded because the caller fills this list itself. Applying an initializer's
            // default list first would only be cleared again.
            if (proxyState.getExcludeFields$realm().contains("phoneNumbers")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list. Null items and items that are already
            // managed are kept as they are; each other item is copied in with copyToRealm. The
            // cast requires this proxy's Realm to be a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> original = value;
                value = new RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber>();
                for (com.sollerix.android.attendee.model.InternalPhoneNumber item : original) {
                    // Example: an unmanaged list of [managed A, unmanaged B] becomes [A, copy of
                    // B], with B now stored as its own row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Also reached at the end of the under-construction branch, so both paths write the list
        // through the code below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneNumbersColKey);
        // When the sizes match, each slot is overwritten in place with setRow. Otherwise the list
        // is cleared and rebuilt with addRow. Example: 3 stored links and 3 new items give three
        // setRow calls, while 3 stored links and 2 new items give removeAll followed by two addRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sollerix.android.attendee.model.InternalPhoneNumber linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm before its row key is
                // read. An unmanaged item passed after construction is not copied in the way the
                // construction path does it.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore leaves the list empty instead of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sollerix.android.attendee.model.InternalPhoneNumber linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$phoneNumbers, for the list of links to InternalEmailAddress
     * rows.
     */
    public RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> realmGet$emailAddresses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emailAddressesRealmList != null) {
            return emailAddressesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
            emailAddressesRealmList = new RealmList<com.sollerix.android.attendee.model.InternalEmailAddress>(com.sollerix.android.attendee.model.InternalEmailAddress.class, osList, proxyState.getRealm$realm());
            return emailAddressesRealmList;
        }
    }

    /**
     * Same rules as realmSet$phoneNumbers: construction-time checks against acceptDefaultValue and
     * the "emailAddresses" exclusion, then an in-place or rebuilt write to the native list.
     */
    public void realmSet$emailAddresses(RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddresses")) {
                return;
            }
            // Unmanaged items are copied with copyToRealm, while managed and null items are kept,
            // so the write below sees only managed objects or nulls.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> original = value;
                value = new RealmList<com.sollerix.android.attendee.model.InternalEmailAddress>();
                for (com.sollerix.android.attendee.model.InternalEmailAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
        // When the sizes are equal, links are overwritten by index. Otherwise the list is cleared
        // and, unless value is null, refilled in the order of value.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sollerix.android.attendee.model.InternalEmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sollerix.android.attendee.model.InternalEmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: class "InternalContact", not embedded, room for 5
     * persisted and 0 computed properties. For each property, the flags are primary key, indexed
     * and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InternalContact", false, 5, 0);
        // id is required, but it is neither a primary key nor indexed, so nothing here makes id
        // values unique.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // The not-required flag makes both name columns nullable, which is why the setters can
        // call setNull.
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        // The two list properties hold links to rows of the named classes, not embedded values.
        builder.addPersistedLinkProperty("", "phoneNumbers", RealmFieldType.LIST, "InternalPhoneNumber");
        builder.addPersistedLinkProperty("", "emailAddresses", RealmFieldType.LIST, "InternalEmailAddress");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization; callers get the same object on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving each column key against the given schema.
     */
    public static InternalContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InternalContactColumnInfo(schemaInfo);
    }

    /**
     * The plain model class name, matching the name used in the schema builder and ColumnInfo.
     */
    public static String getSimpleClassName() {
        return "InternalContact";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InternalContact";
    }

    /**
     * Creates a new managed InternalContact and fills only the keys that are present in json. The
     * update flag is forwarded to the nested item imports only; this object is always created
     * anew.
     */
    @SuppressWarnings("cast")
    public static com.sollerix.android.attendee.model.InternalContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Lists present in the JSON are passed as excluded fields, so construction-time default
        // lists are not written for them.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("phoneNumbers")) {
            excludeFields.add("phoneNumbers");
        }
        if (json.has("emailAddresses")) {
            excludeFields.add("emailAddresses");
        }
        // acceptDefaultValue is true here, so scalar field initializers in the model do write
        // their defaults during construction; keys missing from json keep those defaults.
        com.sollerix.android.attendee.model.InternalContact obj = realm.createObjectInternal(com.sollerix.android.attendee.model.InternalContact.class, true, excludeFields);
        final com_sollerix_android_attendee_model_InternalContactRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) obj;
        // An explicit null for id throws IllegalArgumentException, because the column is required.
        // A missing key leaves the constructed value. For example, {"givenName":"x"} gives a row
        // whose id is the default.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        // A JSON null clears the column, and a missing key leaves it unchanged; getString returns
        // the text form of a non-string value.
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
        // A JSON null clears the list through the setter. An array is imported element by element,
        // and each element must be a JSON object, or getJSONObject throws JSONException.
        if (json.has("phoneNumbers")) {
            if (json.isNull("phoneNumbers")) {
                objProxy.realmSet$phoneNumbers(null);
            } else {
                // Cleared first, so the result holds exactly the array's items in order, with no
                // construction-time default entries left in front of them.
                objProxy.realmGet$phoneNumbers().clear();
                JSONArray array = json.getJSONArray("phoneNumbers");
                // Each element becomes its own InternalPhoneNumber through that class's JSON
                // import and is appended to the managed list.
                for (int i = 0; i < array.length(); i++) {
                    com.sollerix.android.attendee.model.InternalPhoneNumber item = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$phoneNumbers().add(item);
                }
            }
        }
        // Same handling as phoneNumbers: null clears, an array replaces the contents with one
        // imported InternalEmailAddress per element.
        if (json.has("emailAddresses")) {
            if (json.isNull("emailAddresses")) {
                objProxy.realmSet$emailAddresses(null);
            } else {
                objProxy.realmGet$emailAddresses().clear();
                JSONArray array = json.getJSONArray("emailAddresses");
                for (int i = 0; i < array.length(); i++) {
                    com.sollerix.android.attendee.model.InternalEmailAddress item = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$emailAddresses().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged InternalContact, then copies
     * the finished graph into the Realm in a single step at the end.
     */
    @SuppressWarnings("cast")
    public static com.sollerix.android.attendee.model.InternalContact createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged, so the setters called below assign Java state only; nothing reaches the Realm
        // until copyToRealm.
        final com.sollerix.android.attendee.model.InternalContact obj = new com.sollerix.android.attendee.model.InternalContact();
        final com_sollerix_android_attendee_model_InternalContactRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Every branch checks for a JSON null before reading, because nextLong and
                // nextString throw on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed first, then the call fails, because id is a
                    // required column.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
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
            } else if (name.equals("phoneNumbers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneNumbers(null);
                } else {
                    // A fresh list is installed before reading, so the items are appended to a
                    // list owned by this object; a JSON null installs null instead.
                    objProxy.realmSet$phoneNumbers(new RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sollerix.android.attendee.model.InternalPhoneNumber item = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$phoneNumbers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("emailAddresses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddresses(null);
                } else {
                    objProxy.realmSet$emailAddresses(new RealmList<com.sollerix.android.attendee.model.InternalEmailAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sollerix.android.attendee.model.InternalEmailAddress item = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$emailAddresses().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names this class does not know are skipped together with their whole value,
                // including nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the object and, through copy, its linked items into the Realm. The managed copy
        // is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Prepares the thread-local context so that realm$injectObjectContext binds the new proxy to
     * row, then constructs the proxy.
     */
    static com_sollerix_android_attendee_model_InternalContactRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields: any setter called during construction
        // returns without writing, so the row's existing values survive.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalContact.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_InternalContactRealmProxy obj = new com_sollerix_android_attendee_model_InternalContactRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed InternalContact for object, copying it only when needed. The cache maps
     * source objects to copies made earlier in the same operation.
     */
    public static com.sollerix.android.attendee.model.InternalContact copyOrUpdate(Realm realm, InternalContactColumnInfo columnInfo, com.sollerix.android.attendee.model.InternalContact object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied. A live managed object is returned as it
        // is if it already belongs to a Realm at the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected with
                // IllegalArgumentException instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object already lives in the target, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If the object was already copied during this operation, that copy is reused, which keeps
        // shared or repeated references pointing to one row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.sollerix.android.attendee.model.InternalContact) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, caches the proxy for it, then fills both lists.
     * The cache check at the start makes a second call for the same source return the first copy.
     */
    public static com.sollerix.android.attendee.model.InternalContact copy(Realm realm, InternalContactColumnInfo columnInfo, com.sollerix.android.attendee.model.InternalContact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same lookup as in copyOrUpdate, needed here because copy can also be called
        // directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sollerix.android.attendee.model.InternalContact) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_InternalContactRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sollerix.android.attendee.model.InternalContact.class);
        // The builder collects scalar values and writes them in one step when createNewObject
        // runs; flags pass the caller's import options through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // A null name is passed on to the builder, so the new row's column stays null.
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row with default values refused, so model
        // initializers cannot overwrite the values just written.
        com_sollerix_android_attendee_model_InternalContactRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Putting the copy in the cache before the lists are processed means a linked item that
        // refers back to this contact resolves to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersList = realmObjectSource.realmGet$phoneNumbers();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order.
        if (phoneNumbersList != null) {
            RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersManagedCopy = realmObjectCopy.realmGet$phoneNumbers();
            // The row is brand new, so the list holds nothing except anything that construction
            // wrote into it.
            phoneNumbersManagedCopy.clear();
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                // An item copied earlier in this operation is linked again instead of being copied
                // a second time.
                com.sollerix.android.attendee.model.InternalPhoneNumber cachephoneNumbers = (com.sollerix.android.attendee.model.InternalPhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersManagedCopy.add(cachephoneNumbers);
                } else {
                    // Items not yet seen are copied through the phone number proxy with this
                    // Realm's column info for that class, sharing the same cache and flags.
                    phoneNumbersManagedCopy.add(com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.InternalPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalPhoneNumber.class), phoneNumbersItem, update, cache, flags));
                }
            }
        }

        // Same process for email addresses: each item is taken from the cache or copied, in source
        // order.
        RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        if (emailAddressesList != null) {
            RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesManagedCopy = realmObjectCopy.realmGet$emailAddresses();
            emailAddressesManagedCopy.clear();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem = emailAddressesList.get(i);
                com.sollerix.android.attendee.model.InternalEmailAddress cacheemailAddresses = (com.sollerix.android.attendee.model.InternalEmailAddress) cache.get(emailAddressesItem);
                if (cacheemailAddresses != null) {
                    emailAddressesManagedCopy.add(cacheemailAddresses);
                } else {
                    emailAddressesManagedCopy.add(com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.InternalEmailAddressColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalEmailAddress.class), emailAddressesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row straight through native table calls, without creating a proxy,
     * and returns its object key. The cache maps each source object to the row key it received.
     */
    public static long insert(Realm realm, com.sollerix.android.attendee.model.InternalContact object, Map<RealmModel,Long> cache) {
        // A live managed object already in this Realm's file is not inserted again; its existing
        // row key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.InternalContact.class);
        long tableNativePtr = table.getNativePtr();
        InternalContactColumnInfo columnInfo = (InternalContactColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalContact.class);
        // The row is created empty and its key cached before the fields are set, so linked items
        // that point back here find it in the cache.
        long underlyingObjectKey = OsObject.createRow(table);
        // Recording the key before the lists are walked is what stops cycles: a nested insert that
        // meets this contact takes the cached key.
        cache.put(object, underlyingObjectKey);
        // id is always written. The false argument marks the write as a normal value, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, underlyingObjectKey, ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$givenName();
        // Null names are not written, so the new row keeps whatever the column holds after row
        // creation.
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, underlyingObjectKey, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, underlyingObjectKey, realmGet$familyName, false);
        }

        RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$phoneNumbers();
        // A null source list leaves the row's list empty. Otherwise each item is linked in source
        // order.
        if (phoneNumbersList != null) {
            OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.phoneNumbersColKey);
            for (com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem : phoneNumbersList) {
                // A cached item reuses its row key; any other item is inserted through the phone
                // number proxy, which adds its own key to the cache.
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
            }
        }

        // Email addresses follow the same pattern: cached key or recursive insert, then addRow.
        RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$emailAddresses();
        if (emailAddressesList != null) {
            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.emailAddressesColKey);
            for (com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem : emailAddressesList) {
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
            }
        }

        return underlyingObjectKey;
    }

    /**
     * Inserts each InternalContact from the iterator in the same way as the single-object insert,
     * but looks up the table, its native pointer and the column info only once for the whole
     * batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.InternalContact.class);
        long tableNativePtr = table.getNativePtr();
        InternalContactColumnInfo columnInfo = (InternalContactColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalContact.class);
        com.sollerix.android.attendee.model.InternalContact object = null;
        while (objects.hasNext()) {
             object = (com.sollerix.android.attendee.model.InternalContact) objects.next();
            // Objects already in the cache, including repeats earlier in the same iterator, are
            // skipped, so each one is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    // A live object already in this Realm records its existing key in the cache
                    // and gets no new row.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object follows the same steps as the single insert: create
                // the row, cache its key, then write the scalars and the lists.
                long underlyingObjectKey = OsObject.createRow(table);
                cache.put(object, underlyingObjectKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, underlyingObjectKey, ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$givenName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, underlyingObjectKey, realmGet$givenName, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, underlyingObjectKey, realmGet$familyName, false);
                }

                RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$phoneNumbers();
                if (phoneNumbersList != null) {
                    OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.phoneNumbersColKey);
                    for (com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem : phoneNumbersList) {
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                    }
                }

                RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$emailAddresses();
                if (emailAddressesList != null) {
                    OsList emailAddressesOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.emailAddressesColKey);
                    for (com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem : emailAddressesList) {
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that both name columns are always written, with an explicit null when
     * absent, and the lists are brought into line by index where possible. A new row is created on
     * every call; the schema declares no primary key for finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, com.sollerix.android.attendee.model.InternalContact object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sollerix.android.attendee.model.InternalContact.class);
        long tableNativePtr = table.getNativePtr();
        InternalContactColumnInfo columnInfo = (InternalContactColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalContact.class);
        // The row is new, so both of its link lists start empty. That decides which list branch
        // runs below.
        long underlyingObjectKey = OsObject.createRow(table);
        cache.put(object, underlyingObjectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, underlyingObjectKey, ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, underlyingObjectKey, realmGet$givenName, false);
        } else {
            // An explicit null is written, unlike insert, which leaves the column alone for a null
            // name.
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, underlyingObjectKey, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, underlyingObjectKey, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, underlyingObjectKey, false);
        }

        // The OsList is opened before the source list is read, so its size can be compared with
        // the source size.
        OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.phoneNumbersColKey);
        RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$phoneNumbers();
        // With the list of a fresh row, sizes match only when the source list is empty. Example: a
        // source with 2 numbers against a stored size of 0 takes the else branch, so removeAll
        // runs and then two addRow calls.
        if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = phoneNumbersList.size();
            for (int i = 0; i < objectCount; i++) {
                com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
            }
        } else {
            // Clears, then appends every source item in order. A null source list leaves the list
            // empty.
            phoneNumbersOsList.removeAll();
            if (phoneNumbersList != null) {
                for (com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem : phoneNumbersList) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                }
            }
        }

        // Same reconciliation for email addresses: per-index setRow when the sizes match,
        // otherwise clear and append.
        OsList emailAddressesOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.emailAddressesColKey);
        RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$emailAddresses();
        if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = emailAddressesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem = emailAddressesList.get(i);
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
            }
        } else {
            emailAddressesOsList.removeAll();
            if (emailAddressesList != null) {
                for (com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem : emailAddressesList) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }
        }

        return underlyingObjectKey;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache gets a new row with nullable
     * columns written explicitly and its lists filled from the source.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sollerix.android.attendee.model.InternalContact.class);
        long tableNativePtr = table.getNativePtr();
        InternalContactColumnInfo columnInfo = (InternalContactColumnInfo) realm.getSchema().getColumnInfo(com.sollerix.android.attendee.model.InternalContact.class);
        com.sollerix.android.attendee.model.InternalContact object = null;
        while (objects.hasNext()) {
            object = (com.sollerix.android.attendee.model.InternalContact) objects.next();
            // The cache check makes duplicates in the iterator, and objects handled earlier
            // through links, produce only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object goes through the same steps as the single-object
                // insertOrUpdate.
                long underlyingObjectKey = OsObject.createRow(table);
                cache.put(object, underlyingObjectKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, underlyingObjectKey, ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$givenName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, underlyingObjectKey, realmGet$givenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, underlyingObjectKey, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, underlyingObjectKey, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, underlyingObjectKey, false);
                }

                // As in the single-object form, a new row's list is empty, so only an empty source
                // list takes the per-index branch.
                OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.phoneNumbersColKey);
                RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$phoneNumbers();
                if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectCount = phoneNumbersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
                    }
                } else {
                    phoneNumbersOsList.removeAll();
                    if (phoneNumbersList != null) {
                        for (com.sollerix.android.attendee.model.InternalPhoneNumber phoneNumbersItem : phoneNumbersList) {
                            Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                            if (cacheItemIndexphoneNumbers == null) {
                                cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                            }
                            phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                        }
                    }
                }

                OsList emailAddressesOsList = new OsList(table.getUncheckedRow(underlyingObjectKey), columnInfo.emailAddressesColKey);
                RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) object).realmGet$emailAddresses();
                if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectCount = emailAddressesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem = emailAddressesList.get(i);
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
                    }
                } else {
                    emailAddressesOsList.removeAll();
                    if (emailAddressesList != null) {
                        for (com.sollerix.android.attendee.model.InternalEmailAddress emailAddressesItem : emailAddressesList) {
                            Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                            if (cacheItemIndexemailAddresses == null) {
                                cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                            }
                            emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed contact, following links down to maxDepth. The cache
     * maps managed objects to their copies together with the smallest depth at which each copy was
     * filled.
     */
    public static com.sollerix.android.attendee.model.InternalContact createDetachedCopy(com.sollerix.android.attendee.model.InternalContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, there is nothing to copy, and null is placed in the
        // caller's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sollerix.android.attendee.model.InternalContact unmanagedObject;
        // On the first visit, a new unmanaged object is cached with the current depth before its
        // fields are filled, so cycles back to it resolve to this copy.
        if (cachedObject == null) {
            unmanagedObject = new com.sollerix.android.attendee.model.InternalContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or a shallower one is reused as it is.
            // Example: a copy first filled at depth 1 and met again at depth 2 returns right away.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sollerix.android.attendee.model.InternalContact) cachedObject.object;
            }
            unmanagedObject = (com.sollerix.android.attendee.model.InternalContact) cachedObject.object;
            // Met again at a shallower depth: the same copy is filled again, and its links can now
            // reach one level further before hitting maxDepth.
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_InternalContactRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_InternalContactRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_InternalContactRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of givenName
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        // Deep copy of familyName
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        // Deep copy of phoneNumbers
        if (currentDepth == maxDepth) {
            // At the depth limit, the links are not followed and the list is set to null, not to
            // an empty list.
            unmanagedCopy.realmSet$phoneNumbers(null);
        } else {
            // Below the limit, a new unmanaged list is attached first and then filled with
            // detached copies of each linked phone number, made at depth currentDepth + 1.
            RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> managedphoneNumbersList = realmSource.realmGet$phoneNumbers();
            RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber> unmanagedphoneNumbersList = new RealmList<com.sollerix.android.attendee.model.InternalPhoneNumber>();
            unmanagedCopy.realmSet$phoneNumbers(unmanagedphoneNumbersList);
            // Example: with maxDepth 1 and currentDepth 0, the items are copied at depth 1; at
            // that depth any lists on those items are not expanded.
            int nextDepth = currentDepth + 1;
            int size = managedphoneNumbersList.size();
            for (int i = 0; i < size; i++) {
                com.sollerix.android.attendee.model.InternalPhoneNumber item = com_sollerix_android_attendee_model_InternalPhoneNumberRealmProxy.createDetachedCopy(managedphoneNumbersList.get(i), nextDepth, maxDepth, cache);
                unmanagedphoneNumbersList.add(item);
            }
        }

        // Deep copy of emailAddresses
        if (currentDepth == maxDepth) {
            // Same depth rule as for phone numbers: null at the limit, otherwise one detached copy
            // per linked email address.
            unmanagedCopy.realmSet$emailAddresses(null);
        } else {
            RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> managedemailAddressesList = realmSource.realmGet$emailAddresses();
            RealmList<com.sollerix.android.attendee.model.InternalEmailAddress> unmanagedemailAddressesList = new RealmList<com.sollerix.android.attendee.model.InternalEmailAddress>();
            unmanagedCopy.realmSet$emailAddresses(unmanagedemailAddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedemailAddressesList.size();
            for (int i = 0; i < size; i++) {
                com.sollerix.android.attendee.model.InternalEmailAddress item = com_sollerix_android_attendee_model_InternalEmailAddressRealmProxy.createDetachedCopy(managedemailAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedemailAddressesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Produces a one-line summary of the scalar values plus the sizes of the two lists, for
     * example InternalContact =
     * proxy[{id:7},{givenName:x},{familyName:null},{phoneNumbers:RealmList<InternalPhoneNumber>[2]},{emailAddresses:RealmList<InternalEmailAddress>[0]}].
     */
    @Override
    public String toString() {
        // A deleted or closed object returns a fixed string instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InternalContact = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{phoneNumbers:");
        // The lists show only their sizes, so printing never walks the linked rows.
        stringBuilder.append("RealmList<InternalPhoneNumber>[").append(realmGet$phoneNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddresses:");
        stringBuilder.append("RealmList<InternalEmailAddress>[").append(realmGet$emailAddresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and other proxies reach this object's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, the same identity that equals
     * compares, so equal proxies always get the same hash. The frozen state and version are not
     * included, which only makes unequal objects share a hash more often.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; for key 5
        // this gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row key in the same table of a Realm at
     * the same path, and both Realms have the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so only exact proxy instances of this class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_sollerix_android_attendee_model_InternalContactRealmProxy aInternalContact = (com_sollerix_android_attendee_model_InternalContactRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aInternalContact.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, a single null path does not.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies that read the same row at different Realm versions compare as unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInternalContact.proxyState.getRow$realm().getTable().getName();
        // The table comparison is null-safe in the same way as the path comparison.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the row's object key. Together with the checks above, equality means the
        // same row seen from the same Realm state.
        if (proxyState.getRow$realm().getObjectKey() != aInternalContact.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
