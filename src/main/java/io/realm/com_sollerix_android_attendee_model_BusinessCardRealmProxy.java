/*
 * Backs a BusinessCard with a row in a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * BusinessCardColumnInfo. Static helpers move whole objects into the database: from a JSONObject
 * or a streamed JsonReader, from an unmanaged BusinessCard through copyOrUpdate/copy/update, or in
 * bulk through insert and insertOrUpdate. createDetachedCopy moves objects back out as unmanaged
 * copies. Linked EmailAddress, PhoneNumber and BCPicture objects go to the matching helpers of
 * their own proxy classes, and a shared identity cache is passed along so an object reached twice
 * is written only once. A proxy gets its realm and row only from the thread-local
 * BaseRealm.objectContext, which must be set before the constructor runs and cleared after it, and
 * the userId primary key is fixed once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.BCPicture;
import com.sollerix.android.attendee.model.BusinessCard;
import com.sollerix.android.attendee.model.EmailAddress;
import com.sollerix.android.attendee.model.PhoneNumber;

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
 * Stands in for BusinessCard whenever the object lives in a realm, reading and writing every field
 * through the row in proxyState instead of Java fields. The constructor body calls
 * proxyState.setConstructionFinished(), so realm$injectObjectContext must already have filled
 * proxyState by then, or that call throws NullPointerException. Every method here that constructs
 * a proxy first sets BaseRealm.objectContext for the current thread and clears it afterwards.
 */
