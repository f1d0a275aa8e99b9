/*
 * Binds the CommentLiveUser model to one row of the CommentLiveUser table, keyed by the integer
 * userId, so that its getters and setters read and write stored columns instead of Java fields. A
 * nested ColumnInfo resolves each property name to a column key once, and every accessor reaches
 * the row through proxyState using those keys. Static helpers bring data in from JSON objects,
 * JSON streams, unmanaged copies and bulk insert or insert-or-update, each recursing into the
 * email-address list and the profile link through the matching proxies and a shared identity
 * cache. createDetachedCopy takes data back out into plain objects up to a depth limit. A proxy
 * can only be built after a thread-local object context has been filled, which
 * realm$injectObjectContext then consumes.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.CommentLiveEmailAddress;
import com.sollerix.android.attendee.model.CommentLiveProfile;
import com.sollerix.android.attendee.model.CommentLiveUser;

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
 * Each instance stands for one stored row; apart from the lazily built list wrapper and the column
 * info, it keeps no copy of the user's data, so every read and write goes through proxyState to
 * the row and reflects the row's current contents.
 */
public class com_sollerix_android_attendee_model_CommentLiveUserRealmProxy extends CommentLiveUser
    implements RealmObjectProxy, com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface {

    /**
     * Holds the twelve column keys of the CommentLiveUser table as found in the current schema.
     * The key fields, the count passed to super and both copy paths must all cover the same twelve
     * columns; a column left out of copy would keep its default key in every cloned column info.
     */
    static final class CommentLiveUserColumnInfo extends ColumnInfo {
        long userIdColKey;
        long emailAddressesColKey;
        long givenNameColKey;
        long familyNameColKey;
        long companyNameColKey;
        long positionTitleColKey;
        long profileColKey;
        long dmEnabledColKey;
        long firebaseUidColKey;
        long blockedColKey;
        long blockedMeColKey;
        long inContactListColKey;

        /**
         * Looks up each key by property name in the schema's CommentLiveUser entry. The same
         * strings appear in createExpectedObjectSchemaInfo, so renaming a property means changing
         * it in both places, or the lookup here and the expected schema would disagree.
         */
        CommentLiveUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentLiveUser");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.emailAddressesColKey = addColumnDetails("emailAddresses", "emailAddresses", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
            this.profileColKey = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.dmEnabledColKey = addColumnDetails("dmEnabled", "dmEnabled", objectSchemaInfo);
            this.firebaseUidColKey = addColumnDetails("firebaseUid", "firebaseUid", objectSchemaInfo);
            this.blockedColKey = addColumnDetails("blocked", "blocked", objectSchemaInfo);
            this.blockedMeColKey = addColumnDetails("blockedMe", "blockedMe", objectSchemaInfo);
            this.inContactListColKey = addColumnDetails("inContactList", "inContactList", objectSchemaInfo);
        }

        /**
         * Clone constructor: the base class records the mutability flag from its second argument,
         * then copy fills in every key from the source so the clone reads the same columns.
         */
        CommentLiveUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentLiveUserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentLiveUserColumnInfo src = (CommentLiveUserColumnInfo) rawSrc;
            final CommentLiveUserColumnInfo dst = (CommentLiveUserColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.emailAddressesColKey = src.emailAddressesColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
            dst.profileColKey = src.profileColKey;
            dst.dmEnabledColKey = src.dmEnabledColKey;
            dst.firebaseUidColKey = src.firebaseUidColKey;
            dst.blockedColKey = src.blockedColKey;
            dst.blockedMeColKey = src.blockedMeColKey;
            dst.inContactListColKey = src.inContactListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so all
     * callers share the same description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor takes its column keys from here,
     * so it must match the table the row belongs to.
     */
    private CommentLiveUserColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm instance and row. It stays null until realm$injectObjectContext
     * runs, and the early return there keeps a second call from replacing it.
     */
    private ProxyState<CommentLiveUser> proxyState;
    /**
     * Lazily created wrapper around the row's email-address list; once set it is returned by every
     * later realmGet$emailAddresses call on this proxy.
     */
    private RealmList<CommentLiveEmailAddress> emailAddressesRealmList;

    /**
     * The body assumes proxyState is already set when it runs; marking construction as finished
     * switches every setter from the default-value path to the checked path that writes straight
     * to the row.
     */
    com_sollerix_android_attendee_model_CommentLiveUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field names from the
     * thread-local object context into a new ProxyState. The early return makes repeated calls
     * harmless. The caller must fill the context before constructing the proxy, as
     * newProxyInstance and the JSON and copy helpers do, and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread, so the proxy has to be created on the same thread that
        // set it; otherwise it would pick up another row or an empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentLiveUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentLiveUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * userId is a nullable integer column, so a null cell is reported as null; otherwise the
     * stored long is boxed and returned.
     */
    @SuppressWarnings("cast")
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * userId is the primary key and cannot be rewritten through the proxy. During construction the
     * call is ignored so the key fixed when the row was created stays; afterwards, once the
     * validity check passes, any call throws RealmException, even one that passes the current
     * value.
     */
    public void realmSet$userId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at this point
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    /**
     * On the first call wraps the row's stored list in a RealmList and caches it; later calls
     * return that same wrapper. The wrapper sits on the stored list itself, not on a snapshot, so
     * changes made to the row later show through it.
     */
    public RealmList<CommentLiveEmailAddress> realmGet$emailAddresses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emailAddressesRealmList != null) {
            return emailAddressesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
            emailAddressesRealmList = new RealmList<CommentLiveEmailAddress>(CommentLiveEmailAddress.class, osList, proxyState.getRealm$realm());
            return emailAddressesRealmList;
        }
    }

    /**
     * Replaces the stored email-address list. During construction the value is dropped when
     * defaults are not accepted or the field is excluded. An unmanaged list is rebuilt item by
     * item: unmanaged items are copied into the realm with copyToRealm, while null entries and
     * managed items go into the rebuilt list as they are.
     */
    public void realmSet$emailAddresses(RealmList<CommentLiveEmailAddress> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddresses")) {
                return;
            }
            // A managed list needs no rebuilding because its items are already stored objects
            // whose keys can be linked directly.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CommentLiveEmailAddress> original = value;
                value = new RealmList<CommentLiveEmailAddress>();
                for (CommentLiveEmailAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here construction and normal calls write the same way. Every item must pass
        // checkValidObject, and the RealmObjectProxy cast used to read its object key only works
        // for managed items.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
        // Equal sizes let each slot be overwritten in place instead of clearing first. Example: a
        // stored list of three and a new list of three leads to setRow at indexes 0, 1 and 2; a
        // new list of two empties the stored list and then appends both items.
        if (value != null && value.size() == osList.size()) {
            // Update existing elements
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentLiveEmailAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty; the list column itself always exists, it
            // just holds no entries.
            if (value == null) {
                return;
            }
            // Add all elements
            for (CommentLiveEmailAddress linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the cell on every call; no Java field caches it. A null cell returns null, and an
     * empty string stays an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * During construction, if defaults are accepted, the value is written through the table with
     * the default flag set, and null clears the cell; if they are not accepted the call does
     * nothing. Outside construction the realm is validated first, then null clears the cell and
     * any other value is stored as given.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level call is used here because it takes the default flag, which the plain
            // row setter below has no argument for.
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

    /**
     * Same live read as realmGet$givenName, for the familyName column; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * Follows the same two paths as realmSet$givenName: a default-flagged table write during
     * construction, a validated row write afterwards. A null value clears familyName rather than
     * storing an empty string.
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
     * Reads companyName from the row each time; null means no value was ever stored or it was
     * cleared.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    /**
     * During construction with defaults refused, the value is silently dropped, so a company name
     * set in the model's field initialiser never reaches the row in that case.
     */
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Reads positionTitle from the row; the cast only restates the declared return type.
     */
    @SuppressWarnings("cast")
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

    /**
     * Same construction and validated paths as the other string setters; passing null is the only
     * way to clear positionTitle through the proxy.
     */
    public void realmSet$positionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Returns null for an unset link. Otherwise the stored object key is resolved through the
     * realm's get into a CommentLiveProfile object, with no excluded fields.
     */
    public CommentLiveProfile realmGet$profile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.profileColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentLiveProfile.class, proxyState.getRow$realm().getLink(columnInfo.profileColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged profile is first copied into the realm, so the link always
     * points at a stored object; a refused or excluded value is skipped. Outside construction the
     * value must already be a valid managed object, because checkValidObject runs before its
     * object key is read for setLink.
     */
    public void realmSet$profile(CommentLiveProfile value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("profile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.profileColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table with the default flag set, matching how the scalar setters
            // store values during construction.
            row.getTable().setLink(columnInfo.profileColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value removes the link; the linked profile row itself is not deleted by this
            // call.
            proxyState.getRow$realm().nullifyLink(columnInfo.profileColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.profileColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Boxed Boolean so a null cell can be returned as null instead of collapsing to false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$dmEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dmEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dmEnabledColKey);
    }

    /**
     * Boolean setters share the string setters' shape: default-flagged table write during
     * construction when accepted, validated row write afterwards, and null clears the cell so a
     * later read returns null.
     */
    public void realmSet$dmEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dmEnabledColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setBoolean(columnInfo.dmEnabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dmEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.dmEnabledColKey, value);
    }

    /**
     * Reads this string column from the row on every call; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$firebaseUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firebaseUidColKey);
    }

    /**
     * Same two write paths as the other string setters; null clears the cell instead of storing an
     * empty string.
     */
    public void realmSet$firebaseUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firebaseUidColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.firebaseUidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firebaseUidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firebaseUidColKey, value);
    }

    /**
     * Returns null for an unset cell, so callers must tell null apart from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$blocked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.blockedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blockedColKey);
    }

    /**
     * The boxed value is unboxed only after the null check, so passing null never throws here; it
     * clears the cell instead.
     */
    public void realmSet$blocked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blockedColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setBoolean(columnInfo.blockedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blockedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.blockedColKey, value);
    }

    /**
     * Like realmGet$blocked, a null cell is reported as null rather than false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$blockedMe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.blockedMeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blockedMeColKey);
    }

    /**
     * Same construction and validated paths as realmSet$blocked, writing the blockedMe column.
     */
    public void realmSet$blockedMe(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blockedMeColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setBoolean(columnInfo.blockedMeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blockedMeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.blockedMeColKey, value);
    }

    /**
     * Reads inContactList from the row; null means the cell was never set or was cleared.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$inContactList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inContactListColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inContactListColKey);
    }

    /**
     * Last of the boolean setters, with the same rules: nothing is written during construction
     * unless defaults are accepted, and null clears the cell.
     */
    public void realmSet$inContactList(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inContactListColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setBoolean(columnInfo.inContactListColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inContactListColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.inContactListColKey, value);
    }

    /**
     * Describes the table this proxy expects: 12 persisted properties and 0 computed ones,
     * matching the twelve keys in the column info. userId, an INTEGER, is the only property with
     * the primary-key flag set. The two link properties name their target tables: a LIST of
     * CommentLiveEmailAddress and a single CommentLiveProfile. The last flag is false for every
     * scalar, so each accepts null, which is why the getters return boxed types.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommentLiveUser", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "emailAddresses", RealmFieldType.LIST, "CommentLiveEmailAddress");
        builder.addPersistedProperty(NO_ALIAS, "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "positionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "profile", RealmFieldType.OBJECT, "CommentLiveProfile");
        builder.addPersistedProperty(NO_ALIAS, "dmEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firebaseUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "blocked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "blockedMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "inContactList", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built when the class was loaded; the object is the same on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info from the given schema; the keys come from that schema, not from
     * the expected description.
     */
    public static CommentLiveUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentLiveUserColumnInfo(schemaInfo);
    }

    /**
     * The table name used by this model, the same string passed to the schema builder and to the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "CommentLiveUser";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentLiveUser";
    }

    /**
     * With update true, looks up an existing row by the JSON userId and wraps it; otherwise, or
     * when nothing matches, creates a row with that key. Then each key present in the JSON is
     * written through the setters: absent keys keep their stored or default values, while explicit
     * nulls clear them. Nested email addresses and the profile are created or updated by their own
     * proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CommentLiveUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the two link fields, emailAddresses and profile, when the JSON supplies
        // them.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_sollerix_android_attendee_model_CommentLiveUserRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CommentLiveUser.class);
            long pkColumnKey = ((CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class)).userIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so an update
            // whose JSON lacks userId searches for the row whose key is null.
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs so the new proxy binds
                    // to this row, and the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommentLiveUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the new row is created below with the
        // JSON's key.
        if (obj == null) {
            // Link fields present in the JSON are excluded so that construction leaves them alone;
            // the JSON values are then written by the setters further down.
            if (json.has("emailAddresses")) {
                excludeFields.add("emailAddresses");
            }
            if (json.has("profile")) {
                excludeFields.add("profile");
            }
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy) realm.createObjectInternal(CommentLiveUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy) realm.createObjectInternal(CommentLiveUser.class, json.getLong("userId"), true, excludeFields);
                }
            } else {
                // Only reached when no row was reused. With update true and no userId key, a row
                // keyed null found by the lookup above is still updated, so this error fires only
                // when that lookup misses or update is false.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        // From here the same field writes apply whether the object was found or newly created.
        final com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) obj;
        if (json.has("emailAddresses")) {
            if (json.isNull("emailAddresses")) {
                // Setting null empties the stored list, as realmSet$emailAddresses removes all
                // entries before returning on null.
                objProxy.realmSet$emailAddresses(null);
            } else {
                // The list is emptied and rebuilt in JSON array order. Example: a stored list of
                // five and a JSON array of two ends with exactly those two entries.
                objProxy.realmGet$emailAddresses().clear();
                JSONArray array = json.getJSONArray("emailAddresses");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException
                    // otherwise, which aborts the whole import.
                    CommentLiveEmailAddress item = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$emailAddresses().add(item);
                }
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
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                objProxy.realmSet$profile(null);
            } else {
                // The nested profile is created or updated first, then linked; getJSONObject
                // throws JSONException if the value is not an object.
                CommentLiveProfile profileObj = com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profile"), update);
                objProxy.realmSet$profile(profileObj);
            }
        }
        if (json.has("dmEnabled")) {
            if (json.isNull("dmEnabled")) {
                objProxy.realmSet$dmEnabled(null);
            } else {
                // getBoolean throws JSONException for a value it cannot read as a boolean, so one
                // bad field stops the import after earlier fields were already written.
                objProxy.realmSet$dmEnabled((boolean) json.getBoolean("dmEnabled"));
            }
        }
        if (json.has("firebaseUid")) {
            if (json.isNull("firebaseUid")) {
                objProxy.realmSet$firebaseUid(null);
            } else {
                objProxy.realmSet$firebaseUid((String) json.getString("firebaseUid"));
            }
        }
        if (json.has("blocked")) {
            if (json.isNull("blocked")) {
                objProxy.realmSet$blocked(null);
            } else {
                objProxy.realmSet$blocked((boolean) json.getBoolean("blocked"));
            }
        }
        if (json.has("blockedMe")) {
            if (json.isNull("blockedMe")) {
                objProxy.realmSet$blockedMe(null);
            } else {
                objProxy.realmSet$blockedMe((boolean) json.getBoolean("blockedMe"));
            }
        }
        if (json.has("inContactList")) {
            if (json.isNull("inContactList")) {
                objProxy.realmSet$inContactList(null);
            } else {
                objProxy.realmSet$inContactList((boolean) json.getBoolean("inContactList"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CommentLiveUser, then stores it with
     * copyToRealmOrUpdate, so an object whose userId matches a stored row overwrites that row's
     * columns instead of failing.
     */
    @SuppressWarnings("cast")
    public static CommentLiveUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The plain model is filled first; nothing touches the realm until the whole object has
        // been read.
        final CommentLiveUser obj = new CommentLiveUser();
        final com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Keys may arrive in any order; a key that matches no field is skipped with skipValue so
        // the reader stays aligned on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // A null token has to be consumed with skipValue before the setter call, otherwise
                // the following nextName would find a value where it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
                // Set for an explicit null as well, since a null key is still a key the later
                // store can use.
                jsonHasPrimaryKey = true;
            } else if (name.equals("emailAddresses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddresses(null);
                } else {
                    // A fresh unmanaged list is set first, then each array element is parsed by
                    // the email-address proxy and appended through the getter, which returns the
                    // list set here.
                    objProxy.realmSet$emailAddresses(new RealmList<CommentLiveEmailAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CommentLiveEmailAddress item = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$emailAddresses().add(item);
                    }
                    reader.endArray();
                }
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
            } else if (name.equals("profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profile(null);
                } else {
                    // The nested object is parsed from the same reader, which leaves the reader
                    // just past that object for the next key.
                    CommentLiveProfile profileObj = com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$profile(profileObj);
                }
            } else if (name.equals("dmEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dmEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dmEnabled(null);
                }
            } else if (name.equals("firebaseUid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firebaseUid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firebaseUid(null);
                }
            } else if (name.equals("blocked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$blocked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$blocked(null);
                }
            } else if (name.equals("blockedMe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$blockedMe((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$blockedMe(null);
                }
            } else if (name.equals("inContactList")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inContactList((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inContactList(null);
                }
            } else {
                // Skipping consumes the whole value, including nested arrays or objects, of an
                // unrecognised key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after the whole object has been consumed, so the reader is already past
        // the object even when it throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Fills the thread-local context with the given row, this model's column info, defaults not
     * accepted and no excluded fields, constructs the proxy, which copies that context, then
     * clears it. Because defaults are refused, a value assigned while the proxy is being
     * constructed never reaches the row.
     */
    static com_sollerix_android_attendee_model_CommentLiveUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentLiveUser.class), false, Collections.<String> emptyList());
        io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CommentLiveUser for the given object: either the object itself when it
     * already belongs to this realm, a cached result, an updated existing row, or a fresh copy.
     * The cache is shared with the nested calls so each source object is stored only once per call
     * tree.
     */
    public static CommentLiveUser copyOrUpdate(Realm realm, CommentLiveUserColumnInfo columnInfo, CommentLiveUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are rejected. Objects already
                // managed by a realm at the same path are returned unchanged, with no copy or
                // update. Frozen objects skip this block and are handled like unmanaged input.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it, so an object
        // reached twice, or through a cycle of links, is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentLiveUser) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_CommentLiveUserRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the source's userId is looked up: no match falls back to a plain
        // copy, while a match wraps that row and caches it before update runs, so nested
        // references back to this user reuse it.
        if (canUpdate) {
            Table table = realm.getTable(CommentLiveUser.class);
            long pkColumnKey = columnInfo.userIdColKey;
            Number value = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row, and still receives the caller's
        // update flag to pass to nested copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet in this realm. Scalar columns, userId included, are
     * written in one builder call; the list and the profile link are filled after the row exists,
     * through the cache or the nested proxies' copyOrUpdate.
     */
    public static CommentLiveUser copy(Realm realm, CommentLiveUserColumnInfo columnInfo, CommentLiveUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached result means this source was already copied earlier in the same call tree, so
        // the earlier managed object is returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentLiveUser) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentLiveUser.class);
        // The import flags go to the builder, which applies them to how these columns are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addBoolean(columnInfo.dmEnabledColKey, realmObjectSource.realmGet$dmEnabled());
        builder.addString(columnInfo.firebaseUidColKey, realmObjectSource.realmGet$firebaseUid());
        builder.addBoolean(columnInfo.blockedColKey, realmObjectSource.realmGet$blocked());
        builder.addBoolean(columnInfo.blockedMeColKey, realmObjectSource.realmGet$blockedMe());
        builder.addBoolean(columnInfo.inContactListColKey, realmObjectSource.realmGet$inContactList());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the fresh row; its own context sets defaults as refused, which
        // only matters while that proxy is being constructed.
        io.realm.com_sollerix_android_attendee_model_CommentLiveUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CommentLiveEmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        if (emailAddressesList != null) {
            // The new row's list is cleared and then filled in source order; items found in the
            // cache are reused, others go through the email-address proxy's copyOrUpdate with the
            // same update flag.
            RealmList<CommentLiveEmailAddress> emailAddressesRealmList = realmObjectCopy.realmGet$emailAddresses();
            emailAddressesRealmList.clear();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                CommentLiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
                CommentLiveEmailAddress cachecommentLiveEmailAddress = (CommentLiveEmailAddress) cache.get(emailAddressesItem);
                if (cachecommentLiveEmailAddress != null) {
                    emailAddressesRealmList.add(cachecommentLiveEmailAddress);
                } else {
                    emailAddressesRealmList.add(com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.CommentLiveEmailAddressColumnInfo) realm.getSchema().getColumnInfo(CommentLiveEmailAddress.class), emailAddressesItem, update, cache, flags));
                }
            }
        }

        // A null profile writes a null link explicitly; otherwise the cached or newly copied
        // profile is linked through the proxy setter, which now takes the checked path because
        // construction has finished.
        CommentLiveProfile profileObj = realmObjectSource.realmGet$profile();
        if (profileObj == null) {
            realmObjectCopy.realmSet$profile(null);
        } else {
            CommentLiveProfile cachecommentLiveProfile = (CommentLiveProfile) cache.get(profileObj);
            if (cachecommentLiveProfile != null) {
                realmObjectCopy.realmSet$profile(cachecommentLiveProfile);
            } else {
                realmObjectCopy.realmSet$profile(com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.CommentLiveProfileColumnInfo) realm.getSchema().getColumnInfo(CommentLiveProfile.class), profileObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without building proxies and returns its object key. An
     * object already managed by a realm at this path is not written again; its existing key is
     * returned. The cache maps each written model to its key for the nested inserts that receive
     * it.
     */
    public static long insert(Realm realm, CommentLiveUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentLiveUser.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveUserColumnInfo columnInfo = (CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId();
        // A null userId searches for the row keyed null, so at most one null-keyed user can be
        // inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
        }
        // Only a missing key creates a row; a match throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites. Example: inserting userId
        // 7 when 7 is already stored fails before any other column is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so any later lookup in the same cache,
        // including those made by the nested inserts that receive it, finds this row instead of
        // inserting the object again.
        cache.put(object, rowIndex);
        RealmList<CommentLiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$emailAddresses();
        if (emailAddressesList != null) {
            // The row was just created, so its list starts empty and items are only appended,
            // never replaced.
            OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
            for (CommentLiveEmailAddress emailAddressesItem : emailAddressesList) {
                // An email address already inserted in this batch is linked by its cached key
                // rather than inserted a second time.
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
            }
        }

        // Null values are skipped rather than written, leaving whatever the newly created row
        // holds; insertOrUpdate, by contrast, writes nulls explicitly.
        String realmGet$givenName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }

        // The profile is linked by its cached key when present, otherwise inserted first through
        // the profile proxy with the same cache.
        CommentLiveProfile profileObj = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$profile();
        if (profileObj != null) {
            Long cacheprofile = cache.get(profileObj);
            if (cacheprofile == null) {
                cacheprofile = com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.insert(realm, profileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
        }
        Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$dmEnabled();
        if (realmGet$dmEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
        }
        String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$firebaseUid();
        if (realmGet$firebaseUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
        }
        Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blocked();
        if (realmGet$blocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
        }
        Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blockedMe();
        if (realmGet$blockedMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
        }
        Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$inContactList();
        if (realmGet$inContactList != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps over every object of the iterator, fetching the table,
     * native pointer and column info once. Objects already present in the cache are skipped, so an
     * object appearing twice is written once; managed objects of this realm are just recorded with
     * their own key. A duplicate userId still throws, stopping the batch part way through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentLiveUser.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveUserColumnInfo columnInfo = (CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class);
        long pkColumnKey = columnInfo.userIdColKey;
        CommentLiveUser object = null;
        while (objects.hasNext()) {
            object = (CommentLiveUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
                } else {
                    // The duplicate check covers rows created earlier in this same batch, so two
                    // distinct objects with one userId fail on the second.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<CommentLiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$emailAddresses();
                if (emailAddressesList != null) {
                    OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
                    for (CommentLiveEmailAddress emailAddressesItem : emailAddressesList) {
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                    }
                }

                String realmGet$givenName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                }
                String realmGet$companyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                }
                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                }

                CommentLiveProfile profileObj = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$profile();
                if (profileObj != null) {
                    Long cacheprofile = cache.get(profileObj);
                    if (cacheprofile == null) {
                        cacheprofile = com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.insert(realm, profileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
                }
                Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$dmEnabled();
                if (realmGet$dmEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
                }
                String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$firebaseUid();
                if (realmGet$firebaseUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
                }
                Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blocked();
                if (realmGet$blocked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
                }
                Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blockedMe();
                if (realmGet$blockedMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
                }
                Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$inContactList();
                if (realmGet$inContactList != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by userId is reused instead of rejected, and every column is
     * written, nulls included, so the row ends up matching the object. Example: an object whose
     * companyName is null clears a stored companyName, whereas insert would leave the newly
     * created row's value.
     */
    public static long insertOrUpdate(Realm realm, CommentLiveUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentLiveUser.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveUserColumnInfo columnInfo = (CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The existing-row branch has no else, so a matching key silently selects that row for
            // overwriting.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
        }
        cache.put(object, rowIndex);
        OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
        RealmList<CommentLiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$emailAddresses();
        // Same-size lists are rewritten slot by slot with setRow; any other size, or a null list,
        // empties the stored list first. Example: three stored and two new leaves exactly the two
        // new entries.
        if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
            // Update Existing List
            int objectCount = emailAddressesList.size();
            for (int i = 0; i < objectCount; i++) {
                CommentLiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
                Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                if (cacheItemIndexemailAddresses == null) {
                    cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                }
                emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
            }
        } else {
            emailAddressesOsList.removeAll();
            // A null source list leaves the stored list empty, since removeAll has already run.
            if (emailAddressesList != null) {
                for (CommentLiveEmailAddress emailAddressesItem : emailAddressesList) {
                    Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                    if (cacheItemIndexemailAddresses == null) {
                        cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                    }
                    emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                }
            }
        }

        // The null branch calls nativeSetNull explicitly because the row may be an existing one
        // that still holds an old value.
        String realmGet$givenName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }

        CommentLiveProfile profileObj = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$profile();
        if (profileObj != null) {
            Long cacheprofile = cache.get(profileObj);
            if (cacheprofile == null) {
                cacheprofile = com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.insertOrUpdate(realm, profileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
        } else {
            // A null profile removes an existing link instead of leaving the old one in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profileColKey, rowIndex);
        }
        Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$dmEnabled();
        if (realmGet$dmEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, false);
        }
        String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$firebaseUid();
        if (realmGet$firebaseUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, false);
        }
        Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blocked();
        if (realmGet$blocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockedColKey, rowIndex, false);
        }
        Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blockedMe();
        if (realmGet$blockedMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, false);
        }
        Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$inContactList();
        if (realmGet$inContactList != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inContactListColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each object of the iterator, with the table
     * and column info fetched once. Objects already in the cache are skipped, and managed objects
     * of this realm are only recorded. Two objects in the batch with the same userId write the
     * same row, the later one winning.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentLiveUser.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveUserColumnInfo columnInfo = (CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class);
        long pkColumnKey = columnInfo.userIdColKey;
        CommentLiveUser object = null;
        while (objects.hasNext()) {
            object = (CommentLiveUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$userId());
                }
                cache.put(object, rowIndex);
                OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
                RealmList<CommentLiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$emailAddresses();
                // The stored list is compared with the object's list for this row only; the same
                // in-place or clear-and-append choice is made per object.
                if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
                    // Update Existing List
                    int objectCount = emailAddressesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CommentLiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
                        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                        if (cacheItemIndexemailAddresses == null) {
                            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                        }
                        emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
                    }
                } else {
                    emailAddressesOsList.removeAll();
                    if (emailAddressesList != null) {
                        for (CommentLiveEmailAddress emailAddressesItem : emailAddressesList) {
                            Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
                            if (cacheItemIndexemailAddresses == null) {
                                cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
                            }
                            emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
                        }
                    }
                }

                String realmGet$givenName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
                }
                String realmGet$companyName = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
                }
                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
                }

                CommentLiveProfile profileObj = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$profile();
                if (profileObj != null) {
                    Long cacheprofile = cache.get(profileObj);
                    if (cacheprofile == null) {
                        cacheprofile = com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.insertOrUpdate(realm, profileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.profileColKey, rowIndex);
                }
                Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$dmEnabled();
                if (realmGet$dmEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, false);
                }
                String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$firebaseUid();
                if (realmGet$firebaseUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, false);
                }
                Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blocked();
                if (realmGet$blocked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blockedColKey, rowIndex, false);
                }
                Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$blockedMe();
                if (realmGet$blockedMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, false);
                }
                Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) object).realmGet$inContactList();
                if (realmGet$inContactList != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inContactListColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed user, following links up to maxDepth. Returns null for
     * a null source or when currentDepth exceeds maxDepth. The cache records each source with the
     * shallowest depth at which it was copied, so shared or cyclic links map to a single copy.
     */
    public static CommentLiveUser createDetachedCopy(CommentLiveUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentLiveUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentLiveUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentLiveUser)cachedObject.object;
            } else {
                unmanagedObject = (CommentLiveUser) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied into the plain object through its own setters; only the list and the
        // link need the depth handling.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of emailAddresses
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$emailAddresses(null);
        } else {
            RealmList<CommentLiveEmailAddress> managedemailAddressesList = realmSource.realmGet$emailAddresses();
            RealmList<CommentLiveEmailAddress> unmanagedemailAddressesList = new RealmList<CommentLiveEmailAddress>();
            // The empty list is attached before it is filled, so the items land in the copy's own
            // list.
            unmanagedCopy.realmSet$emailAddresses(unmanagedemailAddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedemailAddressesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the same shared cache, so an address
                // shared by several users becomes one unmanaged object.
                CommentLiveEmailAddress item = com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.createDetachedCopy(managedemailAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedemailAddressesList.add(item);
            }
        }

        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());

        // Deep copy of profile
        unmanagedCopy.realmSet$profile(com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.createDetachedCopy(realmSource.realmGet$profile(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$dmEnabled(realmSource.realmGet$dmEnabled());
        unmanagedCopy.realmSet$firebaseUid(realmSource.realmGet$firebaseUid());
        unmanagedCopy.realmSet$blocked(realmSource.realmGet$blocked());
        unmanagedCopy.realmSet$blockedMe(realmSource.realmGet$blockedMe());
        unmanagedCopy.realmSet$inContactList(realmSource.realmGet$inContactList());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row from newObject in a single builder pass and
     * returns the same managed object. Nested email addresses and the profile are always copied
     * with update true, whatever flag the outer call used.
     */
    static CommentLiveUser update(Realm realm, CommentLiveUserColumnInfo columnInfo, CommentLiveUser realmObject, CommentLiveUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentLiveUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // userId is written too, but it carries the key that was used to find this row, so the
        // stored key stays the same.
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        RealmList<CommentLiveEmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
        if (emailAddressesList != null) {
            // Source items are first resolved to managed objects, from the cache or through
            // copyOrUpdate, because the builder links stored objects only.
            RealmList<CommentLiveEmailAddress> emailAddressesManagedCopy = new RealmList<CommentLiveEmailAddress>();
            for (int i = 0; i < emailAddressesList.size(); i++) {
                CommentLiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
                CommentLiveEmailAddress cachecommentLiveEmailAddress = (CommentLiveEmailAddress) cache.get(emailAddressesItem);
                if (cachecommentLiveEmailAddress != null) {
                    emailAddressesManagedCopy.add(cachecommentLiveEmailAddress);
                } else {
                    emailAddressesManagedCopy.add(com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveEmailAddressRealmProxy.CommentLiveEmailAddressColumnInfo) realm.getSchema().getColumnInfo(CommentLiveEmailAddress.class), emailAddressesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.emailAddressesColKey, emailAddressesManagedCopy);
        } else {
            // A null source list still writes an empty list, so the stored list is cleared rather
            // than left as it was.
            builder.addObjectList(columnInfo.emailAddressesColKey, new RealmList<CommentLiveEmailAddress>());
        }
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        CommentLiveProfile profileObj = realmObjectSource.realmGet$profile();
        if (profileObj == null) {
            // A null profile clears the stored link through the builder.
            builder.addNull(columnInfo.profileColKey);
        } else {
            CommentLiveProfile cachecommentLiveProfile = (CommentLiveProfile) cache.get(profileObj);
            if (cachecommentLiveProfile != null) {
                builder.addObject(columnInfo.profileColKey, cachecommentLiveProfile);
            } else {
                builder.addObject(columnInfo.profileColKey, com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveProfileRealmProxy.CommentLiveProfileColumnInfo) realm.getSchema().getColumnInfo(CommentLiveProfile.class), profileObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.dmEnabledColKey, realmObjectSource.realmGet$dmEnabled());
        builder.addString(columnInfo.firebaseUidColKey, realmObjectSource.realmGet$firebaseUid());
        builder.addBoolean(columnInfo.blockedColKey, realmObjectSource.realmGet$blocked());
        builder.addBoolean(columnInfo.blockedMeColKey, realmObjectSource.realmGet$blockedMe());
        builder.addBoolean(columnInfo.inContactListColKey, realmObjectSource.realmGet$inContactList());
        // All columns collected above are applied to the existing object in one step; nothing
        // reaches the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Shows each scalar's value, the list only by its size and the profile only by its type name,
     * so printing never walks into linked objects. An invalid proxy prints just Invalid object and
     * reads no columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentLiveUser = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddresses:");
        stringBuilder.append("RealmList<CommentLiveEmailAddress>[").append(realmGet$emailAddresses().size()).append("]");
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
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionTitle:");
        stringBuilder.append(realmGet$positionTitle() != null ? realmGet$positionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? "CommentLiveProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dmEnabled:");
        stringBuilder.append(realmGet$dmEnabled() != null ? realmGet$dmEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firebaseUid:");
        stringBuilder.append(realmGet$firebaseUid() != null ? realmGet$firebaseUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocked:");
        stringBuilder.append(realmGet$blocked() != null ? realmGet$blocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockedMe:");
        stringBuilder.append(realmGet$blockedMe() != null ? realmGet$blockedMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inContactList:");
        stringBuilder.append(realmGet$inContactList() != null ? realmGet$inContactList() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to library code, such as the checks in copyOrUpdate and insert that
     * compare realm paths and read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multiplier scheme, which
     * fits equals because equals compares the same three values. The key's two 32-bit halves are
     * XORed before the int cast. Example: key 5 contributes 5; key 2^32 contributes 1.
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
     * Two proxies are equal only when they are the same class, come from realms at the same path
     * with the same frozen state and the same version, and point at the same table and object key.
     * Two proxies of one row read at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_sollerix_android_attendee_model_CommentLiveUserRealmProxy aCommentLiveUser = (com_sollerix_android_attendee_model_CommentLiveUserRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommentLiveUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison separates a live object from a frozen or older snapshot of the
        // same row, even when path and key agree.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentLiveUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aCommentLiveUser.proxyState.getRow$realm().getObjectKey();
    }

}
