/*
 * Maps the UserHostOrgProfile model onto a Realm database table: a proxy subclass reads and writes
 * each field directly on a row, and static helpers build, copy, insert and detach such objects.
 * Column keys are resolved once per schema into a column-info object. The proxy gets that object,
 * its Realm and its row from a thread-local context, which the factory methods set just before
 * construction and clear right after. While the proxy is under construction, setters either write
 * the model's default values or skip them; afterwards, each write goes straight to the row. Linked
 * PhoneNumber, EmailAddress, Address, CodeEmbedded and IndustryEmbedded objects are handed to
 * their own proxies, and identity caches are passed along so that shared or cyclic references are
 * handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.Address;
import com.sollerix.android.attendee.model.CodeEmbedded;
import com.sollerix.android.attendee.model.EmailAddress;
import com.sollerix.android.attendee.model.PhoneNumber;
import com.sollerix.android.attendee.model.industry.IndustryEmbedded;
import com.sollerix.android.attendee.model.org.UserHostOrgProfile;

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
 * Proxy subclass of the model whose getters and setters act on a database row held in proxyState
 * instead of on Java fields. The static methods convert JSON, unmanaged objects and managed
 * objects to and from rows of the UserHostOrgProfile table.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy extends UserHostOrgProfile
    implements RealmObjectProxy, com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface {

    /**
     * Holds one column key per persisted property, so accessors never look columns up by name at
     * run time. An instance is tied to one schema and is copied, not rebuilt, when the schema-info
     * object needs a copy.
     */
    static final class UserHostOrgProfileColumnInfo extends ColumnInfo {
        /**
         * Each key field is filled from the column of the same name in the constructor and
         * transferred one by one in copy(src, dst). Adding a property means adding a field here
         * and a line in both places, or the new key stays at its default of zero.
         */
        long idColKey;
        long orgIdColKey;
        long userIdColKey;
        long givenNameColKey;
        long familyNameColKey;
        long phoneNumbersColKey;
        long emailAddressesColKey;
        long addressColKey;
        long businessFunctionColKey;
        long businessRoleColKey;
        long industryColKey;
        long companyNameColKey;
        long positionTitleColKey;
        long lastLoginColKey;
        long verifiedColKey;
        long registeredColKey;
        long isEbOptinColKey;
        long communityOptoutColKey;
        long businessCardEnabledColKey;

        /**
         * Resolves every column of the "UserHostOrgProfile" object schema by name. The 19 passed
         * to super matches the 19 addColumnDetails calls below and the property count given to the
         * schema builder in createExpectedObjectSchemaInfo.
         */
        UserHostOrgProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserHostOrgProfile");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.orgIdColKey = addColumnDetails("orgId", "orgId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.phoneNumbersColKey = addColumnDetails("phoneNumbers", "phoneNumbers", objectSchemaInfo);
            this.emailAddressesColKey = addColumnDetails("emailAddresses", "emailAddresses", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.businessFunctionColKey = addColumnDetails("businessFunction", "businessFunction", objectSchemaInfo);
            this.businessRoleColKey = addColumnDetails("businessRole", "businessRole", objectSchemaInfo);
            this.industryColKey = addColumnDetails("industry", "industry", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
            this.lastLoginColKey = addColumnDetails("lastLogin", "lastLogin", objectSchemaInfo);
            this.verifiedColKey = addColumnDetails("verified", "verified", objectSchemaInfo);
            this.registeredColKey = addColumnDetails("registered", "registered", objectSchemaInfo);
            this.isEbOptinColKey = addColumnDetails("isEbOptin", "isEbOptin", objectSchemaInfo);
            this.communityOptoutColKey = addColumnDetails("communityOptout", "communityOptout", objectSchemaInfo);
            this.businessCardEnabledColKey = addColumnDetails("businessCardEnabled", "businessCardEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the shared details and
         * copy(src, this) then transfers the 19 typed column keys, which the base class does not
         * know about.
         */
        UserHostOrgProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class when it needs a duplicate, with the requested mutability, of
         * this column info.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserHostOrgProfileColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info for another model fails
         * with a ClassCastException. Every key must be listed here; a key left out keeps whatever
         * value dst already had.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserHostOrgProfileColumnInfo src = (UserHostOrgProfileColumnInfo) rawSrc;
            final UserHostOrgProfileColumnInfo dst = (UserHostOrgProfileColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.orgIdColKey = src.orgIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.phoneNumbersColKey = src.phoneNumbersColKey;
            dst.emailAddressesColKey = src.emailAddressesColKey;
            dst.addressColKey = src.addressColKey;
            dst.businessFunctionColKey = src.businessFunctionColKey;
            dst.businessRoleColKey = src.businessRoleColKey;
            dst.industryColKey = src.industryColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
            dst.lastLoginColKey = src.lastLoginColKey;
            dst.verifiedColKey = src.verifiedColKey;
            dst.registeredColKey = src.registeredColKey;
            dst.isEbOptinColKey = src.isEbOptinColKey;
            dst.communityOptoutColKey = src.communityOptoutColKey;
            dst.businessCardEnabledColKey = src.businessCardEnabledColKey;
        }
    }

    /**
     * Passed as the first argument to every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences them, so a
     * proxy built without a context set on the thread fails on its first field access.
     */
    private UserHostOrgProfileColumnInfo columnInfo;
    private ProxyState<UserHostOrgProfile> proxyState;
    /**
     * Lazily created wrappers around the live list columns. They are cached per proxy so that
     * repeated getter calls return the same RealmList instance.
     */
    private RealmList<PhoneNumber> phoneNumbersRealmList;
    private RealmList<EmailAddress> emailAddressesRealmList;

    /**
     * Ends the construction phase. From here on, setters skip their under-construction branch:
     * they check validity and write directly, and realmSet$id throws.
     */
    com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The context must be set on this thread before
     * the proxy is created; the null check makes a second call a no-op, so state that is already
     * injected is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserHostOrgProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserHostOrgProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, which throws if the Realm instance is closed or is
     * used from a thread other than its own. Only then is the value read from the row with the
     * cached column key.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is immutable. During construction the call is silently ignored; afterwards
     * it always throws a RealmException, after the validity check so that a closed Realm is
     * reported first.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$orgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.orgIdColKey);
    }

    /**
     * Same two-branch pattern as every scalar setter. Under construction the value is written
     * through the Table with the default flag set, and only if defaults are accepted. After
     * construction, the setter checks validity and writes directly to the row.
     */
    public void realmSet$orgId(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the object is created without accepting defaults, values assigned while the
            // model is being constructed are dropped, so the row keeps its existing content; an
            // update of an existing row relies on this.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value rather than an explicit user
            // change.
            row.getTable().setLong(columnInfo.orgIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orgIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Behaves like realmSet$orgId, but on the userId column.
     */
    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * givenName is a nullable string column, so null is stored as a real null with setNull rather
     * than passed to setString. Otherwise this follows the same construction and validity rules as
     * the integer setters.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction null also goes through the Table with the default flag, so a
            // null default is recorded the same way a non-null one is.
            if (value == null) {
                row.getTable().setNull(columnInfo.givenNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.givenNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * Behaves like realmSet$givenName, but on the familyName column.
     */
    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.familyNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.familyNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.familyNameColKey, value);
        }
    }

    /**
     * Returns a RealmList backed by the row's live list column. Changes made through it are
     * written to the database, and reads reflect the current database state rather than a
     * snapshot.
     */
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
     * Replaces the contents of the phoneNumbers list column with the given items, in order. A null
     * value leaves the column empty rather than null. Under construction the call is ignored if
     * defaults are not accepted or if the field is excluded because the caller fills it
     * explicitly.
     */
    public void realmSet$phoneNumbers(RealmList<PhoneNumber> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phoneNumbers")) {
                return;
            }
            // An unmanaged list cannot be linked as is. A new list is built in which null and
            // already managed items are kept and unmanaged items are copied into this Realm with
            // copyToRealmOrUpdate, so an item whose primary key already exists is merged into that
            // row.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PhoneNumber> original = value;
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
        // When the sizes match, each position is overwritten in place. For example, 3 stored links
        // and 3 new items lead to three setRow calls at indexes 0 to 2, with no removal.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumber linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm; otherwise this check
                // throws before its row key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: every existing link is removed first. A null value
            // then returns with the list empty; otherwise each item is appended. For example, 3
            // stored links and 2 new items end with exactly those 2 links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumber linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazily cached live-list wrapper as realmGet$phoneNumbers, but for the emailAddresses
     * column.
     */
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
     * Same replace-in-order rules as realmSet$phoneNumbers, including the skip when defaults are
     * not accepted or the field is excluded, and the empty list for null.
     */
    public void realmSet$emailAddresses(RealmList<EmailAddress> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddresses")) {
                return;
            }
            // Unlike the phoneNumbers setter, unmanaged items here are copied with copyToRealm,
            // which adds new rows rather than merging by primary key; null and managed items are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<EmailAddress> original = value;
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

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
        // Equal sizes let each existing position be rebound with setRow instead of clearing and
        // rebuilding the list.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Unequal sizes or a null value clear the list first; null stops after the clear.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link yields null. Otherwise realm.get builds a proxy for the linked row each time it
     * is called, because single links are not cached in a field the way lists are.
     */
    @SuppressWarnings("cast")
    public Address realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressColKey)) {
            return null;
        }
        return (com.sollerix.android.attendee.model.Address) proxyState.getRealm$realm().get(Address.class, proxyState.getRow$realm().getLink(columnInfo.addressColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is read before the branch because the construction path may need it to copy the
     * value. Under construction, an unmanaged Address is first copied into the Realm and the link
     * is then written with the default flag. After construction the value must already be a valid
     * managed object of this Realm.
     */
    public void realmSet$address(Address value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            // Only unmanaged values are copied; a managed value is linked as is. A null value
            // skips the copy and clears the link below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addressColKey);
                return;
            }
            // The copied or given value is checked before its row key is read, so an object from
            // another Realm or a deleted object throws instead of being linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.addressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction, null clears the link, and any other value is checked and
            // linked directly with no copy.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.addressColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.addressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the businessFunction link; as with address, a new proxy is built on each non-null
     * read.
     */
    @SuppressWarnings("cast")
    public CodeEmbedded realmGet$businessFunction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.businessFunctionColKey)) {
            return null;
        }
        return (com.sollerix.android.attendee.model.CodeEmbedded) proxyState.getRealm$realm().get(CodeEmbedded.class, proxyState.getRow$realm().getLink(columnInfo.businessFunctionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$address, applied to the businessFunction column:
     * unmanaged values are copied during construction, excluded or default-rejecting construction
     * skips the write, and null clears the link.
     */
    public void realmSet$businessFunction(CodeEmbedded value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("businessFunction")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.businessFunctionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.businessFunctionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.businessFunctionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.businessFunctionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the businessRole link, which targets the same CodeEmbedded table as businessFunction
     * but through its own column.
     */
    @SuppressWarnings("cast")
    public CodeEmbedded realmGet$businessRole() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.businessRoleColKey)) {
            return null;
        }
        return (com.sollerix.android.attendee.model.CodeEmbedded) proxyState.getRealm$realm().get(CodeEmbedded.class, proxyState.getRow$realm().getLink(columnInfo.businessRoleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$businessFunction, on the businessRole column; setting one of the two
     * CodeEmbedded links never affects the other.
     */
    public void realmSet$businessRole(CodeEmbedded value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("businessRole")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.businessRoleColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.businessRoleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.businessRoleColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.businessRoleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the industry link and returns a proxy of the IndustryEmbedded row, or null when no row
     * is linked.
     */
    @SuppressWarnings("cast")
    public IndustryEmbedded realmGet$industry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.industryColKey)) {
            return null;
        }
        return (com.sollerix.android.attendee.model.industry.IndustryEmbedded) proxyState.getRealm$realm().get(IndustryEmbedded.class, proxyState.getRow$realm().getLink(columnInfo.industryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$address, on the industry column.
     */
    public void realmSet$industry(IndustryEmbedded value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("industry")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.industryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.industryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.industryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.industryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string; a null column value comes back as a Java null.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    /**
     * Behaves like realmSet$givenName, on the companyName column.
     */
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.companyNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.companyNameColKey, value);
        }
    }

    /**
     * Nullable string read with the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

    /**
     * Behaves like realmSet$givenName, on the positionTitle column.
     */
    public void realmSet$positionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.positionTitleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.positionTitleColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.positionTitleColKey, value);
        }
    }

    /**
     * lastLogin is a required integer column, so the getter returns a primitive long and never
     * null.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastLoginColKey);
    }

    /**
     * Behaves like realmSet$orgId, on the lastLogin column.
     */
    public void realmSet$lastLogin(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastLoginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastLoginColKey, value);
        }
    }

    /**
     * Boolean columns are required, so each of these getters returns a primitive.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.verifiedColKey);
    }

    /**
     * Boolean setters follow the integer pattern: a default write through the Table during
     * construction, or a checked direct write afterwards.
     */
    public void realmSet$verified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.verifiedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.verifiedColKey, value);
        }
    }

    /**
     * Reads the registered boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$registered() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.registeredColKey);
    }

    /**
     * Same as realmSet$verified, on the registered column.
     */
    public void realmSet$registered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.registeredColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.registeredColKey, value);
        }
    }

    /**
     * Reads the isEbOptin boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isEbOptin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEbOptinColKey);
    }

    /**
     * Same as realmSet$verified, on the isEbOptin column.
     */
    public void realmSet$isEbOptin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEbOptinColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isEbOptinColKey, value);
        }
    }

    /**
     * Reads the communityOptout boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$communityOptout() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.communityOptoutColKey);
    }

    /**
     * Same as realmSet$verified, on the communityOptout column.
     */
    public void realmSet$communityOptout(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.communityOptoutColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.communityOptoutColKey, value);
        }
    }

    /**
     * Reads the businessCardEnabled boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$businessCardEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.businessCardEnabledColKey);
    }

    /**
     * Same as realmSet$verified, on the businessCardEnabled column.
     */
    public void realmSet$businessCardEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.businessCardEnabledColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.businessCardEnabledColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: 19 persisted properties and no computed ones. The
     * trailing booleans of addPersistedProperty mark primary key, indexed and required, in that
     * order. The JSON readers match these flags: required columns reject null and nullable ones
     * accept it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserHostOrgProfile", false, 19, 0);
        // id is the only primary key and is required, which is why every create path looks rows up
        // by id and realmSet$id refuses changes.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "orgId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        // String columns are not required, so they may hold null; the integer and boolean columns
        // are all required.
        builder.addPersistedProperty(NO_ALIAS, "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "familyName", RealmFieldType.STRING, false, false, false);
        // The two list properties link to PhoneNumber and EmailAddress tables rather than storing
        // values inline.
        builder.addPersistedLinkProperty(NO_ALIAS, "phoneNumbers", RealmFieldType.LIST, "PhoneNumber");
        builder.addPersistedLinkProperty(NO_ALIAS, "emailAddresses", RealmFieldType.LIST, "EmailAddress");
        // The four single links target Address, CodeEmbedded (used twice, for businessFunction and
        // businessRole) and IndustryEmbedded.
        builder.addPersistedLinkProperty(NO_ALIAS, "address", RealmFieldType.OBJECT, "Address");
        builder.addPersistedLinkProperty(NO_ALIAS, "businessFunction", RealmFieldType.OBJECT, "CodeEmbedded");
        builder.addPersistedLinkProperty(NO_ALIAS, "businessRole", RealmFieldType.OBJECT, "CodeEmbedded");
        builder.addPersistedLinkProperty(NO_ALIAS, "industry", RealmFieldType.OBJECT, "IndustryEmbedded");
        builder.addPersistedProperty(NO_ALIAS, "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "positionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastLogin", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "verified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "registered", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isEbOptin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "communityOptout", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "businessCardEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh copy for each caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for a concrete schema; keys can differ between schemas, so one instance
     * cannot be reused across them.
     */
    public static UserHostOrgProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserHostOrgProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name used in the schema info above.
     */
    public static String getSimpleClassName() {
        return "UserHostOrgProfile";
    }

    /**
     * Exposes the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserHostOrgProfile";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row with
     * the same id is reused; otherwise a new row is created, and the call throws if "id" is
     * absent. Only keys present in the JSON are written, so an update leaves every other column
     * untouched.
     */
    public static UserHostOrgProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields the JSON will set, at most the six listed below, so
        // that object creation skips writing their defaults and the values from the JSON alone end
        // up in those columns.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy obj = null;
        // In update mode the row is found by primary key; a null id leaves rowIndex at NO_MATCH,
        // so a new object is created instead.
        if (update) {
            Table table = realm.getTable(UserHostOrgProfile.class);
            UserHostOrgProfileColumnInfo columnInfo = (UserHostOrgProfileColumnInfo) realm.getSchema().getColumnInfo(UserHostOrgProfile.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled just for the constructor call and cleared in
                // finally, so a failure cannot leave a stale row that the next proxy built on this
                // thread would pick up.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserHostOrgProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. The excluded fields tell
        // createObjectInternal which link setters to skip while defaults are applied.
        if (obj == null) {
            if (json.has("phoneNumbers")) {
                excludeFields.add("phoneNumbers");
            }
            if (json.has("emailAddresses")) {
                excludeFields.add("emailAddresses");
            }
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("businessFunction")) {
                excludeFields.add("businessFunction");
            }
            if (json.has("businessRole")) {
                excludeFields.add("businessRole");
            }
            if (json.has("industry")) {
                excludeFields.add("industry");
            }
            // The id value goes into createObjectInternal because a primary key can only be set
            // when the row is created; a JSON null is passed through as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy) realm.createObjectInternal(UserHostOrgProfile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy) realm.createObjectInternal(UserHostOrgProfile.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Missing "id" is rejected before any row exists, so nothing is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on every write goes through the proxy's setters, so the construction and
        // validity rules of each setter apply.
        final com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) obj;
        // A present key with a null value throws for a required integer, while an absent key
        // leaves the column as it is. This pattern repeats for every required field.
        if (json.has("orgId")) {
            if (json.isNull("orgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orgId' to null.");
            } else {
                objProxy.realmSet$orgId((long) json.getLong("orgId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((long) json.getLong("userId"));
            }
        }
        // Nullable strings accept a JSON null and store it as null.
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
        // A non-null array clears the existing list and appends one child per element, each built
        // or updated by the PhoneNumber proxy with the same update flag. For example, two stored
        // numbers and a two-element array end with exactly the two new children.
        if (json.has("phoneNumbers")) {
            // An explicit null empties the list through the setter, which removes all links.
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
        // Same clear-and-append handling as phoneNumbers, using the EmailAddress proxy for each
        // element.
        if (json.has("emailAddresses")) {
            if (json.isNull("emailAddresses")) {
                objProxy.realmSet$emailAddresses(null);
            } else {
                objProxy.realmGet$emailAddresses().clear();
                JSONArray array = json.getJSONArray("emailAddresses");
                for (int i = 0; i < array.length(); i++) {
                    EmailAddress item = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$emailAddresses().add(item);
                }
            }
        }
        // A nested object is handed to the Address proxy and the returned managed object is
        // linked; a JSON null clears the link.
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address((Address) null);
            } else {
                Address addressObj = com_sollerix_android_attendee_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                objProxy.realmSet$address(addressObj);
            }
        }
        // businessFunction and businessRole both use the CodeEmbedded proxy, each from its own
        // JSON key.
        if (json.has("businessFunction")) {
            if (json.isNull("businessFunction")) {
                objProxy.realmSet$businessFunction((CodeEmbedded) null);
            } else {
                CodeEmbedded businessFunctionObj = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("businessFunction"), update);
                objProxy.realmSet$businessFunction(businessFunctionObj);
            }
        }
        // Same nested handling as businessFunction, on the businessRole key.
        if (json.has("businessRole")) {
            if (json.isNull("businessRole")) {
                objProxy.realmSet$businessRole((CodeEmbedded) null);
            } else {
                CodeEmbedded businessRoleObj = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("businessRole"), update);
                objProxy.realmSet$businessRole(businessRoleObj);
            }
        }
        // The nested object is built by the IndustryEmbedded proxy and then linked.
        if (json.has("industry")) {
            if (json.isNull("industry")) {
                objProxy.realmSet$industry((IndustryEmbedded) null);
            } else {
                IndustryEmbedded industryObj = com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("industry"), update);
                objProxy.realmSet$industry(industryObj);
            }
        }
        // companyName and positionTitle accept null like the other strings.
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
        // lastLogin is required, so a JSON null throws here, after earlier fields of this call
        // have already been written.
        if (json.has("lastLogin")) {
            if (json.isNull("lastLogin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastLogin' to null.");
            } else {
                objProxy.realmSet$lastLogin((long) json.getLong("lastLogin"));
            }
        }
        // Each boolean is required: null throws, and an absent key keeps the current value.
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
            } else {
                objProxy.realmSet$verified((boolean) json.getBoolean("verified"));
            }
        }
        if (json.has("registered")) {
            if (json.isNull("registered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registered' to null.");
            } else {
                objProxy.realmSet$registered((boolean) json.getBoolean("registered"));
            }
        }
        if (json.has("isEbOptin")) {
            if (json.isNull("isEbOptin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEbOptin' to null.");
            } else {
                objProxy.realmSet$isEbOptin((boolean) json.getBoolean("isEbOptin"));
            }
        }
        if (json.has("communityOptout")) {
            if (json.isNull("communityOptout")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'communityOptout' to null.");
            } else {
                objProxy.realmSet$communityOptout((boolean) json.getBoolean("communityOptout"));
            }
        }
        if (json.has("businessCardEnabled")) {
            if (json.isNull("businessCardEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'businessCardEnabled' to null.");
            } else {
                objProxy.realmSet$businessCardEnabled((boolean) json.getBoolean("businessCardEnabled"));
            }
        }
        // Returns the proxy for the new or matched row, with every present JSON key applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged UserHostOrgProfile and then
     * stores it with copyToRealmOrUpdate. Unlike the JSONObject path, the object is only written
     * to the database after the whole stream object has been read.
     */
    @SuppressWarnings("cast")
    public static UserHostOrgProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance: its setters store values in Java fields, so nothing touches the
        // database until the final copy.
        final UserHostOrgProfile obj = new UserHostOrgProfile();
        final com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether "id" was seen; it is checked after endObject because keys may arrive in
        // any order.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, but the reader is left inside the
                // object, so the stream cannot simply be resumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // On the unmanaged instance this only stores the id field; the primary key matters
                // later, in copyToRealmOrUpdate.
                objProxy.realmSet$id((long) reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("orgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orgId' to null.");
                }
                objProxy.realmSet$orgId((long) reader.nextLong());
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                objProxy.realmSet$userId((long) reader.nextLong());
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
                // A JSON null sets the field to null on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneNumbers(null);
                } else {
                    // A fresh list is installed before the array is read, so the add calls below
                    // fill it; each element is read by the PhoneNumber proxy from the same reader.
                    objProxy.realmSet$phoneNumbers(new RealmList<PhoneNumber>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PhoneNumber item = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$phoneNumbers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("emailAddresses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddresses(null);
                } else {
                    // Same as phoneNumbers: install an empty list, then append each EmailAddress
                    // read from the array.
                    objProxy.realmSet$emailAddresses(new RealmList<EmailAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EmailAddress item = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$emailAddresses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("address")) {
                // The nested Address object is read from the same reader, which leaves the reader
                // positioned after that object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    Address addressObj = com_sollerix_android_attendee_model_AddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$address(addressObj);
                }
            } else if (name.equals("businessFunction")) {
                // Both CodeEmbedded links are read by the same proxy method from their own keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$businessFunction(null);
                } else {
                    CodeEmbedded businessFunctionObj = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$businessFunction(businessFunctionObj);
                }
            } else if (name.equals("businessRole")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$businessRole(null);
                } else {
                    CodeEmbedded businessRoleObj = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$businessRole(businessRoleObj);
                }
            } else if (name.equals("industry")) {
                // The industry object is read by the IndustryEmbedded proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$industry(null);
                } else {
                    IndustryEmbedded industryObj = com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$industry(industryObj);
                }
            } else if (name.equals("companyName")) {
                // String fields accept a JSON null.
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
            } else if (name.equals("lastLogin")) {
                // Required numeric and boolean fields reject null the same way id does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastLogin' to null.");
                }
                objProxy.realmSet$lastLogin((long) reader.nextLong());
            } else if (name.equals("verified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'verified' to null.");
                }
                objProxy.realmSet$verified((boolean) reader.nextBoolean());
            } else if (name.equals("registered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registered' to null.");
                }
                objProxy.realmSet$registered((boolean) reader.nextBoolean());
            } else if (name.equals("isEbOptin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEbOptin' to null.");
                }
                objProxy.realmSet$isEbOptin((boolean) reader.nextBoolean());
            } else if (name.equals("communityOptout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'communityOptout' to null.");
                }
                objProxy.realmSet$communityOptout((boolean) reader.nextBoolean());
            } else if (name.equals("businessCardEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'businessCardEnabled' to null.");
                }
                objProxy.realmSet$businessCardEnabled((boolean) reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without "id" is rejected after the full object has been read and before
        // anything is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate merges by id: an existing row with that id is updated, otherwise a
        // new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set, the constructor calls
     * realm$injectObjectContext to pick it up, and the context is cleared so the next construction
     * on this thread does not see this row.
     */
    static com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserHostOrgProfile.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object. A managed, non-frozen object from the same Realm
     * file is returned unchanged, and one from another thread is rejected. With update set and an
     * existing row of the same id, that row is overwritten; otherwise a new row is copied in.
     */
    public static UserHostOrgProfile copyOrUpdate(Realm realm, UserHostOrgProfileColumnInfo columnInfo, UserHostOrgProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here; unmanaged or frozen objects always fall
        // through to the copy or update below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object used from another thread is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file means the object already belongs to this Realm, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so an object reached twice
        // in one graph yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserHostOrgProfile) cachedRealmObject;
        }

        io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy realmObject = null;
        // canUpdate starts as update and is turned off when no row has this id, so update mode can
        // still create new objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserHostOrgProfile.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
            // No existing row: fall back to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy();
                    // The proxy for the existing row is cached before update runs, so a cycle that
                    // leads back to this object reuses it instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy builds a new row from the source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars are written in one builder call; links and lists
     * are set afterwards, once the new object is cached. Nested objects go through their proxies'
     * copyOrUpdate with the same update flag and cache.
     */
    public static UserHostOrgProfile copy(Realm realm, UserHostOrgProfileColumnInfo columnInfo, UserHostOrgProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this graph returns the earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserHostOrgProfile) cachedRealmObject;
        }

        final com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(UserHostOrgProfile.class);
        // The import flags are handed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.orgIdColKey, unmanagedSource.realmGet$orgId());
        builder.addInteger(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, unmanagedSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, unmanagedSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, unmanagedSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, unmanagedSource.realmGet$positionTitle());
        builder.addInteger(columnInfo.lastLoginColKey, unmanagedSource.realmGet$lastLogin());
        builder.addBoolean(columnInfo.verifiedColKey, unmanagedSource.realmGet$verified());
        builder.addBoolean(columnInfo.registeredColKey, unmanagedSource.realmGet$registered());
        builder.addBoolean(columnInfo.isEbOptinColKey, unmanagedSource.realmGet$isEbOptin());
        builder.addBoolean(columnInfo.communityOptoutColKey, unmanagedSource.realmGet$communityOptout());
        builder.addBoolean(columnInfo.businessCardEnabledColKey, unmanagedSource.realmGet$businessCardEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy right away so the cache can hold it before any links
        // are followed.
        io.realm.com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PhoneNumber> phoneNumbersList = unmanagedSource.realmGet$phoneNumbers();
        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared and refilled in source order, reusing cached copies where present.
        if (phoneNumbersList != null) {
            RealmList<PhoneNumber> phoneNumbersManagedCopy = realmObjectCopy.realmGet$phoneNumbers();
            phoneNumbersManagedCopy.clear();
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                // A cache hit means the item was already copied in this operation, for example
                // when two profiles share a phone number, so the same row is linked again.
                PhoneNumber cachephoneNumbers = (PhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersManagedCopy.add(cachephoneNumbers);
                } else {
                    // Items not yet seen are copied or merged by the PhoneNumber proxy, which also
                    // records them in the cache.
                    phoneNumbersManagedCopy.add(com_sollerix_android_attendee_model_PhoneNumberRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.getSchema().getColumnInfo(PhoneNumber.class), phoneNumbersItem, update, cache, flags));
                }
            }
        }

        RealmList<EmailAddress> emailAddressesList = unmanagedSource.realmGet$emailAddresses();
        // Same cached copy of each list item as for phoneNumbers, using the EmailAddress proxy.
        if (emailAddressesList != null) {
            RealmList<EmailAddress> emailAddressesManagedCopy = realmObjectCopy.realmGet$emailAddresses();
            emailAddressesManagedCopy.clear();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                EmailAddress emailAddressesItem = emailAddressesList.get(i);
                EmailAddress cacheemailAddresses = (EmailAddress) cache.get(emailAddressesItem);
                if (cacheemailAddresses != null) {
                    emailAddressesManagedCopy.add(cacheemailAddresses);
                } else {
                    emailAddressesManagedCopy.add(com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), emailAddressesItem, update, cache, flags));
                }
            }
        }

        // A null source link clears the link; otherwise the cached copy is used, or the Address
        // proxy creates one.
        Address addressObj = unmanagedSource.realmGet$address();
        if (addressObj == null) {
            realmObjectCopy.realmSet$address(null);
        } else {
            Address cacheaddress = (Address) cache.get(addressObj);
            if (cacheaddress != null) {
                realmObjectCopy.realmSet$address(cacheaddress);
            } else {
                realmObjectCopy.realmSet$address(com_sollerix_android_attendee_model_AddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, update, cache, flags));
            }
        }

        // Same link handling, through the CodeEmbedded proxy, for businessFunction.
        CodeEmbedded businessFunctionObj = unmanagedSource.realmGet$businessFunction();
        if (businessFunctionObj == null) {
            realmObjectCopy.realmSet$businessFunction(null);
        } else {
            CodeEmbedded cachebusinessFunction = (CodeEmbedded) cache.get(businessFunctionObj);
            if (cachebusinessFunction != null) {
                realmObjectCopy.realmSet$businessFunction(cachebusinessFunction);
            } else {
                realmObjectCopy.realmSet$businessFunction(com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.CodeEmbeddedColumnInfo) realm.getSchema().getColumnInfo(CodeEmbedded.class), businessFunctionObj, update, cache, flags));
            }
        }

        // Same link handling for businessRole, with its own cache lookup.
        CodeEmbedded businessRoleObj = unmanagedSource.realmGet$businessRole();
        if (businessRoleObj == null) {
            realmObjectCopy.realmSet$businessRole(null);
        } else {
            CodeEmbedded cachebusinessRole = (CodeEmbedded) cache.get(businessRoleObj);
            if (cachebusinessRole != null) {
                realmObjectCopy.realmSet$businessRole(cachebusinessRole);
            } else {
                realmObjectCopy.realmSet$businessRole(com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.CodeEmbeddedColumnInfo) realm.getSchema().getColumnInfo(CodeEmbedded.class), businessRoleObj, update, cache, flags));
            }
        }

        // Same link handling for industry, through the IndustryEmbedded proxy.
        IndustryEmbedded industryObj = unmanagedSource.realmGet$industry();
        if (industryObj == null) {
            realmObjectCopy.realmSet$industry(null);
        } else {
            IndustryEmbedded cacheindustry = (IndustryEmbedded) cache.get(industryObj);
            if (cacheindustry != null) {
                realmObjectCopy.realmSet$industry(cacheindustry);
            } else {
                realmObjectCopy.realmSet$industry(com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.IndustryEmbeddedColumnInfo) realm.getSchema().getColumnInfo(IndustryEmbedded.class), industryObj, update, cache, flags));
            }
        }

        // Returns the managed proxy of the new row.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native table calls without creating a proxy, and
     * returns the row key. A row with the same id already in the table makes it throw. The cache
     * maps each written object to its row key so that shared children are inserted once.
     */
    public static long insert(Realm realm, UserHostOrgProfile object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file needs no insert; its own row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserHostOrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserHostOrgProfileColumnInfo columnInfo = (UserHostOrgProfileColumnInfo) realm.getSchema().getColumnInfo(UserHostOrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is looked up first so that a clash with an existing row can be reported.
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a row holding this id; a match throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before children are written, so a child that refers back to this
        // object finds it instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$orgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$givenName();
        // A null string is simply not written, leaving the freshly created row's column as it was
        // created.
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }

        RealmList<PhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$phoneNumbers();
        // A null list writes nothing; otherwise each item's row key is appended in order to the
        // row's list column.
        if (phoneNumbersList != null) {
            OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
            for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                // Children already in the cache are linked by their row key; others are inserted
                // through the PhoneNumber proxy first. For example, the same number appearing
                // twice in the list is inserted once and linked twice.
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
            }
        }

        RealmList<EmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$emailAddresses();
        // Same append loop for emailAddresses, inserting unseen items through the EmailAddress
        // proxy.
        if (emailAddressesList != null) {
            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
            for (EmailAddress emailAddressesItem : emailAddressesList) {
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
            }
        }

        Address addressObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$address();
        // A null link is left unset; a non-null one is inserted if not cached and then linked by
        // row key.
        if (addressObj != null) {
            Long cacheItemIndexaddress = cache.get(addressObj);
            if (cacheItemIndexaddress == null) {
                cacheItemIndexaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheItemIndexaddress, false);
        }

        CodeEmbedded businessFunctionObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessFunction();
        // Same link handling for businessFunction.
        if (businessFunctionObj != null) {
            Long cacheItemIndexbusinessFunction = cache.get(businessFunctionObj);
            if (cacheItemIndexbusinessFunction == null) {
                cacheItemIndexbusinessFunction = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insert(realm, businessFunctionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.businessFunctionColKey, rowIndex, cacheItemIndexbusinessFunction, false);
        }

        CodeEmbedded businessRoleObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessRole();
        // Same link handling for businessRole.
        if (businessRoleObj != null) {
            Long cacheItemIndexbusinessRole = cache.get(businessRoleObj);
            if (cacheItemIndexbusinessRole == null) {
                cacheItemIndexbusinessRole = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insert(realm, businessRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.businessRoleColKey, rowIndex, cacheItemIndexbusinessRole, false);
        }

        IndustryEmbedded industryObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$industry();
        // Same link handling for industry.
        if (industryObj != null) {
            Long cacheItemIndexindustry = cache.get(industryObj);
            if (cacheItemIndexindustry == null) {
                cacheItemIndexindustry = com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.insert(realm, industryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.industryColKey, rowIndex, cacheItemIndexindustry, false);
        }

        String realmGet$companyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$companyName();
        // Nullable strings again write only non-null values.
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }
        // Required integer and boolean columns are always written from the object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$lastLogin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$verified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$registered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$isEbOptin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.communityOptoutColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$communityOptout(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.businessCardEnabledColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessCardEnabled(), false);
        // The returned key is the one that callers and the cache use to link to this row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are resolved once for the whole iterator, and
     * each object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserHostOrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserHostOrgProfileColumnInfo columnInfo = (UserHostOrgProfileColumnInfo) realm.getSchema().getColumnInfo(UserHostOrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        UserHostOrgProfile object = null;
        while (objects.hasNext()) {
            object = (UserHostOrgProfile) objects.next();
            // Objects already in the cache, for example reached earlier as children, are skipped
            // so that each is inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are only mapped to their existing row key in
                    // the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws in the middle of the loop; rows this loop wrote for
                    // earlier objects have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching before the children are written lets cyclic references resolve to this
                // row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$orgId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$userId(), false);
                String realmGet$givenName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                }

                // List, link and scalar writes below are the same as in the single-object insert.
                RealmList<PhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$phoneNumbers();
                if (phoneNumbersList != null) {
                    OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
                    for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                    }
                }

                RealmList<EmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$emailAddresses();
                if (emailAddressesList != null) {
                    OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
                    for (EmailAddress emailAddressesItem : emailAddressesList) {
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                    }
                }

                Address addressObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheItemIndexaddress = cache.get(addressObj);
                    if (cacheItemIndexaddress == null) {
                        cacheItemIndexaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insert(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheItemIndexaddress, false);
                }

                CodeEmbedded businessFunctionObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessFunction();
                if (businessFunctionObj != null) {
                    Long cacheItemIndexbusinessFunction = cache.get(businessFunctionObj);
                    if (cacheItemIndexbusinessFunction == null) {
                        cacheItemIndexbusinessFunction = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insert(realm, businessFunctionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.businessFunctionColKey, rowIndex, cacheItemIndexbusinessFunction, false);
                }

                CodeEmbedded businessRoleObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessRole();
                if (businessRoleObj != null) {
                    Long cacheItemIndexbusinessRole = cache.get(businessRoleObj);
                    if (cacheItemIndexbusinessRole == null) {
                        cacheItemIndexbusinessRole = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insert(realm, businessRoleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.businessRoleColKey, rowIndex, cacheItemIndexbusinessRole, false);
                }

                IndustryEmbedded industryObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$industry();
                if (industryObj != null) {
                    Long cacheItemIndexindustry = cache.get(industryObj);
                    if (cacheItemIndexindustry == null) {
                        cacheItemIndexindustry = com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.insert(realm, industryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.industryColKey, rowIndex, cacheItemIndexindustry, false);
                }

                String realmGet$companyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                }
                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$lastLogin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$verified(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$registered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$isEbOptin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.communityOptoutColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$communityOptout(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.businessCardEnabledColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessCardEnabled(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of causing an
     * error. Because that row may hold older data, nulls and empty lists are written explicitly
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, UserHostOrgProfile object, Map<RealmModel,Long> cache) {
        // Managed objects of this Realm file are returned by their row key without writing
        // anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserHostOrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserHostOrgProfileColumnInfo columnInfo = (UserHostOrgProfileColumnInfo) realm.getSchema().getColumnInfo(UserHostOrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
        }
        // Only when no row has this id is one created; otherwise the found row is reused and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
        }
        // Cached before children are handled, so cycles stop at this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$orgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            // Explicit null clears any older value, which matters when the row already existed.
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }

        // The list is opened on the row whether or not the source list is null, because a null
        // source must still empty an existing list.
        OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
        RealmList<PhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$phoneNumbers();
        // Equal sizes rewrite each index in place. For example, a stored list of 2 and a new list
        // of 2 lead to setRow at indexes 0 and 1, with no removal.
        if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = phoneNumbersList.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
            }
        } else {
            // Different sizes or a null source clear the list, then append the new items, if any,
            // in order.
            phoneNumbersOsList.removeAll();
            if (phoneNumbersList != null) {
                for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                }
            }
        }


        OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
        RealmList<EmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$emailAddresses();
        // Same in-place or rebuild choice for emailAddresses, with children upserted through the
        // EmailAddress proxy.
        if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = emailAddressesList.size();
            for (int i = 0; i < objects; i++) {
                EmailAddress emailAddressesItem = emailAddressesList.get(i);
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
            }
        } else {
            emailAddressesOsList.removeAll();
            if (emailAddressesList != null) {
                for (EmailAddress emailAddressesItem : emailAddressesList) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }
        }


        Address addressObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$address();
        // A null link is actively cleared here, unlike insert, so an older link on an existing row
        // does not survive.
        if (addressObj != null) {
            Long cacheItemIndexaddress = cache.get(addressObj);
            if (cacheItemIndexaddress == null) {
                cacheItemIndexaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheItemIndexaddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressColKey, rowIndex);
        }

        CodeEmbedded businessFunctionObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessFunction();
        // Same set-or-clear handling for businessFunction.
        if (businessFunctionObj != null) {
            Long cacheItemIndexbusinessFunction = cache.get(businessFunctionObj);
            if (cacheItemIndexbusinessFunction == null) {
                cacheItemIndexbusinessFunction = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insertOrUpdate(realm, businessFunctionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.businessFunctionColKey, rowIndex, cacheItemIndexbusinessFunction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.businessFunctionColKey, rowIndex);
        }

        CodeEmbedded businessRoleObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessRole();
        // Same set-or-clear handling for businessRole.
        if (businessRoleObj != null) {
            Long cacheItemIndexbusinessRole = cache.get(businessRoleObj);
            if (cacheItemIndexbusinessRole == null) {
                cacheItemIndexbusinessRole = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insertOrUpdate(realm, businessRoleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.businessRoleColKey, rowIndex, cacheItemIndexbusinessRole, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.businessRoleColKey, rowIndex);
        }

        IndustryEmbedded industryObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$industry();
        // Same set-or-clear handling for industry.
        if (industryObj != null) {
            Long cacheItemIndexindustry = cache.get(industryObj);
            if (cacheItemIndexindustry == null) {
                cacheItemIndexindustry = com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.insertOrUpdate(realm, industryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.industryColKey, rowIndex, cacheItemIndexindustry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.industryColKey, rowIndex);
        }

        String realmGet$companyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$companyName();
        // Nullable strings are set or explicitly nulled.
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }
        // Required scalars are always overwritten with the object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$lastLogin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$verified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$registered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$isEbOptin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.communityOptoutColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$communityOptout(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.businessCardEnabledColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessCardEnabled(), false);
        // Returns the key of the created or updated row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it skips objects already cached, maps managed objects of this
     * Realm to their keys, and upserts every other object with explicit nulls and list rebuilding.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserHostOrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserHostOrgProfileColumnInfo columnInfo = (UserHostOrgProfileColumnInfo) realm.getSchema().getColumnInfo(UserHostOrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        UserHostOrgProfile object = null;
        while (objects.hasNext()) {
            object = (UserHostOrgProfile) objects.next();
            // The cache check comes first, so an object already handled as a child of an earlier
            // object is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing id row is created; an existing one is reused and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$orgId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$userId(), false);
                String realmGet$givenName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
                }

                // Each object's list is rewritten in place when sizes match, or cleared and
                // rebuilt otherwise, exactly as in the single-object form.
                OsList phoneNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneNumbersColKey);
                RealmList<PhoneNumber> phoneNumbersList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$phoneNumbers();
                if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = phoneNumbersList.size();
                    for (int i = 0; i < size; i++) {
                        PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.setRow(i, cacheItemIndexphoneNumbers);
                    }
                } else {
                    phoneNumbersOsList.removeAll();
                    if (phoneNumbersList != null) {
                        for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                            Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                            if (cacheItemIndexphoneNumbers == null) {
                                cacheItemIndexphoneNumbers = com_sollerix_android_attendee_model_PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                            }
                            phoneNumbersOsList.addRow(cacheItemIndexphoneNumbers);
                        }
                    }
                }


                OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
                RealmList<EmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$emailAddresses();
                if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = emailAddressesList.size();
                    for (int i = 0; i < size; i++) {
                        EmailAddress emailAddressesItem = emailAddressesList.get(i);
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
                    }
                } else {
                    emailAddressesOsList.removeAll();
                    if (emailAddressesList != null) {
                        for (EmailAddress emailAddressesItem : emailAddressesList) {
                            Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                            if (cacheItemIndexemailAddresses == null) {
                                cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                            }
                            emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                        }
                    }
                }


                // Links are set when present and cleared when null.
                Address addressObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheItemIndexaddress = cache.get(addressObj);
                    if (cacheItemIndexaddress == null) {
                        cacheItemIndexaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheItemIndexaddress, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addressColKey, rowIndex);
                }

                CodeEmbedded businessFunctionObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessFunction();
                if (businessFunctionObj != null) {
                    Long cacheItemIndexbusinessFunction = cache.get(businessFunctionObj);
                    if (cacheItemIndexbusinessFunction == null) {
                        cacheItemIndexbusinessFunction = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insertOrUpdate(realm, businessFunctionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.businessFunctionColKey, rowIndex, cacheItemIndexbusinessFunction, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.businessFunctionColKey, rowIndex);
                }

                CodeEmbedded businessRoleObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessRole();
                if (businessRoleObj != null) {
                    Long cacheItemIndexbusinessRole = cache.get(businessRoleObj);
                    if (cacheItemIndexbusinessRole == null) {
                        cacheItemIndexbusinessRole = com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.insertOrUpdate(realm, businessRoleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.businessRoleColKey, rowIndex, cacheItemIndexbusinessRole, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.businessRoleColKey, rowIndex);
                }

                IndustryEmbedded industryObj = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$industry();
                if (industryObj != null) {
                    Long cacheItemIndexindustry = cache.get(industryObj);
                    if (cacheItemIndexindustry == null) {
                        cacheItemIndexindustry = com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.insertOrUpdate(realm, industryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.industryColKey, rowIndex, cacheItemIndexindustry, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.industryColKey, rowIndex);
                }

                // Strings and required scalars are written the same way as in the single-object
                // upsert.
                String realmGet$companyName = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
                }
                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$lastLogin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$verified(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$registered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEbOptinColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$isEbOptin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.communityOptoutColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$communityOptout(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.businessCardEnabledColKey, rowIndex, ((com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) object).realmGet$businessCardEnabled(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists only down to
     * maxDepth. Fields beyond that depth are null. The cache shares copies between references to
     * the same object and records the shallowest depth each copy was filled at.
     */
    public static UserHostOrgProfile createDetachedCopy(UserHostOrgProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null; callers use this for links
        // beyond the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserHostOrgProfile unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before any fields
        // are copied, so a cycle back to it stops at the cache.
        if (cachedObject == null) {
            unmanagedObject = new UserHostOrgProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so the existing copy is
                // returned as is.
                return (UserHostOrgProfile) cachedObject.object;
            }
            // Reached again at a shallower depth: the same instance is refilled below so that
            // deeper links are included. For example, an object first copied at depth 2 and then
            // reached at depth 1 gets minDepth 1 and one more level of children.
            unmanagedObject = (UserHostOrgProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of orgId
        unmanagedCopy.realmSet$orgId(realmSource.realmGet$orgId());

        // Deep copy of userId
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of givenName
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());

        // Deep copy of familyName
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());

        // Deep copy of phoneNumbers
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than empty, marking them as not
            // copied. Links become null because the nested call, at currentDepth + 1, exceeds
            // maxDepth; for example, with currentDepth 1 and maxDepth 1 every link is null.
            unmanagedCopy.realmSet$phoneNumbers(null);
        } else {
            // Below the limit, each list element is detached one level deeper and appended in
            // order to a fresh unmanaged list.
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

        // Deep copy of emailAddresses
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$emailAddresses(null);
        } else {
            // Same depth-limited copy of the emailAddresses list.
            RealmList<EmailAddress> managedemailAddressesList = realmSource.realmGet$emailAddresses();
            RealmList<EmailAddress> unmanagedemailAddressesList = new RealmList<EmailAddress>();
            unmanagedCopy.realmSet$emailAddresses(unmanagedemailAddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedemailAddressesList.size();
            for (int i = 0; i < size; i++) {
                EmailAddress item = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createDetachedCopy(managedemailAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedemailAddressesList.add(item);
            }
        }

        // Deep copy of address
        unmanagedCopy.realmSet$address(com_sollerix_android_attendee_model_AddressRealmProxy.createDetachedCopy(realmSource.realmGet$address(), currentDepth + 1, maxDepth, cache));

        // Deep copy of businessFunction
        unmanagedCopy.realmSet$businessFunction(com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createDetachedCopy(realmSource.realmGet$businessFunction(), currentDepth + 1, maxDepth, cache));

        // Deep copy of businessRole
        unmanagedCopy.realmSet$businessRole(com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.createDetachedCopy(realmSource.realmGet$businessRole(), currentDepth + 1, maxDepth, cache));

        // Deep copy of industry
        unmanagedCopy.realmSet$industry(com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.createDetachedCopy(realmSource.realmGet$industry(), currentDepth + 1, maxDepth, cache));

        // Deep copy of companyName
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());

        // Deep copy of positionTitle
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());

        // Deep copy of lastLogin
        unmanagedCopy.realmSet$lastLogin(realmSource.realmGet$lastLogin());

        // Deep copy of verified
        unmanagedCopy.realmSet$verified(realmSource.realmGet$verified());

        // Deep copy of registered
        unmanagedCopy.realmSet$registered(realmSource.realmGet$registered());

        // Deep copy of isEbOptin
        unmanagedCopy.realmSet$isEbOptin(realmSource.realmGet$isEbOptin());

        // Deep copy of communityOptout
        unmanagedCopy.realmSet$communityOptout(realmSource.realmGet$communityOptout());

        // Deep copy of businessCardEnabled
        unmanagedCopy.realmSet$businessCardEnabled(realmSource.realmGet$businessCardEnabled());

        // Returns the filled unmanaged object, which is the cached instance when the object was
        // reached again.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject, including its id,
     * and returns realmObject. Lists and links are resolved to managed objects first, copied or
     * merged with update set to true.
     */
    static UserHostOrgProfile update(Realm realm, UserHostOrgProfileColumnInfo columnInfo, UserHostOrgProfile realmObject, UserHostOrgProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_org_UserHostOrgProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(UserHostOrgProfile.class);
        // All values are collected in the builder and applied in one step by
        // updateExistingTopLevelObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());

        // Add all "object reference" fields
        RealmList<PhoneNumber> phoneNumbersList = realmObjectSource.realmGet$phoneNumbers();
        // The list is rebuilt from managed counterparts: cached copies where present, otherwise
        // items merged by their proxies' copyOrUpdate.
        if (phoneNumbersList != null) {
            RealmList<PhoneNumber> phoneNumbersManagedCopy = new RealmList<PhoneNumber>();
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                PhoneNumber cachephoneNumbers = (PhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersManagedCopy.add(cachephoneNumbers);
                } else {
                    phoneNumbersManagedCopy.add(com_sollerix_android_attendee_model_PhoneNumberRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.getSchema().getColumnInfo(PhoneNumber.class), phoneNumbersItem, true, cache, flags));
                }
            }
            // The builder replaces the whole list column with this list.
            builder.addObjectList(columnInfo.phoneNumbersColKey, phoneNumbersManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing any existing links.
            builder.addObjectList(columnInfo.phoneNumbersColKey, new RealmList<PhoneNumber>());
        }

        RealmList<EmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        if (emailAddressesList != null) {
            // Same rebuilt managed list for emailAddresses.
            RealmList<EmailAddress> emailAddressesManagedCopy = new RealmList<EmailAddress>();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                EmailAddress emailAddressesItem = emailAddressesList.get(i);
                EmailAddress cacheemailAddresses = (EmailAddress) cache.get(emailAddressesItem);
                if (cacheemailAddresses != null) {
                    emailAddressesManagedCopy.add(cacheemailAddresses);
                } else {
                    emailAddressesManagedCopy.add(com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), emailAddressesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.emailAddressesColKey, emailAddressesManagedCopy);
        } else {
            // A null source clears the stored emailAddresses list.
            builder.addObjectList(columnInfo.emailAddressesColKey, new RealmList<EmailAddress>());
        }

        Address addressObj = realmObjectSource.realmGet$address();
        if (addressObj == null) {
            // A null link is written as null, removing any existing address link.
            builder.addNull(columnInfo.addressColKey);
        } else {
            Address cacheaddress = (Address) cache.get(addressObj);
            if (cacheaddress != null) {
                builder.addObject(columnInfo.addressColKey, cacheaddress);
            } else {
                // A source Address not yet cached is merged into the Realm before being linked.
                builder.addObject(columnInfo.addressColKey, com_sollerix_android_attendee_model_AddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, true, cache, flags));
            }
        }

        CodeEmbedded businessFunctionObj = realmObjectSource.realmGet$businessFunction();
        if (businessFunctionObj == null) {
            // Same null-or-managed link handling for businessFunction.
            builder.addNull(columnInfo.businessFunctionColKey);
        } else {
            CodeEmbedded cachebusinessFunction = (CodeEmbedded) cache.get(businessFunctionObj);
            if (cachebusinessFunction != null) {
                builder.addObject(columnInfo.businessFunctionColKey, cachebusinessFunction);
            } else {
                builder.addObject(columnInfo.businessFunctionColKey, com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.CodeEmbeddedColumnInfo) realm.getSchema().getColumnInfo(CodeEmbedded.class), businessFunctionObj, true, cache, flags));
            }
        }

        CodeEmbedded businessRoleObj = realmObjectSource.realmGet$businessRole();
        if (businessRoleObj == null) {
            // Same null-or-managed link handling for businessRole.
            builder.addNull(columnInfo.businessRoleColKey);
        } else {
            CodeEmbedded cachebusinessRole = (CodeEmbedded) cache.get(businessRoleObj);
            if (cachebusinessRole != null) {
                builder.addObject(columnInfo.businessRoleColKey, cachebusinessRole);
            } else {
                builder.addObject(columnInfo.businessRoleColKey, com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CodeEmbeddedRealmProxy.CodeEmbeddedColumnInfo) realm.getSchema().getColumnInfo(CodeEmbedded.class), businessRoleObj, true, cache, flags));
            }
        }

        IndustryEmbedded industryObj = realmObjectSource.realmGet$industry();
        if (industryObj == null) {
            // Same null-or-managed link handling for industry.
            builder.addNull(columnInfo.industryColKey);
        } else {
            IndustryEmbedded cacheindustry = (IndustryEmbedded) cache.get(industryObj);
            if (cacheindustry != null) {
                builder.addObject(columnInfo.industryColKey, cacheindustry);
            } else {
                builder.addObject(columnInfo.industryColKey, com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_industry_IndustryEmbeddedRealmProxy.IndustryEmbeddedColumnInfo) realm.getSchema().getColumnInfo(IndustryEmbedded.class), industryObj, true, cache, flags));
            }
        }

        // Remaining scalars are added last; their order here does not change which columns they
        // land in.
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addInteger(columnInfo.lastLoginColKey, realmObjectSource.realmGet$lastLogin());
        builder.addBoolean(columnInfo.verifiedColKey, realmObjectSource.realmGet$verified());
        builder.addBoolean(columnInfo.registeredColKey, realmObjectSource.realmGet$registered());
        builder.addBoolean(columnInfo.isEbOptinColKey, realmObjectSource.realmGet$isEbOptin());
        builder.addBoolean(columnInfo.communityOptoutColKey, realmObjectSource.realmGet$communityOptout());
        builder.addBoolean(columnInfo.businessCardEnabledColKey, realmObjectSource.realmGet$businessCardEnabled());

        // Writes the collected values onto the row whose primary key matches the id added to the
        // builder.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that already points at the updated row.
        return realmObject;
    }

    /**
     * Produces a one-line summary: scalars and strings by value, lists by size and links by type
     * name. For example, a row with id 5 and two phone numbers starts "UserHostOrgProfile =
     * proxy[{id:5},..." and shows "{phoneNumbers:RealmList<PhoneNumber>[2]}".
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm returns the fixed text instead of letting the getters
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserHostOrgProfile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orgId:");
        stringBuilder.append(realmGet$orgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{phoneNumbers:");
        // Lists are shown by size only, so the elements' own values never appear.
        stringBuilder.append("RealmList<PhoneNumber>[").append(realmGet$phoneNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddresses:");
        stringBuilder.append("RealmList<EmailAddress>[").append(realmGet$emailAddresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        // Links are shown only by their type name or "null", never their contents.
        stringBuilder.append(realmGet$address() != null ? "Address" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessFunction:");
        stringBuilder.append(realmGet$businessFunction() != null ? "CodeEmbedded" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessRole:");
        stringBuilder.append(realmGet$businessRole() != null ? "CodeEmbedded" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry:");
        stringBuilder.append(realmGet$industry() != null ? "IndustryEmbedded" : "null");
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
        stringBuilder.append("{lastLogin:");
        stringBuilder.append(realmGet$lastLogin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(realmGet$verified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered:");
        stringBuilder.append(realmGet$registered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEbOptin:");
        stringBuilder.append(realmGet$isEbOptin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityOptout:");
        stringBuilder.append(realmGet$communityOptout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessCardEnabled:");
        stringBuilder.append(realmGet$businessCardEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row, Realm and construction state that the static helpers read to decide whether
     * an object is managed and where it lives.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
