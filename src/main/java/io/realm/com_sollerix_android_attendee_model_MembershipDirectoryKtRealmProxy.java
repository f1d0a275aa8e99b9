/*
 * Binds the MembershipDirectoryKt model to a Realm table of seventeen columns and moves data into
 * and out of that table. One of the columns is a link to MDPicture that may be empty. A proxy
 * instance wraps one row: its ProxyState supplies the Realm and the row, and its column keys come
 * from a MembershipDirectoryKtColumnInfo resolved from the open schema by property name. Each
 * place here that builds a proxy first fills the holder reached through
 * BaseRealm.objectContext.get() and clears it afterwards. The static methods cover JSON objects
 * and streams, copying an unmanaged graph in with copyOrUpdate (which branches to copy or update),
 * bulk insert and insertOrUpdate through native table calls, and detached copies back out. Rows
 * are matched by the nullable Long primary key id.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.MDPicture;
import com.sollerix.android.attendee.model.MembershipDirectoryKt;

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
 * The proxy subclasses the model so it can stand wherever a MembershipDirectoryKt is expected. Its
 * realmGet$ and realmSet$ accessors from the interface read and write the bound row.
 */
public class com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy extends MembershipDirectoryKt implements
        RealmObjectProxy, com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface {

    /**
     * Caches the native column key of each persisted property for one schema, so accessors address
     * columns by key without a name lookup on every call. The seventeen key fields must stay in
     * step with the constructor below, with copy(ColumnInfo, ColumnInfo) and with
     * createExpectedObjectSchemaInfo.
     */
    static final class MembershipDirectoryKtColumnInfo extends ColumnInfo {
        long idColKey;
        long orgIdColKey;
        long membershipIdColKey;
        long featuredColKey;
        long hasEbAccountColKey;
        long haveMyCardColKey;
        long isCurrentUserColKey;
        long givenNameColKey;
        long familyNameColKey;
        long companyNameColKey;
        long positionTitleColKey;
        long imageColKey;
        long startDateColKey;
        long endDateColKey;
        long pinyinColKey;
        long indexLetterColKey;
        long isIndexLetterColKey;

        /**
         * super(17) passes the property count to the base class, so adding a property means
         * raising this number as well as adding a call below. Each addColumnDetails call looks the
         * property up in objectSchemaInfo and stores the returned key. Every property passes the
         * same string for both name arguments.
         */
        MembershipDirectoryKtColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The lookup name is the same literal that createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper use; if one changes and the others do not,
            // the schema lookup no longer finds this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MembershipDirectoryKt");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.orgIdColKey = this.addColumnDetails("orgId", "orgId", objectSchemaInfo);
            this.membershipIdColKey = this.addColumnDetails("membershipId", "membershipId", objectSchemaInfo);
            this.featuredColKey = this.addColumnDetails("featured", "featured", objectSchemaInfo);
            this.hasEbAccountColKey = this.addColumnDetails("hasEbAccount", "hasEbAccount", objectSchemaInfo);
            this.haveMyCardColKey = this.addColumnDetails("haveMyCard", "haveMyCard", objectSchemaInfo);
            this.isCurrentUserColKey = this.addColumnDetails("isCurrentUser", "isCurrentUser", objectSchemaInfo);
            this.givenNameColKey = this.addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.familyNameColKey = this.addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.companyNameColKey = this.addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.positionTitleColKey = this.addColumnDetails("positionTitle", "positionTitle", objectSchemaInfo);
            this.imageColKey = this.addColumnDetails("image", "image", objectSchemaInfo);
            this.startDateColKey = this.addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.pinyinColKey = this.addColumnDetails("pinyin", "pinyin", objectSchemaInfo);
            this.indexLetterColKey = this.addColumnDetails("indexLetter", "indexLetter", objectSchemaInfo);
            this.isIndexLetterColKey = this.addColumnDetails("isIndexLetter", "isIndexLetter", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The base constructor takes the mutable flag, and
         * copy(src, this) then carries over the seventeen keys that only this subclass knows
         * about.
         */
        MembershipDirectoryKtColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MembershipDirectoryKtColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MembershipDirectoryKtColumnInfo src = (MembershipDirectoryKtColumnInfo) rawSrc;
            final MembershipDirectoryKtColumnInfo dst = (MembershipDirectoryKtColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.orgIdColKey = src.orgIdColKey;
            dst.membershipIdColKey = src.membershipIdColKey;
            dst.featuredColKey = src.featuredColKey;
            dst.hasEbAccountColKey = src.hasEbAccountColKey;
            dst.haveMyCardColKey = src.haveMyCardColKey;
            dst.isCurrentUserColKey = src.isCurrentUserColKey;
            dst.givenNameColKey = src.givenNameColKey;
            dst.familyNameColKey = src.familyNameColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.positionTitleColKey = src.positionTitleColKey;
            dst.imageColKey = src.imageColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.pinyinColKey = src.pinyinColKey;
            dst.indexLetterColKey = src.indexLetterColKey;
            dst.isIndexLetterColKey = src.isIndexLetterColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo hands out this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row through these keys.
     */
    private MembershipDirectoryKtColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then carries the Realm, the row, the
     * default-value flag and the excluded field names that the setters consult.
     */
    private ProxyState<MembershipDirectoryKt> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run while
     * the object context was filled. The factory methods below set that context before each new
     * and clear it afterwards. Marking construction finished moves later setter calls from the
     * construction branch to the checked branch.
     */
    com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MembershipDirectoryKtColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MembershipDirectoryKt>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(Long value) {
        // Under construction the id write is dropped. The creating paths here already put the key
        // into the row when the row is made: createObjectInternal with the id, OsObjectBuilder
        // with idColKey, and createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so an unusable Realm reports that problem instead of this one.
        // Past that check every call throws, whatever the value, even one equal to the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Long realmGet$orgId() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.orgIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.orgIdColKey);
    }

    /**
     * Two write paths. Under construction, the value is written through the Table with the
     * trailing true flag, and only if the context accepted default values. After construction, the
     * Realm is checked and the value goes through the Row. In both paths a null value clears the
     * column with setNull rather than calling setLong.
     */
    public void realmSet$orgId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction with defaults refused, the assignment is ignored and the row
            // keeps what it holds. newProxyInstance and the row lookups in copyOrUpdate and
            // createOrUpdateUsingJsonObject set the context with false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The row's table and object key address the cell directly. The trailing true
                // marks the write as a default value.
                row.getTable().setNull(columnInfo.orgIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.orgIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orgIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orgIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$membershipId() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNull(columnInfo.membershipIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.membershipIdColKey);
    }

    /**
     * Follows realmSet$orgId exactly, including the dropped write when defaults are refused and
     * the null branch that clears the column.
     */
    public void realmSet$membershipId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public boolean realmGet$featured() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.featuredColKey);
    }

    /**
     * Takes a primitive, so unlike the nullable setters it has no null branch. The construction
     * and default-value rules are those of realmSet$orgId.
     */
    public void realmSet$featured(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.featuredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.featuredColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasEbAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasEbAccountColKey);
    }

    /**
     * Same two paths as realmSet$featured, writing the hasEbAccount column.
     */
    public void realmSet$hasEbAccount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEbAccountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasEbAccountColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$haveMyCard() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.haveMyCardColKey);
    }

    /**
     * Same two paths as realmSet$featured, writing the haveMyCard column.
     */
    public void realmSet$haveMyCard(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.haveMyCardColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.haveMyCardColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isCurrentUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserColKey);
    }

    /**
     * Same two paths as realmSet$featured, writing the isCurrentUser column.
     */
    public void realmSet$isCurrentUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
    }

    /**
     * Nullable string setter: null clears the column with setNull, and any other value is stored
     * with setString. Construction-time writes still depend on acceptDefaultValue, as in the other
     * setters.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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

    /**
     * Nullable string column, returned as read.
     */
    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the familyName column.
     */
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
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.familyNameColKey, value);
        }
    }

    /**
     * Nullable string column, returned as read.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the companyName column.
     */
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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
     * Nullable string column, returned as read.
     */
    @SuppressWarnings("cast")
    public String realmGet$positionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the positionTitle column.
     */
    public void realmSet$positionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public MDPicture realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MDPicture.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm is made before any branch, so it runs on every call, even when the value
     * is then ignored.
     */
    public void realmSet$image(MDPicture value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "image" in the excluded fields when its JSON has
            // that key. A picture assigned during construction is therefore skipped here, and the
            // link is set later from the parsed JSON.
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            // A link can only point at a managed row. An unmanaged picture is therefore first
            // copied in with copyToRealm, and the managed copy is the one linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // A null value removes the link instead of writing an object key.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageColKey);
                return;
            }

            // checkValidObject vets the value before its row's object key is used as the link
            // target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction an unmanaged value is not copied in first. The value goes straight to
        // checkValidObject, and only then is its object key written into the link column.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageColKey, (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.startDateColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the startDate column.
     */
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.endDateColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the endDate column.
     */
    public void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pinyin() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pinyinColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the pinyin column.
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
        return (String) proxyState.getRow$realm().getString(columnInfo.indexLetterColKey);
    }

    /**
     * Same pattern as realmSet$givenName for the indexLetter column.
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
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexLetterColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexLetterColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$isIndexLetter() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast to int keeps only the low 32 bits. A
        // stored 4294967297 (2^32 + 1) would read back as 1. Values written by
        // realmSet$isIndexLetter start as int, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIndexLetterColKey);
    }

    /**
     * The int is widened to long for setLong. The column is required, so there is no null path.
     */
    public void realmSet$isIndexLetter(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isIndexLetterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isIndexLetterColKey, value);
    }

    /**
     * Declares the table this proxy expects: the class name, 17 persisted properties and 0
     * computed ones. The count must match the properties added below. For addPersistedProperty the
     * three booleans are primary key, indexed and required. So id is the primary key and may be
     * null, the four booleans and isIndexLetter are required, and the other integers and strings
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MembershipDirectoryKt", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "orgId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "membershipId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasEbAccount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "haveMyCard", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCurrentUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "positionTitle", RealmFieldType.STRING, false, false, false);
        // Object links use their own builder method, which names the target class "MDPicture". No
        // required flag is passed, and the accessors treat an empty link as null.
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "MDPicture");
        builder.addPersistedProperty("", "startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pinyin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "indexLetter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isIndexLetter", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialization, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema through the ColumnInfo
     * constructor.
     */
    public static MembershipDirectoryKtColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MembershipDirectoryKtColumnInfo(schemaInfo);
    }

    /**
     * Same literal as the schema declaration and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "MembershipDirectoryKt";
    }

    /**
     * Holds the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MembershipDirectoryKt";
    }

    /**
     * Works in two phases: first it finds or creates the target row, then it applies each JSON key
     * that is present. With update true it looks the id up and binds a proxy to a matching row. If
     * nothing matches, or update is false, it creates a new row carrying the id. Keys missing from
     * the JSON leave the row's value alone. Explicit nulls clear nullable fields and throw for
     * required ones.
     */
    public static MembershipDirectoryKt createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "image" is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MembershipDirectoryKt.class);
            MembershipDirectoryKtColumnInfo columnInfo = (MembershipDirectoryKtColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectoryKt.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update on, JSON without "id" searches for a row whose id is null; if none exists,
            // the create branch below throws for the missing key.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so
                // an exception while building the proxy still leaves the holder empty. Passing
                // false refuses default values, so construction cannot overwrite the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MembershipDirectoryKt.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing "image" makes realmSet$image ignore any construction-time assignment. The
            // link is then taken from the JSON at the image step further down.
            if (json.has("image")) {
                excludeFields.add("image");
            }
            // The id must be present here because a new row needs its primary key at creation, and
            // realmSet$id refuses any later change. Example: {"orgId":1} with update false throws,
            // while {"id":null} creates a row whose id is null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy) realm.createObjectInternal(MembershipDirectoryKt.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy) realm.createObjectInternal(MembershipDirectoryKt.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here a found row and a new row are filled through the same accessors, which now
        // take the checked post-construction path straight to the row.
        final com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) obj;
        if (json.has("orgId")) {
            if (json.isNull("orgId")) {
                objProxy.realmSet$orgId(null);
            } else {
                objProxy.realmSet$orgId((long) json.getLong("orgId"));
            }
        }
        if (json.has("membershipId")) {
            if (json.isNull("membershipId")) {
                objProxy.realmSet$membershipId(null);
            } else {
                objProxy.realmSet$membershipId((long) json.getLong("membershipId"));
            }
        }
        // A null for a required field throws after the earlier keys have already been written to
        // the row, so the row is partly updated at that point.
        if (json.has("featured")) {
            if (json.isNull("featured")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featured' to null.");
            } else {
                objProxy.realmSet$featured((boolean) json.getBoolean("featured"));
            }
        }
        if (json.has("hasEbAccount")) {
            if (json.isNull("hasEbAccount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasEbAccount' to null.");
            } else {
                objProxy.realmSet$hasEbAccount((boolean) json.getBoolean("hasEbAccount"));
            }
        }
        if (json.has("haveMyCard")) {
            if (json.isNull("haveMyCard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'haveMyCard' to null.");
            } else {
                objProxy.realmSet$haveMyCard((boolean) json.getBoolean("haveMyCard"));
            }
        }
        if (json.has("isCurrentUser")) {
            if (json.isNull("isCurrentUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUser' to null.");
            } else {
                objProxy.realmSet$isCurrentUser((boolean) json.getBoolean("isCurrentUser"));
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
        // The nested picture is created or updated in the Realm through the MDPicture proxy with
        // the same update flag, then linked.
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                MDPicture imageObj = com_sollerix_android_attendee_model_MDPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                objProxy.realmSet$image(imageObj);
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.realmSet$endDate(null);
            } else {
                objProxy.realmSet$endDate((String) json.getString("endDate"));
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIndexLetter' to null.");
            } else {
                // getInt converts the JSON value to int and throws JSONException when it cannot.
                objProxy.realmSet$isIndexLetter((int) json.getInt("isIndexLetter"));
            }
        }
        // Returns the managed proxy, whether its row was found or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static MembershipDirectoryKt createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MembershipDirectoryKt obj = new MembershipDirectoryKt();
        final com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) obj;
        reader.beginObject();
        // Set by any "id" key, null or not, and checked only after the whole object has been read.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a value and consuming the null token. Without
                // skipValue the reader would still sit on the null when the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("orgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orgId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orgId(null);
                }
            } else if (name.equals("membershipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$membershipId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$membershipId(null);
                }
            } else if (name.equals("featured")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$featured((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed first, and the exception then ends parsing with
                    // the reader still inside this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featured' to null.");
                }
            } else if (name.equals("hasEbAccount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasEbAccount((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasEbAccount' to null.");
                }
            } else if (name.equals("haveMyCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$haveMyCard((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'haveMyCard' to null.");
                }
            } else if (name.equals("isCurrentUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCurrentUser((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUser' to null.");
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
                    // The MDPicture proxy reads the nested object itself. The returned picture is
                    // stored on the unmanaged object and goes with it into copyToRealmOrUpdate at
                    // the end.
                    MDPicture imageObj = com_sollerix_android_attendee_model_MDPictureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$image(imageObj);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isIndexLetter((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isIndexLetter' to null.");
                }
            } else {
                // Any other name has its whole value skipped, nested objects and arrays included,
                // so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the whole object has been
        // consumed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the parsed object in, or updates the row whose id matches, and returns the
        // managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context holds realm, row and column info only for
     * the constructor call and is cleared right after.
     */
    static com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MembershipDirectoryKt.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static MembershipDirectoryKt copyOrUpdate(Realm realm, MembershipDirectoryKtColumnInfo columnInfo, MembershipDirectoryKt object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same thread but a different path means the object lives in another Realm file,
            // so it falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Source objects already handled in this call tree map to their managed counterparts, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipDirectoryKt) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MembershipDirectoryKt.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = (Object) ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id();
            // A null id searches for the row whose id is null, since the primary key is nullable.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
            }
            // No match turns the request into a plain copy. copy still receives the original
            // update flag and forwards it to the nested picture.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy();
                    // The proxy is cached before update runs, so references that lead back to this
                    // source object resolve to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static MembershipDirectoryKt copy(Realm realm, MembershipDirectoryKtColumnInfo columnInfo, MembershipDirectoryKt newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here, so a direct call also returns an earlier copy of the
        // same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MembershipDirectoryKt) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) newObject;

        Table table = realm.getTable(MembershipDirectoryKt.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());
        builder.addInteger(columnInfo.membershipIdColKey, realmObjectSource.realmGet$membershipId());
        builder.addBoolean(columnInfo.featuredColKey, realmObjectSource.realmGet$featured());
        builder.addBoolean(columnInfo.hasEbAccountColKey, realmObjectSource.realmGet$hasEbAccount());
        builder.addBoolean(columnInfo.haveMyCardColKey, realmObjectSource.realmGet$haveMyCard());
        builder.addBoolean(columnInfo.isCurrentUserColKey, realmObjectSource.realmGet$isCurrentUser());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
        builder.addString(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());

        // The row is created here with all the scalar values at once, which is how the primary key
        // is present from the start.
        UncheckedRow row = builder.createNewObject();
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the link is resolved, so a path that reaches this source again while the
        // picture is copied gets this copy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MDPicture imageObj = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) newObject).realmGet$image();
        // The proxy is finished by now, so realmSet$image takes the checked path and needs a
        // managed picture. The cache or copyOrUpdate provides one.
        if (imageObj == null) {
            ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) realmObjectCopy).realmSet$image(null);
        } else {
            MDPicture cacheimage = (MDPicture) cache.get(imageObj);
            if (cacheimage != null) {
                ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) realmObjectCopy).realmSet$image(cacheimage);
            } else {
                // Only this class's column info was passed in, so the picture's column info is
                // fetched from the schema.
                com_sollerix_android_attendee_model_MDPictureRealmProxy.MDPictureColumnInfo columnInfoimage = (com_sollerix_android_attendee_model_MDPictureRealmProxy.MDPictureColumnInfo) realm.getSchema().getColumnInfo(MDPicture.class);
                ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) realmObjectCopy).realmSet$image(com_sollerix_android_attendee_model_MDPictureRealmProxy.copyOrUpdate(realm, columnInfoimage, imageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object with static native table calls. A managed, non-frozen object of a Realm
     * at the same path just returns its own key. Otherwise an existing row with the same id raises
     * the duplicate-primary-key exception, so insert never overwrites a row. Null values are
     * skipped because the row was just created. The value returned, despite the name rowIndex, is
     * the new object's key.
     */
    public static long insert(Realm realm, MembershipDirectoryKt object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MembershipDirectoryKt.class);
        // The native table pointer lets the static Table.native* calls write columns without a
        // Table method call per value.
        long tableNativePtr = table.getNativePtr();
        MembershipDirectoryKtColumnInfo columnInfo = (MembershipDirectoryKtColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectoryKt.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
        } else {
            // A match on the id throws, so nothing below runs for an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is written, so anything reached through the picture that leads
        // back here reuses this key.
        cache.put(object, rowIndex);
        Long realmGet$orgId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$orgId();
        if (realmGet$orgId != null) {
            // The trailing false marks these as ordinary writes rather than default values.
            Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, realmGet$orgId, false);
        }
        Long realmGet$membershipId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$membershipId();
        if (realmGet$membershipId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId, false);
        }
        // Required booleans are written unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$featured(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$hasEbAccount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$haveMyCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isCurrentUser(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }

        MDPicture imageObj = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$image();
        // A null image leaves the new row's link empty.
        if (imageObj != null) {
            // A picture already inserted in this run reuses its key. Otherwise the MDPicture proxy
            // inserts it and returns the key to link.
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_sollerix_android_attendee_model_MDPictureRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        }
        String realmGet$startDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        }
        String realmGet$endDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
        }
        String realmGet$pinyin = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
        }
        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. An instance already in the cache is skipped, so the same instance appearing
     * twice is written once. A second, distinct instance with the same id still hits the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MembershipDirectoryKt.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectoryKtColumnInfo columnInfo = (MembershipDirectoryKtColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectoryKt.class);
        long pkColumnKey = columnInfo.idColKey;
        MembershipDirectoryKt object = null;
        while (objects.hasNext()) {
            object = (MembershipDirectoryKt) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of a Realm at the same path is only recorded under its
                    // existing key, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only when no row holds this id; a match goes to the
                    // duplicate-key exception instead.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long realmGet$orgId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$orgId();
                if (realmGet$orgId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, realmGet$orgId, false);
                }
                Long realmGet$membershipId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$membershipId();
                if (realmGet$membershipId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$featured(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$hasEbAccount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$haveMyCard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isCurrentUser(), false);
                String realmGet$givenName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                }
                String realmGet$companyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                }
                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                }

                MDPicture imageObj = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_sollerix_android_attendee_model_MDPictureRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
                }
                String realmGet$startDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
                }
                String realmGet$endDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
                }
                String realmGet$pinyin = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$pinyin();
                if (realmGet$pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
                }
                String realmGet$indexLetter = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$indexLetter();
                if (realmGet$indexLetter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isIndexLetter(), false);
            }
        }
    }

    /**
     * Like insert, but a row found by id is reused and overwritten rather than rejected. Each
     * nullable field is written even when null, and the link is nullified when no picture is set,
     * so old values do not survive. Example: if the stored row has a familyName and the object's
     * familyName is null, the column ends up null instead of keeping the old name.
     */
    public static long insertOrUpdate(Realm realm, MembershipDirectoryKt object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MembershipDirectoryKt.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectoryKtColumnInfo columnInfo = (MembershipDirectoryKtColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectoryKt.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match falls through, and its columns are rewritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        Long realmGet$orgId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$orgId();
        if (realmGet$orgId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, realmGet$orgId, false);
        } else {
            // setNull clears any value left from before when the row is reused.
            Table.nativeSetNull(tableNativePtr, columnInfo.orgIdColKey, rowIndex, false);
        }
        Long realmGet$membershipId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$membershipId();
        if (realmGet$membershipId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$featured(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$hasEbAccount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$haveMyCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isCurrentUser(), false);
        String realmGet$givenName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }

        MDPicture imageObj = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                // The nested picture goes through the MDPicture proxy's insertOrUpdate rather than
                // insert, matching this method.
                cacheimage = com_sollerix_android_attendee_model_MDPictureRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        } else {
            // With no picture, the link of a reused row is cleared rather than left pointing at an
            // old picture.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
        }
        String realmGet$startDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }
        String realmGet$endDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
        }
        String realmGet$pinyin = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, rowIndex, false);
        }
        String realmGet$indexLetter = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$indexLetter();
        if (realmGet$indexLetter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isIndexLetter(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate, with the same one-time lookups and cache skipping as the
     * bulk insert. A repeated id updates the existing row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MembershipDirectoryKt.class);
        long tableNativePtr = table.getNativePtr();
        MembershipDirectoryKtColumnInfo columnInfo = (MembershipDirectoryKtColumnInfo) realm.getSchema().getColumnInfo(MembershipDirectoryKt.class);
        long pkColumnKey = columnInfo.idColKey;
        MembershipDirectoryKt object = null;
        while (objects.hasNext()) {
            object = (MembershipDirectoryKt) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of a Realm at the same path is only recorded under its
                    // existing key.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A matching row is reused, and every column below is written over it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                Long realmGet$orgId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$orgId();
                if (realmGet$orgId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orgIdColKey, rowIndex, realmGet$orgId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orgIdColKey, rowIndex, false);
                }
                Long realmGet$membershipId = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$membershipId();
                if (realmGet$membershipId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, realmGet$membershipId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.membershipIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$featured(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasEbAccountColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$hasEbAccount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.haveMyCardColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$haveMyCard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isCurrentUser(), false);
                String realmGet$givenName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
                }
                String realmGet$familyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
                }
                String realmGet$companyName = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
                }
                String realmGet$positionTitle = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$positionTitle();
                if (realmGet$positionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
                }

                MDPicture imageObj = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_sollerix_android_attendee_model_MDPictureRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
                }
                String realmGet$startDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
                }
                String realmGet$endDate = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
                }
                String realmGet$pinyin = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$pinyin();
                if (realmGet$pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinyinColKey, rowIndex, realmGet$pinyin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinyinColKey, rowIndex, false);
                }
                String realmGet$indexLetter = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$indexLetter();
                if (realmGet$indexLetter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, realmGet$indexLetter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexLetterColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isIndexLetterColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) object).realmGet$isIndexLetter(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null for a null object or once currentDepth exceeds maxDepth. The cache maps each managed
     * object to one unmanaged copy and the lowest depth at which that copy was filled, so shared
     * references give one copy. Example: with maxDepth 0 the scalar fields are copied, but the
     * image call runs at depth 1 and yields null.
     */
    public static MembershipDirectoryKt createDetachedCopy(MembershipDirectoryKt realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipDirectoryKt unmanagedObject;
        // On a first visit the new unmanaged object is cached before its fields are filled, so a
        // reference that leads back here returns this same object.
        if (cachedObject == null) {
            unmanagedObject = new MembershipDirectoryKt();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at the same or a shallower depth, the object already has at least
                // this much of its graph copied, so it is returned as it is.
                return (MembershipDirectoryKt) cachedObject.object;
            }
            // Reached again closer to the root, the same object is refilled and minDepth is
            // lowered, so its link gets the larger remaining depth. Example: with maxDepth 2,
            // first seen at depth 2 its image was cut off; seen at depth 1, the image is now
            // copied at depth 2.
            unmanagedObject = (MembershipDirectoryKt) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are read through the managed accessors and set on the unmanaged copy. The image
        // is copied recursively at currentDepth + 1 through the MDPicture proxy, sharing this
        // cache.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$orgId(realmSource.realmGet$orgId());
        unmanagedCopy.realmSet$membershipId(realmSource.realmGet$membershipId());
        unmanagedCopy.realmSet$featured(realmSource.realmGet$featured());
        unmanagedCopy.realmSet$hasEbAccount(realmSource.realmGet$hasEbAccount());
        unmanagedCopy.realmSet$haveMyCard(realmSource.realmGet$haveMyCard());
        unmanagedCopy.realmSet$isCurrentUser(realmSource.realmGet$isCurrentUser());
        unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());

        // Deep copy of image
        unmanagedCopy.realmSet$image(com_sollerix_android_attendee_model_MDPictureRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$pinyin(realmSource.realmGet$pinyin());
        unmanagedCopy.realmSet$indexLetter(realmSource.realmGet$indexLetter());
        unmanagedCopy.realmSet$isIndexLetter(realmSource.realmGet$isIndexLetter());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject. Every column, the id included, is
     * collected in an OsObjectBuilder and written by updateExistingTopLevelObject. The image comes
     * from the cache or from copyOrUpdate with update fixed to true, and a null image clears the
     * link. Returns the passed realmObject, which now shows the new values.
     */
    static MembershipDirectoryKt update(Realm realm, MembershipDirectoryKtColumnInfo columnInfo, MembershipDirectoryKt realmObject, MembershipDirectoryKt newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipDirectoryKt.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.orgIdColKey, realmObjectSource.realmGet$orgId());
        builder.addInteger(columnInfo.membershipIdColKey, realmObjectSource.realmGet$membershipId());
        builder.addBoolean(columnInfo.featuredColKey, realmObjectSource.realmGet$featured());
        builder.addBoolean(columnInfo.hasEbAccountColKey, realmObjectSource.realmGet$hasEbAccount());
        builder.addBoolean(columnInfo.haveMyCardColKey, realmObjectSource.realmGet$haveMyCard());
        builder.addBoolean(columnInfo.isCurrentUserColKey, realmObjectSource.realmGet$isCurrentUser());
        builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
        builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());

        // Add all "object reference" fields
        MDPicture imageObj = ((com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxyInterface) newObject).realmGet$image();
        if (imageObj == null) {
            // addNull on the link column clears any picture the row linked before.
            builder.addNull(columnInfo.imageColKey);
        } else {
            MDPicture cacheimage = (MDPicture) cache.get(imageObj);
            if (cacheimage != null) {
                // A picture already copied in this call tree is linked as it is, without another
                // copyOrUpdate.
                builder.addObject(columnInfo.imageColKey, cacheimage);
            } else {
                com_sollerix_android_attendee_model_MDPictureRealmProxy.MDPictureColumnInfo columnInfoimage = (com_sollerix_android_attendee_model_MDPictureRealmProxy.MDPictureColumnInfo) realm.getSchema().getColumnInfo(MDPicture.class);
                builder.addObject(columnInfo.imageColKey, com_sollerix_android_attendee_model_MDPictureRealmProxy.copyOrUpdate(realm, columnInfoimage, imageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.pinyinColKey, realmObjectSource.realmGet$pinyin());
        builder.addString(columnInfo.indexLetterColKey, realmObjectSource.realmGet$indexLetter());
        builder.addInteger(columnInfo.isIndexLetterColKey, realmObjectSource.realmGet$isIndexLetter());
        // None of the added values reach the row until this call writes them together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MembershipDirectoryKt = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orgId:");
        stringBuilder.append(realmGet$orgId() != null ? realmGet$orgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipId:");
        stringBuilder.append(realmGet$membershipId() != null ? realmGet$membershipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured:");
        stringBuilder.append(realmGet$featured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasEbAccount:");
        stringBuilder.append(realmGet$hasEbAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{haveMyCard:");
        stringBuilder.append(realmGet$haveMyCard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrentUser:");
        stringBuilder.append(realmGet$isCurrentUser());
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
        stringBuilder.append(realmGet$image() != null ? "MDPicture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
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
        // getClass is compared rather than instanceof, so only proxies of exactly this class can
        // be equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy aMembershipDirectoryKt = (com_sollerix_android_attendee_model_MembershipDirectoryKtRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMembershipDirectoryKt.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs of the shared Realms must match, so snapshots at different versions of
        // the same file differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMembershipDirectoryKt.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last test: the same table and the same object key mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aMembershipDirectoryKt.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
