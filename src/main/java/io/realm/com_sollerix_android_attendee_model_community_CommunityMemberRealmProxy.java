/*
 * Maps the CommunityMember model onto a Realm table. The proxy subclass reads and writes each
 * field directly on its bound row, and the static methods move whole objects into and out of the
 * database. Column keys are resolved once per schema into CommunityMemberColumnInfo. Callers pass
 * them, with the row, through the per-thread object context, which they fill just before
 * constructing a proxy and clear afterwards. Objects enter from JSON (tree or stream), by copy or
 * update of model objects, or by insert calls that write columns through native table pointers.
 * Nested Image, EmailAddress, Phone and Address objects go to their own proxy classes, and an
 * identity cache keeps shared children to one row each.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.Address;
import com.sollerix.android.attendee.model.EmailAddress;
import com.sollerix.android.attendee.model.Image;
import com.sollerix.android.attendee.model.Phone;
import com.sollerix.android.attendee.model.community.CommunityMember;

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
 * Each instance is bound to one CommunityMember row. From then on, every realmGet$ reads that row
 * and every realmSet$ writes it, apart from the primary key. Getters and post-construction setters
 * first call checkIfValid on the owning Realm.
 */
public class com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy extends CommunityMember
    implements RealmObjectProxy, com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface {

    /**
     * Holds the native column key for each of the 21 persisted fields. The keys are looked up by
     * name in the schema at runtime, so no accessor depends on a column's position.
     */
    static final class CommunityMemberColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column. The upsert paths also use it with findFirstString
         * to find an existing row.
         */
        long generatedPrimaryKeyColKey;
        long idColKey;
        long communityIdColKey;
        long organizationIdColKey;
        long leadColKey;
        long givenNameColKey;
        long familyNameColKey;
        long companyNameColKey;
        long positionTitleColKey;
        long imageColKey;
        long createdOnColKey;
        long memberColKey;
        long emailAddressColKey;
        long phoneColKey;
        long addressColKey;
        long industryCodeColKey;
        long businessFunctionCodeColKey;
        long businessRoleCodeColKey;
        long pinyinColKey;
        long indexLetterColKey;
        long isIndexLetterColKey;

        /**
         * Looks up each column in the CommunityMember object schema by name. super(21) sizes the
         * base map for the 21 fields added below. Adding a field means raising that count, adding
         * a lookup here and adding a line in copy(src, dst).
         */
        CommunityMemberColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityMember");
            this.generatedPrimaryKeyColKey = addColumnDetails("generatedPrimaryKey", "generatedPrimaryKey", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.leadColKey = addColumnDetails("lead", "lead", objectSchemaInfo);
            this.givenNameColKey = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.memberColKey = addColumnDetails("member", "member", objectSchemaInfo);
            this.emailAddressColKey = addColumnDetails("emailAddress", "emailAddress", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.industryCodeColKey = addColumnDetails("industryCode", "industryCode", objectSchemaInfo);
            this.businessFunctionCodeColKey = addColumnDetails("businessFunctionCode", "businessFunctionCode", objectSchemaInfo);
            this.businessRoleCodeColKey = addColumnDetails("businessRoleCode", "businessRoleCode", objectSchemaInfo);
            this.pinyinColKey = addColumnDetails("pinyin", "pinyin", objectSchemaInfo);
            this.indexLetterColKey = addColumnDetails("indexLetter", "indexLetter", objectSchemaInfo);
            this.isIndexLetterColKey = addColumnDetails("isIndexLetter", "isIndexLetter", objectSchemaInfo);
        }

        @SuppressWarnings("ArrayDoesNotBeginWithArrayInitializer")
        CommunityMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommunityMemberColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommunityMemberColumnInfo src = (CommunityMemberColumnInfo) rawSrc;
            final CommunityMemberColumnInfo dst = (CommunityMemberColumnInfo) rawDst;
            dst.generatedPrimaryKeyColKey = src.generatedPrimaryKeyColKey;
            dst.idColKey = src.idColKey;
            dst.communityIdColKey = src.communityIdColKey;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.leadColKey = src.leadColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
            dst.imageColKey = src.imageColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.memberColKey = src.memberColKey;
            dst.emailAddressColKey = src.emailAddressColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.addressColKey = src.addressColKey;
            dst.industryCodeColKey = src.industryCodeColKey;
            dst.businessFunctionCodeColKey = src.businessFunctionCodeColKey;
            dst.businessRoleCodeColKey = src.businessRoleCodeColKey;
            dst.pinyinColKey = src.pinyinColKey;
            dst.indexLetterColKey = src.indexLetterColKey;
            dst.isIndexLetterColKey = src.isIndexLetterColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them
     * without a check.
     */
    private CommunityMemberColumnInfo columnInfo;
    private ProxyState<CommunityMember> proxyState;

    /**
     * Package-private. In this class, each `new` is preceded by objectContext.set and followed by
     * clear, so realm$injectObjectContext finds the row to bind before this body runs. Marking
     * construction finished switches every setter from the default-value branch to the normal
     * write branch.
     */
    com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the binding one-shot: a second call cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row and column info that the caller placed in the object context. The
        // cast assumes the context was set with CommunityMember's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommunityMemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommunityMember>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings only matter while the object is under construction. Every setter
        // consults acceptDefaultValue, and the link setters also consult the exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$generatedPrimaryKey() {
        // Getters validate the Realm first, then read the column by key from the bound row. A null
        // string column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.generatedPrimaryKeyColKey);
    }

    @Override
    public void realmSet$generatedPrimaryKey(String value) {
        // During construction the call is ignored, because the key is supplied when the row is
        // created. After that, any change is refused with RealmException. checkIfValid runs first,
        // so an invalid Realm reports that error instead.
        if (proxyState.isUnderConstruction()) {
            // Primary key can only be set when the object is created.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'generatedPrimaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is a no-op on a long. Integer columns are read as long here whatever the
        // field's Java type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // Two write paths. During construction the value is a field default from the model: it is
        // written through Table with the default flag true, or dropped when acceptDefaultValue is
        // false. After construction it is a plain write through the row.
        if (proxyState.isUnderConstruction()) {
            // Each objectContext.set call in this class passes acceptDefaultValue false, so for
            // those proxies constructor defaults leave the row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value rather than an explicit change.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: checkIfValid first, so a write on a closed or invalid Realm fails before
        // touching the row.
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public long realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.communityIdColKey);
    }

    @Override
    public void realmSet$communityId(long value) {
        // Same two-path pattern as realmSet$id. communityId is required, so there is no null
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.communityIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.communityIdColKey, value);
    }

    @Override
    public long realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    @Override
    public void realmSet$organizationId(long value) {
        // Same two-path pattern as realmSet$id, for the required organizationId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.organizationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.organizationIdColKey, value);
    }

    @Override
    public Boolean realmGet$lead() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.leadColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.leadColKey);
    }

    @Override
    public void realmSet$lead(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.leadColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leadColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.leadColKey, value);
        }
    }

    @Override
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    @Override
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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

    @Override
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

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

    @Override
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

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

    @Override
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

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

    @Override
    public Image realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$image(Image value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Check if object should be added to realm
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm is only available on Realm, so the base realm is cast to Realm here.
                value = (((Realm) proxyState.getRealm$realm()).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageColKey);
                return;
            }
            // checkValidObject checks the target against this proxy's Realm before its object key
            // is used.
            proxyState.checkValidObject(value);
            // Only the target's object key is stored, read from the target's own proxy state. The
            // trailing true again marks this as a default write.
            row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Unlike the construction path, nothing is copied here, so the value must already be a
        // managed proxy for the cast below to work.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null unlinks the image. The Image row itself is not deleted.
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    @Override
    public boolean realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.memberColKey);
    }

    @Override
    public void realmSet$member(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.memberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.memberColKey, value);
    }

    @Override
    public EmailAddress realmGet$emailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.emailAddressColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EmailAddress.class, proxyState.getRow$realm().getLink(columnInfo.emailAddressColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$emailAddress(EmailAddress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Check if object should be added to realm
            if (proxyState.getExcludeFields$realm().contains("emailAddress")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) proxyState.getRealm$realm()).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emailAddressColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.emailAddressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.emailAddressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.emailAddressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Phone realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.phoneColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Phone.class, proxyState.getRow$realm().getLink(columnInfo.phoneColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$phone(Phone value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Check if object should be added to realm
            if (proxyState.getExcludeFields$realm().contains("phone")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) proxyState.getRealm$realm()).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.phoneColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.phoneColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.phoneColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.phoneColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Address realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Address.class, proxyState.getRow$realm().getLink(columnInfo.addressColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$address(Address value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Check if object should be added to realm
            if (proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) proxyState.getRealm$realm()).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addressColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.addressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$industryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.industryCodeColKey);
    }

    @Override
    public void realmSet$industryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.industryCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.industryCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.industryCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.industryCodeColKey, value);
        }
    }

    @Override
    public String realmGet$businessFunctionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.businessFunctionCodeColKey);
    }

    @Override
    public void realmSet$businessFunctionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.businessFunctionCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.businessFunctionCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.businessFunctionCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.businessFunctionCodeColKey, value);
        }
    }

    @Override
    public String realmGet$businessRoleCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.businessRoleCodeColKey);
    }

    @Override
    public void realmSet$businessRoleCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.businessRoleCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.businessRoleCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.businessRoleCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.businessRoleCodeColKey, value);
        }
    }

    @Override
    public String realmGet$pinyin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinyinColKey);
    }

    @Override
    public void realmSet$pinyin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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

    @Override
    public String realmGet$indexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexLetterColKey);
    }

    @Override
    public void realmSet$indexLetter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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

    @Override
    public int realmGet$isIndexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIndexLetterColKey);
    }

    @Override
    public void realmSet$isIndexLetter(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isIndexLetterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isIndexLetterColKey, value);
    }

    /**
     * Declares the table layout this proxy expects, with the same 21 fields as
     * CommunityMemberColumnInfo. The three booleans on addPersistedProperty mark primary key,
     * indexed and required. generatedPrimaryKey is the only primary key, no field is indexed, and
     * required is set for the key and the primitive fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // CommunityMember is the internal class name, which getSimpleClassName and ClassNameHelper
        // also return. 21 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommunityMember", false, 21, 0);
        builder.addPersistedProperty("", "generatedPrimaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "communityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "organizationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lead", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "positionTitle", RealmFieldType.STRING, false, false, false);
        // Object links carry their target class name instead of flags. This link and the three
        // other links can be null, as their getters show.
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "Image");
        builder.addPersistedProperty("", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "member", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "emailAddress", RealmFieldType.OBJECT, "EmailAddress");
        builder.addPersistedLinkProperty("", "phone", RealmFieldType.OBJECT, "Phone");
        builder.addPersistedLinkProperty("", "address", RealmFieldType.OBJECT, "Address");
        builder.addPersistedProperty("", "industryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "businessFunctionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "businessRoleCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pinyin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "indexLetter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isIndexLetter", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with a Realm's schema to resolve column keys for that file. The result is the
     * columnInfo later handed to each proxy through the object context.
     */
    public static CommunityMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommunityMemberColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CommunityMember";
    }

    /**
     * Constant form of the internal class name, matching the name used in the schema above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommunityMember";
    }

    /**
     * Imports one JSON object. With update true, a row whose primary key equals the JSON's
     * generatedPrimaryKey is reused through a new proxy; otherwise a new object is created with
     * that key. Each field present in the JSON is then written through the setters. Absent keys
     * leave the row as it is, and JSON null on a required field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static CommunityMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 4 matches the four link fields that may be added to the exclude list below.
        final List<String> excludeFields = new ArrayList<String>(4);
        CommunityMember obj = null;
        if (update) {
            Table table = realm.getTable(CommunityMember.class);
            CommunityMemberColumnInfo columnInfo = (CommunityMemberColumnInfo)realm.getSchema().getColumnInfo(CommunityMember.class);
            long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. A JSON without
            // generatedPrimaryKey therefore skips the lookup and later fails in the create branch.
            if (!json.isNull("generatedPrimaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("generatedPrimaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The matching row is bound through the object context. The finally clears it,
                    // so a failing constructor cannot leave a stale binding for the next proxy
                    // made on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommunityMember.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Links present in the JSON go on the
        // exclude list, so the link setters ignore the model's constructor defaults for them and
        // the values below fill them instead.
        if (obj == null) {
            if (json.has("image")) {
                excludeFields.add("image");
            }
            if (json.has("emailAddress")) {
                excludeFields.add("emailAddress");
            }
            if (json.has("phone")) {
                excludeFields.add("phone");
            }
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("generatedPrimaryKey")) {
                // A key given as JSON null creates the object with a null primary key. For
                // example, {"generatedPrimaryKey": null} reaches createObjectInternal with null,
                // while an absent key throws below.
                if (json.isNull("generatedPrimaryKey")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy) realm.createObjectInternal(CommunityMember.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy) realm.createObjectInternal(CommunityMember.class, json.getString("generatedPrimaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'generatedPrimaryKey'.");
            }
        }

        // obj is either a proxy bound to an existing row or a newly created managed object. Either
        // way construction is finished, so each setter below takes the normal write path.
        final com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) obj;
        // Required numeric fields: a present null throws, a present value overwrites, and an
        // absent key keeps the current value. For example, {"id": 7} calls realmSet$id(7).
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
            } else {
                objProxy.realmSet$communityId((long) json.getLong("communityId"));
            }
        }
        if (json.has("organizationId")) {
            if (json.isNull("organizationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'organizationId' to null.");
            } else {
                objProxy.realmSet$organizationId((long) json.getLong("organizationId"));
            }
        }
        // Nullable field: a JSON null clears the column. org.json's getBoolean also accepts the
        // strings "true" and "false" in any case.
        if (json.has("lead")) {
            if (json.isNull("lead")) {
                objProxy.realmSet$lead(null);
            } else {
                objProxy.realmSet$lead((boolean) json.getBoolean("lead"));
            }
        }
        // Nullable string: a JSON null clears the column instead of storing the text "null".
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
        // The nested object is imported first by the Image proxy class with the same update flag,
        // then linked. It is linked through the non-construction setter path because obj is
        // already built.
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                Image imageObj = com_sollerix_android_attendee_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                objProxy.realmSet$image(imageObj);
            }
        }
        // Required: unlike nullable fields, a JSON null here is an error rather than a reset.
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            } else {
                objProxy.realmSet$createdOn((long) json.getLong("createdOn"));
            }
        }
        if (json.has("member")) {
            if (json.isNull("member")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
            } else {
                objProxy.realmSet$member((boolean) json.getBoolean("member"));
            }
        }
        // Same nested-import pattern as image, for the EmailAddress link.
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                objProxy.realmSet$emailAddress(null);
            } else {
                EmailAddress emailAddressObj = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("emailAddress"), update);
                objProxy.realmSet$emailAddress(emailAddressObj);
            }
        }
        // Same nested-import pattern as image, for the Phone link.
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                Phone phoneObj = com_sollerix_android_attendee_model_PhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("phone"), update);
                objProxy.realmSet$phone(phoneObj);
            }
        }
        // Same nested-import pattern as image, for the Address link.
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                Address addressObj = com_sollerix_android_attendee_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                objProxy.realmSet$address(addressObj);
            }
        }
        if (json.has("industryCode")) {
            if (json.isNull("industryCode")) {
                objProxy.realmSet$industryCode(null);
            } else {
                objProxy.realmSet$industryCode((String) json.getString("industryCode"));
            }
        }
        if (json.has("businessFunctionCode")) {
            if (json.isNull("businessFunctionCode")) {
                objProxy.realmSet$businessFunctionCode(null);
            } else {
                objProxy.realmSet$businessFunctionCode((String) json.getString("businessFunctionCode"));
            }
        }
        if (json.has("businessRoleCode")) {
            if (json.isNull("businessRoleCode")) {
                objProxy.realmSet$businessRoleCode(null);
            } else {
                objProxy.realmSet$businessRoleCode((String) json.getString("businessRoleCode"));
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
        // The int from getInt widens to the long column when stored.
        if (json.has("isIndexLetter")) {
            if (json.isNull("isIndexLetter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIndexLetter' to null.");
            } else {
                objProxy.realmSet$isIndexLetter((int) json.getInt("isIndexLetter"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CommunityMember. The member reaches the Realm only
     * at the end, through copyToRealmOrUpdate, so an existing row with the same key is updated
     * rather than duplicated. Because obj is a plain CommunityMember, the realmSet$ calls reach
     * the model's own fields, not a row.
     */
    @SuppressWarnings("cast")
    public static CommunityMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CommunityMember obj = new CommunityMember();
        final com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) obj;
        reader.beginObject();
        // Records presence, not value. A key given as JSON null still counts, so
        // {"generatedPrimaryKey": null} passes the check after the loop.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("generatedPrimaryKey")) {
                // peek reads the next token without consuming it. The null branch must therefore
                // call skipValue to consume the null before the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$generatedPrimaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$generatedPrimaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                // The null is consumed before throwing, so the reader sits after the value if the
                // exception is caught.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("communityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
                } else {
                    objProxy.realmSet$communityId((long) reader.nextLong());
                }
            } else if (name.equals("organizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organizationId' to null.");
                } else {
                    objProxy.realmSet$organizationId((long) reader.nextLong());
                }
            } else if (name.equals("lead")) {
                // Nullable boolean: a JSON null clears lead, while for member the same token
                // throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lead((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lead(null);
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
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    // The reader is handed to the Image proxy class at the nested object. The loop
                    // then continues with the next name, relying on that call to consume the whole
                    // nested object.
                    Image imageObj = com_sollerix_android_attendee_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$image(imageObj);
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                } else {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                }
            } else if (name.equals("member")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
                } else {
                    objProxy.realmSet$member((boolean) reader.nextBoolean());
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddress(null);
                } else {
                    EmailAddress emailAddressObj = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$emailAddress(emailAddressObj);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                } else {
                    Phone phoneObj = com_sollerix_android_attendee_model_PhoneRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$phone(phoneObj);
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    Address addressObj = com_sollerix_android_attendee_model_AddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$address(addressObj);
                }
            } else if (name.equals("industryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$industryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$industryCode(null);
                }
            } else if (name.equals("businessFunctionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessFunctionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$businessFunctionCode(null);
                }
            } else if (name.equals("businessRoleCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessRoleCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$businessRoleCode(null);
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
                // Unknown names are skipped together with their value, whatever its shape, so
                // extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear anywhere among
        // the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'generatedPrimaryKey'.");
        }
        // The managed result is returned, not the unmanaged obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists. Defaults are refused (false) and no fields are excluded, so
     * building the proxy does not write to the row.
     */
    static com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds the row to a new proxy through the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // getColumnInfo returns the column info already built for CommunityMember in this Realm's
        // schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommunityMember.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy obj = new com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy();
        // Cleared right after construction, so the binding does not carry over to the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a model object into realm. Managed, non-frozen objects from the same file come back
     * unchanged, and those from another thread are refused. Otherwise, with update true the
     * primary key is looked up and a match is overwritten by update; a miss or update false falls
     * through to copy, which creates a new row.
     */
    public static CommunityMember copyOrUpdate(Realm realm, CommunityMemberColumnInfo columnInfo, CommunityMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path comparison, so even a same-file object from another
                // thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this database, so it is returned
                // instead of being duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy. An object
        // reached twice, for example through two links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunityMember) cachedRealmObject;
        }
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommunityMember.class);
            long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
            // Searches the key column for the source's key. If it is found, that row is bound to a
            // new proxy and cached before update runs, so references back to this member resolve
            // to it.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey());
            if (rowIndex == Table.NO_MATCH) {
                // No stored row has this key, so the object is created by copy instead, still
                // passing update so its children can be upserted.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object. Scalars are gathered in an OsObjectBuilder and written by
     * one createNewObject call. Links are set afterwards, one at a time, through the new proxy.
     */
    public static CommunityMember copy(Realm realm, CommunityMemberColumnInfo columnInfo, CommunityMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommunityMember) cachedRealmObject;
        }
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) newObject;
        Table table = realm.getTable(CommunityMember.class);
        // flags carry the caller's import options into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes in with the scalars, so the row is created with it rather than set later,
        // which realmSet$generatedPrimaryKey would refuse.
        builder.addString(columnInfo.generatedPrimaryKeyColKey, realmObjectSource.realmGet$generatedPrimaryKey());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addBoolean(columnInfo.leadColKey, realmObjectSource.realmGet$lead());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());
        builder.addBoolean(columnInfo.memberColKey, realmObjectSource.realmGet$member());
        builder.addString(columnInfo.industryCodeColKey, realmObjectSource.realmGet$industryCode());
        builder.addString(columnInfo.businessFunctionCodeColKey, realmObjectSource.realmGet$businessFunctionCode());
        builder.addString(columnInfo.businessRoleCodeColKey, realmObjectSource.realmGet$businessRoleCode());
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());

        // createNewObject inserts the row with every collected value, and newProxyInstance binds a
        // proxy to it.
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed, so a child that links back to this member finds
        // the copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        Image imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            // A child already copied in this run is reused. Otherwise its proxy class's
            // copyOrUpdate copies or updates it with the same update flag, cache and flags.
            Image cacheimage = (Image) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imageObj, update, cache, flags));
            }
        }

        EmailAddress emailAddressObj = realmObjectSource.realmGet$emailAddress();
        if (emailAddressObj == null) {
            realmObjectCopy.realmSet$emailAddress(null);
        } else {
            EmailAddress cacheemailAddress = (EmailAddress) cache.get(emailAddressObj);
            if (cacheemailAddress != null) {
                realmObjectCopy.realmSet$emailAddress(cacheemailAddress);
            } else {
                realmObjectCopy.realmSet$emailAddress(com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), emailAddressObj, update, cache, flags));
            }
        }

        Phone phoneObj = realmObjectSource.realmGet$phone();
        if (phoneObj == null) {
            realmObjectCopy.realmSet$phone(null);
        } else {
            Phone cachephone = (Phone) cache.get(phoneObj);
            if (cachephone != null) {
                realmObjectCopy.realmSet$phone(cachephone);
            } else {
                realmObjectCopy.realmSet$phone(com_sollerix_android_attendee_model_PhoneRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PhoneRealmProxy.PhoneColumnInfo) realm.getSchema().getColumnInfo(Phone.class), phoneObj, update, cache, flags));
            }
        }

        Address addressObj = realmObjectSource.realmGet$address();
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

        // The new managed proxy is returned, not newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls, without building proxies, and returns its object
     * key. A managed, non-frozen object already in this file is not written again; its existing
     * key is returned. A new row is made for the primary key, and a key already in the table goes
     * to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, CommunityMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommunityMember.class);
        // The native pointer lets the static setters write straight to the table, without a Row
        // object per field.
        long tableNativePtr = table.getNativePtr();
        CommunityMemberColumnInfo columnInfo = (CommunityMemberColumnInfo) realm.getSchema().getColumnInfo(CommunityMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
        if (primaryKeyValue != null) {
            // Without a key value no search is made, so rowIndex stays NO_MATCH and a row is
            // requested for the null key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the children are inserted, so a child linking back to this object reuses
        // the new key.
        cache.put(object, rowIndex);
        // Required fields are written unconditionally. The final false on each native setter marks
        // the write as explicit, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$communityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$organizationId(), false);

        // Nullable fields are written only when non-null. A null leaves the new row's column as it
        // was created.
        Boolean leadObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead();
        if (leadObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.leadColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead(), false);
        }

        String realmGet$givenName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }

        String realmGet$familyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }

        String realmGet$companyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }

        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }

        Image imageObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            // A child already in the cache is linked by its stored key. Otherwise the Image proxy
            // class inserts it and the returned key is linked.
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        }
        // Required createdOn and member are written after the image link; order among columns does
        // not matter here.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$createdOn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$member(), false);

        EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$emailAddress();
        if (emailAddressObj != null) {
            Long cacheemailAddress = cache.get(emailAddressObj);
            if (cacheemailAddress == null) {
                cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
        }

        Phone phoneObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$phone();
        if (phoneObj != null) {
            Long cachephone = cache.get(phoneObj);
            if (cachephone == null) {
                cachephone = com_sollerix_android_attendee_model_PhoneRealmProxy.insert(realm, phoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
        }

        Address addressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheaddress, false);
        }

        String realmGet$industryCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$industryCode();
        if (realmGet$industryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.industryCodeColKey, rowIndex, realmGet$industryCode, false);
        }

        String realmGet$businessFunctionCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessFunctionCode();
        if (realmGet$businessFunctionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessFunctionCodeColKey, rowIndex, realmGet$businessFunctionCode, false);
        }

        String realmGet$businessRoleCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessRoleCode();
        if (realmGet$businessRoleCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessRoleCodeColKey, rowIndex, realmGet$businessRoleCode, false);
        }

        String realmGet$pinyin = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
        }

        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
        }
        // The int widens to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and key column are fetched once, then each
     * object not yet in the cache goes through the same steps as the single insert. Managed
     * objects from this file are only recorded in the cache with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        CommunityMemberColumnInfo columnInfo = (CommunityMemberColumnInfo) realm.getSchema().getColumnInfo(CommunityMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache were written earlier in this batch or as another
            // object's child, so they are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded with its current key, so later links to it from this batch resolve
                    // without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Any object whose key is already in the table throws here, including a key
                    // inserted earlier in this same batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$communityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$organizationId(), false);

                Boolean leadObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead();
                if (leadObj != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.leadColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead(), false);
                }

                String realmGet$givenName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                }

                String realmGet$familyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                }

                String realmGet$companyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                }

                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                }

                Image imageObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$createdOn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$member(), false);

                EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$emailAddress();
                if (emailAddressObj != null) {
                    Long cacheemailAddress = cache.get(emailAddressObj);
                    if (cacheemailAddress == null) {
                        cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
                }

                Phone phoneObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$phone();
                if (phoneObj != null) {
                    Long cachephone = cache.get(phoneObj);
                    if (cachephone == null) {
                        cachephone = com_sollerix_android_attendee_model_PhoneRealmProxy.insert(realm, phoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
                }

                Address addressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insert(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheaddress, false);
                }

                String realmGet$industryCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$industryCode();
                if (realmGet$industryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.industryCodeColKey, rowIndex, realmGet$industryCode, false);
                }

                String realmGet$businessFunctionCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessFunctionCode();
                if (realmGet$businessFunctionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.businessFunctionCodeColKey, rowIndex, realmGet$businessFunctionCode, false);
                }

                String realmGet$businessRoleCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessRoleCode();
                if (realmGet$businessRoleCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.businessRoleCodeColKey, rowIndex, realmGet$businessRoleCode, false);
                }

                String realmGet$pinyin = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$pinyin();
                if (realmGet$pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
                }

                String realmGet$indexLetter = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$indexLetter();
                if (realmGet$indexLetter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of raising an error, and
     * every field is rewritten. Nulls are written with setNull or nullifyLink, so values left in
     * an existing row are cleared.
     */
    public static long insertOrUpdate(Realm realm, CommunityMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        CommunityMemberColumnInfo columnInfo = (CommunityMemberColumnInfo) realm.getSchema().getColumnInfo(CommunityMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A match keeps rowIndex and the row is overwritten below. No duplicate check is made
        // here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$communityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$organizationId(), false);

        Boolean leadObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead();
        if (leadObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.leadColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leadColKey, rowIndex, false);
        }

        String realmGet$givenName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }

        String realmGet$familyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }

        String realmGet$companyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }

        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }

        Image imageObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                // Children are upserted too, so a nested Image whose key already exists is
                // overwritten instead of throwing.
                cacheimage = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        } else {
            // Clears a link that an existing row may still hold. The linked row itself stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$createdOn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$member(), false);

        EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$emailAddress();
        if (emailAddressObj != null) {
            Long cacheemailAddress = cache.get(emailAddressObj);
            if (cacheemailAddress == null) {
                cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex);
        }

        Phone phoneObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$phone();
        if (phoneObj != null) {
            Long cachephone = cache.get(phoneObj);
            if (cachephone == null) {
                cachephone = com_sollerix_android_attendee_model_PhoneRealmProxy.insertOrUpdate(realm, phoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneColKey, rowIndex);
        }

        Address addressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheaddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressColKey, rowIndex);
        }

        String realmGet$industryCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$industryCode();
        if (realmGet$industryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.industryCodeColKey, rowIndex, realmGet$industryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.industryCodeColKey, rowIndex, false);
        }

        String realmGet$businessFunctionCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessFunctionCode();
        if (realmGet$businessFunctionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessFunctionCodeColKey, rowIndex, realmGet$businessFunctionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessFunctionCodeColKey, rowIndex, false);
        }

        String realmGet$businessRoleCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessRoleCode();
        if (realmGet$businessRoleCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessRoleCodeColKey, rowIndex, realmGet$businessRoleCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessRoleCodeColKey, rowIndex, false);
        }

        String realmGet$pinyin = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, rowIndex, false);
        }

        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert with the same per-object steps as the single insertOrUpdate. Cached objects are
     * skipped first, then managed objects from this file are recorded with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        CommunityMemberColumnInfo columnInfo = (CommunityMemberColumnInfo) realm.getSchema().getColumnInfo(CommunityMember.class);
        long pkColumnKey = columnInfo.generatedPrimaryKeyColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Checked after the cache test, so a managed object seen before in the batch costs
            // only a map lookup.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$generatedPrimaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A new row is created only when the key is not found. Otherwise the existing row
                // is overwritten with this object's values.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$communityId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$organizationId(), false);

            Boolean leadObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead();
            if (leadObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.leadColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$lead(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.leadColKey, rowIndex, false);
            }

            String realmGet$givenName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
            }

            String realmGet$familyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
            }

            String realmGet$companyName = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
            }

            String realmGet$positionTitle = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$positionTitle();
            if (realmGet$positionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
            }

            Image imageObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$createdOn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$member(), false);

            EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$emailAddress();
            if (emailAddressObj != null) {
                Long cacheemailAddress = cache.get(emailAddressObj);
                if (cacheemailAddress == null) {
                    cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex);
            }

            Phone phoneObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$phone();
            if (phoneObj != null) {
                Long cachephone = cache.get(phoneObj);
                if (cachephone == null) {
                    cachephone = com_sollerix_android_attendee_model_PhoneRealmProxy.insertOrUpdate(realm, phoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.phoneColKey, rowIndex, cachephone, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneColKey, rowIndex);
            }

            Address addressObj = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$address();
            if (addressObj != null) {
                Long cacheaddress = cache.get(addressObj);
                if (cacheaddress == null) {
                    cacheaddress = com_sollerix_android_attendee_model_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.addressColKey, rowIndex, cacheaddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.addressColKey, rowIndex);
            }

            String realmGet$industryCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$industryCode();
            if (realmGet$industryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.industryCodeColKey, rowIndex, realmGet$industryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.industryCodeColKey, rowIndex, false);
            }

            String realmGet$businessFunctionCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessFunctionCode();
            if (realmGet$businessFunctionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessFunctionCodeColKey, rowIndex, realmGet$businessFunctionCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.businessFunctionCodeColKey, rowIndex, false);
            }

            String realmGet$businessRoleCode = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$businessRoleCode();
            if (realmGet$businessRoleCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessRoleCodeColKey, rowIndex, realmGet$businessRoleCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.businessRoleCodeColKey, rowIndex, false);
            }

            String realmGet$pinyin = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$pinyin();
            if (realmGet$pinyin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, rowIndex, false);
            }

            String realmGet$indexLetter = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$indexLetter();
            if (realmGet$indexLetter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed member, following links up to maxDepth. Scalars are
     * copied whenever the member is copied at all. Each link is handed to its proxy class's
     * createDetachedCopy with currentDepth + 1. For example, a call with currentDepth 2 and
     * maxDepth 1 returns null immediately, as does a null realmObject.
     */
    public static CommunityMember createDetachedCopy(CommunityMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommunityMember unmanagedObject;
        // On a first visit, the new unmanaged object is cached with this depth before its fields
        // are filled. A cycle back to this member then returns it instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new CommunityMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the earlier copy. If the member
            // is reached again higher up, for example first at depth 3 and now at depth 1, the
            // copy is refilled and minDepth lowered to 1, because links cut off at depth 3 may now
            // fit under maxDepth.
            if (currentDepth >= cachedObject.minDepth){
                return (CommunityMember) cachedObject.object;
            }
            unmanagedObject = (CommunityMember) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Source and target are both used through the accessor interface: the source reads its
        // row, while the target is a plain model whose setters write its fields.
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface unmanagedCopy = ((com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) unmanagedObject);
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged copy's own setter stores the key, unlike a proxy's, which refuses changes
        // after construction.
        unmanagedCopy.realmSet$generatedPrimaryKey(realmSource.realmGet$generatedPrimaryKey());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());
        unmanagedCopy.realmSet$lead(realmSource.realmGet$lead());
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());

        // Deep copy of image
        unmanagedCopy.realmSet$image(com_sollerix_android_attendee_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
        unmanagedCopy.realmSet$member(realmSource.realmGet$member());

        // Deep copy of emailAddress
        unmanagedCopy.realmSet$emailAddress(com_sollerix_android_attendee_model_EmailAddressRealmProxy.createDetachedCopy(realmSource.realmGet$emailAddress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of phone
        unmanagedCopy.realmSet$phone(com_sollerix_android_attendee_model_PhoneRealmProxy.createDetachedCopy(realmSource.realmGet$phone(), currentDepth + 1, maxDepth, cache));

        // Deep copy of address
        unmanagedCopy.realmSet$address(com_sollerix_android_attendee_model_AddressRealmProxy.createDetachedCopy(realmSource.realmGet$address(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$industryCode(realmSource.realmGet$industryCode());
        unmanagedCopy.realmSet$businessFunctionCode(realmSource.realmGet$businessFunctionCode());
        unmanagedCopy.realmSet$businessRoleCode(realmSource.realmGet$businessRoleCode());
        unmanagedCopy.realmSet$pinyin(realmSource.realmGet$pinyin());
        unmanagedCopy.realmSet$indexLetter(realmSource.realmGet$indexLetter());
        // Last scalar copied; the finished copy is returned even if some links were cut off as
        // null by the depth limit.
        unmanagedCopy.realmSet$isIndexLetter(realmSource.realmGet$isIndexLetter());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with newObject's values. Every field, links
     * included, goes into one OsObjectBuilder, and updateExistingTopLevelObject writes them to
     * that row in one step. Nested objects are always upserted (update true).
     */
    static CommunityMember update(Realm realm, CommunityMemberColumnInfo columnInfo, CommunityMember realmObject, CommunityMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_community_CommunityMemberRealmProxyInterface) newObject;
        Table table = realm.getTable(CommunityMember.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key written here equals the existing row's key, because copyOrUpdate found that row
        // by it.
        builder.addString(columnInfo.generatedPrimaryKeyColKey, realmObjectSource.realmGet$generatedPrimaryKey());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addBoolean(columnInfo.leadColKey, realmObjectSource.realmGet$lead());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());

        Image imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            // addNull clears a link that the existing row may hold.
            builder.addNull(columnInfo.imageColKey);
        } else {
            Image cacheimage = (Image) cache.get(imageObj);
            if (cacheimage != null) {
                // A child already handled in this run is linked as it is, without another
                // copyOrUpdate.
                builder.addObject(columnInfo.imageColKey, cacheimage);
            } else {
                builder.addObject(columnInfo.imageColKey, com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imageObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());
        builder.addBoolean(columnInfo.memberColKey, realmObjectSource.realmGet$member());

        EmailAddress emailAddressObj = realmObjectSource.realmGet$emailAddress();
        if (emailAddressObj == null) {
            builder.addNull(columnInfo.emailAddressColKey);
        } else {
            EmailAddress cacheemailAddress = (EmailAddress) cache.get(emailAddressObj);
            if (cacheemailAddress != null) {
                builder.addObject(columnInfo.emailAddressColKey, cacheemailAddress);
            } else {
                builder.addObject(columnInfo.emailAddressColKey, com_sollerix_android_attendee_model_EmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), emailAddressObj, true, cache, flags));
            }
        }

        Phone phoneObj = realmObjectSource.realmGet$phone();
        if (phoneObj == null) {
            builder.addNull(columnInfo.phoneColKey);
        } else {
            Phone cachephone = (Phone) cache.get(phoneObj);
            if (cachephone != null) {
                builder.addObject(columnInfo.phoneColKey, cachephone);
            } else {
                builder.addObject(columnInfo.phoneColKey, com_sollerix_android_attendee_model_PhoneRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_PhoneRealmProxy.PhoneColumnInfo) realm.getSchema().getColumnInfo(Phone.class), phoneObj, true, cache, flags));
            }
        }

        Address addressObj = realmObjectSource.realmGet$address();
        if (addressObj == null) {
            builder.addNull(columnInfo.addressColKey);
        } else {
            Address cacheaddress = (Address) cache.get(addressObj);
            if (cacheaddress != null) {
                builder.addObject(columnInfo.addressColKey, cacheaddress);
            } else {
                builder.addObject(columnInfo.addressColKey, com_sollerix_android_attendee_model_AddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.industryCodeColKey, realmObjectSource.realmGet$industryCode());
        builder.addString(columnInfo.businessFunctionCodeColKey, realmObjectSource.realmGet$businessFunctionCode());
        builder.addString(columnInfo.businessRoleCodeColKey, realmObjectSource.realmGet$businessRoleCode());
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        // Last scalar added before the builder writes everything to the row.
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());

        // Returns the proxy passed in, now reflecting the written values, not a new object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm reports Invalid object instead of failing inside the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output is one {name:value} group per field, comma separated, for example CommunityMember
        // = proxy[{generatedPrimaryKey:k1},{id:7},...,{isIndexLetter:0}].
        StringBuilder stringBuilder = new StringBuilder("CommunityMember = proxy[");
        stringBuilder.append("{generatedPrimaryKey:");
        stringBuilder.append(realmGet$generatedPrimaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lead:");
        // Nullable values print as null. Links further down print only their type name, so a
        // child's contents never appear.
        stringBuilder.append(realmGet$lead() != null ? realmGet$lead() : "null");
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
        stringBuilder.append("{image:");
        // The Image is only tested for presence; its fields are not printed.
        stringBuilder.append(realmGet$image() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{member:");
        stringBuilder.append(realmGet$member());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(realmGet$emailAddress() != null ? "EmailAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? "Phone" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? "Address" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industryCode:");
        stringBuilder.append(realmGet$industryCode() != null ? realmGet$industryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessFunctionCode:");
        stringBuilder.append(realmGet$businessFunctionCode() != null ? realmGet$businessFunctionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessRoleCode:");
        stringBuilder.append(realmGet$businessRoleCode() != null ? realmGet$businessRoleCode() : "null");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
