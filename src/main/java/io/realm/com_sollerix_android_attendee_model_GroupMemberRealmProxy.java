/*
 * Backs the GroupMember model with a row in a Realm table: each realmGet$/realmSet$ accessor reads
 * or writes one column through the row held in proxyState, using column keys that
 * GroupMemberColumnInfo resolves from the schema. A proxy is bound to its row through the
 * thread-local BaseRealm.objectContext. The factory paths (newProxyInstance, copyOrUpdate,
 * createOrUpdateUsingJsonObject) fill that context before construction and clear it afterwards,
 * and realm$injectObjectContext reads it. Static helpers bring data in: copy and update build rows
 * with OsObjectBuilder, insert and insertOrUpdate write columns through native table calls, and
 * the two JSON readers feed one of these paths. The four link fields recurse into the linked
 * types' proxies, and identity caches let shared or cyclic objects resolve to one row.
 * createDetachedCopy goes the other way, turning a managed object into plain GroupMember instances
 * down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.GroupMember;
import com.sollerix.android.attendee.model.MemberEmail;
import com.sollerix.android.attendee.model.MemberImage;
import com.sollerix.android.attendee.model.MemberPhone;
import com.sollerix.android.attendee.model.MembershipType;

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
import io.realm.internal.Property;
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
 * Subclass of GroupMember whose accessors are overridden so that field reads and writes go to the
 * database row instead of to Java fields. The factory methods in this class create instances after
 * they have set the object context, so the row and column keys are known when the instance is
 * built. The interface it implements is the one that the static helpers cast to when they read a
 * source object or fill a copy.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_GroupMemberRealmProxy extends GroupMember
    implements com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface,
               RealmObjectProxy
 {

    /**
     * Maps each of the 18 persisted GroupMember properties to its column key in the open Realm's
     * table. The keys are looked up by name once per schema and then shared by every accessor and
     * static helper, so any new property needs a field here, a lookup in the first constructor and
     * a line in the copy method.
     */
    static final class GroupMemberColumnInfo extends ColumnInfo {

        /**
         * Key of the required string primary-key column. copyOrUpdate, insert, insertOrUpdate and
         * the JSON import search this column with findFirstString to decide between creating a row
         * and reusing one.
         */
        long generatedPrimaryKeyColKey;
        long idColKey;
        long membershipIdColKey;
        /**
         * The four link columns (membershipType, emailAddress, phone, image) hold object keys of
         * rows in other tables, not values; their accessors resolve those keys through the Realm.
         */
        long membershipTypeColKey;
        long emailAddressColKey;
        long givenNameColKey;
        long familyNameColKey;
        long companyNameColKey;
        long positionTitleColKey;
        /**
         * haveMyCard, hasEbAccount and isCurrentUser are required boolean columns, so their
         * getters have no null branch and the JSON readers reject null for them.
         */
        long haveMyCardColKey;
        long hasEbAccountColKey;
        long isCurrentUserColKey;
        long phoneColKey;
        long imageColKey;
        long pinyinColKey;
        long indexLetterColKey;
        /**
         * isIndexLetter is a required integer column exposed to Java as int, although the row
         * stores and returns a long.
         */
        long isIndexLetterColKey;
        long groupIdColKey;

        @SuppressWarnings("unchecked")
        GroupMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of columns this info tracks. It matches the 18 addColumnDetails
            // calls below and the property count passed to the schema builder in
            // createExpectedObjectSchemaInfo, so all three must change together.
            super(18);
            // Fetches the object schema by the internal class name, the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupMember");
            // Each call passes the same name twice, as the Java field name and as the stored
            // column name, so no property is renamed between Java and the table.
            this.generatedPrimaryKeyColKey = addColumnDetails("generatedPrimaryKey", "generatedPrimaryKey", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.membershipIdColKey = addColumnDetails("membershipId", "membershipId", objectSchemaInfo);
            this.membershipTypeColKey = addColumnDetails("membershipType", "membershipType", objectSchemaInfo);
            this.emailAddressColKey = addColumnDetails("emailAddress", "emailAddress", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
            this.haveMyCardColKey = addColumnDetails("haveMyCard", "haveMyCard", objectSchemaInfo);
            this.hasEbAccountColKey = addColumnDetails("hasEbAccount", "hasEbAccount", objectSchemaInfo);
            this.isCurrentUserColKey = addColumnDetails("isCurrentUser", "isCurrentUser", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.pinyinColKey = addColumnDetails("pinyin", "pinyin", objectSchemaInfo);
            this.indexLetterColKey = addColumnDetails("indexLetter", "indexLetter", objectSchemaInfo);
            this.isIndexLetterColKey = addColumnDetails("isIndexLetter", "isIndexLetter", objectSchemaInfo);
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes over the mutability flag, and
         * copy(src, this) then transfers all 18 keys, because the base class cannot see the
         * subclass fields.
         */
        GroupMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupMemberColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupMemberColumnInfo src = (GroupMemberColumnInfo) rawSrc;
            final GroupMemberColumnInfo dst = (GroupMemberColumnInfo) rawDst;
            dst.generatedPrimaryKeyColKey = src.generatedPrimaryKeyColKey;
            dst.idColKey = src.idColKey;
            dst.membershipIdColKey = src.membershipIdColKey;
            dst.membershipTypeColKey = src.membershipTypeColKey;
            dst.emailAddressColKey = src.emailAddressColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
            dst.haveMyCardColKey = src.haveMyCardColKey;
            dst.hasEbAccountColKey = src.hasEbAccountColKey;
            dst.isCurrentUserColKey = src.isCurrentUserColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.imageColKey = src.imageColKey;
            dst.pinyinColKey = src.pinyinColKey;
            dst.indexLetterColKey = src.indexLetterColKey;
            dst.isIndexLetterColKey = src.isIndexLetterColKey;
            dst.groupIdColKey = src.groupIdColKey;
        }
    }

    /**
     * Passed as the alias argument of the class and of every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it already has its value when this initialiser runs,
     * even though both fields are static.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context. The field
     * stays null until realm$injectObjectContext has run.
     */
    private GroupMemberColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag, excluded fields and construction state;
     * every accessor goes through it. Neither this field nor columnInfo has an initialiser, so
     * values assigned while the superclass part is being constructed are not overwritten when this
     * class's part of construction runs.
     */
    private ProxyState<GroupMember> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have run before this body
     * executes. Marking construction finished closes the window in which the setters store default
     * values or drop writes; after this line every setter writes the row directly.
     */
    com_sollerix_android_attendee_model_GroupMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by objectContext.set in the factory methods below; without that
        // call the realm, row and column info read here would not belong to this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupMemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupMember>(this);
        // Copies the Realm and row first, then the two construction-time controls: whether default
        // values from construction are written, and which link fields to skip. Both controls are
        // consulted only while isUnderConstruction is true.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$generatedPrimaryKey() {
        // checkIfValid runs before every read here, so a closed Realm or a Realm used from the
        // wrong thread fails at this point, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The primary-key column is declared required, so a stored row holds a string here rather
        // than null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.generatedPrimaryKeyColKey);
    }

    @SuppressWarnings("cast")
    public void realmSet$generatedPrimaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes before the throw, so a closed Realm reports that problem rather
        // than the primary-key message.
        throw new RealmException("Primary key field 'generatedPrimaryKey' cannot be changed after object was created.");
    }

    /**
     * Nullable integer. isNull is checked first so that a stored null comes back as null and not
     * as a number; otherwise the long from the row is boxed into a Long.
     */
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Setters in this class follow three cases. While under construction with default values
     * refused, the call is dropped and the row keeps what its creator wrote. While under
     * construction with defaults accepted, the value goes in through the table with the final flag
     * true, which marks it as a default write. After construction the Realm is checked and the row
     * is written normally. For example, proxies from newProxyInstance pass false for defaults, so
     * an id assigned during their construction is ignored.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            // A null Long takes the setNull path; unboxing it for setLong would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Past construction, the value is written to the live row, which Realm accepts only inside
        // a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Same nullable-long handling as id: a null cell is reported as null instead of as a number.
     */
    public Long realmGet$membershipId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.membershipIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.membershipIdColKey);
    }

    /**
     * Mirrors realmSet$id for the membershipId column. Null clears the cell with setNull rather
     * than storing 0, so callers can still tell a missing value from zero.
     */
    public void realmSet$membershipId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            // The default-value path needs the row's object key because it writes through the
            // table instead of through the row accessor.
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.membershipIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.membershipIdColKey, value);
        }
    }

    /**
     * Follows the link. isNullLink detects that there is no target; otherwise getLink yields the
     * target's object key and the Realm builds a MembershipType proxy for that row, with default
     * values refused and no excluded fields, so building the proxy leaves the target's data
     * unchanged.
     */
    public MembershipType realmGet$membershipType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.membershipTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MembershipType.class, proxyState.getRow$realm().getLink(columnInfo.membershipTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. Under construction the call is dropped when defaults are refused or when the
     * JSON import has listed this field in the excluded fields. A null value clears the link; a
     * managed value is checked and linked by its object key; an unmanaged value is first stored
     * with copyToRealmOrUpdate and the managed copy is linked. After construction there is no copy
     * step: the value goes straight to checkValidObject, so it must already be a managed object
     * that belongs to this Realm.
     */
    public void realmSet$membershipType(MembershipType value) {
        // The cast to Realm runs on every call, before the construction check, because only the
        // typed Realm offers copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds "membershipType" here when its input carries that key, so a
            // default set during construction does not create a stored MembershipType that the
            // JSON value would then replace.
            if (proxyState.getExcludeFields$realm().contains("membershipType")) {
                return;
            }
            // if the object is managed and already in the Realm there is nothing to do
            if (value == null || RealmObject.isManaged(value)) {
                // check if object is null or belong to this Realm
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.membershipTypeColKey);
                } else {
                    // checkValidObject runs before the cast to RealmObjectProxy, so an object from
                    // another Realm is rejected before its object key is read.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.membershipTypeColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            } else {
                // object is not managed, copy to realm and be done
                value = realm.copyToRealmOrUpdate(value);
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.membershipTypeColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.membershipTypeColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            }
        }
        // Outside construction the validity check runs first, so a closed Realm fails before any
        // link is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.membershipTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored. The target row's own fields are not modified by
        // this call.
        proxyState.getRow$realm().setLink(columnInfo.membershipTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same resolution as the membershipType getter, against the MemberEmail table. The result is a
     * proxy for the linked row, or null when no link is set.
     */
    public MemberEmail realmGet$emailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.emailAddressColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MemberEmail.class, proxyState.getRow$realm().getLink(columnInfo.emailAddressColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$membershipType for the emailAddress link. The excluded-field check
     * below looks for "emailAddress", the name the JSON import adds when its input has that key.
     */
    public void realmSet$emailAddress(MemberEmail value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddress")) {
                return;
            }
            // if the object is managed and already in the Realm there is nothing to do
            if (value == null || RealmObject.isManaged(value)) {
                // check if object is null or belong to this Realm
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.emailAddressColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.emailAddressColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            } else {
                // object is not managed, copy to realm and be done
                value = realm.copyToRealmOrUpdate(value);
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.emailAddressColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.emailAddressColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.emailAddressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Writes the MemberEmail's object key into the link column after checkValidObject has
        // accepted it.
        proxyState.getRow$realm().setLink(columnInfo.emailAddressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * Nullable string setter. Null is written with setNull instead of setString, and both writes
     * follow the construction rules described for realmSet$id.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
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

    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * familyName follows the givenName setter: null takes the setNull path, and during
     * construction the value is stored as a default only when defaults are accepted.
     */
    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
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

    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    /**
     * Same pattern as the other optional string setters. Writing an empty string stores an empty
     * value, not null, because only an actual null reference takes the setNull branch.
     */
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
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

    @SuppressWarnings("cast")
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

    /**
     * Same nullable-string write as givenName, for positionTitle.
     */
    public void realmSet$positionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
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
     * Required boolean: the getter reads the value without a null check, which is possible because
     * the column cannot hold null.
     */
    public boolean realmGet$haveMyCard() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.haveMyCardColKey);
    }

    /**
     * The primitive parameter rules out null, so there is one write per branch. During
     * construction with defaults accepted, whatever value construction assigns, false included, is
     * stored as the default.
     */
    public void realmSet$haveMyCard(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.haveMyCardColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.haveMyCardColKey, value);
    }

    /**
     * Required boolean, read the same way as haveMyCard.
     */
    public boolean realmGet$hasEbAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasEbAccountColKey);
    }

    /**
     * Same three-case write as haveMyCard, against the hasEbAccount column.
     */
    public void realmSet$hasEbAccount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEbAccountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasEbAccountColKey, value);
    }

    /**
     * Required boolean read for isCurrentUser; the value is returned exactly as stored.
     */
    public boolean realmGet$isCurrentUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserColKey);
    }

    /**
     * Same construction handling as the other boolean setters. Outside construction the write goes
     * straight to the row after the validity check.
     */
    public void realmSet$isCurrentUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserColKey, value);
    }

    /**
     * Link getter for phone. It returns null when no link is set, otherwise a MemberPhone proxy
     * for the linked row.
     */
    public MemberPhone realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.phoneColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MemberPhone.class, proxyState.getRow$realm().getLink(columnInfo.phoneColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter flow as membershipType for the phone column, including the
     * copyToRealmOrUpdate step for plain values during construction and the "phone" entry in the
     * excluded fields.
     */
    public void realmSet$phone(MemberPhone value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phone")) {
                return;
            }
            // if the object is managed and already in the Realm there is nothing to do
            if (value == null || RealmObject.isManaged(value)) {
                // check if object is null or belong to this Realm
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.phoneColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.phoneColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            } else {
                // object is not managed, copy to realm and be done
                value = realm.copyToRealmOrUpdate(value);
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.phoneColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.phoneColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.phoneColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction the value must already be managed by this Realm; it is not copied.
        proxyState.getRow$realm().setLink(columnInfo.phoneColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Link getter for image, resolved to a MemberImage proxy through the row's link key.
     */
    public MemberImage realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MemberImage.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter flow for the image column. The JSON import excludes "image" when its input
     * has that key, which makes the check below return early during construction.
     */
    public void realmSet$image(MemberImage value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            // if the object is managed and already in the Realm there is nothing to do
            if (value == null || RealmObject.isManaged(value)) {
                // check if object is null or belong to this Realm
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.imageColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.imageColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            } else {
                // object is not managed, copy to realm and be done
                value = realm.copyToRealmOrUpdate(value);
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.imageColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(
                                    columnInfo.imageColKey, row.getObjectKey(),
                                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                                    true
                            );
                }
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the image row's object key, read through its proxyState.
        proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$pinyin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pinyinColKey);
    }

    /**
     * Same nullable-string write as givenName, for pinyin.
     */
    public void realmSet$pinyin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinyinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pinyinColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinyinColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pinyinColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$indexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexLetterColKey);
    }

    /**
     * Same nullable-string write pattern, for indexLetter.
     */
    public void realmSet$indexLetter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexLetterColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexLetterColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexLetterColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexLetterColKey, value);
        }
    }

    /**
     * The row stores a long, and the cast narrows it to int by keeping the low 32 bits. A stored
     * 4294967297, which is 2^32 + 1, would read back as 1. Values written through this class come
     * from ints, so they round-trip unchanged.
     */
    public int realmGet$isIndexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIndexLetterColKey);
    }

    /**
     * The int widens to long when it is written, so every int value is stored exactly. The column
     * is required, which is why the parameter is primitive and there is no null branch.
     */
    public void realmSet$isIndexLetter(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isIndexLetterColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isIndexLetterColKey, value);
    }

    /**
     * Nullable long read for groupId. The null check comes before getLong, so a missing group is
     * null rather than a number.
     */
    public Long realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.groupIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.groupIdColKey);
    }

    /**
     * Same three-case nullable-long write as realmSet$id, for groupId.
     */
    public void realmSet$groupId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.groupIdColKey, value);
        }
    }

    /**
     * Declares the table shape this class expects: 18 persisted properties and 0 computed ones,
     * made up of 14 value columns and 4 links. The REQUIRED flags line up with the Java types. The
     * primitive fields (the three booleans and the int isIndexLetter) are required, the Long and
     * String fields are optional, and the primary-key string is the single required String.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GroupMember", false, 18, 0);
        // Marks generatedPrimaryKey as the primary key. The PK lookups in this class search this
        // column by string value.
        builder.addPersistedProperty(NO_ALIAS, "generatedPrimaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "membershipId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties carry only the target class name, with no primary-key, index or required
        // flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "membershipType", RealmFieldType.OBJECT, "MembershipType");
        builder.addPersistedLinkProperty(NO_ALIAS, "emailAddress", RealmFieldType.OBJECT, "MemberEmail");
        builder.addPersistedProperty(NO_ALIAS, "givenName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "familyName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "companyName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "positionTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "haveMyCard", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hasEbAccount", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCurrentUser", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "phone", RealmFieldType.OBJECT, "MemberPhone");
        builder.addPersistedLinkProperty(NO_ALIAS, "image", RealmFieldType.OBJECT, "MemberImage");
        builder.addPersistedProperty(NO_ALIAS, "pinyin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "indexLetter", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required integer, matching the int accessor and the null checks in both JSON readers.
        builder.addPersistedProperty(NO_ALIAS, "isIndexLetter", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "groupId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the same instance on every call; it was built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against a particular schema. The keys depend on the open Realm's
     * table, so they are not cached statically like the expected schema.
     */
    public static GroupMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupMemberColumnInfo(schemaInfo);
    }

    /**
     * Internal table class name. The same literal appears in GroupMemberColumnInfo,
     * createExpectedObjectSchemaInfo and ClassNameHelper, so a rename must touch every place.
     */
    public static String getSimpleClassName() {
        return "GroupMember";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GroupMember";
    }

    @SuppressWarnings("cast")
    public static GroupMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 is enough for the four link field names that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_sollerix_android_attendee_model_GroupMemberRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GroupMember.class);
            GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
            long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // When the JSON key is null or missing, isNull returns true, so no lookup runs and
            // rowIndex stays NO_MATCH, which sends the code to the creation branch.
            if (!json.isNull("generatedPrimaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("generatedPrimaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false means construction cannot overwrite the existing
                    // row; only the setters called below change it. The finally block clears the
                    // thread-local context even if construction throws, so a later proxy on this
                    // thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupMember.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_GroupMemberRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link key found in the JSON is excluded from defaults, so the link setters
            // return early during createObjectInternal, and the link is set from the JSON further
            // down instead of from construction.
            if (json.has("membershipType")) {
                excludeFields.add("membershipType");
            }
            if (json.has("emailAddress")) {
                excludeFields.add("emailAddress");
            }
            if (json.has("phone")) {
                excludeFields.add("phone");
            }
            if (json.has("image")) {
                excludeFields.add("image");
            }
            // Reached when update is false or no row matched. A missing key throws here, so
            // {"givenName":"A"} fails even with update true: isNull reports the absent key as
            // null, the lookup is skipped, obj stays null, and this check throws.
            if (!json.has("generatedPrimaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'generatedPrimaryKey'.");
            }
            // An explicit JSON null passes a null primary key to createObjectInternal; a present
            // value is read with getString.
            if (json.isNull("generatedPrimaryKey")) {
                obj = (io.realm.com_sollerix_android_attendee_model_GroupMemberRealmProxy) realm.createObjectInternal(GroupMember.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_sollerix_android_attendee_model_GroupMemberRealmProxy) realm.createObjectInternal(GroupMember.class, json.getString("generatedPrimaryKey"), true, excludeFields);
            }
        }

        // From here on obj is either the bound existing row or a newly created one, and every
        // write goes through the proxy setters, now past construction.
        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) obj;
        // Each field is written only when its key is present. For a nullable field, a JSON null
        // clears it; for example, "id": null on an existing row removes the stored id.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("membershipId")) {
            if (json.isNull("membershipId")) {
                objProxy.realmSet$membershipId(null);
            } else {
                objProxy.realmSet$membershipId((long) json.getLong("membershipId"));
            }
        }
        if (json.has("membershipType")) {
            if (json.isNull("membershipType")) {
                objProxy.realmSet$membershipType(null);
            } else {
                // The nested object goes through the linked type's own JSON import with the same
                // update flag, so that row is created or updated before the link is set to it.
                objProxy.realmSet$membershipType(com_sollerix_android_attendee_model_MembershipTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("membershipType"), update));
            }
        }
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                objProxy.realmSet$emailAddress(null);
            } else {
                // Nested emailAddress object, imported through MemberEmail's proxy before it is
                // linked.
                objProxy.realmSet$emailAddress(com_sollerix_android_attendee_model_MemberEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("emailAddress"), update));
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
        if (json.has("haveMyCard")) {
            if (json.isNull("haveMyCard")) {
                // A null for a required field is rejected with IllegalArgumentException. Fields
                // set above are already written on obj at this point, because the checks run in
                // key order and not all up front.
                throw new IllegalArgumentException("Trying to set non-nullable field 'haveMyCard' to null.");
            } else {
                objProxy.realmSet$haveMyCard((boolean) json.getBoolean("haveMyCard"));
            }
        }
        if (json.has("hasEbAccount")) {
            if (json.isNull("hasEbAccount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasEbAccount' to null.");
            } else {
                objProxy.realmSet$hasEbAccount((boolean) json.getBoolean("hasEbAccount"));
            }
        }
        if (json.has("isCurrentUser")) {
            if (json.isNull("isCurrentUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUser' to null.");
            } else {
                objProxy.realmSet$isCurrentUser((boolean) json.getBoolean("isCurrentUser"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                // Nested phone object, imported with the same update flag before linking.
                objProxy.realmSet$phone(com_sollerix_android_attendee_model_MemberPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("phone"), update));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                // Nested image object, handled the same way as phone.
                objProxy.realmSet$image(com_sollerix_android_attendee_model_MemberImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update));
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
        if (json.has("isIndexLetter")) {
            if (json.isNull("isIndexLetter")) {
                // Required int: a JSON null throws instead of storing a number.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIndexLetter' to null.");
            } else {
                // getInt reads the value as an int before the setter widens it for storage.
                objProxy.realmSet$isIndexLetter((int) json.getInt("isIndexLetter"));
            }
        }
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId((long) json.getLong("groupId"));
            }
        }
        // Returns the proxy bound to the stored row, not a plain GroupMember.
        return obj;
    }

    @SuppressWarnings("cast")
    public static GroupMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain GroupMember, not this proxy, so the proxy setters' construction and
        // primary-key rules do not apply to the calls below.
        GroupMember obj = new GroupMember();
        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("generatedPrimaryKey")) {
                // peek is checked before reading because a JSON null must be consumed with
                // skipValue; calling nextString on it would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$generatedPrimaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$generatedPrimaryKey(null);
                }
                // The flag is set for a null value as well, so {"generatedPrimaryKey":null} passes
                // the presence check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("membershipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$membershipId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$membershipId(null);
                }
            } else if (name.equals("membershipType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$membershipType(null);
                } else {
                    // A non-null nested object is read by MembershipType's streaming reader, which
                    // consumes the reader up to the end of that nested object before this loop
                    // continues.
                    objProxy.realmSet$membershipType(com_sollerix_android_attendee_model_MembershipTypeRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddress(null);
                } else {
                    objProxy.realmSet$emailAddress(com_sollerix_android_attendee_model_MemberEmailRealmProxy.createUsingJsonStream(realm, reader));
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
            } else if (name.equals("haveMyCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null before the throw, although the throw ends the
                    // whole import.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'haveMyCard' to null.");
                } else {
                    objProxy.realmSet$haveMyCard((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasEbAccount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasEbAccount' to null.");
                } else {
                    objProxy.realmSet$hasEbAccount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCurrentUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUser' to null.");
                } else {
                    objProxy.realmSet$isCurrentUser((boolean) reader.nextBoolean());
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                } else {
                    objProxy.realmSet$phone(com_sollerix_android_attendee_model_MemberPhoneRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    objProxy.realmSet$image(com_sollerix_android_attendee_model_MemberImageRealmProxy.createUsingJsonStream(realm, reader));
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
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                }
            } else {
                // Unrecognised keys are skipped together with their values, nested objects and
                // arrays included, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed first. {"id":1} reaches
        // this point with the flag still false and throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'generatedPrimaryKey'.");
        }
        // Storing with copyToRealmOrUpdate means an existing row with the same key is updated
        // instead of raising a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. Defaults are refused and nothing is excluded, so
     * constructing the proxy leaves the row's stored values unchanged. The context is cleared
     * straight after construction.
     */
    static com_sollerix_android_attendee_model_GroupMemberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupMember.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_GroupMemberRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_GroupMemberRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. A managed, unfrozen object from this
     * same Realm file comes back unchanged. Otherwise the cache is consulted, and then, when
     * update is requested and the key is found, the existing row is overwritten with update; any
     * other case creates a row with copy.
     */
    public static GroupMember copyOrUpdate(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread cannot be read here, so the copy is refused
                // before any field is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                // A different path falls through and the object is copied like a plain one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made in this operation, so
        // a GroupMember reached twice through links yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupMember) cachedRealmObject;
        }

        GroupMember realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row holds the key,
        // turning an update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GroupMember.class);
            long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
            String value = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults refused, and caches it before
                    // update runs so links back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_GroupMemberRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the bound row from object; copy creates a row, and it still receives
        // the update flag so that linked objects are copied or updated consistently.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static GroupMember copy(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Second cache check, because copy can also be reached directly and not only through
        // copyOrUpdate.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupMember) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) newObject;

        Table table = realm.getTable(GroupMember.class);
        // The flags given here control how the builder treats values, for example whether
        // unchanged values are skipped.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.generatedPrimaryKeyColKey, realmObjectSource.realmGet$generatedPrimaryKey());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.membershipIdColKey, realmObjectSource.realmGet$membershipId());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addBoolean(columnInfo.haveMyCardColKey, realmObjectSource.realmGet$haveMyCard());
        builder.addBoolean(columnInfo.hasEbAccountColKey, realmObjectSource.realmGet$hasEbAccount());
        builder.addBoolean(columnInfo.isCurrentUserColKey, realmObjectSource.realmGet$isCurrentUser());
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        // The int isIndexLetter is widened for addInteger, the same as in the setters.
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());
        builder.addInteger(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_sollerix_android_attendee_model_GroupMemberRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MembershipType membershipTypeObj = realmObjectSource.realmGet$membershipType();
        // A null link in the source clears the new row's link explicitly. A cached target is
        // reused, and anything else is copied or updated recursively with the same update flag and
        // cache, which are shared across the whole graph.
        if (membershipTypeObj == null) {
            realmObjectCopy.realmSet$membershipType(null);
        } else {
            MembershipType cachemembershipType = (MembershipType) cache.get(membershipTypeObj);
            if (cachemembershipType != null) {
                realmObjectCopy.realmSet$membershipType(cachemembershipType);
            } else {
                realmObjectCopy.realmSet$membershipType(com_sollerix_android_attendee_model_MembershipTypeRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MembershipTypeRealmProxy.MembershipTypeColumnInfo) realm.getSchema().getColumnInfo(MembershipType.class), membershipTypeObj, update, cache, flags));
            }
        }

        // Same three-way resolution for emailAddress: clear, reuse from cache, or copy
        // recursively.
        MemberEmail emailAddressObj = realmObjectSource.realmGet$emailAddress();
        if (emailAddressObj == null) {
            realmObjectCopy.realmSet$emailAddress(null);
        } else {
            MemberEmail cacheemailAddress = (MemberEmail) cache.get(emailAddressObj);
            if (cacheemailAddress != null) {
                realmObjectCopy.realmSet$emailAddress(cacheemailAddress);
            } else {
                realmObjectCopy.realmSet$emailAddress(com_sollerix_android_attendee_model_MemberEmailRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MemberEmailRealmProxy.MemberEmailColumnInfo) realm.getSchema().getColumnInfo(MemberEmail.class), emailAddressObj, update, cache, flags));
            }
        }

        // Phone link resolved the same way, after the row already exists and is cached.
        MemberPhone phoneObj = realmObjectSource.realmGet$phone();
        if (phoneObj == null) {
            realmObjectCopy.realmSet$phone(null);
        } else {
            MemberPhone cachephone = (MemberPhone) cache.get(phoneObj);
            if (cachephone != null) {
                realmObjectCopy.realmSet$phone(cachephone);
            } else {
                realmObjectCopy.realmSet$phone(com_sollerix_android_attendee_model_MemberPhoneRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MemberPhoneRealmProxy.MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class), phoneObj, update, cache, flags));
            }
        }

        // Image link resolved last; the order of the four links does not affect the result because
        // each one is independent.
        MemberImage imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            MemberImage cacheimage = (MemberImage) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_sollerix_android_attendee_model_MemberImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MemberImageRealmProxy.MemberImageColumnInfo) realm.getSchema().getColumnInfo(MemberImage.class), imageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native table calls and returns the row's object
     * key. A managed, unfrozen object from this Realm file returns its own key without writing. If
     * a row with the same primary key exists, the call throws, so this path never overwrites.
     * Nullable values that are null are skipped because a new row already holds null there;
     * required booleans and the int are always written.
     */
    public static long insert(Realm realm, GroupMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path comparison identifies the same Realm file, so the existing key is returned
            // as is.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
        // A null key skips the lookup, so rowIndex stays NO_MATCH and the row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A found key means a duplicate, so this throws instead of reusing the row;
            // insertOrUpdate is the variant that reuses it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the key before writing links lets a linked object that refers back to this one
        // find this row instead of inserting it again.
        cache.put(object, rowIndex);
        Number realmGet$id = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$id();
        // Only non-null values are written; a new row starts without a value in these nullable
        // columns.
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
        }
        Number realmGet$membershipId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipId();
        if (realmGet$membershipId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId.longValue(), false);
        }

        MembershipType membershipTypeObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipType();
        if (membershipTypeObj != null) {
            Long cachemembershipType = cache.get(membershipTypeObj);
            // A linked object not yet seen in this operation is inserted recursively, and the key
            // returned becomes the link target.
            if (cachemembershipType == null) {
                cachemembershipType = com_sollerix_android_attendee_model_MembershipTypeRealmProxy.insert(realm, membershipTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.membershipTypeColKey, rowIndex, cachemembershipType, false);
        }

        MemberEmail emailAddressObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$emailAddress();
        if (emailAddressObj != null) {
            Long cacheemailAddress = cache.get(emailAddressObj);
            if (cacheemailAddress == null) {
                cacheemailAddress = com_sollerix_android_attendee_model_MemberEmailRealmProxy.insert(realm, emailAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
        }
        String realmGet$givenName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }
        // Required booleans are written unconditionally from the source object's values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$haveMyCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$hasEbAccount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isCurrentUser(), false);

        MemberPhone phoneObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$phone();
        if (phoneObj != null) {
            Long cachephone = cache.get(phoneObj);
            if (cachephone == null) {
                cachephone = com_sollerix_android_attendee_model_MemberPhoneRealmProxy.insert(realm, phoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
        }

        MemberImage imageObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_sollerix_android_attendee_model_MemberImageRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        }
        String realmGet$pinyin = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
        }
        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
        }
        // isIndexLetter is written unconditionally because the column is required and the source
        // value is a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        Number realmGet$groupId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, so an object that appears twice in the
     * iterator produces one row, and objects already stored in this Realm only record their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        GroupMember object = null;
        while (objects.hasNext()) {
            object = (GroupMember) objects.next();
            // Covers duplicates within the batch and objects already inserted as link targets of
            // earlier items.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-Realm managed objects add their key to the cache, so later items that link to
            // them reuse that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in single insert, a primary key already present in the table stops the batch
                // with an exception; rows from earlier items stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$id = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
            }
            Number realmGet$membershipId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipId();
            if (realmGet$membershipId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId.longValue(), false);
            }

            MembershipType membershipTypeObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipType();
            if (membershipTypeObj != null) {
                Long cachemembershipType = cache.get(membershipTypeObj);
                if (cachemembershipType == null) {
                    cachemembershipType = com_sollerix_android_attendee_model_MembershipTypeRealmProxy.insert(realm, membershipTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.membershipTypeColKey, rowIndex, cachemembershipType, false);
            }

            MemberEmail emailAddressObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$emailAddress();
            if (emailAddressObj != null) {
                Long cacheemailAddress = cache.get(emailAddressObj);
                if (cacheemailAddress == null) {
                    cacheemailAddress = com_sollerix_android_attendee_model_MemberEmailRealmProxy.insert(realm, emailAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
            }

            String realmGet$givenName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            }
            String realmGet$companyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
            }
            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$haveMyCard(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$hasEbAccount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isCurrentUser(), false);

            MemberPhone phoneObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$phone();
            if (phoneObj != null) {
                Long cachephone = cache.get(phoneObj);
                if (cachephone == null) {
                    cachephone = com_sollerix_android_attendee_model_MemberPhoneRealmProxy.insert(realm, phoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
            }

            MemberImage imageObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = com_sollerix_android_attendee_model_MemberImageRealmProxy.insert(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
            }
            String realmGet$pinyin = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$pinyin();
            if (realmGet$pinyin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
            }
            String realmGet$indexLetter = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$indexLetter();
            if (realmGet$indexLetter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
            Number realmGet$groupId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of raising an error,
     * and every column is written. Nullable values that are null are stored as null and links that
     * are null are cleared. For example, a stored row with givenName "A" and an object with
     * givenName null ends up with givenName null.
     */
    public static long insertOrUpdate(Realm realm, GroupMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$id = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
        } else {
            // The explicit null is needed here, unlike in insert, because the reused row may hold
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        Number realmGet$membershipId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipId();
        if (realmGet$membershipId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, false);
        }

        MembershipType membershipTypeObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipType();
        if (membershipTypeObj != null) {
            Long cachemembershipType = cache.get(membershipTypeObj);
            if (cachemembershipType == null) {
                // Linked objects go through their own insertOrUpdate, so they are also matched by
                // key when they have one rather than duplicated.
                cachemembershipType = com_sollerix_android_attendee_model_MembershipTypeRealmProxy.insertOrUpdate(realm, membershipTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.membershipTypeColKey, rowIndex, cachemembershipType, false);
        } else {
            // A null link clears any old link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.membershipTypeColKey, rowIndex);
        }

        MemberEmail emailAddressObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$emailAddress();
        if (emailAddressObj != null) {
            Long cacheemailAddress = cache.get(emailAddressObj);
            if (cacheemailAddress == null) {
                cacheemailAddress = com_sollerix_android_attendee_model_MemberEmailRealmProxy.insertOrUpdate(realm, emailAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex);
        }
        String realmGet$givenName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$haveMyCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$hasEbAccount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isCurrentUser(), false);

        MemberPhone phoneObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$phone();
        if (phoneObj != null) {
            Long cachephone = cache.get(phoneObj);
            if (cachephone == null) {
                cachephone = com_sollerix_android_attendee_model_MemberPhoneRealmProxy.insertOrUpdate(realm, phoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneColKey, rowIndex);
        }

        MemberImage imageObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_sollerix_android_attendee_model_MemberImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
        }
        String realmGet$pinyin = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, rowIndex, false);
        }
        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        Number realmGet$groupId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules and the same cache-based
     * skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        GroupMember object = null;
        while (objects.hasNext()) {
            object = (GroupMember) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A row with the same key is reused, so later items in the batch can overwrite rows
            // written by earlier ones with the same key.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$id = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }
            Number realmGet$membershipId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipId();
            if (realmGet$membershipId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, false);
            }

            MembershipType membershipTypeObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$membershipType();
            if (membershipTypeObj != null) {
                Long cachemembershipType = cache.get(membershipTypeObj);
                if (cachemembershipType == null) {
                    cachemembershipType = com_sollerix_android_attendee_model_MembershipTypeRealmProxy.insertOrUpdate(realm, membershipTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.membershipTypeColKey, rowIndex, cachemembershipType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.membershipTypeColKey, rowIndex);
            }

            MemberEmail emailAddressObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$emailAddress();
            if (emailAddressObj != null) {
                Long cacheemailAddress = cache.get(emailAddressObj);
                if (cacheemailAddress == null) {
                    cacheemailAddress = com_sollerix_android_attendee_model_MemberEmailRealmProxy.insertOrUpdate(realm, emailAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex);
            }

            String realmGet$givenName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
            }
            String realmGet$familyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
            }
            String realmGet$companyName = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
            }
            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$haveMyCard(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$hasEbAccount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isCurrentUser(), false);

            MemberPhone phoneObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$phone();
            if (phoneObj != null) {
                Long cachephone = cache.get(phoneObj);
                if (cachephone == null) {
                    cachephone = com_sollerix_android_attendee_model_MemberPhoneRealmProxy.insertOrUpdate(realm, phoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneColKey, rowIndex);
            }

            MemberImage imageObj = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = com_sollerix_android_attendee_model_MemberImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
            }
            String realmGet$pinyin = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$pinyin();
            if (realmGet$pinyin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, rowIndex, false);
            }
            String realmGet$indexLetter = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$indexLetter();
            if (realmGet$indexLetter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
            Number realmGet$groupId = ((com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed GroupMember. Links are followed until depth exceeds
     * maxDepth. With currentDepth 0 and maxDepth 1, the four linked objects are copied at depth 1,
     * and their own links, at depth 2, come back as null. The cache keeps one copy per source
     * object along with the lowest depth at which it was filled.
     */
    public static GroupMember createDetachedCopy(GroupMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one beyond the depth limit, yields null, which is how deep links are
        // cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupMember();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns the copy in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper, the existing copy is already at least
                // as complete, so it is returned as is.
                return (GroupMember)cachedObject.object;
            }
            unmanagedObject = (GroupMember)cachedObject.object;
            // Reached at a shallower depth, the same instance is refilled so its links can go one
            // level deeper than before.
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Setters on the unmanaged copy are the model's own, so the primary key can be assigned
        // here.
        unmanagedCopy.realmSet$generatedPrimaryKey(realmSource.realmGet$generatedPrimaryKey());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$membershipId(realmSource.realmGet$membershipId());

        // Deep copy of membershipType
        unmanagedCopy.realmSet$membershipType(com_sollerix_android_attendee_model_MembershipTypeRealmProxy.createDetachedCopy(realmSource.realmGet$membershipType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of emailAddress
        unmanagedCopy.realmSet$emailAddress(com_sollerix_android_attendee_model_MemberEmailRealmProxy.createDetachedCopy(realmSource.realmGet$emailAddress(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());
        unmanagedCopy.realmSet$haveMyCard(realmSource.realmGet$haveMyCard());
        unmanagedCopy.realmSet$hasEbAccount(realmSource.realmGet$hasEbAccount());
        unmanagedCopy.realmSet$isCurrentUser(realmSource.realmGet$isCurrentUser());

        // Deep copy of phone
        unmanagedCopy.realmSet$phone(com_sollerix_android_attendee_model_MemberPhoneRealmProxy.createDetachedCopy(realmSource.realmGet$phone(), currentDepth + 1, maxDepth, cache));

        // Deep copy of image
        unmanagedCopy.realmSet$image(com_sollerix_android_attendee_model_MemberImageRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$pinyin(realmSource.realmGet$pinyin());
        unmanagedCopy.realmSet$indexLetter(realmSource.realmGet$indexLetter());
        unmanagedCopy.realmSet$isIndexLetter(realmSource.realmGet$isIndexLetter());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing row from newObject through one OsObjectBuilder call,
     * nulls included. Linked objects are resolved through the cache or through copyOrUpdate with
     * update forced to true, so linked rows with keys are updated in place. Returns the proxy that
     * copyOrUpdate bound to the row, now holding the new values.
     */
    static GroupMember update(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember realmObject, GroupMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_GroupMemberRealmProxyInterface) newObject;
        Table table = realm.getTable(GroupMember.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.generatedPrimaryKeyColKey, realmObjectSource.realmGet$generatedPrimaryKey());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.membershipIdColKey, realmObjectSource.realmGet$membershipId());

        MembershipType membershipTypeObj = realmObjectSource.realmGet$membershipType();
        if (membershipTypeObj == null) {
            // A null link in the source clears the link on the existing row.
            builder.addNull(columnInfo.membershipTypeColKey);
        } else {
            MembershipType cachemembershipType = (MembershipType) cache.get(membershipTypeObj);
            if (cachemembershipType != null) {
                builder.addObject(columnInfo.membershipTypeColKey, cachemembershipType);
            } else {
                // update is passed as true regardless of the caller, because this method runs only
                // on the update path.
                builder.addObject(columnInfo.membershipTypeColKey, com_sollerix_android_attendee_model_MembershipTypeRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MembershipTypeRealmProxy.MembershipTypeColumnInfo) realm.getSchema().getColumnInfo(MembershipType.class), membershipTypeObj, true, cache, flags));
            }
        }
        MemberEmail emailAddressObj = realmObjectSource.realmGet$emailAddress();
        if (emailAddressObj == null) {
            builder.addNull(columnInfo.emailAddressColKey);
        } else {
            MemberEmail cacheemailAddress = (MemberEmail) cache.get(emailAddressObj);
            if (cacheemailAddress != null) {
                builder.addObject(columnInfo.emailAddressColKey, cacheemailAddress);
            } else {
                builder.addObject(columnInfo.emailAddressColKey, com_sollerix_android_attendee_model_MemberEmailRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MemberEmailRealmProxy.MemberEmailColumnInfo) realm.getSchema().getColumnInfo(MemberEmail.class), emailAddressObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addBoolean(columnInfo.haveMyCardColKey, realmObjectSource.realmGet$haveMyCard());
        builder.addBoolean(columnInfo.hasEbAccountColKey, realmObjectSource.realmGet$hasEbAccount());
        builder.addBoolean(columnInfo.isCurrentUserColKey, realmObjectSource.realmGet$isCurrentUser());

        MemberPhone phoneObj = realmObjectSource.realmGet$phone();
        if (phoneObj == null) {
            builder.addNull(columnInfo.phoneColKey);
        } else {
            MemberPhone cachephone = (MemberPhone) cache.get(phoneObj);
            if (cachephone != null) {
                builder.addObject(columnInfo.phoneColKey, cachephone);
            } else {
                builder.addObject(columnInfo.phoneColKey, com_sollerix_android_attendee_model_MemberPhoneRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MemberPhoneRealmProxy.MemberPhoneColumnInfo) realm.getSchema().getColumnInfo(MemberPhone.class), phoneObj, true, cache, flags));
            }
        }

        MemberImage imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            builder.addNull(columnInfo.imageColKey);
        } else {
            MemberImage cacheimage = (MemberImage) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageColKey, cacheimage);
            } else {
                builder.addObject(columnInfo.imageColKey, com_sollerix_android_attendee_model_MemberImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_MemberImageRealmProxy.MemberImageColumnInfo) realm.getSchema().getColumnInfo(MemberImage.class), imageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());
        builder.addInteger(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());

        // Writes everything added above into the row that holds the same primary key, which is why
        // the key is added first like any other field.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, gets a fixed text instead of
        // an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupMember = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("generatedPrimaryKey:");
        stringBuilder.append(realmGet$generatedPrimaryKey() != null ? realmGet$generatedPrimaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipId:");
        stringBuilder.append(realmGet$membershipId() != null ? realmGet$membershipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipType:");
        // Only the class name is printed for a set link, which also keeps cyclic links from
        // recursing.
        stringBuilder.append(realmGet$membershipType() != null ? "MembershipType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(realmGet$emailAddress() != null ? "MemberEmail" : "null");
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
        stringBuilder.append("{haveMyCard:");
        stringBuilder.append(realmGet$haveMyCard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasEbAccount:");
        stringBuilder.append(realmGet$hasEbAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrentUser:");
        stringBuilder.append(realmGet$isCurrentUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? "MemberPhone" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "MemberImage" : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
