/*
 * Maps the MembershipDirectorySettings model onto a Realm table row keyed by the integer primary
 * key orgId. Each row has one optional link to a VisibilitySetting and two link lists. The
 * overridden accessors read and write through a ProxyState that holds the Realm and the Row;
 * realm$injectObjectContext fills that state from the thread-local BaseRealm.objectContext, and
 * static helpers build the schema and column keys the accessors index with. The other static
 * methods bring data in from JSON objects, JSON streams, unmanaged object graphs (copyOrUpdate,
 * copy, update) or direct native writes (insert, insertOrUpdate), recursing into the linked types'
 * proxies. They share an identity cache so an object reached twice maps to one row, and
 * createDetachedCopy turns managed data back into unmanaged objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.membershipdirectory.CorporateFieldsVisibility;
import com.sollerix.android.attendee.model.membershipdirectory.IndividualFieldsVisibility;
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings;
import com.sollerix.android.attendee.model.membershipdirectory.VisibilitySetting;

import io.realm.exceptions.RealmException;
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
 * Subclass of the model whose getters and setters are overridden so every field access goes to the
 * bound database row. Instances are only built while BaseRealm.objectContext holds a Realm and
 * row, as in newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject, so each proxy is
 * tied to exactly one row.
 */
public class com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy extends MembershipDirectorySettings
    implements RealmObjectProxy, com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface {

    /**
     * Passed as the alias argument of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call. It depends on NO_ALIAS being declared above it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of this type in the Realm that owns this proxy's row; every getter and setter
     * uses them to address the row's cells.
     */
    private MembershipDirectorySettingsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; afterwards it holds the Realm, the row, the
     * construction flag, whether default values are accepted, and the field names to exclude.
     */
    private ProxyState<MembershipDirectorySettings> proxyState;
    /**
     * Created on the first get and then reused, so repeated calls to
     * realmGet$individualFieldsVisibility return the same RealmList over the row's list.
     */
    private RealmList<IndividualFieldsVisibility> individualFieldsVisibilityRealmList;
    /**
     * Cached the same way as the individual list, by the first call to
     * realmGet$corporateFieldsVisibility.
     */
    private RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityRealmList;

    /**
     * proxyState must already be set when this body runs, because the body dereferences it;
     * callers load BaseRealm.objectContext before constructing. Marking construction finished ends
     * the window in which setters quietly apply or skip default values.
     */
    com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that the caller set just before construction. The early return keeps a
     * second call from rebinding an already bound proxy to some other row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MembershipDirectorySettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MembershipDirectorySettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects use of a closed Realm or a call from another thread before the long is
     * read from the orgId column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$orgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.orgIdColKey);
    }

    /**
     * The primary key is written when the row is created, so while the row is under construction
     * this setter does nothing and ignores the model's default. After construction every call
     * throws, even one that passes the current value.
     */
    @Override
    public void realmSet$orgId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'orgId' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a VisibilitySetting proxy
     * over the linked object key, with no default values and no excluded fields.
     */
    @Override
    public VisibilitySetting realmGet$visibility() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visibilityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisibilitySetting.class, proxyState.getRow$realm().getLink(columnInfo.visibilityColKey), false, Collections.<String>emptyList());
    }

    /**
     * There are two paths. While the row is under construction the value is applied only if
     * default values are accepted and "visibility" isn't excluded; createOrUpdateUsingJsonObject
     * excludes it when the JSON carries the field so the JSON value wins. After construction the
     * link is set directly on the row.
     */
    @Override
    public void realmSet$visibility(VisibilitySetting value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visibility")) {
                return;
            }
            // An unmanaged VisibilitySetting has no row key to link to, so it is first copied into
            // this Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visibilityColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this link write as a default value, unlike the direct
                // setLink in the post-construction path.
                row.getTable().setLink(columnInfo.visibilityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visibilityColKey);
        } else {
            // checkValidObject rejects a value that isn't a valid managed object of this Realm, so
            // callers must pass managed objects once construction is over.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.visibilityColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the row's native list of links the first time it is read. Later reads reuse that
     * wrapper, so changes made through it go straight to the database.
     */
    @Override
    public RealmList<IndividualFieldsVisibility> realmGet$individualFieldsVisibility() {
        proxyState.getRealm$realm().checkIfValid();
        if (individualFieldsVisibilityRealmList != null) {
            return individualFieldsVisibilityRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.individualFieldsVisibilityColKey);
            individualFieldsVisibilityRealmList = new RealmList<IndividualFieldsVisibility>(IndividualFieldsVisibility.class, osList, proxyState.getRealm$realm());
            return individualFieldsVisibilityRealmList;
        }
    }

    /**
     * Replaces the row's list contents with the given items. The construction-time guards mirror
     * realmSet$visibility, but after them this method falls through to the writing code instead of
     * returning, so accepted defaults are written below.
     */
    @Override
    public void realmSet$individualFieldsVisibility(RealmList<IndividualFieldsVisibility> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("individualFieldsVisibility")) {
                return;
            }
            // An unmanaged input list is rebuilt so every unmanaged item is copied or updated into
            // the Realm by primary key. Items that are already managed are kept as they are, and
            // each entry keeps its position.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IndividualFieldsVisibility> original = value;
                value = new RealmList<IndividualFieldsVisibility>();
                for (IndividualFieldsVisibility item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Either path needs a live Realm on the right thread and ends with the native list holding
        // exactly the input's object keys, in input order.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.individualFieldsVisibilityColKey);
        // For example, a stored list of 2 and an input of 2 rewrite positions 0 and 1 in place. An
        // input of 3, or null, takes the branch that clears the list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IndividualFieldsVisibility linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so passing null leaves an empty list and
            // never a null one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IndividualFieldsVisibility linkedObject = value.get(i);
                // Every item must be a valid managed object of this Realm; an unmanaged item here
                // throws, and at that point the list has already been cleared.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the corporate link list on first read and caches it, the same way as
     * realmGet$individualFieldsVisibility.
     */
    @Override
    public RealmList<CorporateFieldsVisibility> realmGet$corporateFieldsVisibility() {
        proxyState.getRealm$realm().checkIfValid();
        if (corporateFieldsVisibilityRealmList != null) {
            return corporateFieldsVisibilityRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.corporateFieldsVisibilityColKey);
            corporateFieldsVisibilityRealmList = new RealmList<CorporateFieldsVisibility>(CorporateFieldsVisibility.class, osList, proxyState.getRealm$realm());
            return corporateFieldsVisibilityRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$individualFieldsVisibility: the construction-time guards,
     * the copying of unmanaged items, in-place rewriting when the sizes match, and an empty result
     * for null input.
     */
    @Override
    public void realmSet$corporateFieldsVisibility(RealmList<CorporateFieldsVisibility> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("corporateFieldsVisibility")) {
                return;
            }
            // Unmanaged CorporateFieldsVisibility items are copied or updated into the Realm so
            // the loops below can read their object keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CorporateFieldsVisibility> original = value;
                value = new RealmList<CorporateFieldsVisibility>();
                for (CorporateFieldsVisibility item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.corporateFieldsVisibilityColKey);
        // With equal sizes, for example 4 stored and 4 given, slots 0 to 3 are overwritten one by
        // one and the list is never cleared.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CorporateFieldsVisibility linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens even for null input, so null empties the stored corporate list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CorporateFieldsVisibility linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects, with 4 persisted and 0 computed properties; the
     * false flag marks the type as not embedded. The property names and types must match the
     * column lookups in MembershipDirectorySettingsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MembershipDirectorySettings", false, 4, 0);
        // orgId: primary key, not indexed, required
        builder.addPersistedProperty(NO_ALIAS, "orgId", RealmFieldType.INTEGER, true, false, true);
        // A single nullable link to a VisibilitySetting row, read back with isNullLink and
        // getLink.
        builder.addPersistedLinkProperty(NO_ALIAS, "visibility", RealmFieldType.OBJECT, "VisibilitySetting");
        // A list of links to IndividualFieldsVisibility rows; list columns hold object keys, not
        // copies.
        builder.addPersistedLinkProperty(NO_ALIAS, "individualFieldsVisibility", RealmFieldType.LIST, "IndividualFieldsVisibility");
        // A list of links to CorporateFieldsVisibility rows, stored in the same way as the
        // individual list.
        builder.addPersistedLinkProperty(NO_ALIAS, "corporateFieldsVisibility", RealmFieldType.LIST, "CorporateFieldsVisibility");
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load, without creating a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this type's column keys from the schema of an opened Realm. The keys belong to that
     * file, so they are looked up at runtime rather than fixed.
     */
    public static MembershipDirectorySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MembershipDirectorySettingsColumnInfo(schemaInfo);
    }

    /**
     * The table name used for this type; it has to equal the name given to the schema builder and
     * to the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "MembershipDirectorySettings";
    }

    /**
     * Exposes the same table name as a constant for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MembershipDirectorySettings";
    }

    /**
     * Creates or updates one object from a JSONObject. With update true, an existing row whose
     * orgId matches is wrapped; otherwise a new row is created with the JSON orgId. Only fields
     * present in the JSON are written afterwards, so absent fields keep what the row already had.
     * For example, {"orgId":7,"individualFieldsVisibility":[a,b]} with update true and row 7
     * present leaves visibility alone and replaces the list with two created-or-updated items.
     */
    @SuppressWarnings("cast")
    public static MembershipDirectorySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields, which are the only names ever added to the list.
        final List<String> excludeFields = new ArrayList<String>(3);
        MembershipDirectorySettings obj = null;
        if (update) {
            Table table = realm.getTable(MembershipDirectorySettings.class);
            long pkColumnKey = ((MembershipDirectorySettingsColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectorySettings.class)).orgIdColKey;
            long rowIndex = Table.NO_MATCH;
            // An explicit null orgId skips the lookup, so rowIndex stays NO_MATCH and the code
            // falls through to creation.
            if (!json.isNull("orgId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("orgId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is loaded just before the constructor so
                    // realm$injectObjectContext binds the proxy to the found row. Default values
                    // are refused so the existing row's data isn't overwritten during
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MembershipDirectorySettings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Each link field present in the JSON is marked excluded, so the constructor's
        // default-value setters skip it and only the JSON value is written below.
        if (obj == null) {
            if (json.has("visibility")) {
                excludeFields.add("visibility");
            }
            if (json.has("individualFieldsVisibility")) {
                excludeFields.add("individualFieldsVisibility");
            }
            if (json.has("corporateFieldsVisibility")) {
                excludeFields.add("corporateFieldsVisibility");
            }
            if (json.has("orgId")) {
                if (json.isNull("orgId")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy) realm.createObjectInternal(MembershipDirectorySettings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy) realm.createObjectInternal(MembershipDirectorySettings.class, json.getLong("orgId"), true, excludeFields);
                }
            } else {
                // This error is raised only on the creation path; an update that found its row
                // never reaches this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orgId'.");
            }
        }

        final com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) obj;
        if (json.has("visibility")) {
            if (json.isNull("visibility")) {
                // A JSON null clears the link; a missing key leaves it unchanged, because this
                // block only runs when the key is present.
                objProxy.realmSet$visibility(null);
            } else {
                // The nested object is created or updated through its own proxy with the same
                // update flag, so a nested primary key can also match an existing row.
                VisibilitySetting visibilityObj = com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visibility"), update);
                objProxy.realmSet$visibility(visibilityObj);
            }
        }
        if (json.has("individualFieldsVisibility")) {
            if (json.isNull("individualFieldsVisibility")) {
                // A JSON null empties the list, since realmSet$individualFieldsVisibility clears
                // before it checks for null.
                objProxy.realmSet$individualFieldsVisibility(null);
            } else {
                // Clearing first makes the JSON array replace the stored list instead of adding to
                // it.
                objProxy.realmGet$individualFieldsVisibility().clear();
                JSONArray array = json.getJSONArray("individualFieldsVisibility");
                for (int i = 0; i < array.length(); i++) {
                    IndividualFieldsVisibility item = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Each append goes through the cached RealmList, so items end up in array
                    // order.
                    objProxy.realmGet$individualFieldsVisibility().add(item);
                }
            }
        }
        if (json.has("corporateFieldsVisibility")) {
            if (json.isNull("corporateFieldsVisibility")) {
                // A JSON null here empties the corporate list, the same as for the individual
                // list.
                objProxy.realmSet$corporateFieldsVisibility(null);
            } else {
                // As above, the array replaces the existing corporate items instead of appending
                // to them.
                objProxy.realmGet$corporateFieldsVisibility().clear();
                JSONArray array = json.getJSONArray("corporateFieldsVisibility");
                for (int i = 0; i < array.length(); i++) {
                    CorporateFieldsVisibility item = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$corporateFieldsVisibility().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance, with fields in any order,
     * then copies or updates it into the Realm by orgId. The primary key rule is checked in two
     * places: a null orgId throws as soon as it is read, and a missing orgId throws only after the
     * whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static MembershipDirectorySettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so nothing is written to the database until
        // copyToRealmOrUpdate at the end.
        final MembershipDirectorySettings obj = new MembershipDirectorySettings();
        final com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("orgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orgId' to null.");
                } else {
                    objProxy.realmSet$orgId((long) reader.nextLong());
                }
                // Set only after a non-null key was read, since the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("visibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null on a link field sets the unmanaged field to null, which the
                    // final copy writes as an empty link.
                    objProxy.realmSet$visibility(null);
                } else {
                    // The nested object's fields are read by its own proxy from the same reader,
                    // which resumes here once that object ends.
                    VisibilitySetting visibilityObj = com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$visibility(visibilityObj);
                }
            } else if (name.equals("individualFieldsVisibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$individualFieldsVisibility(null);
                } else {
                    // A fresh list is set before reading the array, so the getter below appends to
                    // it; an empty array leaves an empty list instead of null.
                    objProxy.realmSet$individualFieldsVisibility(new RealmList<IndividualFieldsVisibility>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IndividualFieldsVisibility item = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$individualFieldsVisibility().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("corporateFieldsVisibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$corporateFieldsVisibility(null);
                } else {
                    // As with the individual list, a new empty corporate list is installed before
                    // its array items are read.
                    objProxy.realmSet$corporateFieldsVisibility(new RealmList<CorporateFieldsVisibility>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CorporateFieldsVisibility item = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$corporateFieldsVisibility().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are tolerated rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orgId'.");
        }
        // copyToRealmOrUpdate turns the unmanaged graph into rows, updating any existing row with
        // the same orgId instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row by loading the thread-local context, constructing, then
     * clearing it. Default values are refused and nothing is excluded, so the row's current data
     * is left as it is.
     */
    static com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MembershipDirectorySettings.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy obj = new com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given input. A live proxy from the same Realm file comes
     * back unchanged, and one from another thread throws. Otherwise the cache is checked, then an
     * existing row for orgId is updated when update is true, or a new row is copied. For example,
     * update true with orgId 5 absent sets canUpdate false and leads to copy, which creates row 5.
     */
    public static MembershipDirectorySettings copyOrUpdate(Realm realm, MembershipDirectorySettingsColumnInfo columnInfo, MembershipDirectorySettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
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
        // The cache maps source objects to managed proxies already produced in this operation, so
        // an object reached twice, or through a cycle, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipDirectorySettings) cachedRealmObject;
        }

        MembershipDirectorySettings realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MembershipDirectorySettings.class);
            long pkColumnKey = columnInfo.orgIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId());
            // With no row for this orgId there is nothing to update, so the method falls back to
            // copy, still passing the original update flag on for nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy();
                    // The proxy is cached before update runs, so nested references that lead back
                    // to this object reuse it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. The primary key is written first, then the proxy
     * is cached, then the link and lists are resolved through the cache or copied recursively with
     * the same update flag. A null source list leaves the new row's list empty.
     */
    public static MembershipDirectorySettings copy(Realm realm, MembershipDirectorySettingsColumnInfo columnInfo, MembershipDirectorySettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MembershipDirectorySettings) cachedRealmObject;
        }

        final com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) newObject;

        Table table = realm.getTable(MembershipDirectorySettings.class);
        // The import flags are handed to the builder so the row write follows the options the
        // caller chose.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the freshly created row, and its setters below write links
        // straight into that row.
        io.realm.com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        VisibilitySetting visibilityObj = realmObjectSource.realmGet$visibility();
        if (visibilityObj == null) {
            realmObjectCopy.realmSet$visibility(null);
        } else {
            // A target already copied in this operation is reused, so shared or cyclic references
            // keep pointing at one row.
            VisibilitySetting cachevisibility = (VisibilitySetting) cache.get(visibilityObj);
            if (cachevisibility != null) {
                realmObjectCopy.realmSet$visibility(cachevisibility);
            } else {
                realmObjectCopy.realmSet$visibility(com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.VisibilitySettingColumnInfo) realm.getSchema().getColumnInfo(VisibilitySetting.class), visibilityObj, update, cache, flags));
            }
        }

        // Items are added in source order; each is taken from the cache or produced by the linked
        // type's copyOrUpdate.
        RealmList<IndividualFieldsVisibility> individualFieldsVisibilityList = realmObjectSource.realmGet$individualFieldsVisibility();
        if (individualFieldsVisibilityList != null) {
            RealmList<IndividualFieldsVisibility> individualFieldsVisibilityRealmList = realmObjectCopy.realmGet$individualFieldsVisibility();
            individualFieldsVisibilityRealmList.clear();
            for (int i = 0; i < individualFieldsVisibilityList.size(); i++) {
                IndividualFieldsVisibility individualFieldsVisibilityItem = individualFieldsVisibilityList.get(i);
                IndividualFieldsVisibility cacheindividualFieldsVisibility = (IndividualFieldsVisibility) cache.get(individualFieldsVisibilityItem);
                if (cacheindividualFieldsVisibility != null) {
                    individualFieldsVisibilityRealmList.add(cacheindividualFieldsVisibility);
                } else {
                    individualFieldsVisibilityRealmList.add(com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.IndividualFieldsVisibilityColumnInfo) realm.getSchema().getColumnInfo(IndividualFieldsVisibility.class), individualFieldsVisibilityItem, update, cache, flags));
                }
            }
        }

        // The corporate list is copied in the same way and order as the individual list above.
        RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityList = realmObjectSource.realmGet$corporateFieldsVisibility();
        if (corporateFieldsVisibilityList != null) {
            RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityRealmList = realmObjectCopy.realmGet$corporateFieldsVisibility();
            corporateFieldsVisibilityRealmList.clear();
            for (int i = 0; i < corporateFieldsVisibilityList.size(); i++) {
                CorporateFieldsVisibility corporateFieldsVisibilityItem = corporateFieldsVisibilityList.get(i);
                CorporateFieldsVisibility cachecorporateFieldsVisibility = (CorporateFieldsVisibility) cache.get(corporateFieldsVisibilityItem);
                if (cachecorporateFieldsVisibility != null) {
                    corporateFieldsVisibilityRealmList.add(cachecorporateFieldsVisibility);
                } else {
                    corporateFieldsVisibilityRealmList.add(com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.CorporateFieldsVisibilityColumnInfo) realm.getSchema().getColumnInfo(CorporateFieldsVisibility.class), corporateFieldsVisibilityItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls, without building proxies for it.
     * A live proxy from the same Realm file just returns its row key. An existing row with the
     * same orgId makes the call throw, so insert never overwrites; insertOrUpdate does that. A
     * null link is left unset, and null lists stay empty.
     */
    public static long insert(Realm realm, MembershipDirectorySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MembershipDirectorySettings.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectorySettingsColumnInfo columnInfo = (MembershipDirectorySettingsColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectorySettings.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface object2 = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object2.realmGet$orgId();
        if (primaryKeyValue != null) {
            // The lookup by orgId detects a duplicate before any row is created.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$orgId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$orgId());
        } else {
            // This call throws, so the code below never runs for a duplicate orgId and nothing is
            // written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so nested objects that refer back here
        // find it instead of inserting again.
        cache.put(object, rowIndex);

        VisibilitySetting visibilityObj = object2.realmGet$visibility();
        if (visibilityObj != null) {
            Long cacheVisibility = cache.get(visibilityObj);
            if (cacheVisibility == null) {
                // Nested objects are inserted through their own proxies with the shared cache; a
                // target already written in this call reuses its row key.
                cacheVisibility = com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.insert(realm, visibilityObj, cache);
            }
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.visibilityColKey, rowIndex, cacheVisibility, false);
        }

        RealmList<IndividualFieldsVisibility> individualFieldsVisibilityList = object2.realmGet$individualFieldsVisibility();
        if (individualFieldsVisibilityList != null) {
            // The new row's list starts empty, so items are simply appended in source order; a
            // source item listed twice resolves through the cache to the same key and is linked
            // twice.
            OsList individualFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.individualFieldsVisibilityColKey);
            for (IndividualFieldsVisibility individualFieldsVisibilityItem : individualFieldsVisibilityList) {
                Long cacheItemIndex = cache.get(individualFieldsVisibilityItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.insert(realm, individualFieldsVisibilityItem, cache);
                }
                individualFieldsVisibilityOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityList = object2.realmGet$corporateFieldsVisibility();
        if (corporateFieldsVisibilityList != null) {
            // The corporate list is filled the same way: cached keys first, otherwise a recursive
            // insert.
            OsList corporateFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.corporateFieldsVisibilityColKey);
            for (CorporateFieldsVisibility corporateFieldsVisibilityItem : corporateFieldsVisibilityList) {
                Long cacheItemIndex = cache.get(corporateFieldsVisibilityItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.insert(realm, corporateFieldsVisibilityItem, cache);
                }
                corporateFieldsVisibilityOsList.addRow(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insert. It looks up the table, column info and key column once, then handles
     * each object as the single-object insert does. Objects already in the cache, for example
     * written as a nested target earlier in this call, are skipped. Managed objects from the same
     * file only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MembershipDirectorySettings.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectorySettingsColumnInfo columnInfo = (MembershipDirectorySettingsColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectorySettings.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        MembershipDirectorySettings object = null;
        while (objects.hasNext()) {
            object = (MembershipDirectorySettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the key lets later objects that link to this one find it in the cache
                // without writing it again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId());
            } else {
                // A duplicate orgId throws partway through the iterator; objects handled before it
                // have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // The links and lists are written exactly as in the single-object insert, using the
            // shared cache.
            VisibilitySetting visibilityObj = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$visibility();
            if (visibilityObj != null) {
                Long cacheVisibility = cache.get(visibilityObj);
                if (cacheVisibility == null) {
                    cacheVisibility = com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.insert(realm, visibilityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visibilityColKey, rowIndex, cacheVisibility, false);
            }

            RealmList<IndividualFieldsVisibility> individualFieldsVisibilityList = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$individualFieldsVisibility();
            if (individualFieldsVisibilityList != null) {
                OsList individualFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.individualFieldsVisibilityColKey);
                for (IndividualFieldsVisibility individualFieldsVisibilityItem : individualFieldsVisibilityList) {
                    Long cacheItemIndex = cache.get(individualFieldsVisibilityItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.insert(realm, individualFieldsVisibilityItem, cache);
                    }
                    individualFieldsVisibilityOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityList = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$corporateFieldsVisibility();
            if (corporateFieldsVisibilityList != null) {
                OsList corporateFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.corporateFieldsVisibilityColKey);
                for (CorporateFieldsVisibility corporateFieldsVisibilityItem : corporateFieldsVisibilityList) {
                    Long cacheItemIndex = cache.get(corporateFieldsVisibilityItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.insert(realm, corporateFieldsVisibilityItem, cache);
                    }
                    corporateFieldsVisibilityOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same orgId is reused and overwritten instead of
     * causing an error. Every link field is set even when the source holds null: the link is
     * cleared, and the lists are rewritten in place or emptied. Nested objects go through
     * insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, MembershipDirectorySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MembershipDirectorySettings.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectorySettingsColumnInfo columnInfo = (MembershipDirectorySettingsColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectorySettings.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface object2 = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object2.realmGet$orgId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$orgId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when none has this orgId; otherwise the found row key is used
            // as it is.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$orgId());
        }
        cache.put(object, rowIndex);

        VisibilitySetting visibilityObj = object2.realmGet$visibility();
        if (visibilityObj != null) {
            Long cacheVisibility = cache.get(visibilityObj);
            if (cacheVisibility == null) {
                cacheVisibility = com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.insertOrUpdate(realm, visibilityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visibilityColKey, rowIndex, cacheVisibility, false);
        } else {
            // Unlike insert, a null source link actively clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visibilityColKey, rowIndex);
        }

        // The native list may already hold items from the existing row, so its size decides
        // between rewriting in place and rebuilding.
        OsList individualFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.individualFieldsVisibilityColKey);
        RealmList<IndividualFieldsVisibility> individualFieldsVisibilityList = object2.realmGet$individualFieldsVisibility();
        // For example, a stored list of 3 and a source of 3 have each slot replaced with setRow,
        // while a source of 2 clears the list and appends 2.
        if (individualFieldsVisibilityList != null && individualFieldsVisibilityList.size() == individualFieldsVisibilityOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = individualFieldsVisibilityList.size();
            for (int i = 0; i < objects; i++) {
                IndividualFieldsVisibility individualFieldsVisibilityItem = individualFieldsVisibilityList.get(i);
                Long cacheItemIndex = cache.get(individualFieldsVisibilityItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.insertOrUpdate(realm, individualFieldsVisibilityItem, cache);
                }
                individualFieldsVisibilityOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Reached for a null source or a size mismatch; a null source therefore leaves the
            // stored list empty.
            individualFieldsVisibilityOsList.removeAll();
            if (individualFieldsVisibilityList != null) {
                for (IndividualFieldsVisibility individualFieldsVisibilityItem : individualFieldsVisibilityList) {
                    Long cacheItemIndex = cache.get(individualFieldsVisibilityItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.insertOrUpdate(realm, individualFieldsVisibilityItem, cache);
                    }
                    individualFieldsVisibilityOsList.addRow(cacheItemIndex);
                }
            }
        }

        // The corporate list follows the same size-based choice between rewriting in place and
        // rebuilding.
        OsList corporateFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.corporateFieldsVisibilityColKey);
        RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityList = object2.realmGet$corporateFieldsVisibility();
        if (corporateFieldsVisibilityList != null && corporateFieldsVisibilityList.size() == corporateFieldsVisibilityOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = corporateFieldsVisibilityList.size();
            for (int i = 0; i < objects; i++) {
                CorporateFieldsVisibility corporateFieldsVisibilityItem = corporateFieldsVisibilityList.get(i);
                Long cacheItemIndex = cache.get(corporateFieldsVisibilityItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.insertOrUpdate(realm, corporateFieldsVisibilityItem, cache);
                }
                corporateFieldsVisibilityOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Emptied first, so a null source list leaves no stale corporate items.
            corporateFieldsVisibilityOsList.removeAll();
            if (corporateFieldsVisibilityList != null) {
                for (CorporateFieldsVisibility corporateFieldsVisibilityItem : corporateFieldsVisibilityList) {
                    Long cacheItemIndex = cache.get(corporateFieldsVisibilityItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.insertOrUpdate(realm, corporateFieldsVisibilityItem, cache);
                    }
                    corporateFieldsVisibilityOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. It handles each object like the single-object method,
     * skipping objects already in the cache and only recording the keys of same-file managed
     * objects. An orgId that already exists updates that row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MembershipDirectorySettings.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectorySettingsColumnInfo columnInfo = (MembershipDirectorySettingsColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectorySettings.class);
        long pkColumnKey = columnInfo.orgIdColKey;
        MembershipDirectorySettings object = null;
        while (objects.hasNext()) {
            object = (MembershipDirectorySettings) objects.next();
            // A repeated or already-written object would otherwise overwrite its row a second time
            // in this call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$orgId());
            }
            cache.put(object, rowIndex);

            VisibilitySetting visibilityObj = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$visibility();
            if (visibilityObj != null) {
                Long cacheVisibility = cache.get(visibilityObj);
                if (cacheVisibility == null) {
                    cacheVisibility = com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.insertOrUpdate(realm, visibilityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visibilityColKey, rowIndex, cacheVisibility, false);
            } else {
                // A null source link clears the stored one, as in the single-object
                // insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visibilityColKey, rowIndex);
            }

            OsList individualFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.individualFieldsVisibilityColKey);
            RealmList<IndividualFieldsVisibility> individualFieldsVisibilityList = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$individualFieldsVisibility();
            if (individualFieldsVisibilityList != null && individualFieldsVisibilityList.size() == individualFieldsVisibilityOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects2 = individualFieldsVisibilityList.size();
                for (int i = 0; i < objects2; i++) {
                    IndividualFieldsVisibility individualFieldsVisibilityItem = individualFieldsVisibilityList.get(i);
                    Long cacheItemIndex = cache.get(individualFieldsVisibilityItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.insertOrUpdate(realm, individualFieldsVisibilityItem, cache);
                    }
                    individualFieldsVisibilityOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // A size mismatch or a null source clears the stored list before any appending.
                individualFieldsVisibilityOsList.removeAll();
                if (individualFieldsVisibilityList != null) {
                    for (IndividualFieldsVisibility individualFieldsVisibilityItem : individualFieldsVisibilityList) {
                        Long cacheItemIndex = cache.get(individualFieldsVisibilityItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.insertOrUpdate(realm, individualFieldsVisibilityItem, cache);
                        }
                        individualFieldsVisibilityOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList corporateFieldsVisibilityOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.corporateFieldsVisibilityColKey);
            RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityList = ((com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) object).realmGet$corporateFieldsVisibility();
            // The same in-place or rebuild choice for the corporate list, decided by comparing
            // sizes.
            if (corporateFieldsVisibilityList != null && corporateFieldsVisibilityList.size() == corporateFieldsVisibilityOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects2 = corporateFieldsVisibilityList.size();
                for (int i = 0; i < objects2; i++) {
                    CorporateFieldsVisibility corporateFieldsVisibilityItem = corporateFieldsVisibilityList.get(i);
                    Long cacheItemIndex = cache.get(corporateFieldsVisibilityItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.insertOrUpdate(realm, corporateFieldsVisibilityItem, cache);
                    }
                    corporateFieldsVisibilityOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // A null source leaves the corporate list empty after this call.
                corporateFieldsVisibilityOsList.removeAll();
                if (corporateFieldsVisibilityList != null) {
                    for (CorporateFieldsVisibility corporateFieldsVisibilityItem : corporateFieldsVisibilityList) {
                        Long cacheItemIndex = cache.get(corporateFieldsVisibilityItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.insertOrUpdate(realm, corporateFieldsVisibilityItem, cache);
                        }
                        corporateFieldsVisibilityOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Past
     * maxDepth, or for a null object, it returns null. At exactly maxDepth the lists are set to
     * null and the visibility child is requested at maxDepth + 1, so it is null too. For example,
     * maxDepth 0 copies only orgId, while maxDepth 1 also copies the link and list items, and
     * their own links come back null.
     */
    public static MembershipDirectorySettings createDetachedCopy(MembershipDirectorySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth at which
        // it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipDirectorySettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MembershipDirectorySettings();
            // Stored before the links are followed, so a cycle back to this object finds the copy
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at the same or a shallower depth has at least as much of
                // the graph, so it is reused as is.
                return (MembershipDirectorySettings) cachedObject.object;
            }
            unmanagedObject = (MembershipDirectorySettings) cachedObject.object;
            // Reached at a shallower depth than before, so the same copy is filled again with its
            // deeper links, allowing more of the graph to be copied.
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of orgId
        unmanagedCopy.realmSet$orgId(realmSource.realmGet$orgId());

        // Deep copy of visibility
        unmanagedCopy.realmSet$visibility(com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.createDetachedCopy(realmSource.realmGet$visibility(), currentDepth + 1, maxDepth, cache));

        // Deep copy of individualFieldsVisibility
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$individualFieldsVisibility(null);
        } else {
            RealmList<IndividualFieldsVisibility> managedlistValue = realmSource.realmGet$individualFieldsVisibility();
            RealmList<IndividualFieldsVisibility> unmanagedlistValue = new RealmList<IndividualFieldsVisibility>();
            // The new list is attached to the copy before it is filled, so items added to it
            // appear on the copy.
            unmanagedCopy.realmSet$individualFieldsVisibility(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper; items beyond maxDepth would come back
                // null, but at this point currentDepth is below maxDepth.
                IndividualFieldsVisibility item = com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of corporateFieldsVisibility
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$corporateFieldsVisibility(null);
        } else {
            RealmList<CorporateFieldsVisibility> managedlistValue = realmSource.realmGet$corporateFieldsVisibility();
            RealmList<CorporateFieldsVisibility> unmanagedlistValue = new RealmList<CorporateFieldsVisibility>();
            // The corporate list is attached and filled in the same way, keeping the source order.
            unmanagedCopy.realmSet$corporateFieldsVisibility(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                CorporateFieldsVisibility item = com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source object's full state through one builder write. A
     * null visibility clears the link, and a null source list becomes an empty list. Nested
     * objects are copied or updated with update forced to true. The proxy passed in is returned,
     * bound to the same row.
     */
    static MembershipDirectorySettings update(Realm realm, MembershipDirectorySettingsColumnInfo columnInfo, MembershipDirectorySettings realmObject, MembershipDirectorySettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) realmObject;
        final com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_membershipdirectory_MembershipDirectorySettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipDirectorySettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());

        // Add all object references and lists of object references from the 'realmSource' into the OsObjectBuilder instance so that they can be used to create the proxy object
        VisibilitySetting visibilityObj = realmObjectSource.realmGet$visibility();
        if (visibilityObj == null) {
            builder.addNull(columnInfo.visibilityColKey);
        } else {
            // A target already produced in this operation is reused, which keeps cyclic graphs
            // from recursing again.
            VisibilitySetting cachevisibility = (VisibilitySetting) cache.get(visibilityObj);
            if (cachevisibility != null) {
                builder.addObject(columnInfo.visibilityColKey, cachevisibility);
            } else {
                builder.addObject(columnInfo.visibilityColKey, com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_membershipdirectory_VisibilitySettingRealmProxy.VisibilitySettingColumnInfo) realm.getSchema().getColumnInfo(VisibilitySetting.class), visibilityObj, true, cache, flags));
            }
        }

        RealmList<IndividualFieldsVisibility> individualFieldsVisibilityList = realmObjectSource.realmGet$individualFieldsVisibility();
        if (individualFieldsVisibilityList != null) {
            // The managed items are collected in a temporary list first, and the builder then
            // writes the whole list into the row at once.
            RealmList<IndividualFieldsVisibility> individualFieldsVisibilityManagedList = new RealmList<IndividualFieldsVisibility>();
            for (int i = 0; i < individualFieldsVisibilityList.size(); i++) {
                IndividualFieldsVisibility individualFieldsVisibilityItem = individualFieldsVisibilityList.get(i);
                IndividualFieldsVisibility cacheindividualFieldsVisibility = (IndividualFieldsVisibility) cache.get(individualFieldsVisibilityItem);
                if (cacheindividualFieldsVisibility != null) {
                    individualFieldsVisibilityManagedList.add(cacheindividualFieldsVisibility);
                } else {
                    individualFieldsVisibilityManagedList.add(com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_membershipdirectory_IndividualFieldsVisibilityRealmProxy.IndividualFieldsVisibilityColumnInfo) realm.getSchema().getColumnInfo(IndividualFieldsVisibility.class), individualFieldsVisibilityItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.individualFieldsVisibilityColKey, individualFieldsVisibilityManagedList);
        } else {
            // An empty list is written instead of skipping the column, so stale items from the
            // existing row are removed.
            builder.addObjectList(columnInfo.individualFieldsVisibilityColKey, new RealmList<IndividualFieldsVisibility>());
        }

        RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityList = realmObjectSource.realmGet$corporateFieldsVisibility();
        if (corporateFieldsVisibilityList != null) {
            RealmList<CorporateFieldsVisibility> corporateFieldsVisibilityManagedList = new RealmList<CorporateFieldsVisibility>();
            for (int i = 0; i < corporateFieldsVisibilityList.size(); i++) {
                CorporateFieldsVisibility corporateFieldsVisibilityItem = corporateFieldsVisibilityList.get(i);
                CorporateFieldsVisibility cachecorporateFieldsVisibility = (CorporateFieldsVisibility) cache.get(corporateFieldsVisibilityItem);
                if (cachecorporateFieldsVisibility != null) {
                    corporateFieldsVisibilityManagedList.add(cachecorporateFieldsVisibility);
                } else {
                    corporateFieldsVisibilityManagedList.add(com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_membershipdirectory_CorporateFieldsVisibilityRealmProxy.CorporateFieldsVisibilityColumnInfo) realm.getSchema().getColumnInfo(CorporateFieldsVisibility.class), corporateFieldsVisibilityItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.corporateFieldsVisibilityColKey, corporateFieldsVisibilityManagedList);
        } else {
            // As with the individual list, a null source clears the stored corporate items.
            builder.addObjectList(columnInfo.corporateFieldsVisibilityColKey, new RealmList<CorporateFieldsVisibility>());
        }

        // Writes every value collected in the builder onto the row that matches the primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object, for example one deleted or from a closed Realm, prints as "Invalid
     * object" without reading the row. A linked object is shown only as its type name or null, and
     * lists only by size, so printing never walks the linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MembershipDirectorySettings = proxy[");
        stringBuilder.append("{orgId:");
        stringBuilder.append(realmGet$orgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visibility:");
        stringBuilder.append(realmGet$visibility() != null ? "VisibilitySetting" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{individualFieldsVisibility:");
        stringBuilder.append("RealmList<IndividualFieldsVisibility>[").append(realmGet$individualFieldsVisibility().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{corporateFieldsVisibility:");
        stringBuilder.append("RealmList<CorporateFieldsVisibility>[").append(realmGet$corporateFieldsVisibility().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this to reach the row and its object key when linking to this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column key of each of the four properties, looked up by name in an opened Realm's
     * schema. Adding a property means updating this class, createExpectedObjectSchemaInfo and the
     * accessors together.
     */
    static final class MembershipDirectorySettingsColumnInfo extends ColumnInfo {
        long orgIdColKey;
        long visibilityColKey;
        long individualFieldsVisibilityColKey;
        long corporateFieldsVisibilityColKey;

        MembershipDirectorySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MembershipDirectorySettings");
            // Each key is found by property name in the "MembershipDirectorySettings" schema; the
            // name must match getSimpleClassName.
            this.orgIdColKey = addColumnDetails("orgId", "orgId", objectSchemaInfo);
            this.visibilityColKey = addColumnDetails("visibility", "visibility", objectSchemaInfo);
            this.individualFieldsVisibilityColKey = addColumnDetails("individualFieldsVisibility", "individualFieldsVisibility", objectSchemaInfo);
            this.corporateFieldsVisibilityColKey = addColumnDetails("corporateFieldsVisibility", "corporateFieldsVisibility", objectSchemaInfo);
        }

        /**
         * Copy constructor whose mutable flag goes to ColumnInfo; the copy(src, this) call then
         * copies the four keys that ColumnInfo itself doesn't hold.
         */
        MembershipDirectorySettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a copy with the requested mutability by delegating to the copy constructor.
            return new MembershipDirectorySettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides must be this column-info type, and the casts throw for any other
            // ColumnInfo.
            final MembershipDirectorySettingsColumnInfo src = (MembershipDirectorySettingsColumnInfo) rawSrc;
            final MembershipDirectorySettingsColumnInfo dst = (MembershipDirectorySettingsColumnInfo) rawDst;
            // Every key field has to be copied here; a key left out would keep its default value
            // in the copy.
            dst.orgIdColKey = src.orgIdColKey;
            dst.visibilityColKey = src.visibilityColKey;
            dst.individualFieldsVisibilityColKey = src.individualFieldsVisibilityColKey;
            dst.corporateFieldsVisibilityColKey = src.corporateFieldsVisibilityColKey;
        }
    }

}
