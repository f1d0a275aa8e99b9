/*
 * Binds the PublicContact model to a Realm table of seven columns: an integer id, four nullable
 * strings, and two link lists that point at PublicPhoneNumber and PublicEmailAddress rows.
 * newProxyInstance fills a thread-local object context, and realm$injectObjectContext reads that
 * context to bind the proxy to its row. Every accessor then reads or writes that row through the
 * keys held in PublicContactColumnInfo. Static helpers move unmanaged objects into a Realm
 * (builder copy, direct native inserts, JSON object and stream parsing) and back out
 * (createDetachedCopy), recursing into the phone and email proxies for list elements. A cache map
 * passed through each recursive helper lets objects met earlier in one operation reuse the row or
 * copy already made.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.PublicContact;
import com.sollerix.android.attendee.model.PublicEmailAddress;
import com.sollerix.android.attendee.model.PublicPhoneNumber;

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
 * Realm proxy for {@link com.sollerix.android.attendee.model.PublicContact}.
 */
public class com_sollerix_android_attendee_model_PublicContactRealmProxy extends PublicContact
    implements RealmObjectProxy, com_sollerix_android_attendee_model_PublicContactRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each looked up by property name in the schema
     * entry for "PublicContact". The accessors and static writers pass these keys to row and
     * native table calls, so the names here must match the properties declared in
     * createExpectedObjectSchemaInfo, or the lookup resolves the wrong column or none at all.
     */
    static final class PublicContactColumnInfo extends ColumnInfo {
        long idColKey;
        long givenNameColKey;
        long familyNameColKey;
        long phoneNumbersColKey;
        long emailAddressesColKey;
        long companyNameColKey;
        long positionTitleColKey;

        PublicContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the superclass equals the seven addColumnDetails calls below,
            // so adding or removing a persisted field means changing this count as well.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PublicContact");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.phoneNumbersColKey = addColumnDetails("phoneNumbers", "phoneNumbers", objectSchemaInfo);
            this.emailAddressesColKey = addColumnDetails("emailAddresses", "emailAddresses", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass constructor records the mutability flag, and
         * copy(src, this) then transfers the seven keys, so the new instance holds the same keys
         * as src.
         */
        PublicContactColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PublicContactColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PublicContactColumnInfo src = (PublicContactColumnInfo) rawSrc;
            final PublicContactColumnInfo dst = (PublicContactColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.phoneNumbersColKey = src.phoneNumbersColKey;
            dst.emailAddressesColKey = src.emailAddressesColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
        }
    }

    private static final String NO_ALIAS = "";

    private PublicContactColumnInfo columnInfo;
    private ProxyState<PublicContact> proxyState;
    private RealmList<PublicPhoneNumber> phoneNumbersRealmList;
    private RealmList<PublicEmailAddress> emailAddressesRealmList;

    /**
     * proxyState is never assigned in this constructor, so it must already be non-null when this
     * line runs, or it throws NullPointerException. realm$injectObjectContext is the only method
     * here that assigns it. Until the flag is set, every setter takes its under-construction
     * branch.
     */
    com_sollerix_android_attendee_model_PublicContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this model's column info. newProxyInstance
        // supplies it through getColumnInfo(PublicContact.class).
        this.columnInfo = (PublicContactColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PublicContact>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field list are read only by the setters, and
        // only while construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // Every getter calls checkIfValid on the owning realm before touching the row, so reads
        // fail on an unusable realm instead of reading stale native data.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is still under construction, a value reaches the row only if the context
        // accepted defaults. newProxyInstance passes false, so field initialisers in the model
        // cannot overwrite data already stored in an existing row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table, using the row's object key,
            // with a final true argument, rather than through the row setter used after
            // construction.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    @Override
    public void realmSet$givenName(String value) {
        // Same construction gate as realmSet$id. A null givenName becomes setNull rather than a
        // string write, because the string columns accept null.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
        // After construction, null clears the column with setNull, and any other value is stored
        // as given. Either way checkIfValid runs first.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
    }

    @Override
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    @Override
    public void realmSet$familyName(String value) {
        // Follows the same steps as realmSet$givenName, for the familyName column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    public RealmList<PublicPhoneNumber> realmGet$phoneNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        if (phoneNumbersRealmList != null) {
            return phoneNumbersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneNumbersColKey);
            phoneNumbersRealmList = new RealmList<PublicPhoneNumber>(PublicPhoneNumber.class, osList, proxyState.getRealm$realm());
            return phoneNumbersRealmList;
        }
    }

    @Override
    public void realmSet$phoneNumbers(RealmList<PublicPhoneNumber> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phoneNumbers")) {
                return;
            }
            // Example: an unmanaged default list [a, b], where a is unmanaged and b is already
            // managed, becomes [copyToRealm(a), b]. Null elements and managed elements are carried
            // over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PublicPhoneNumber> original = value;
                value = new RealmList<PublicPhoneNumber>();
                for (PublicPhoneNumber item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction, the elements must already be managed. Each element goes through
        // checkValidObject before its row's object key is read through its own proxy state.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneNumbersColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PublicPhoneNumber linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null input empties the stored list and returns, so afterwards the getter yields an
            // empty list, not null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PublicPhoneNumber linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<PublicEmailAddress> realmGet$emailAddresses() {
        proxyState.getRealm$realm().checkIfValid();
        if (emailAddressesRealmList != null) {
            return emailAddressesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
            emailAddressesRealmList = new RealmList<PublicEmailAddress>(PublicEmailAddress.class, osList, proxyState.getRealm$realm());
            return emailAddressesRealmList;
        }
    }

    @Override
    public void realmSet$emailAddresses(RealmList<PublicEmailAddress> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddresses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PublicEmailAddress> original = value;
                value = new RealmList<PublicEmailAddress>();
                for (PublicEmailAddress item : original) {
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
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PublicEmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As for phone numbers, a null input leaves the email list empty rather than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PublicEmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameColKey, value);
    }

    @Override
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

    @Override
    public void realmSet$positionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.positionTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.positionTitleColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the layout this model expects the realm schema to have. Of the property types,
        // id is INTEGER, the four text fields are STRING, and the two lists are LIST links to the
        // PublicPhoneNumber and PublicEmailAddress classes. The count 7 matches the seven
        // properties added below. PublicContactColumnInfo resolves columns by name, so the order
        // of declaration does not affect the keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PublicContact", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "phoneNumbers", RealmFieldType.LIST, "PublicPhoneNumber");
        builder.addPersistedLinkProperty("", "emailAddresses", RealmFieldType.LIST, "PublicEmailAddress");
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "positionTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once, by the static field initialiser at the end of the class,
        // when the class is initialised.
        return expectedObjectSchemaInfo;
    }

    public static PublicContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PublicContactColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PublicContact";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PublicContact";
    }

    @SuppressWarnings("cast")
    public static PublicContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The capacity of 2 covers the only two names that can be excluded, the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("phoneNumbers")) {
            excludeFields.add("phoneNumbers");
        }
        if (json.has("emailAddresses")) {
            excludeFields.add("emailAddresses");
        }
        PublicContact obj = realm.createObjectInternal(PublicContact.class, true, excludeFields);

        final com_sollerix_android_attendee_model_PublicContactRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                // A JSON null for id throws IllegalArgumentException. The row made by
                // createObjectInternal already exists at that point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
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
        if (json.has("phoneNumbers")) {
            if (json.isNull("phoneNumbers")) {
                // A JSON null for the list goes through realmSet$phoneNumbers(null), which empties
                // the stored list.
                objProxy.realmSet$phoneNumbers(null);
            } else {
                // The list is cleared, then filled in array order. Example: two objects under
                // "phoneNumbers" give two elements, each produced by the phone-number proxy's own
                // JSON parser with the same update flag.
                objProxy.realmGet$phoneNumbers().clear();
                JSONArray array = json.getJSONArray("phoneNumbers");
                for (int i = 0; i < array.length(); i++) {
                    PublicPhoneNumber item = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$phoneNumbers().add(item);
                }
            }
        }
        if (json.has("emailAddresses")) {
            if (json.isNull("emailAddresses")) {
                objProxy.realmSet$emailAddresses(null);
            } else {
                // Same clear-then-append pass as phoneNumbers, using the email-address proxy's
                // parser for each array element.
                objProxy.realmGet$emailAddresses().clear();
                JSONArray array = json.getJSONArray("emailAddresses");
                for (int i = 0; i < array.length(); i++) {
                    PublicEmailAddress item = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$emailAddresses().add(item);
                }
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                objProxy.realmSet$companyName(null);
            } else {
                objProxy.realmSet$companyName((String) json.getString("companyName"));
            }
        }
        if (json.has("positionTitle")) {
            if (json.isNull("positionTitle")) {
                objProxy.realmSet$positionTitle(null);
            } else {
                objProxy.realmSet$positionTitle((String) json.getString("positionTitle"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PublicContact createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PublicContact obj = new PublicContact();
        final com_sollerix_android_attendee_model_PublicContactRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader past this value.
                    reader.skipValue();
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
                    // A fresh unmanaged list is installed first, so the adds below go into it.
                    // Elements are read one object at a time until the array ends.
                    objProxy.realmSet$phoneNumbers(new RealmList<PublicPhoneNumber>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PublicPhoneNumber item = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$phoneNumbers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("emailAddresses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddresses(null);
                } else {
                    // Same pattern for emailAddresses: install an empty list, then append each
                    // streamed element.
                    objProxy.realmSet$emailAddresses(new RealmList<PublicEmailAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PublicEmailAddress item = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$emailAddresses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyName(null);
                } else {
                    objProxy.realmSet$companyName((String) reader.nextString());
                }
            } else if (name.equals("positionTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positionTitle(null);
                } else {
                    objProxy.realmSet$positionTitle((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the assembled object and its lists, and returns the managed result.
        // The unmanaged obj is then discarded.
        return realm.copyToRealm(obj);
    }

    static com_sollerix_android_attendee_model_PublicContactRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs and cleared right after it. Without
        // clear, a later construction on this thread could bind to this row and column info. The
        // empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PublicContact.class), false, Collections.<String> emptyList());
        com_sollerix_android_attendee_model_PublicContactRealmProxy obj = new com_sollerix_android_attendee_model_PublicContactRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A proxy that is not frozen and belongs to a realm with the same path is returned as is. One
     * from a realm on another thread is rejected with IllegalArgumentException. Frozen objects,
     * plain objects and proxies from other paths fall through to the cache check and then to copy.
     */
    public static PublicContact copyOrUpdate(Realm realm, PublicContactColumnInfo columnInfo, PublicContact object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PublicContact) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the id and the four strings in one createNewObject call on the builder, then wraps
     * the new row in a proxy through newProxyInstance. Lists are filled afterwards through that
     * proxy's getters. update reaches only the element copies made through the phone and email
     * proxies.
     */
    public static PublicContact copy(Realm realm, PublicContactColumnInfo columnInfo, PublicContact newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PublicContact) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_PublicContactRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) newObject;

        Table table = realm.getTable(PublicContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());

        com_sollerix_android_attendee_model_PublicContactRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is mapped to its copy before the lists are processed, so any later lookup of
        // the same source in this operation, including one reached through its own elements,
        // returns this copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<PublicPhoneNumber> phoneNumbersList = realmObjectSource.realmGet$phoneNumbers();
        if (phoneNumbersList != null) {
            RealmList<PublicPhoneNumber> phoneNumbersRealmList = realmObjectCopy.realmGet$phoneNumbers();
            // The new row's list is cleared, then filled in source order. Each element reuses a
            // copy already in cache, or is copied through the element proxy's copyOrUpdate.
            phoneNumbersRealmList.clear();
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                PublicPhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                PublicPhoneNumber cachephoneNumbers = (PublicPhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersRealmList.add(cachephoneNumbers);
                } else {
                    phoneNumbersRealmList.add(com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.PublicPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(PublicPhoneNumber.class), phoneNumbersItem, update, cache, flags));
                }
            }
        }

        RealmList<PublicEmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        if (emailAddressesList != null) {
            RealmList<PublicEmailAddress> emailAddressesRealmList = realmObjectCopy.realmGet$emailAddresses();
            emailAddressesRealmList.clear();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                PublicEmailAddress emailAddressesItem = emailAddressesList.get(i);
                PublicEmailAddress cacheemailAddresses = (PublicEmailAddress) cache.get(emailAddressesItem);
                if (cacheemailAddresses != null) {
                    emailAddressesRealmList.add(cacheemailAddresses);
                } else {
                    emailAddressesRealmList.add(com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.PublicEmailAddressColumnInfo) realm.getSchema().getColumnInfo(PublicEmailAddress.class), emailAddressesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key. A live proxy
     * already in a realm with this path returns its own key without writing. Otherwise a new row
     * is created and its key is cached before the lists, so elements that lead back to this object
     * resolve to that key.
     */
    public static long insert(Realm realm, PublicContact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PublicContact.class);
        long tableNativePtr = table.getNativePtr();
        PublicContactColumnInfo columnInfo = (PublicContactColumnInfo) realm.getSchema().getColumnInfo(PublicContact.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false argument marks this as an ordinary write, unlike the true used by
        // setters during construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$givenName();
        // Null strings are skipped, leaving the new row's column at whatever createRow gave it.
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
        }

        RealmList<PublicPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$phoneNumbers();
        if (phoneNumbersList != null) {
            // The list of a freshly created row starts empty, so elements are only appended, in
            // iteration order. Each key comes from cache or from inserting the element through its
            // own proxy.
            OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneNumbersColKey);
            for (PublicPhoneNumber phoneNumbersItem : phoneNumbersList) {
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
            }
        }

        RealmList<PublicEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$emailAddresses();
        if (emailAddressesList != null) {
            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailAddressesColKey);
            for (PublicEmailAddress emailAddressesItem : emailAddressesList) {
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
            }
        }

        String realmGet$companyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, objKey, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, objKey, realmGet$positionTitle, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table handle and column info are fetched once for the whole
     * iterator. Objects already in cache are skipped. Live proxies with this realm path only
     * record their existing key, and the rest are written exactly as the single-object insert
     * does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PublicContact.class);
        long tableNativePtr = table.getNativePtr();
        PublicContactColumnInfo columnInfo = (PublicContactColumnInfo) realm.getSchema().getColumnInfo(PublicContact.class);
        long objKey;
        while (objects.hasNext()) {
            PublicContact object = (PublicContact) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
            }

            RealmList<PublicPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$phoneNumbers();
            if (phoneNumbersList != null) {
                OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneNumbersColKey);
                for (PublicPhoneNumber phoneNumbersItem : phoneNumbersList) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                }
            }

            RealmList<PublicEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$emailAddresses();
            if (emailAddressesList != null) {
                OsList emailAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailAddressesColKey);
                for (PublicEmailAddress emailAddressesItem : emailAddressesList) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }

            String realmGet$companyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, objKey, realmGet$companyName, false);
            }
            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, objKey, realmGet$positionTitle, false);
            }
        }
    }

    /**
     * Like insert, but null strings are explicitly written as null, and the lists are written with
     * the same in-place-or-rebuild rule that the list setters use. The row itself always comes
     * from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, PublicContact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PublicContact.class);
        long tableNativePtr = table.getNativePtr();
        PublicContactColumnInfo columnInfo = (PublicContactColumnInfo) realm.getSchema().getColumnInfo(PublicContact.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, objKey, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, objKey, false);
        }

        OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneNumbersColKey);
        RealmList<PublicPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$phoneNumbers();
        // On the freshly created row the list starts empty. A 0-element source therefore takes
        // this branch and runs no iterations, while a 2-element source takes the else branch:
        // removeAll on the empty list, then two appends.
        if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = phoneNumbersList.size();
            for (int i = 0; i < objects; i++) {
                PublicPhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    // Elements are resolved through the element proxy's insertOrUpdate, not
                    // insert, so nested objects get the same null and list handling.
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
            }
        } else {
            phoneNumbersOsList.removeAll();
            if (phoneNumbersList != null) {
                for (PublicPhoneNumber phoneNumbersItem : phoneNumbersList) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                }
            }
        }

        OsList emailAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailAddressesColKey);
        RealmList<PublicEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$emailAddresses();
        // Same in-place-or-rebuild rule as the phone list above, with elements resolved through
        // the email-address proxy's insertOrUpdate.
        if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = emailAddressesList.size();
            for (int i = 0; i < objects; i++) {
                PublicEmailAddress emailAddressesItem = emailAddressesList.get(i);
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
            }
        } else {
            emailAddressesOsList.removeAll();
            if (emailAddressesList != null) {
                for (PublicEmailAddress emailAddressesItem : emailAddressesList) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }
        }

        String realmGet$companyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, objKey, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, objKey, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, objKey, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and records the keys of live proxies
     * that share this realm path. Every other object gets a new row, written with explicit nulls
     * and the in-place-or-rebuild list rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PublicContact.class);
        long tableNativePtr = table.getNativePtr();
        PublicContactColumnInfo columnInfo = (PublicContactColumnInfo) realm.getSchema().getColumnInfo(PublicContact.class);
        long objKey;
        while (objects.hasNext()) {
            PublicContact object = (PublicContact) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, objKey, realmGet$givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, objKey, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, objKey, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, objKey, false);
            }

            OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.phoneNumbersColKey);
            RealmList<PublicPhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$phoneNumbers();
            if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsCount = phoneNumbersList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PublicPhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
                }
            } else {
                phoneNumbersOsList.removeAll();
                if (phoneNumbersList != null) {
                    for (PublicPhoneNumber phoneNumbersItem : phoneNumbersList) {
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                    }
                }
            }

            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emailAddressesColKey);
            RealmList<PublicEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$emailAddresses();
            if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsCount = emailAddressesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PublicEmailAddress emailAddressesItem = emailAddressesList.get(i);
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
                }
            } else {
                emailAddressesOsList.removeAll();
                if (emailAddressesList != null) {
                    for (PublicEmailAddress emailAddressesItem : emailAddressesList) {
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                    }
                }
            }

            String realmGet$companyName = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, objKey, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, objKey, false);
            }
            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, objKey, realmGet$positionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed contact, following list links down to maxDepth. It
     * returns null when realmObject is null or currentDepth is already past maxDepth. cache maps
     * each managed object to its copy and to the shallowest depth at which that copy was filled.
     */
    public static PublicContact createDetachedCopy(PublicContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PublicContact unmanagedObject;
        // If the object was copied at the same depth or shallower, that copy is returned as is. If
        // it is now reached at a shallower depth, the same instance is refilled with more depth to
        // spare. Example: first met at depth 2 with maxDepth 2, its lists were null; met again at
        // depth 0, it gets real lists.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PublicContact) cachedObject.object;
            }
            unmanagedObject = (PublicContact) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Create a new object and add it to the cache
            unmanagedObject = new PublicContact();
            // The copy is cached before any field is filled, so an element that leads back to this
            // contact during the recursion returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_sollerix_android_attendee_model_PublicContactRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_PublicContactRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_PublicContactRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());

        // Deep copy of phoneNumbers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$phoneNumbers(null);
        } else {
            RealmList<PublicPhoneNumber> managedphoneNumbersList = realmSource.realmGet$phoneNumbers();
            RealmList<PublicPhoneNumber> unmanagedphoneNumbersList = new RealmList<PublicPhoneNumber>();
            unmanagedCopy.realmSet$phoneNumbers(unmanagedphoneNumbersList);
            // This branch runs only when currentDepth is below maxDepth, so nextDepth is at most
            // maxDepth. Each element is detached one level deeper through the phone-number proxy,
            // and its result, which may be null, is appended in source order.
            int nextDepth = currentDepth + 1;
            int size = managedphoneNumbersList.size();
            for (int i = 0; i < size; i++) {
                PublicPhoneNumber item = com_sollerix_android_attendee_model_PublicPhoneNumberRealmProxy.createDetachedCopy(managedphoneNumbersList.get(i), nextDepth, maxDepth, cache);
                unmanagedphoneNumbersList.add(item);
            }
        }

        // Deep copy of emailAddresses
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$emailAddresses(null);
        } else {
            RealmList<PublicEmailAddress> managedemailAddressesList = realmSource.realmGet$emailAddresses();
            RealmList<PublicEmailAddress> unmanagedemailAddressesList = new RealmList<PublicEmailAddress>();
            unmanagedCopy.realmSet$emailAddresses(unmanagedemailAddressesList);
            // Email addresses follow the same depth rule, each one detached at nextDepth and
            // appended in source order.
            int nextDepth = currentDepth + 1;
            int size = managedemailAddressesList.size();
            for (int i = 0; i < size; i++) {
                PublicEmailAddress item = com_sollerix_android_attendee_model_PublicEmailAddressRealmProxy.createDetachedCopy(managedemailAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedemailAddressesList.add(item);
            }
        }

        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PublicContact = proxy[");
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
        stringBuilder.append("RealmList<PublicPhoneNumber>[").append(realmGet$phoneNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddresses:");
        stringBuilder.append("RealmList<PublicEmailAddress>[").append(realmGet$emailAddresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionTitle:");
        stringBuilder.append(realmGet$positionTitle() != null ? realmGet$positionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sollerix_android_attendee_model_PublicContactRealmProxy aPublicContact = (com_sollerix_android_attendee_model_PublicContactRealmProxy)o;

        BaseRealm otherRealm = aPublicContact.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        Table table = proxyState.getRow$realm().getTable();
        Table otherTable = aPublicContact.proxyState.getRow$realm().getTable();
        String tableName = table.getName();
        String otherTableName = otherTable.getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPublicContact.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Initialised once when the class loads, and returned by getExpectedObjectSchemaInfo. No
     * static initialiser above reads it, so its place at the end of the class does no harm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
}