public class com_sollerix_android_attendee_model_BusinessCardRealmProxy extends BusinessCard
        implements RealmObjectProxy, com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface {

    /**
     * Maps each of the ten persisted BusinessCard properties to its native column key. The keys
     * are looked up once per schema and then used by every getter, setter and static writer, so
     * the row is addressed by key rather than by property name on each access.
     */
    static final class BusinessCardColumnInfo extends ColumnInfo {
        long userIdColKey;
        long givenNameColKey;
        long familyNameColKey;
        long emailAddressesColKey;
        long phoneNumbersColKey;
        long phoneColKey;
        long pictureColKey;
        long companyNameColKey;
        long positionTitleColKey;
        long theyHaveMeColKey;

        /**
         * super(10) sizes the base class for ten columns. Each addColumnDetails call finds the
         * property by name in the "BusinessCard" object schema and returns its key. The Java name
         * and the stored name are identical for all ten properties, so both string arguments
         * match.
         */
        BusinessCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BusinessCard");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.emailAddressesColKey = addColumnDetails("emailAddresses", "emailAddresses", objectSchemaInfo);
            this.phoneNumbersColKey = addColumnDetails("phoneNumbers", "phoneNumbers", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.pictureColKey = addColumnDetails("picture", "picture", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
            this.theyHaveMeColKey = addColumnDetails("theyHaveMe", "theyHaveMe", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes over src's shared details
         * with the given mutability, and copy(src, this) then transfers the ten keys.
         */
        BusinessCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys; the mutable flag is passed on to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BusinessCardColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one holder to another. Both arguments are cast to
         * BusinessCardColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException. A key field added to the class must also be copied here, or copies
         * will keep a stale or zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BusinessCardColumnInfo src = (BusinessCardColumnInfo) rawSrc;
            final BusinessCardColumnInfo dst = (BusinessCardColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.emailAddressesColKey = src.emailAddressesColKey;
            dst.phoneNumbersColKey = src.phoneNumbersColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.pictureColKey = src.pictureColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
            dst.theyHaveMeColKey = src.theyHaveMeColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context. Its keys locate every
     * column of the backing row.
     */
    private BusinessCardColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * instance. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<BusinessCard> proxyState;
    /**
     * Lazily created wrapper over the row's email list. Later getter calls reuse it, so they all
     * return the same RealmList instance.
     */
    private RealmList<EmailAddress> emailAddressesRealmList;
    /**
     * Same lazy wrapper as emailAddressesRealmList, for the phone-number list.
     */
    private RealmList<PhoneNumber> phoneNumbersRealmList;

    /**
     * Runs after the BusinessCard constructor has finished. Until this call, setters take their
     * isUnderConstruction branch. Afterwards they take the normal, validated write path.
     */
    com_sollerix_android_attendee_model_BusinessCardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a fresh ProxyState. The early return makes a second call a no-op,
     * so state already set for one row is never replaced by a later context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context must already have been filled with set(...) by the code constructing this
        // proxy. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do this
        // immediately before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BusinessCardColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BusinessCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, then reads the primary key. The column is nullable, so a null cell
     * is returned as null rather than as 0; otherwise the stored long is boxed into a Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * userId is the primary key and is fixed when the row is created, by createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey. During construction the value is dropped. After
     * construction the realm is checked and every call throws RealmException, even one that passes
     * the current value.
     */
    @Override
    public void realmSet$userId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // The row is already created with its primary key value.
            return;
        }
        // Checking validity first means a closed or invalid realm is reported before the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        // Reads the string cell directly. The column is not required, so a null cell comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * Two write paths. While the proxy is under construction, a value is stored only if the
     * context allowed default values, and it goes through the Table with the default flag set.
     * Without that permission the call is ignored, so a proxy built over an existing row cannot
     * have its stored name overwritten by construction-time assignments. After construction the
     * realm is checked and the value is written through the Row, with null clearing the cell.
     */
    @Override
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // change.
                row.getTable().setNull(columnInfo.givenNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.givenNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        // Same read as givenName, against the familyName column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * Follows the givenName setter exactly. Construction-time writes need acceptDefaultValue and
     * go through the Table as defaults. Later writes are validated and go through the Row, with
     * null clearing the cell.
     */
    @Override
    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.familyNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.familyNameColKey, value);
        }
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it wraps the row's native link list
     * for the emailAddresses column in a RealmList bound to this realm and stores it, so the
     * wrapper is created at most once per proxy. The realm is checked on every call, including
     * calls that hit the cache.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<EmailAddress> realmGet$emailAddresses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emailAddressesRealmList != null) {
            return emailAddressesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
            emailAddressesRealmList = new RealmList<EmailAddress>(EmailAddress.class, osList, proxyState.getRealm$realm());
            return emailAddressesRealmList;
        }
    }

    /**
     * Replaces the stored email list with the given items. During construction the call is ignored
     * unless defaults are accepted and the field is not in excludeFields.
     * createOrUpdateUsingJsonObject excludes the field when the JSON carries it, so no default
     * items precede the JSON contents. An unmanaged list is rebuilt first: null and already
     * managed items are kept as they are, and other items are copied in with realm.copyToRealm,
     * whereas the phoneNumbers setter uses copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$emailAddresses(RealmList<EmailAddress> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddresses")) {
                return;
            }
            // A managed list is used as it is, without copying any of its items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EmailAddress> original = value;
                value = new RealmList<EmailAddress>();
                for (EmailAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here: the realm is checked and the row's current native list is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
        // Equal sizes let the list be overwritten in place. Example: with a stored list [A, B] and
        // value [C, D], the code calls setRow(0, C) and setRow(1, D) with no removals. With value
        // [C] instead, the list is cleared and C is appended.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks the item before its row key is read. The cast below requires a
                // RealmObjectProxy, so plain unmanaged items cannot be linked on the
                // post-construction path.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore leaves the list empty rather than unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$emailAddresses, over the phoneNumbers column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PhoneNumber> realmGet$phoneNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phoneNumbersRealmList != null) {
            return phoneNumbersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneNumbersColKey);
            phoneNumbersRealmList = new RealmList<PhoneNumber>(PhoneNumber.class, osList, proxyState.getRealm$realm());
            return phoneNumbersRealmList;
        }
    }

    /**
     * Same rules as realmSet$emailAddresses: construction-time calls need acceptDefaultValue and
     * must not be excluded, and unmanaged lists are rebuilt first. Here unmanaged items are copied
     * with realm.copyToRealmOrUpdate rather than realm.copyToRealm.
     */
    @Override
    public void realmSet$phoneNumbers(RealmList<PhoneNumber> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phoneNumbers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PhoneNumber> original = value;
                value = new RealmList<PhoneNumber>();
                for (PhoneNumber item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.phoneNumbersColKey);
        // Same choice as for emails. Equal sizes overwrite each slot; any other size, or a null
        // value, clears the list first.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same nullable string read as givenName, against the phone column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Same two-path string setter as givenName, writing the phone column.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the realm for the BCPicture at the
     * linked key, with default values off and no excluded fields. The result is not kept in a
     * field, so each call goes back to the realm, unlike the cached list wrappers.
     */
    @Override
    @SuppressWarnings("cast")
    public BCPicture realmGet$picture() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pictureColKey)) {
            return null;
        }
        return (BCPicture) proxyState.getRealm$realm().get(BCPicture.class, proxyState.getRow$realm().getLink(columnInfo.pictureColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or unlinks the picture. During construction the call is skipped when defaults are not
     * accepted or the field is excluded. Otherwise an unmanaged picture is copied in with
     * copyToRealmOrUpdate before linking, and the link is written as a default. After construction
     * nothing is copied, so the value must already be a RealmObjectProxy whose key can be linked;
     * null clears the link.
     */
    @Override
    public void realmSet$picture(BCPicture value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("picture")) {
                return;
            }
            // Only unmanaged values are copied. A managed picture is linked directly to its
            // existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pictureColKey);
            } else {
                // Runs on the copy, so the check applies to the object that is actually linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pictureColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pictureColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pictureColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same nullable string read, against the companyName column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    /**
     * Same two-path string setter as givenName, writing the companyName column.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyNameColKey, value);
        }
    }

    /**
     * Same nullable string read, against the positionTitle column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

    /**
     * Same two-path string setter as givenName, writing the positionTitle column.
     */
    @Override
    public void realmSet$positionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.positionTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.positionTitleColKey, value);
        }
    }

    /**
     * The column is required, so there is no null case and the stored boolean is returned
     * directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$theyHaveMe() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.theyHaveMeColKey);
    }

    /**
     * Same two paths as the string setters. The primitive argument cannot be null, so no setNull
     * branch is needed.
     */
    @Override
    public void realmSet$theyHaveMe(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.theyHaveMeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.theyHaveMeColKey, value);
    }

    /**
     * Describes the table this class expects: the "BusinessCard" class with ten persisted
     * properties, matching the 10 passed to the builder. The three flags of addPersistedProperty
     * are primary key, indexed and required. So userId is the nullable primary key, the five
     * string fields are optional, and theyHaveMe is the only required field. The three link
     * properties name their target classes: two as lists, and picture as a single object.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusinessCard", false, 10, 0);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "emailAddresses", RealmFieldType.LIST, "EmailAddress");
        builder.addPersistedLinkProperty("", "phoneNumbers", RealmFieldType.LIST, "PhoneNumber");
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "picture", RealmFieldType.OBJECT, "BCPicture");
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "positionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "theyHaveMe", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema. The keys come from that schema, so a new
     * holder is needed for each schema.
     */
    @SuppressWarnings("cast")
    public static BusinessCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BusinessCardColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, the same as ClassNameHelper.INTERNAL_CLASS_NAME and the name used
     * in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "BusinessCard";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BusinessCard";
    }

    /**
     * Writes a JSONObject into the realm and returns the managed object. With update true, an
     * existing row with the same userId is reused (a JSON null matches a null key), and only keys
     * present in the JSON are changed. Otherwise, or when no row matches, a new row is created
     * with that key; JSON without userId throws IllegalArgumentException. Nested emails, phone
     * numbers and the picture are written by their own classes' createOrUpdateUsingJsonObject with
     * the same update flag. A null theyHaveMe throws only after the earlier fields have been
     * written.
     */
    @SuppressWarnings("cast")
    public static BusinessCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 3 covers the three link fields that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        BusinessCard obj = null;
        if (update) {
            Table table = realm.getTable(BusinessCard.class);
            BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.getSchema().getColumnInfo(BusinessCard.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null userId looks for a row whose key is null rather than for a number.
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong throws JSONException when the value cannot be read as a long.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is built over the found row with default values off and nothing
                // excluded, so construction cannot overwrite stored fields. Clearing in finally
                // leaves the thread's context empty even if the constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BusinessCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_BusinessCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link fields present in the JSON are
        // excluded from construction-time defaults, because the code below fills them from the
        // JSON.
        if (obj == null) {
            if (json.has("emailAddresses")) {
                excludeFields.add("emailAddresses");
            }
            if (json.has("phoneNumbers")) {
                excludeFields.add("phoneNumbers");
            }
            if (json.has("picture")) {
                excludeFields.add("picture");
            }
            // createObjectInternal creates the row with the given key and lets construction-time
            // defaults apply only to fields not in excludeFields. Example: {"userId": 12,
            // "emailAddresses": []} creates a row with key 12 and emailAddresses excluded.
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_BusinessCardRealmProxy) realm.createObjectInternal(BusinessCard.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_BusinessCardRealmProxy) realm.createObjectInternal(BusinessCard.class, json.getLong("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // The same code serves both new and reused rows from here on. A key absent from the JSON
        // leaves the field untouched, a JSON null sets null, and any other value is written.
        final com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) obj;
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
        if (json.has("emailAddresses")) {
            if (json.isNull("emailAddresses")) {
                objProxy.realmSet$emailAddresses(null);
            } else {
                // The stored list is emptied first, so the JSON array replaces it rather than
                // extending it. An empty array leaves the list empty.
                objProxy.realmGet$emailAddresses().clear();
                JSONArray array = json.getJSONArray("emailAddresses");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not an object.
                    EmailAddress item = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$emailAddresses().add(item);
                }
            }
        }
        if (json.has("phoneNumbers")) {
            if (json.isNull("phoneNumbers")) {
                objProxy.realmSet$phoneNumbers(null);
            } else {
                objProxy.realmGet$phoneNumbers().clear();
                JSONArray array = json.getJSONArray("phoneNumbers");
                for (int i = 0; i < array.length(); i++) {
                    PhoneNumber item = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$phoneNumbers().add(item);
                }
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                objProxy.realmSet$picture(null);
            } else {
                // The picture is created or updated first, and the managed result is then linked.
                BCPicture pictureObj = com_sollerix_android_attendee_model_BCPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("picture"), update);
                objProxy.realmSet$picture(pictureObj);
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
        // theyHaveMe cannot be null. A missing key leaves the stored value unchanged; a null value
        // throws.
        if (json.has("theyHaveMe")) {
            if (json.isNull("theyHaveMe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theyHaveMe' to null.");
            } else {
                objProxy.realmSet$theyHaveMe((boolean) json.getBoolean("theyHaveMe"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain, unmanaged BusinessCard, then
     * stores it with copyToRealmOrUpdate, so a row that already holds the same userId is updated
     * rather than duplicated. Unknown names are skipped. A JSON null is consumed with skipValue
     * before the field is set to null, because the reader must advance past every value. userId
     * may appear anywhere in the object; its absence is only detected after endObject and then
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static BusinessCard createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final BusinessCard obj = new BusinessCard();
        final com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks presence, not value, so a JSON null userId still counts as present.
        boolean hasUserId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
                hasUserId = true;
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
            } else if (name.equals("emailAddresses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddresses(null);
                } else {
                    // An empty RealmList is set first and items are appended through the getter,
                    // so an empty array stores an empty list, not null.
                    objProxy.realmSet$emailAddresses(new RealmList<EmailAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EmailAddress item = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$emailAddresses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("phoneNumbers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneNumbers(null);
                } else {
                    objProxy.realmSet$phoneNumbers(new RealmList<PhoneNumber>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PhoneNumber item = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$phoneNumbers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("picture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$picture(null);
                } else {
                    // The nested picture is read from the same reader by BCPicture's own stream
                    // method and set on the unmanaged card.
                    BCPicture pictureObj = com_sollerix_android_attendee_model_BCPictureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$picture(pictureObj);
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companyName(null);
                }
            } else if (name.equals("positionTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$positionTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$positionTitle(null);
                }
            } else if (name.equals("theyHaveMe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'theyHaveMe' to null.");
                } else {
                    objProxy.realmSet$theyHaveMe((boolean) reader.nextBoolean());
                }
            } else {
                // Values under unrecognised names are skipped whatever their type, so extra fields
                // in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUserId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // The card and everything set on it above are written to the realm here, in one
        // copyToRealmOrUpdate call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed BusinessCard for the given object. A live managed object from this realm's
     * file is returned unchanged, one owned by another thread throws, and frozen objects or
     * objects from another file are copied. With update true, a row with the same userId is looked
     * up. If one is found, a proxy over it is cached and update overwrites every field; otherwise
     * copy creates a new row. The cache maps source objects to the results already produced in
     * this operation.
     */
    public static BusinessCard copyOrUpdate(Realm realm, BusinessCardColumnInfo columnInfo, BusinessCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so an object from another thread is rejected even when it
            // belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already handled earlier in the same copy, for
        // example through a cycle of links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusinessCard) cachedRealmObject;
        }

        BusinessCard realmObject = null;
        // canUpdate starts as the caller's request and becomes false when no row with this key
        // exists, which turns the update into a plain copy. Example: with update true and userId
        // 42 absent from the table, copy creates a new row with key 42.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BusinessCard.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before update runs, so links back to this object found
                    // while updating nested objects resolve to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_BusinessCardRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object not yet in the realm. The scalar fields and the primary key
     * go into an OsObjectBuilder, and the row is created in one step; the new proxy is cached
     * before any link is followed. Each non-null source list is copied into the new row's list,
     * taking items from the cache or from their class's copyOrUpdate with the same update flag. A
     * null picture clears the link.
     */
    public static BusinessCard copy(Realm realm, BusinessCardColumnInfo columnInfo, BusinessCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusinessCard) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) newObject;

        Table table = realm.getTable(BusinessCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addBoolean(columnInfo.theyHaveMeColKey, realmObjectSource.realmGet$theyHaveMe());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_sollerix_android_attendee_model_BusinessCardRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<EmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        // A null source list is skipped, which leaves the new row's list as it was created.
        if (emailAddressesList != null) {
            RealmList<EmailAddress> emailAddressesRealmList = realmObjectCopy.realmGet$emailAddresses();
            // Cleared before refilling, so the result holds exactly the source items, in order.
            emailAddressesRealmList.clear();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                EmailAddress emailAddressesItem = emailAddressesList.get(i);
                // The cache lookup reuses a row produced earlier in this copy. For example, the
                // same EmailAddress instance listed twice gives two links to one row.
                EmailAddress cacheemailAddresses = (EmailAddress) cache.get(emailAddressesItem);
                if (cacheemailAddresses != null) {
                    emailAddressesRealmList.add(cacheemailAddresses);
                } else {
                    emailAddressesRealmList.add(com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), emailAddressesItem, update, cache, flags));
                }
            }
        }
        RealmList<PhoneNumber> phoneNumbersList = realmObjectSource.realmGet$phoneNumbers();
        if (phoneNumbersList != null) {
            RealmList<PhoneNumber> phoneNumbersRealmList = realmObjectCopy.realmGet$phoneNumbers();
            phoneNumbersRealmList.clear();
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                PhoneNumber cachephoneNumbers = (PhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersRealmList.add(cachephoneNumbers);
                } else {
                    phoneNumbersRealmList.add(com_sollerix_android_attendee_model_PhoneNumberRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.getSchema().getColumnInfo(PhoneNumber.class), phoneNumbersItem, update, cache, flags));
                }
            }
        }

        // The picture is handled last; null explicitly clears the link.
        BCPicture picture = realmObjectSource.realmGet$picture();
        if (picture == null) {
            realmObjectCopy.realmSet$picture(null);
        } else {
            BCPicture cachepicture = (BCPicture) cache.get(picture);
            if (cachepicture != null) {
                realmObjectCopy.realmSet$picture(cachepicture);
            } else {
                realmObjectCopy.realmSet$picture(com_sollerix_android_attendee_model_BCPictureRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_BCPictureRealmProxy.BCPictureColumnInfo) realm.getSchema().getColumnInfo(BCPicture.class), picture, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building proxies for the result and returns its row key. An
     * object already managed in this realm's file just returns its key. Otherwise the row is
     * looked up by userId: a match leads to throwDuplicatePrimaryKeyException, and no match
     * creates a row with that key. Example: inserting userId 7 into an empty table creates a row
     * with key 7; inserting another card with userId 7 afterwards takes the duplicate branch. Null
     * strings and a null picture are left unwritten, while theyHaveMe is always written.
     */
    public static long insert(Realm realm, BusinessCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BusinessCard.class);
        // The native table pointer lets the static Table.native* calls below write cells directly
        // by column key and object key.
        long tableNativePtr = table.getNativePtr();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.getSchema().getColumnInfo(BusinessCard.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // The boxed userId is passed as the search value; it is known to be non-null on this
            // branch.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so anything met later in the same insert that refers
        // to this card finds its row key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            // The final false marks the write as explicit rather than default.
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }

        RealmList<EmailAddress> realmGet$emailAddresses = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$emailAddresses();
        if (realmGet$emailAddresses != null) {
            // Items are appended to the row's list. The row was just created here, so there is
            // nothing to replace.
            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
            for (EmailAddress emailAddressesItem : realmGet$emailAddresses) {
                // Items already written in this call come from the cache. Others are inserted
                // through their own class's insert with the same cache.
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
            }
        }

        RealmList<PhoneNumber> realmGet$phoneNumbers = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phoneNumbers();
        if (realmGet$phoneNumbers != null) {
            OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
            for (PhoneNumber phoneNumbersItem : realmGet$phoneNumbers) {
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
            }
        }

        String realmGet$phone = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        }

        BCPicture picture = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$picture();
        if (picture != null) {
            Long cachepicture = cache.get(picture);
            if (cachepicture == null) {
                cachepicture = com_sollerix_android_attendee_model_BCPictureRealmProxy.insert(realm, picture, cache);
            }
            // Links the card to the picture's row key, whether that key came from the cache or
            // from a fresh insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }
        // The boolean is always written, since it has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.theyHaveMeColKey, rowIndex, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$theyHaveMe(), false);
        return rowIndex;
    }

    /**
     * Inserts a batch of BusinessCard objects with the same per-object steps as the single insert.
     * The table, native pointer and column keys are resolved once, outside the loop. Objects
     * already in the cache, such as one listed twice, are skipped. Managed objects of this realm's
     * file only have their key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BusinessCard.class);
        long tableNativePtr = table.getNativePtr();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.getSchema().getColumnInfo(BusinessCard.class);
        long pkColumnKey = columnInfo.userIdColKey;
        BusinessCard object = null;
        while (objects.hasNext()) {
            object = (BusinessCard) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Nothing is returned in the batch form, so for an already managed object the key is
            // only recorded in the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
            }
            // A matching key goes to throwDuplicatePrimaryKeyException, as in the single insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            }

            RealmList<EmailAddress> realmGet$emailAddresses = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$emailAddresses();
            if (realmGet$emailAddresses != null) {
                OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
                for (EmailAddress emailAddressesItem : realmGet$emailAddresses) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }

            RealmList<PhoneNumber> realmGet$phoneNumbers = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phoneNumbers();
            if (realmGet$phoneNumbers != null) {
                OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
                for (PhoneNumber phoneNumbersItem : realmGet$phoneNumbers) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                }
            }

            String realmGet$phone = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            }

            BCPicture picture = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$picture();
            if (picture != null) {
                Long cachepicture = cache.get(picture);
                if (cachepicture == null) {
                    cachepicture = com_sollerix_android_attendee_model_BCPictureRealmProxy.insert(realm, picture, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
            }
            String realmGet$companyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
            }
            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.theyHaveMeColKey, rowIndex, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$theyHaveMe(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same userId is reused and overwritten
     * instead of being treated as a duplicate. Every column is written, nulls included, so a null
     * string or picture in the object clears the stored value rather than keeping it. Nested items
     * go through their own class's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, BusinessCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BusinessCard.class);
        long tableNativePtr = table.getNativePtr();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.getSchema().getColumnInfo(BusinessCard.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
        }
        cache.put(object, rowIndex);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            // Explicit null write: on an existing row this erases the old name.
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }

        // The stored list is opened first so that its size can be compared with the object's list.
        OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
        RealmList<EmailAddress> realmGet$emailAddresses = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$emailAddresses();
        // Equal sizes are overwritten slot by slot. Otherwise, including when the object's list is
        // null, the stored list is cleared and rebuilt. Example: with 2 stored emails, an object
        // with 2 gives two setRow calls; an object with 3 clears the list and appends 3; a null
        // list leaves it empty.
        if (realmGet$emailAddresses != null && realmGet$emailAddresses.size() == (int) emailAddressesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = realmGet$emailAddresses.size();
            for (int i = 0; i < objects; i++) {
                EmailAddress emailAddressesItem = realmGet$emailAddresses.get(i);
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
            }
        } else {
            // Otherwise, remove all and create as a new list.
            emailAddressesOsList.removeAll();
            if (realmGet$emailAddresses != null) {
                for (EmailAddress emailAddressesItem : realmGet$emailAddresses) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }
        }

        // Same in-place or rebuild rule as for the email list, applied to phone numbers.
        OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
        RealmList<PhoneNumber> realmGet$phoneNumbers = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phoneNumbers();
        if (realmGet$phoneNumbers != null && realmGet$phoneNumbers.size() == (int) phoneNumbersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = realmGet$phoneNumbers.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumber phoneNumbersItem = realmGet$phoneNumbers.get(i);
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
            }
        } else {
            // Otherwise, remove all and create as a new list.
            phoneNumbersOsList.removeAll();
            if (realmGet$phoneNumbers != null) {
                for (PhoneNumber phoneNumbersItem : realmGet$phoneNumbers) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                }
            }
        }

        String realmGet$phone = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }

        BCPicture picture = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$picture();
        if (picture != null) {
            Long cachepicture = cache.get(picture);
            if (cachepicture == null) {
                cachepicture = com_sollerix_android_attendee_model_BCPictureRealmProxy.insertOrUpdate(realm, picture, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
        } else {
            // Clears an existing picture link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pictureColKey, rowIndex);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }
        // Always written; the primitive has no null state to clear.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.theyHaveMeColKey, rowIndex, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$theyHaveMe(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. The table and column keys are
     * resolved once. Objects already in the cache are skipped, and managed objects of this realm's
     * file only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BusinessCard.class);
        long tableNativePtr = table.getNativePtr();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.getSchema().getColumnInfo(BusinessCard.class);
        long pkColumnKey = columnInfo.userIdColKey;
        BusinessCard object = null;
        while (objects.hasNext()) {
            object = (BusinessCard) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
            }
            // An existing row is reused with no duplicate check. If two different instances in the
            // batch share a userId, the later one determines the stored values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$userId());
            }
            cache.put(object, rowIndex);
            String realmGet$givenName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
            }

            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
            RealmList<EmailAddress> realmGet$emailAddresses = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$emailAddresses();
            // Same in-place or rebuild rule as in the single insertOrUpdate, applied per object.
            if (realmGet$emailAddresses != null && realmGet$emailAddresses.size() == (int) emailAddressesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = realmGet$emailAddresses.size();
                for (int i = 0; i < objectsCount; i++) {
                    EmailAddress emailAddressesItem = realmGet$emailAddresses.get(i);
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
                }
            } else {
                // Otherwise, remove all and create as a new list.
                emailAddressesOsList.removeAll();
                if (realmGet$emailAddresses != null) {
                    for (EmailAddress emailAddressesItem : realmGet$emailAddresses) {
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                    }
                }
            }

            OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
            RealmList<PhoneNumber> realmGet$phoneNumbers = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phoneNumbers();
            if (realmGet$phoneNumbers != null && realmGet$phoneNumbers.size() == (int) phoneNumbersOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = realmGet$phoneNumbers.size();
                for (int i = 0; i < objectsCount; i++) {
                    PhoneNumber phoneNumbersItem = realmGet$phoneNumbers.get(i);
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
                }
            } else {
                // Otherwise, remove all and create as a new list.
                phoneNumbersOsList.removeAll();
                if (realmGet$phoneNumbers != null) {
                    for (PhoneNumber phoneNumbersItem : realmGet$phoneNumbers) {
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                    }
                }
            }

            String realmGet$phone = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }

            BCPicture picture = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$picture();
            if (picture != null) {
                Long cachepicture = cache.get(picture);
                if (cachepicture == null) {
                    cachepicture = com_sollerix_android_attendee_model_BCPictureRealmProxy.insertOrUpdate(realm, picture, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pictureColKey, rowIndex);
            }
            String realmGet$companyName = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
            }
            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.theyHaveMeColKey, rowIndex, ((com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) object).realmGet$theyHaveMe(), false);
        }
    }

    /**
     * Builds a proxy over an existing row with default values off, then returns it.
     */
    static com_sollerix_android_attendee_model_BusinessCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BusinessCard.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_BusinessCardRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_BusinessCardRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged copy of a managed card, following links down to maxDepth. Returns null
     * for a null object or when currentDepth exceeds maxDepth. The cache maps each managed object
     * to its copy and the smallest depth at which it was copied. If the object is reached again at
     * the same or a greater depth, the copy is reused; at a smaller depth, the same copy is
     * refilled so deeper links are included. Example: from depth 0 with maxDepth 1, the lists are
     * copied with their items at depth 1.
     */
    public static BusinessCard createDetachedCopy(BusinessCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusinessCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusinessCard();
            // A new cache entry records the depth at which this copy was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object copied first at depth 1 and reached again at depth 2 returns
                // the existing copy as it is.
                return (BusinessCard) cachedObject.object;
            }
            // Reached at a lower depth than before, the same instance is kept, so existing
            // references to it stay valid, and its fields are filled again below with more depth
            // available.
            unmanagedObject = (BusinessCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());

        // Deep copy of emailAddresses
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$emailAddresses(null);
        } else {
            RealmList<EmailAddress> managedemailAddressesList = realmSource.realmGet$emailAddresses();
            RealmList<EmailAddress> unmanagedemailAddressesList = new RealmList<EmailAddress>();
            // The new list is attached before it is filled; each item is copied one level deeper.
            unmanagedCopy.realmSet$emailAddresses(unmanagedemailAddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedemailAddressesList.size();
            for (int i = 0; i < size; i++) {
                EmailAddress item = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createDetachedCopy(managedemailAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedemailAddressesList.add(item);
            }
        }

        // Deep copy of phoneNumbers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$phoneNumbers(null);
        } else {
            RealmList<PhoneNumber> managedphoneNumbersList = realmSource.realmGet$phoneNumbers();
            RealmList<PhoneNumber> unmanagedphoneNumbersList = new RealmList<PhoneNumber>();
            unmanagedCopy.realmSet$phoneNumbers(unmanagedphoneNumbersList);
            int nextDepth = currentDepth + 1;
            int size = managedphoneNumbersList.size();
            for (int i = 0; i < size; i++) {
                PhoneNumber item = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.createDetachedCopy(managedphoneNumbersList.get(i), nextDepth, maxDepth, cache);
                unmanagedphoneNumbersList.add(item);
            }
        }
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());

        // Deep copy of picture
        unmanagedCopy.realmSet$picture(com_sollerix_android_attendee_model_BCPictureRealmProxy.createDetachedCopy(realmSource.realmGet$picture(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());
        unmanagedCopy.realmSet$theyHaveMe(realmSource.realmGet$theyHaveMe());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns the given proxy;
     * copyOrUpdate finds that row by userId. Values are gathered in an OsObjectBuilder and written
     * together by updateExistingTopLevelObject. Nested objects come from the cache or from their
     * class's copyOrUpdate, with update forced to true. A null source list writes an empty list
     * and a null picture writes a null link, so both clear what was stored.
     */
    static BusinessCard update(Realm realm, BusinessCardColumnInfo columnInfo, BusinessCard realmObject, BusinessCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_BusinessCardRealmProxyInterface) newObject;
        Table table = realm.getTable(BusinessCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed along unchanged; it equals the stored key, because the row was
        // found by it.
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        RealmList<EmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        if (emailAddressesList != null) {
            // Items are gathered into an unmanaged RealmList of managed objects, which the builder
            // then writes as the row's list.
            RealmList<EmailAddress> emailAddressesRealmList = new RealmList<EmailAddress>();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                EmailAddress emailAddressesItem = emailAddressesList.get(i);
                EmailAddress cacheemailAddresses = (EmailAddress) cache.get(emailAddressesItem);
                if (cacheemailAddresses != null) {
                    emailAddressesRealmList.add(cacheemailAddresses);
                } else {
                    emailAddressesRealmList.add(com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), emailAddressesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.emailAddressesColKey, emailAddressesRealmList);
        } else {
            // A null source list becomes an empty list, so the update clears the stored emails.
            builder.addObjectList(columnInfo.emailAddressesColKey, new RealmList<EmailAddress>());
        }
        RealmList<PhoneNumber> phoneNumbersList = realmObjectSource.realmGet$phoneNumbers();
        if (phoneNumbersList != null) {
            RealmList<PhoneNumber> phoneNumbersRealmList = new RealmList<PhoneNumber>();
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                PhoneNumber cachephoneNumbers = (PhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersRealmList.add(cachephoneNumbers);
                } else {
                    phoneNumbersRealmList.add(com_sollerix_android_attendee_model_PhoneNumberRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.getSchema().getColumnInfo(PhoneNumber.class), phoneNumbersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.phoneNumbersColKey, phoneNumbersRealmList);
        } else {
            builder.addObjectList(columnInfo.phoneNumbersColKey, new RealmList<PhoneNumber>());
        }
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());

        BCPicture picture = realmObjectSource.realmGet$picture();
        if (picture == null) {
            // A null picture is written as a null link, which clears any stored picture.
            builder.addNull(columnInfo.pictureColKey);
        } else {
            BCPicture cachepicture = (BCPicture) cache.get(picture);
            if (cachepicture != null) {
                builder.addObject(columnInfo.pictureColKey, cachepicture);
            } else {
                builder.addObject(columnInfo.pictureColKey, com_sollerix_android_attendee_model_BCPictureRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_BCPictureRealmProxy.BCPictureColumnInfo) realm.getSchema().getColumnInfo(BCPicture.class), picture, true, cache, flags));
            }
        }

        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addBoolean(columnInfo.theyHaveMeColKey, realmObjectSource.realmGet$theyHaveMe());
        // All columns collected above are applied in this one call; nothing is written to the row
        // before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy; otherwise lists each field in braces. Lists
     * show only their size and the picture only its class name, so no linked object is followed.
     * Example: "BusinessCard =
     * proxy[{userId:5},{givenName:null},...,{emailAddresses:RealmList<EmailAddress>[2]},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusinessCard = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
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
        stringBuilder.append("{emailAddresses:");
        stringBuilder.append("RealmList<EmailAddress>[").append(realmGet$emailAddresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumbers:");
        stringBuilder.append("RealmList<PhoneNumber>[").append(realmGet$phoneNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture:");
        stringBuilder.append(realmGet$picture() != null ? "BCPicture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionTitle:");
        stringBuilder.append(realmGet$positionTitle() != null ? realmGet$positionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theyHaveMe:");
        stringBuilder.append(realmGet$theyHaveMe());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state injected at construction, or null if realm$injectObjectContext has not
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. The long key
     * is folded to an int by XOR of its upper and lower halves. Example: key 4294967297 (2^32 + 1)
     * gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0. Objects that are equal under
     * equals share path, table and key, so they hash alike; frozen state and version are not part
     * of the hash.
     */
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

    /**
     * Two proxies are equal only when they are of this exact class, come from the same file path,
     * have the same frozen state and realm version, and point at the same table and object key. A
     * plain BusinessCard is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sollerix_android_attendee_model_BusinessCardRealmProxy aBusinessCard = (com_sollerix_android_attendee_model_BusinessCardRealmProxy)o;

        final BaseRealm otherRealm = aBusinessCard.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of the version check, two frozen snapshots of the same row taken at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBusinessCard.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aBusinessCard.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
