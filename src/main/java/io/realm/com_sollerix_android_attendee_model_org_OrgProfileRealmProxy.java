/*
 * Maps the OrgProfile model onto a Realm table. Each proxy instance reads and writes one stored
 * row through the column keys kept in OrgProfileColumnInfo. The static methods move data into that
 * table from unmanaged objects, JSON objects and JSON streams, and out of it as unmanaged copies.
 * Linked Image, EmailAddress and SocialMediaAccount values go to their own proxy classes along
 * with a shared cache map, so an object reached twice is written once and reference cycles end.
 * Building a proxy needs the thread-local BaseRealm.objectContext to be filled just before the
 * constructor runs and cleared right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.EmailAddress;
import com.sollerix.android.attendee.model.Image;
import com.sollerix.android.attendee.model.SocialMediaAccount;
import com.sollerix.android.attendee.model.org.OrgProfile;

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
 * Proxy subclass of OrgProfile. Every realmGet$ and realmSet$ accessor works on the bound row
 * instead of a Java field, so a read always shows the stored value and a write goes straight into
 * the Realm. Setters take a separate path while proxyState reports that the object is still under
 * construction.
 */
public class com_sollerix_android_attendee_model_org_OrgProfileRealmProxy extends OrgProfile
    implements RealmObjectProxy, com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface {

    /**
     * Holds one long column key for each persisted OrgProfile property. The accessors and the
     * static writers pass these keys to Row and Table instead of property names, so names are
     * looked up only once, when the keys are resolved.
     */
    static final class OrgProfileColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. findFirstLong and nativeFindFirstInt search this column
         * to decide between reusing an existing row and creating a new one.
         */
        long idColKey;
        long nameColKey;
        long logoColKey;
        long squaredLogoColKey;
        long bannerPicColKey;
        long memberColKey;
        long aboutColKey;
        long userOrganizationColKey;
        long gdprStatusColKey;
        long termsOfConditionLinkColKey;
        long privacyPolicyLinkColKey;
        long generalLegalTextColKey;
        long subscribeLegalTextColKey;
        long websiteAddressColKey;
        long socialMediaAccountsColKey;
        long createdOnColKey;
        long emailAddressColKey;

        /**
         * Resolves every key from the live schema by property name, passing the same string as
         * both internal and public name. The 17 given to super must equal the number of
         * addColumnDetails calls below and the property count declared in
         * createExpectedObjectSchemaInfo.
         */
        OrgProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrgProfile");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.squaredLogoColKey = addColumnDetails("squaredLogo", "squaredLogo", objectSchemaInfo);
            this.bannerPicColKey = addColumnDetails("bannerPic", "bannerPic", objectSchemaInfo);
            this.memberColKey = addColumnDetails("member", "member", objectSchemaInfo);
            this.aboutColKey = addColumnDetails("about", "about", objectSchemaInfo);
            this.userOrganizationColKey = addColumnDetails("userOrganization", "userOrganization", objectSchemaInfo);
            this.gdprStatusColKey = addColumnDetails("gdprStatus", "gdprStatus", objectSchemaInfo);
            this.termsOfConditionLinkColKey = addColumnDetails("termsOfConditionLink", "termsOfConditionLink", objectSchemaInfo);
            this.privacyPolicyLinkColKey = addColumnDetails("privacyPolicyLink", "privacyPolicyLink", objectSchemaInfo);
            this.generalLegalTextColKey = addColumnDetails("generalLegalText", "generalLegalText", objectSchemaInfo);
            this.subscribeLegalTextColKey = addColumnDetails("subscribeLegalText", "subscribeLegalText", objectSchemaInfo);
            this.websiteAddressColKey = addColumnDetails("websiteAddress", "websiteAddress", objectSchemaInfo);
            this.socialMediaAccountsColKey = addColumnDetails("socialMediaAccounts", "socialMediaAccounts", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.emailAddressColKey = addColumnDetails("emailAddress", "emailAddress", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super copies the base state with the requested
         * mutability, then copy(src, this) fills in the 17 keys that belong to this subclass.
         */
        OrgProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so changes made to the copy's key fields
         * do not reach the source object.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrgProfileColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument describes another model class. A
         * key field added to this class but left out of this list would keep Java's default of 0
         * in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            OrgProfileColumnInfo src = (OrgProfileColumnInfo) rawSrc;
            OrgProfileColumnInfo dst = (OrgProfileColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.logoColKey = src.logoColKey;
            dst.squaredLogoColKey = src.squaredLogoColKey;
            dst.bannerPicColKey = src.bannerPicColKey;
            dst.memberColKey = src.memberColKey;
            dst.aboutColKey = src.aboutColKey;
            dst.userOrganizationColKey = src.userOrganizationColKey;
            dst.gdprStatusColKey = src.gdprStatusColKey;
            dst.termsOfConditionLinkColKey = src.termsOfConditionLinkColKey;
            dst.privacyPolicyLinkColKey = src.privacyPolicyLinkColKey;
            dst.generalLegalTextColKey = src.generalLegalTextColKey;
            dst.subscribeLegalTextColKey = src.subscribeLegalTextColKey;
            dst.websiteAddressColKey = src.websiteAddressColKey;
            dst.socialMediaAccountsColKey = src.socialMediaAccountsColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.emailAddressColKey = src.emailAddressColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every getExpectedObjectSchemaInfo call returns
     * the same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. The accessors dereference it without a null check, so
     * injection must have happened before any accessor runs.
     */
    private OrgProfileColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the accept-default flag and the excluded field
     * names. A null value means the context was never injected, and realm$injectObjectContext uses
     * that as its guard.
     */
    private ProxyState<OrgProfile> proxyState;
    /**
     * Filled lazily by realmGet$socialMediaAccounts and then reused, so repeated calls return the
     * same RealmList wrapper over the stored list.
     */
    private RealmList<SocialMediaAccount> socialMediaAccountsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Marking construction finished switches every setter from the
     * default-value branch to the normal checked write.
     */
    com_sollerix_android_attendee_model_org_OrgProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance because of the null guard. It copies the realm, row, column
     * info, accept-default flag and excluded names out of BaseRealm.objectContext.
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set that context
     * immediately before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrgProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrgProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the Realm, which throws if the instance can no
     * longer be used here, and only then reads the row. The same order holds for all the accessors
     * that follow.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key cannot be written through a proxy, because the row already got its id when
     * it was created. A call during construction is ignored, and any later call throws
     * RealmException.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for inserting
            return;
        } else {
            // checkIfValid runs first, so a closed Realm reports that problem instead of the
            // primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * During construction the value is written only when the context accepts defaults, through
     * Table with the trailing default flag set. Afterwards it goes through Row after a validity
     * check. A null clears the column, which the schema declares as optional.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Existing rows are wrapped with acceptDefaultValue false, so a value assigned while
            // the proxy is being built cannot overwrite what is already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table setters take the object key explicitly because the write happens on the
                // table rather than through the row wrapper; the final true marks it as a default
                // value.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise the stored object key is turned into an Image
     * through realm.get; unlike the list accessor, no Image reference is kept on this proxy.
     */
    @Override
    public Image realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.logoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.logoColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm, so this path expects a typed Realm. During construction an
     * unmanaged Image is copied into the Realm first, because a link can only point to an existing
     * row key. After construction the value must already be managed.
     */
    @Override
    public void realmSet$logo(Image value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "logo" to the excluded names whenever the JSON
            // carries that key. A value assigned during construction is then not copied into the
            // Realm only to be replaced by the JSON value a moment later.
            if (proxyState.getExcludeFields$realm().contains("logo")) {
                return;
            }
            // copyToRealm gives the value a row of its own, and that row's key is what the link
            // stores.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears only this link column; the Image row it pointed to is left in its table.
                row.nullifyLink(columnInfo.logoColKey);
            } else {
                // checkValidObject checks the value before the cast to RealmObjectProxy reads its
                // row key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.logoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction nothing is copied: value must be an object already managed by this
        // Realm, and checkValidObject is the gate before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.logoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.logoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link lookup as realmGet$logo, on the squaredLogo column: null for an empty link,
     * otherwise an Image resolved from the stored object key.
     */
    @Override
    public Image realmGet$squaredLogo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.squaredLogoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.squaredLogoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$logo step for step on the squaredLogo column. That includes the exclusion
     * check that createOrUpdateUsingJsonObject sets up when the JSON has a squaredLogo key.
     */
    @Override
    public void realmSet$squaredLogo(Image value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("squaredLogo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.squaredLogoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.squaredLogoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.squaredLogoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.squaredLogoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the bannerPic link the same way as the other two Image links. Each of the three
     * columns stores its own object key, so one Image row may be linked from several of them.
     */
    @Override
    public Image realmGet$bannerPic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bannerPicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.bannerPicColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged Image is copied before it is linked; later only managed
     * values are linked. A null clears the link in both phases.
     */
    @Override
    public void realmSet$bannerPic(Image value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bannerPic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bannerPicColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bannerPicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bannerPicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bannerPicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required boolean column, so the value is never null and is read directly from the row.
     */
    @Override
    public boolean realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.memberColKey);
    }

    /**
     * The parameter is primitive, so there is no null branch. During construction the write still
     * waits for acceptDefaultValue and skips any exclusion check, since only link properties are
     * ever excluded.
     */
    @Override
    public void realmSet$member(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.memberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.memberColKey, value);
    }

    /**
     * Optional string column; returns null when nothing is stored.
     */
    @Override
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aboutColKey);
    }

    /**
     * Same two-phase write as realmSet$name: Table with the default flag while under construction,
     * Row afterwards, and null clears the column.
     */
    @Override
    public void realmSet$about(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aboutColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aboutColKey, value);
        }
    }

    /**
     * Second required boolean column, read straight from the row with no null handling needed.
     */
    @Override
    public boolean realmGet$userOrganization() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.userOrganizationColKey);
    }

    /**
     * Writes only when defaults are accepted during construction. Afterwards the realm is
     * validated before the Row write.
     */
    @Override
    public void realmSet$userOrganization(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userOrganizationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userOrganizationColKey, value);
    }

    /**
     * gdprStatus is kept as free text in an optional string column; no check on its content is
     * made when reading or writing.
     */
    @Override
    public String realmGet$gdprStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gdprStatusColKey);
    }

    /**
     * Null clears the column in both phases; any non-null string is stored exactly as given.
     */
    @Override
    public void realmSet$gdprStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gdprStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gdprStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gdprStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gdprStatusColKey, value);
        }
    }

    /**
     * The terms link is stored as a plain optional string; the getter does not check whether it
     * forms a valid link.
     */
    @Override
    public String realmGet$termsOfConditionLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termsOfConditionLinkColKey);
    }

    /**
     * Null clears the column in either phase, and during construction nothing is written unless
     * defaults are accepted.
     */
    @Override
    public void realmSet$termsOfConditionLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsOfConditionLinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.termsOfConditionLinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsOfConditionLinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.termsOfConditionLinkColKey, value);
        }
    }

    /**
     * Optional string column that yields null when unset.
     */
    @Override
    public String realmGet$privacyPolicyLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.privacyPolicyLinkColKey);
    }

    /**
     * Same write rules as the other optional string setters: Table with the default flag during
     * construction, Row after a validity check.
     */
    @Override
    public void realmSet$privacyPolicyLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyPolicyLinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.privacyPolicyLinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacyPolicyLinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.privacyPolicyLinkColKey, value);
        }
    }

    /**
     * generalLegalText and subscribeLegalText are separate optional columns; each getter reads
     * only its own key.
     */
    @Override
    public String realmGet$generalLegalText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.generalLegalTextColKey);
    }

    /**
     * Writes the general legal text under the same construction and null rules as the other string
     * setters.
     */
    @Override
    public void realmSet$generalLegalText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.generalLegalTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.generalLegalTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.generalLegalTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.generalLegalTextColKey, value);
        }
    }

    /**
     * Reads the subscribe legal text from its own column, independent of generalLegalText.
     */
    @Override
    public String realmGet$subscribeLegalText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscribeLegalTextColKey);
    }

    /**
     * A null value clears this column only; the general legal text is unaffected.
     */
    @Override
    public void realmSet$subscribeLegalText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribeLegalTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subscribeLegalTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribeLegalTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscribeLegalTextColKey, value);
        }
    }

    /**
     * Website address as an optional string; stored and returned without any format check.
     */
    @Override
    public String realmGet$websiteAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.websiteAddressColKey);
    }

    /**
     * Same two-phase string write as the other setters; the validity check runs only in the
     * post-construction branch.
     */
    @Override
    public void realmSet$websiteAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.websiteAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.websiteAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.websiteAddressColKey, value);
        }
    }

    /**
     * The first call wraps the row's OsList in a RealmList and stores it in
     * socialMediaAccountsRealmList. Later calls return that same live list, so changes made
     * through it go straight into the row's list.
     */
    @Override
    public RealmList<SocialMediaAccount> realmGet$socialMediaAccounts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (socialMediaAccountsRealmList != null) {
            return socialMediaAccountsRealmList;
        } else {
            // getModelList returns the row's ordered list of SocialMediaAccount object keys; the
            // RealmList resolves them through the Realm on access.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.socialMediaAccountsColKey);
            socialMediaAccountsRealmList = new RealmList<SocialMediaAccount>(SocialMediaAccount.class, osList, proxyState.getRealm$realm());
            return socialMediaAccountsRealmList;
        }
    }

    /**
     * Unlike the single-link setters, the construction branch does not return. After an unmanaged
     * list is rebuilt, control falls through to the common write below, which also runs for every
     * call after construction.
     */
    @Override
    public void realmSet$socialMediaAccounts(RealmList<SocialMediaAccount> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("socialMediaAccounts")) {
                return;
            }
            // An unmanaged list is rebuilt so that its elements are managed. Null and already
            // managed items are kept as they are; the rest pass through copyToRealmOrUpdate,
            // whereas the Image and EmailAddress setters use copyToRealm.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SocialMediaAccount> original = value;
                value = new RealmList<SocialMediaAccount>();
                for (SocialMediaAccount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The sizes decide the strategy. With 3 stored and 3 given, each slot is overwritten in
        // place by setRow. With 3 stored and 2 given, the stored list is emptied and 2 keys are
        // appended in order.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.socialMediaAccountsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SocialMediaAccount linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is written into
                // the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value leaves the stored list empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SocialMediaAccount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required integer column holding createdOn as a long; no unit conversion happens here.
     */
    @Override
    public long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * Written through Table during construction when defaults are accepted, and through Row after
     * a validity check otherwise.
     */
    @Override
    public void realmSet$createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    /**
     * EmailAddress link read: null for an empty link, otherwise an EmailAddress resolved from the
     * stored key.
     */
    @Override
    public EmailAddress realmGet$emailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.emailAddressColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EmailAddress.class, proxyState.getRow$realm().getLink(columnInfo.emailAddressColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the Image setters. During construction an unmanaged value is copied unless
     * "emailAddress" is excluded; afterwards only managed values are linked. A null clears the
     * link.
     */
    @Override
    public void realmSet$emailAddress(EmailAddress value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emailAddress")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emailAddressColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.emailAddressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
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

    /**
     * Describes the schema this class expects: class name OrgProfile, not embedded, 17 persisted
     * properties and no computed ones. The id entry is the only one marked as primary key. The
     * last flag marks required columns and is set for id, member, userOrganization and createdOn,
     * which matches the JSON readers that refuse null for those fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrgProfile", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. Image appears three times, so all three columns
        // point into the same Image table.
        builder.addPersistedLinkProperty("", "logo", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("", "squaredLogo", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("", "bannerPic", RealmFieldType.OBJECT, "Image");
        builder.addPersistedProperty("", "member", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "about", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userOrganization", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "gdprStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "termsOfConditionLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privacyPolicyLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "generalLegalText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscribeLegalText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "websiteAddress", RealmFieldType.STRING, false, false, false);
        // A LIST link holds an ordered list of SocialMediaAccount object keys rather than a single
        // key.
        builder.addPersistedLinkProperty("", "socialMediaAccounts", RealmFieldType.LIST, "SocialMediaAccount");
        builder.addPersistedProperty("", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "emailAddress", RealmFieldType.OBJECT, "EmailAddress");
        return builder.build();
    }

    /**
     * Returns the instance built in the static initializer, shared by all callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the schema that is passed in, so the keys match the Realm actually
     * opened rather than the expected schema above.
     */
    public static OrgProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrgProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the schema class name and as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "OrgProfile";
    }

    /**
     * Holds the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrgProfile";
    }

    /**
     * Imports one OrgProfile from a JSONObject. If update is true and the JSON has a non-null id
     * matching a row, a proxy is built over that row. Otherwise a new object is created with the
     * JSON id, and a missing id key throws IllegalArgumentException. Each key present in the JSON
     * is then applied through the setters, absent keys leave the row as it was, and nested objects
     * are imported by their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static OrgProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 5 matches the five link and list properties that may be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OrgProfile.class);
            OrgProfileColumnInfo columnInfo = (OrgProfileColumnInfo) realm.getSchema().getColumnInfo(OrgProfile.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id leaves rowIndex at NO_MATCH, so the creation path is taken even in update
            // mode.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the stored row untouched while the proxy is
                    // being built, and no field is excluded because nothing is written in that
                    // phase.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OrgProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_org_OrgProfileRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction cannot leave this row in
                    // the thread-local context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row matched. Link keys present in the JSON are
        // excluded from default handling because the JSON values set below replace them.
        if (obj == null) {
            if (json.has("logo")) {
                excludeFields.add("logo");
            }
            if (json.has("squaredLogo")) {
                excludeFields.add("squaredLogo");
            }
            if (json.has("bannerPic")) {
                excludeFields.add("bannerPic");
            }
            if (json.has("socialMediaAccounts")) {
                excludeFields.add("socialMediaAccounts");
            }
            if (json.has("emailAddress")) {
                excludeFields.add("emailAddress");
            }
            // The id goes into createObjectInternal so the row receives its primary key at
            // creation; realmSet$id would ignore it later. A JSON null id is passed on as null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_org_OrgProfileRealmProxy) realm.createObjectInternal(OrgProfile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_org_OrgProfileRealmProxy) realm.createObjectInternal(OrgProfile.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The proxy is fully constructed by this point, so every setter takes its checked path and
        // writes straight to the row.
        final com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // A JSON null clears the link. A JSON object is first imported by the Image proxy, and the
        // managed result is then linked.
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                Image logoObj = com_sollerix_android_attendee_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("logo"), update);
                objProxy.realmSet$logo(logoObj);
            }
        }
        if (json.has("squaredLogo")) {
            if (json.isNull("squaredLogo")) {
                objProxy.realmSet$squaredLogo(null);
            } else {
                Image squaredLogoObj = com_sollerix_android_attendee_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("squaredLogo"), update);
                objProxy.realmSet$squaredLogo(squaredLogoObj);
            }
        }
        if (json.has("bannerPic")) {
            if (json.isNull("bannerPic")) {
                objProxy.realmSet$bannerPic(null);
            } else {
                Image bannerPicObj = com_sollerix_android_attendee_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bannerPic"), update);
                objProxy.realmSet$bannerPic(bannerPicObj);
            }
        }
        // Required field: an explicit JSON null throws IllegalArgumentException, while a missing
        // key leaves the stored or default value.
        if (json.has("member")) {
            if (json.isNull("member")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
            } else {
                objProxy.realmSet$member((boolean) json.getBoolean("member"));
            }
        }
        // For optional strings a JSON null stores null instead of throwing.
        if (json.has("about")) {
            if (json.isNull("about")) {
                objProxy.realmSet$about(null);
            } else {
                objProxy.realmSet$about((String) json.getString("about"));
            }
        }
        // Second required boolean, with the same null rule as member.
        if (json.has("userOrganization")) {
            if (json.isNull("userOrganization")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userOrganization' to null.");
            } else {
                objProxy.realmSet$userOrganization((boolean) json.getBoolean("userOrganization"));
            }
        }
        if (json.has("gdprStatus")) {
            if (json.isNull("gdprStatus")) {
                objProxy.realmSet$gdprStatus(null);
            } else {
                objProxy.realmSet$gdprStatus((String) json.getString("gdprStatus"));
            }
        }
        if (json.has("termsOfConditionLink")) {
            if (json.isNull("termsOfConditionLink")) {
                objProxy.realmSet$termsOfConditionLink(null);
            } else {
                objProxy.realmSet$termsOfConditionLink((String) json.getString("termsOfConditionLink"));
            }
        }
        if (json.has("privacyPolicyLink")) {
            if (json.isNull("privacyPolicyLink")) {
                objProxy.realmSet$privacyPolicyLink(null);
            } else {
                objProxy.realmSet$privacyPolicyLink((String) json.getString("privacyPolicyLink"));
            }
        }
        if (json.has("generalLegalText")) {
            if (json.isNull("generalLegalText")) {
                objProxy.realmSet$generalLegalText(null);
            } else {
                objProxy.realmSet$generalLegalText((String) json.getString("generalLegalText"));
            }
        }
        if (json.has("subscribeLegalText")) {
            if (json.isNull("subscribeLegalText")) {
                objProxy.realmSet$subscribeLegalText(null);
            } else {
                objProxy.realmSet$subscribeLegalText((String) json.getString("subscribeLegalText"));
            }
        }
        if (json.has("websiteAddress")) {
            if (json.isNull("websiteAddress")) {
                objProxy.realmSet$websiteAddress(null);
            } else {
                objProxy.realmSet$websiteAddress((String) json.getString("websiteAddress"));
            }
        }
        // A JSON null empties the list through realmSet$socialMediaAccounts(null). An array first
        // clears the stored list, then imports and appends each element in array order, so a
        // two-element array leaves exactly two entries even if the row held five before.
        if (json.has("socialMediaAccounts")) {
            if (json.isNull("socialMediaAccounts")) {
                objProxy.realmSet$socialMediaAccounts(null);
            } else {
                // realmGet$socialMediaAccounts returns the cached live list, so clear and each add
                // change the stored list directly.
                objProxy.realmGet$socialMediaAccounts().clear();
                JSONArray array = json.getJSONArray("socialMediaAccounts");
                for (int i = 0; i < array.length(); i++) {
                    SocialMediaAccount item = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$socialMediaAccounts().add(item);
                }
            }
        }
        // When present, createdOn must be a number; null throws, and a missing key keeps the
        // existing value.
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            } else {
                objProxy.realmSet$createdOn((long) json.getLong("createdOn"));
            }
        }
        // Imported through the EmailAddress proxy with the same update flag and then linked; null
        // clears the link.
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                objProxy.realmSet$emailAddress(null);
            } else {
                EmailAddress emailAddressObj = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("emailAddress"), update);
                objProxy.realmSet$emailAddress(emailAddressObj);
            }
        }
        // Returns the proxy, which is managed by realm on both the update and the creation path.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged OrgProfile, then hands it to
     * copyToRealmOrUpdate, so a row with the same id is updated and otherwise a new one is
     * created. Keys may arrive in any order. Unknown keys are skipped, and a missing id is
     * reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static OrgProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        OrgProfile obj = new OrgProfile();
        // obj is a plain OrgProfile, not a proxy, so these setters change the Java object only;
        // nothing reaches the Realm until the final copy.
        final com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed and then rejected, because the primary-key column is
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, and checked once the object has
                // ended.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("logo")) {
                // The Image proxy reads the nested object from the same reader, and its result is
                // stored on the unmanaged OrgProfile.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                } else {
                    Image logoObj = com_sollerix_android_attendee_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$logo(logoObj);
                }
            } else if (name.equals("squaredLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$squaredLogo(null);
                } else {
                    Image squaredLogoObj = com_sollerix_android_attendee_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$squaredLogo(squaredLogoObj);
                }
            } else if (name.equals("bannerPic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bannerPic(null);
                } else {
                    Image bannerPicObj = com_sollerix_android_attendee_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bannerPic(bannerPicObj);
                }
            } else if (name.equals("member")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'member' to null.");
                } else {
                    objProxy.realmSet$member((boolean) reader.nextBoolean());
                }
            } else if (name.equals("about")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$about(null);
                } else {
                    objProxy.realmSet$about((String) reader.nextString());
                }
            } else if (name.equals("userOrganization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userOrganization' to null.");
                } else {
                    objProxy.realmSet$userOrganization((boolean) reader.nextBoolean());
                }
            } else if (name.equals("gdprStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gdprStatus(null);
                } else {
                    objProxy.realmSet$gdprStatus((String) reader.nextString());
                }
            } else if (name.equals("termsOfConditionLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$termsOfConditionLink(null);
                } else {
                    objProxy.realmSet$termsOfConditionLink((String) reader.nextString());
                }
            } else if (name.equals("privacyPolicyLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$privacyPolicyLink(null);
                } else {
                    objProxy.realmSet$privacyPolicyLink((String) reader.nextString());
                }
            } else if (name.equals("generalLegalText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$generalLegalText(null);
                } else {
                    objProxy.realmSet$generalLegalText((String) reader.nextString());
                }
            } else if (name.equals("subscribeLegalText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscribeLegalText(null);
                } else {
                    objProxy.realmSet$subscribeLegalText((String) reader.nextString());
                }
            } else if (name.equals("websiteAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$websiteAddress(null);
                } else {
                    objProxy.realmSet$websiteAddress((String) reader.nextString());
                }
            } else if (name.equals("socialMediaAccounts")) {
                // A JSON null leaves no list. An array installs a new empty RealmList and fills it
                // in array order from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$socialMediaAccounts(null);
                } else {
                    objProxy.realmSet$socialMediaAccounts(new RealmList<SocialMediaAccount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SocialMediaAccount item = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$socialMediaAccounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                } else {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailAddress(null);
                } else {
                    EmailAddress emailAddressObj = com_sollerix_android_attendee_model_EmailAddressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$emailAddress(emailAddressObj);
                }
            } else {
                // Keys that are not properties are skipped along with their values, so extra JSON
                // fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader is already past this object when the error is
        // thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Moves the whole unmanaged object, including the nested results stored on it, into the
        // Realm, updating a row that has the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy without writing to it; copy calls it right after the
     * builder has created the row.
     */
    static com_sollerix_android_attendee_model_org_OrgProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its row and column info from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields: the proxy only wraps the row and writes
        // nothing while it is built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrgProfile.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxy obj = new com_sollerix_android_attendee_model_org_OrgProfileRealmProxy();
        // Cleared right after construction so the context does not carry this row into the next
        // proxy created on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed OrgProfile for object. An object already managed by a Realm with the same
     * path is returned unchanged, and one from a Realm on another thread is rejected. Otherwise
     * the cache is checked. With update true, a row with the same id is wrapped, cached and
     * overwritten through update; if no row matches, or update is false, copy makes a new row.
     */
    public static OrgProfile copyOrUpdate(Realm realm, OrgProfileColumnInfo columnInfo, OrgProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Throws before anything is written, since objects cannot be shared across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the same Realm file on the same thread, so the object can be
            // used as is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one whole copy operation and
        // is shared with the nested proxies, so a source object met twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrgProfile) cachedRealmObject;
        }

        OrgProfile realmObject = null;
        // canUpdate drops to false when no row has the id, but copy still receives the caller's
        // update flag, so linked children keep update behaviour.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OrgProfile.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with acceptDefaultValue false, so building the proxy
                    // cannot change it before update writes the source values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_org_OrgProfileRealmProxy();
                    // Cached before update runs, so a link cycle leading back to this object
                    // resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and id 7 present leads to update; update true and id 7 absent, or
        // update false, leads to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar columns go into one OsObjectBuilder, the row is
     * created, and the proxy is cached before any link is set. Each linked object then comes from
     * the cache or from its own proxy's copyOrUpdate with the same update flag.
     */
    public static OrgProfile copy(Realm realm, OrgProfileColumnInfo columnInfo, OrgProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrgProfile) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(OrgProfile.class);
        // The import flags travel with the builder and with every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written with the other scalars, so the row is created with its primary key
        // already set; realmSet$id could not set it afterwards.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.memberColKey, realmObjectSource.realmGet$member());
        builder.addString(columnInfo.aboutColKey, realmObjectSource.realmGet$about());
        builder.addBoolean(columnInfo.userOrganizationColKey, realmObjectSource.realmGet$userOrganization());
        builder.addString(columnInfo.gdprStatusColKey, realmObjectSource.realmGet$gdprStatus());
        builder.addString(columnInfo.termsOfConditionLinkColKey, realmObjectSource.realmGet$termsOfConditionLink());
        builder.addString(columnInfo.privacyPolicyLinkColKey, realmObjectSource.realmGet$privacyPolicyLink());
        builder.addString(columnInfo.generalLegalTextColKey, realmObjectSource.realmGet$generalLegalText());
        builder.addString(columnInfo.subscribeLegalTextColKey, realmObjectSource.realmGet$subscribeLegalText());
        builder.addString(columnInfo.websiteAddressColKey, realmObjectSource.realmGet$websiteAddress());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance fills and clears the thread-local context around the constructor.
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxy realmObjectCopy = newProxyInstance(realm, row);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        cache.put(newObject, realmObjectCopy);

        // Each link is set through the proxy's setter after construction, so the checked path runs
        // and only managed values reach setLink.
        Image logoObj = realmObjectSource.realmGet$logo();
        if (logoObj == null) {
            realmObjectCopy.realmSet$logo(null);
        } else {
            Image cachelogo = (Image) cache.get(logoObj);
            if (cachelogo != null) {
                realmObjectCopy.realmSet$logo(cachelogo);
            } else {
                realmObjectCopy.realmSet$logo(com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), logoObj, update, cache, flags));
            }
        }

        Image squaredLogoObj = realmObjectSource.realmGet$squaredLogo();
        if (squaredLogoObj == null) {
            realmObjectCopy.realmSet$squaredLogo(null);
        } else {
            Image cachesquaredLogo = (Image) cache.get(squaredLogoObj);
            if (cachesquaredLogo != null) {
                realmObjectCopy.realmSet$squaredLogo(cachesquaredLogo);
            } else {
                realmObjectCopy.realmSet$squaredLogo(com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), squaredLogoObj, update, cache, flags));
            }
        }

        Image bannerPicObj = realmObjectSource.realmGet$bannerPic();
        if (bannerPicObj == null) {
            realmObjectCopy.realmSet$bannerPic(null);
        } else {
            Image cachebannerPic = (Image) cache.get(bannerPicObj);
            if (cachebannerPic != null) {
                realmObjectCopy.realmSet$bannerPic(cachebannerPic);
            } else {
                realmObjectCopy.realmSet$bannerPic(com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), bannerPicObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // refilled in source order, each element taken from the cache or copied.
        RealmList<SocialMediaAccount> socialMediaAccountsList = realmObjectSource.realmGet$socialMediaAccounts();
        if (socialMediaAccountsList != null) {
            RealmList<SocialMediaAccount> socialMediaAccountsRealmList = realmObjectCopy.realmGet$socialMediaAccounts();
            socialMediaAccountsRealmList.clear();
            for (int i = 0; i < socialMediaAccountsList.size(); i++) {
                SocialMediaAccount socialMediaAccountsItem = socialMediaAccountsList.get(i);
                SocialMediaAccount cachesocialMediaAccounts = (SocialMediaAccount) cache.get(socialMediaAccountsItem);
                if (cachesocialMediaAccounts != null) {
                    socialMediaAccountsRealmList.add(cachesocialMediaAccounts);
                } else {
                    socialMediaAccountsRealmList.add(com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class), socialMediaAccountsItem, update, cache, flags));
                }
            }
        }

        // A null clears the link, and a cached managed copy is reused before any new copy is made.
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

        // Returns the new proxy, the same object already stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native table calls and returns its object key. An object
     * already managed by a Realm with the same path is not written again. A row that already has
     * the same id makes Table.throwDuplicatePrimaryKeyException throw, so this method never
     * overwrites. Null strings and null links are skipped because a new row starts with its column
     * defaults.
     */
    public static long insert(Realm realm, OrgProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrgProfile.class);
        // Native table pointer that the static Table calls below take directly.
        long tableNativePtr = table.getNativePtr();
        OrgProfileColumnInfo columnInfo = (OrgProfileColumnInfo) realm.getSchema().getColumnInfo(OrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is a primitive long boxed into an Object, so primaryKeyValue is never null and
        // the lookup always runs.
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
        } else {
            // Throws for an existing id before any column of that row is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before linked objects are inserted, so a link leading back to this
        // object reuses this row instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        Image logoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$logo();
        if (logoObj != null) {
            // A cached key means that object was already inserted in this call chain; otherwise
            // the Image proxy inserts it and records it in the same cache.
            Long cachelogo = cache.get(logoObj);
            if (cachelogo == null) {
                cachelogo = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, logoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoColKey, rowIndex, cachelogo, false);
        }

        Image squaredLogoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$squaredLogo();
        if (squaredLogoObj != null) {
            Long cachesquaredLogo = cache.get(squaredLogoObj);
            if (cachesquaredLogo == null) {
                cachesquaredLogo = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, squaredLogoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.squaredLogoColKey, rowIndex, cachesquaredLogo, false);
        }

        Image bannerPicObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$bannerPic();
        if (bannerPicObj != null) {
            Long cachebannerPic = cache.get(bannerPicObj);
            if (cachebannerPic == null) {
                cachebannerPic = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, bannerPicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerPicColKey, rowIndex, cachebannerPic, false);
        }
        // Booleans are primitive, so they are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$member(), false);
        String realmGet$about = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$userOrganization(), false);
        String realmGet$gdprStatus = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$gdprStatus();
        if (realmGet$gdprStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprStatusColKey, rowIndex, realmGet$gdprStatus, false);
        }
        String realmGet$termsOfConditionLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$termsOfConditionLink();
        if (realmGet$termsOfConditionLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsOfConditionLinkColKey, rowIndex, realmGet$termsOfConditionLink, false);
        }
        String realmGet$privacyPolicyLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$privacyPolicyLink();
        if (realmGet$privacyPolicyLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyLinkColKey, rowIndex, realmGet$privacyPolicyLink, false);
        }
        String realmGet$generalLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$generalLegalText();
        if (realmGet$generalLegalText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalLegalTextColKey, rowIndex, realmGet$generalLegalText, false);
        }
        String realmGet$subscribeLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$subscribeLegalText();
        if (realmGet$subscribeLegalText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribeLegalTextColKey, rowIndex, realmGet$subscribeLegalText, false);
        }
        String realmGet$websiteAddress = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$websiteAddress();
        if (realmGet$websiteAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteAddressColKey, rowIndex, realmGet$websiteAddress, false);
        }

        // The new row's list starts empty, so each element key is appended in source order without
        // clearing first.
        RealmList<SocialMediaAccount> socialMediaAccountsList = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$socialMediaAccounts();
        if (socialMediaAccountsList != null) {
            OsList socialMediaAccountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.socialMediaAccountsColKey);
            for (SocialMediaAccount socialMediaAccountsItem : socialMediaAccountsList) {
                Long cacheItemIndexsocialMediaAccounts = cache.get(socialMediaAccountsItem);
                if (cacheItemIndexsocialMediaAccounts == null) {
                    cacheItemIndexsocialMediaAccounts = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.insert(realm, socialMediaAccountsItem, cache);
                }
                socialMediaAccountsOsList.addRow(cacheItemIndexsocialMediaAccounts);
            }
        }

        // createdOn is always written, including a value of 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$createdOn(), false);
        EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$emailAddress();
        if (emailAddressObj != null) {
            Long cacheemailAddress = cache.get(emailAddressObj);
            if (cacheemailAddress == null) {
                cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
        }
        // Returns the object key obtained from row creation.
        return rowIndex;
    }

    /**
     * Bulk form of insert that fetches the table, column info and primary-key column once for the
     * whole iterator. Objects already in the cache are skipped, so an object listed twice, or
     * already inserted as a nested link, is written once. A duplicate id throws partway through,
     * after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        OrgProfileColumnInfo columnInfo = (OrgProfileColumnInfo) realm.getSchema().getColumnInfo(OrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        OrgProfile object = null;
        while (objects.hasNext()) {
            object = (OrgProfile) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same Realm only records its key, so later objects that
            // link to it reuse that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links, as in the single-object insert, so cycles resolve to this
            // row.
            cache.put(object, rowIndex);
            String realmGet$name = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            Image logoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$logo();
            if (logoObj != null) {
                Long cachelogo = cache.get(logoObj);
                if (cachelogo == null) {
                    cachelogo = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, logoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.logoColKey, rowIndex, cachelogo, false);
            }

            Image squaredLogoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$squaredLogo();
            if (squaredLogoObj != null) {
                Long cachesquaredLogo = cache.get(squaredLogoObj);
                if (cachesquaredLogo == null) {
                    cachesquaredLogo = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, squaredLogoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.squaredLogoColKey, rowIndex, cachesquaredLogo, false);
            }

            Image bannerPicObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$bannerPic();
            if (bannerPicObj != null) {
                Long cachebannerPic = cache.get(bannerPicObj);
                if (cachebannerPic == null) {
                    cachebannerPic = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, bannerPicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bannerPicColKey, rowIndex, cachebannerPic, false);
            }
            // Primitives are written every time; strings and links only when not null, since the
            // row is new.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$member(), false);
            String realmGet$about = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$about();
            if (realmGet$about != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$userOrganization(), false);
            String realmGet$gdprStatus = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$gdprStatus();
            if (realmGet$gdprStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gdprStatusColKey, rowIndex, realmGet$gdprStatus, false);
            }
            String realmGet$termsOfConditionLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$termsOfConditionLink();
            if (realmGet$termsOfConditionLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsOfConditionLinkColKey, rowIndex, realmGet$termsOfConditionLink, false);
            }
            String realmGet$privacyPolicyLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$privacyPolicyLink();
            if (realmGet$privacyPolicyLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyLinkColKey, rowIndex, realmGet$privacyPolicyLink, false);
            }
            String realmGet$generalLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$generalLegalText();
            if (realmGet$generalLegalText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.generalLegalTextColKey, rowIndex, realmGet$generalLegalText, false);
            }
            String realmGet$subscribeLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$subscribeLegalText();
            if (realmGet$subscribeLegalText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscribeLegalTextColKey, rowIndex, realmGet$subscribeLegalText, false);
            }
            String realmGet$websiteAddress = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$websiteAddress();
            if (realmGet$websiteAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteAddressColKey, rowIndex, realmGet$websiteAddress, false);
            }

            RealmList<SocialMediaAccount> socialMediaAccountsList = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$socialMediaAccounts();
            if (socialMediaAccountsList != null) {
                // An OsList is opened on the new row for each object that has a list; the stored
                // list is empty, so addRow appends in order.
                OsList socialMediaAccountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.socialMediaAccountsColKey);
                for (SocialMediaAccount socialMediaAccountsItem : socialMediaAccountsList) {
                    Long cacheItemIndexsocialMediaAccounts = cache.get(socialMediaAccountsItem);
                    if (cacheItemIndexsocialMediaAccounts == null) {
                        cacheItemIndexsocialMediaAccounts = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.insert(realm, socialMediaAccountsItem, cache);
                    }
                    socialMediaAccountsOsList.addRow(cacheItemIndexsocialMediaAccounts);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$createdOn(), false);
            EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$emailAddress();
            if (emailAddressObj != null) {
                Long cacheemailAddress = cache.get(emailAddressObj);
                if (cacheemailAddress == null) {
                    cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insert(realm, emailAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and rewritten instead of raising a
     * duplicate error. Every column is written: null strings become nativeSetNull and null links
     * nativeNullifyLink, so values already stored in a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, OrgProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        OrgProfileColumnInfo columnInfo = (OrgProfileColumnInfo) realm.getSchema().getColumnInfo(OrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match keeps its object key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Without this branch a reused row would keep its old name when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        Image logoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo == null) {
                cachelogo = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, logoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoColKey, rowIndex, cachelogo, false);
        } else {
            // Clears a link that a reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoColKey, rowIndex);
        }

        Image squaredLogoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$squaredLogo();
        if (squaredLogoObj != null) {
            Long cachesquaredLogo = cache.get(squaredLogoObj);
            if (cachesquaredLogo == null) {
                cachesquaredLogo = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, squaredLogoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.squaredLogoColKey, rowIndex, cachesquaredLogo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.squaredLogoColKey, rowIndex);
        }

        Image bannerPicObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$bannerPic();
        if (bannerPicObj != null) {
            Long cachebannerPic = cache.get(bannerPicObj);
            if (cachebannerPic == null) {
                cachebannerPic = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, bannerPicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerPicColKey, rowIndex, cachebannerPic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerPicColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$member(), false);
        String realmGet$about = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$userOrganization(), false);
        String realmGet$gdprStatus = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$gdprStatus();
        if (realmGet$gdprStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprStatusColKey, rowIndex, realmGet$gdprStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdprStatusColKey, rowIndex, false);
        }
        String realmGet$termsOfConditionLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$termsOfConditionLink();
        if (realmGet$termsOfConditionLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsOfConditionLinkColKey, rowIndex, realmGet$termsOfConditionLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsOfConditionLinkColKey, rowIndex, false);
        }
        String realmGet$privacyPolicyLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$privacyPolicyLink();
        if (realmGet$privacyPolicyLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyLinkColKey, rowIndex, realmGet$privacyPolicyLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyLinkColKey, rowIndex, false);
        }
        String realmGet$generalLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$generalLegalText();
        if (realmGet$generalLegalText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.generalLegalTextColKey, rowIndex, realmGet$generalLegalText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.generalLegalTextColKey, rowIndex, false);
        }
        String realmGet$subscribeLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$subscribeLegalText();
        if (realmGet$subscribeLegalText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribeLegalTextColKey, rowIndex, realmGet$subscribeLegalText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribeLegalTextColKey, rowIndex, false);
        }
        String realmGet$websiteAddress = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$websiteAddress();
        if (realmGet$websiteAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteAddressColKey, rowIndex, realmGet$websiteAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteAddressColKey, rowIndex, false);
        }

        // Uses the same strategy as realmSet$socialMediaAccounts. With 4 stored and 4 given,
        // setRow replaces each slot; with 4 stored and 1 given, removeAll empties the list and one
        // key is appended. A null source list leaves it empty.
        OsList socialMediaAccountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.socialMediaAccountsColKey);
        RealmList<SocialMediaAccount> socialMediaAccountsList = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$socialMediaAccounts();
        if (socialMediaAccountsList != null && socialMediaAccountsList.size() == socialMediaAccountsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = socialMediaAccountsList.size();
            for (int i = 0; i < objects; i++) {
                SocialMediaAccount socialMediaAccountsItem = socialMediaAccountsList.get(i);
                Long cacheItemIndexsocialMediaAccounts = cache.get(socialMediaAccountsItem);
                if (cacheItemIndexsocialMediaAccounts == null) {
                    // Elements not yet in the cache are written through the SocialMediaAccount
                    // proxy's insertOrUpdate, so the linked objects are written in update mode as
                    // well.
                    cacheItemIndexsocialMediaAccounts = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.insertOrUpdate(realm, socialMediaAccountsItem, cache);
                }
                socialMediaAccountsOsList.setRow(i, cacheItemIndexsocialMediaAccounts);
            }
        } else {
            socialMediaAccountsOsList.removeAll();
            if (socialMediaAccountsList != null) {
                for (SocialMediaAccount socialMediaAccountsItem : socialMediaAccountsList) {
                    Long cacheItemIndexsocialMediaAccounts = cache.get(socialMediaAccountsItem);
                    if (cacheItemIndexsocialMediaAccounts == null) {
                        cacheItemIndexsocialMediaAccounts = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.insertOrUpdate(realm, socialMediaAccountsItem, cache);
                    }
                    socialMediaAccountsOsList.addRow(cacheItemIndexsocialMediaAccounts);
                }
            }
        }

        // Always written, so a reused row takes the source's createdOn even when it is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$createdOn(), false);
        EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$emailAddress();
        if (emailAddressObj != null) {
            Long cacheemailAddress = cache.get(emailAddressObj);
            if (cacheemailAddress == null) {
                cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
        } else {
            // A null source link clears any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate that fetches the table data once and applies the single-object steps to
     * each element. Cached objects are skipped, and a matching id rewrites the row instead of
     * throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrgProfile.class);
        long tableNativePtr = table.getNativePtr();
        OrgProfileColumnInfo columnInfo = (OrgProfileColumnInfo) realm.getSchema().getColumnInfo(OrgProfile.class);
        long pkColumnKey = columnInfo.idColKey;
        OrgProfile object = null;
        while (objects.hasNext()) {
            object = (OrgProfile) objects.next();
            // An object already seen in this call, directly or as a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Only a missing id creates a row; otherwise the found row is overwritten column
                // by column.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            Image logoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$logo();
            if (logoObj != null) {
                Long cachelogo = cache.get(logoObj);
                if (cachelogo == null) {
                    cachelogo = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, logoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.logoColKey, rowIndex, cachelogo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.logoColKey, rowIndex);
            }

            Image squaredLogoObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$squaredLogo();
            if (squaredLogoObj != null) {
                Long cachesquaredLogo = cache.get(squaredLogoObj);
                if (cachesquaredLogo == null) {
                    cachesquaredLogo = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, squaredLogoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.squaredLogoColKey, rowIndex, cachesquaredLogo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.squaredLogoColKey, rowIndex);
            }

            Image bannerPicObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$bannerPic();
            if (bannerPicObj != null) {
                Long cachebannerPic = cache.get(bannerPicObj);
                if (cachebannerPic == null) {
                    cachebannerPic = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, bannerPicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bannerPicColKey, rowIndex, cachebannerPic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerPicColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$member(), false);
            String realmGet$about = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$about();
            if (realmGet$about != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userOrganizationColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$userOrganization(), false);
            String realmGet$gdprStatus = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$gdprStatus();
            if (realmGet$gdprStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gdprStatusColKey, rowIndex, realmGet$gdprStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gdprStatusColKey, rowIndex, false);
            }
            String realmGet$termsOfConditionLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$termsOfConditionLink();
            if (realmGet$termsOfConditionLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsOfConditionLinkColKey, rowIndex, realmGet$termsOfConditionLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsOfConditionLinkColKey, rowIndex, false);
            }
            String realmGet$privacyPolicyLink = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$privacyPolicyLink();
            if (realmGet$privacyPolicyLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyLinkColKey, rowIndex, realmGet$privacyPolicyLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyLinkColKey, rowIndex, false);
            }
            String realmGet$generalLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$generalLegalText();
            if (realmGet$generalLegalText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.generalLegalTextColKey, rowIndex, realmGet$generalLegalText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.generalLegalTextColKey, rowIndex, false);
            }
            String realmGet$subscribeLegalText = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$subscribeLegalText();
            if (realmGet$subscribeLegalText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscribeLegalTextColKey, rowIndex, realmGet$subscribeLegalText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribeLegalTextColKey, rowIndex, false);
            }
            String realmGet$websiteAddress = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$websiteAddress();
            if (realmGet$websiteAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteAddressColKey, rowIndex, realmGet$websiteAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteAddressColKey, rowIndex, false);
            }

            // Same equal-size rule as the single-object form: equal lengths replace slots in
            // place, and any other length empties and refills the list.
            OsList socialMediaAccountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.socialMediaAccountsColKey);
            RealmList<SocialMediaAccount> socialMediaAccountsList = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$socialMediaAccounts();
            if (socialMediaAccountsList != null && socialMediaAccountsList.size() == socialMediaAccountsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = socialMediaAccountsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SocialMediaAccount socialMediaAccountsItem = socialMediaAccountsList.get(i);
                    Long cacheItemIndexsocialMediaAccounts = cache.get(socialMediaAccountsItem);
                    if (cacheItemIndexsocialMediaAccounts == null) {
                        cacheItemIndexsocialMediaAccounts = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.insertOrUpdate(realm, socialMediaAccountsItem, cache);
                    }
                    socialMediaAccountsOsList.setRow(i, cacheItemIndexsocialMediaAccounts);
                }
            } else {
                socialMediaAccountsOsList.removeAll();
                if (socialMediaAccountsList != null) {
                    for (SocialMediaAccount socialMediaAccountsItem : socialMediaAccountsList) {
                        Long cacheItemIndexsocialMediaAccounts = cache.get(socialMediaAccountsItem);
                        if (cacheItemIndexsocialMediaAccounts == null) {
                            cacheItemIndexsocialMediaAccounts = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.insertOrUpdate(realm, socialMediaAccountsItem, cache);
                        }
                        socialMediaAccountsOsList.addRow(cacheItemIndexsocialMediaAccounts);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$createdOn(), false);
            EmailAddress emailAddressObj = ((com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) object).realmGet$emailAddress();
            if (emailAddressObj != null) {
                Long cacheemailAddress = cache.get(emailAddressObj);
                if (cacheemailAddress == null) {
                    cacheemailAddress = com_sollerix_android_attendee_model_EmailAddressRealmProxy.insertOrUpdate(realm, emailAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex, cacheemailAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emailAddressColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed OrgProfile down to maxDepth link levels; objects
     * beyond maxDepth come back as null. The cache records each copy with the depth it was first
     * reached at. With maxDepth 0 the scalars are copied, the Image and EmailAddress links become
     * null because depth 1 exceeds 0, and the list is set to null.
     */
    public static OrgProfile createDetachedCopy(OrgProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrgProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrgProfile();
            // Cached before the fields are copied, so a cycle back to this object returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrgProfile) cachedObject.object;
            }
            unmanagedObject = (OrgProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain OrgProfile, so the id is stored on it, not ignored as a proxy
        // setter would do.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of logo
        unmanagedCopy.realmSet$logo(com_sollerix_android_attendee_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$logo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of squaredLogo
        unmanagedCopy.realmSet$squaredLogo(com_sollerix_android_attendee_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$squaredLogo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bannerPic
        unmanagedCopy.realmSet$bannerPic(com_sollerix_android_attendee_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$bannerPic(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$member(realmSource.realmGet$member());
        unmanagedCopy.realmSet$about(realmSource.realmGet$about());
        unmanagedCopy.realmSet$userOrganization(realmSource.realmGet$userOrganization());
        unmanagedCopy.realmSet$gdprStatus(realmSource.realmGet$gdprStatus());
        unmanagedCopy.realmSet$termsOfConditionLink(realmSource.realmGet$termsOfConditionLink());
        unmanagedCopy.realmSet$privacyPolicyLink(realmSource.realmGet$privacyPolicyLink());
        unmanagedCopy.realmSet$generalLegalText(realmSource.realmGet$generalLegalText());
        unmanagedCopy.realmSet$subscribeLegalText(realmSource.realmGet$subscribeLegalText());
        unmanagedCopy.realmSet$websiteAddress(realmSource.realmGet$websiteAddress());

        // Deep copy of socialMediaAccounts
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list becomes null rather than an empty list.
            unmanagedCopy.realmSet$socialMediaAccounts(null);
        } else {
            RealmList<SocialMediaAccount> managedsocialMediaAccountsList = realmSource.realmGet$socialMediaAccounts();
            RealmList<SocialMediaAccount> unmanagedsocialMediaAccountsList = new RealmList<SocialMediaAccount>();
            // The new list is attached before it is filled, so the copy holds the very list that
            // receives the elements.
            unmanagedCopy.realmSet$socialMediaAccounts(unmanagedsocialMediaAccountsList);
            int nextDepth = currentDepth + 1;
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth and elements are copied one level deeper in their original order.
            int size = managedsocialMediaAccountsList.size();
            for (int i = 0; i < size; i++) {
                SocialMediaAccount item = com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.createDetachedCopy(managedsocialMediaAccountsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsocialMediaAccountsList.add(item);
            }
        }
        // createdOn is a primitive and is copied at every depth, as are the other scalar fields.
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());

        // Deep copy of emailAddress
        unmanagedCopy.realmSet$emailAddress(com_sollerix_android_attendee_model_EmailAddressRealmProxy.createDetachedCopy(realmSource.realmGet$emailAddress(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject in one builder
     * call. Links come from the cache or from copyOrUpdate with update forced to true, so the
     * linked objects are updated as well. updateExistingTopLevelObject then writes the builder's
     * columns, including the id, and the same proxy is returned.
     */
    static OrgProfile update(Realm realm, OrgProfileColumnInfo columnInfo, OrgProfile realmObject, OrgProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_org_OrgProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(OrgProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is included so the builder targets the row with this primary key.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        // Unlike copy, links are put into the builder too, so every column is written in the one
        // update.
        Image logoObj = realmObjectSource.realmGet$logo();
        if (logoObj == null) {
            builder.addNull(columnInfo.logoColKey);
        } else {
            Image cachelogo = (Image) cache.get(logoObj);
            if (cachelogo != null) {
                builder.addObject(columnInfo.logoColKey, cachelogo);
            } else {
                builder.addObject(columnInfo.logoColKey, com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), logoObj, true, cache, flags));
            }
        }

        Image squaredLogoObj = realmObjectSource.realmGet$squaredLogo();
        if (squaredLogoObj == null) {
            builder.addNull(columnInfo.squaredLogoColKey);
        } else {
            Image cachesquaredLogo = (Image) cache.get(squaredLogoObj);
            if (cachesquaredLogo != null) {
                builder.addObject(columnInfo.squaredLogoColKey, cachesquaredLogo);
            } else {
                builder.addObject(columnInfo.squaredLogoColKey, com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), squaredLogoObj, true, cache, flags));
            }
        }

        Image bannerPicObj = realmObjectSource.realmGet$bannerPic();
        if (bannerPicObj == null) {
            builder.addNull(columnInfo.bannerPicColKey);
        } else {
            Image cachebannerPic = (Image) cache.get(bannerPicObj);
            if (cachebannerPic != null) {
                builder.addObject(columnInfo.bannerPicColKey, cachebannerPic);
            } else {
                builder.addObject(columnInfo.bannerPicColKey, com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), bannerPicObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.memberColKey, realmObjectSource.realmGet$member());
        builder.addString(columnInfo.aboutColKey, realmObjectSource.realmGet$about());
        builder.addBoolean(columnInfo.userOrganizationColKey, realmObjectSource.realmGet$userOrganization());
        builder.addString(columnInfo.gdprStatusColKey, realmObjectSource.realmGet$gdprStatus());
        builder.addString(columnInfo.termsOfConditionLinkColKey, realmObjectSource.realmGet$termsOfConditionLink());
        builder.addString(columnInfo.privacyPolicyLinkColKey, realmObjectSource.realmGet$privacyPolicyLink());
        builder.addString(columnInfo.generalLegalTextColKey, realmObjectSource.realmGet$generalLegalText());
        builder.addString(columnInfo.subscribeLegalTextColKey, realmObjectSource.realmGet$subscribeLegalText());
        builder.addString(columnInfo.websiteAddressColKey, realmObjectSource.realmGet$websiteAddress());

        RealmList<SocialMediaAccount> socialMediaAccountsList = realmObjectSource.realmGet$socialMediaAccounts();
        if (socialMediaAccountsList != null) {
            RealmList<SocialMediaAccount> socialMediaAccountsManagedCopy = new RealmList<SocialMediaAccount>();
            for (int i = 0; i < socialMediaAccountsList.size(); i++) {
                SocialMediaAccount socialMediaAccountsItem = socialMediaAccountsList.get(i);
                SocialMediaAccount cachesocialMediaAccounts = (SocialMediaAccount) cache.get(socialMediaAccountsItem);
                if (cachesocialMediaAccounts != null) {
                    socialMediaAccountsManagedCopy.add(cachesocialMediaAccounts);
                } else {
                    socialMediaAccountsManagedCopy.add(com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_SocialMediaAccountRealmProxy.SocialMediaAccountColumnInfo) realm.getSchema().getColumnInfo(SocialMediaAccount.class), socialMediaAccountsItem, true, cache, flags));
                }
            }
            // The list in the builder replaces the whole stored list.
            builder.addObjectList(columnInfo.socialMediaAccountsColKey, socialMediaAccountsManagedCopy);
        } else {
            // A null source list becomes an empty list, so an update clears the stored list rather
            // than keeping old entries.
            builder.addObjectList(columnInfo.socialMediaAccountsColKey, new RealmList<SocialMediaAccount>());
        }
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());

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

        // No column of this row is written before this call; all values added above are applied
        // together here.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, which now shows the new values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that can no longer be read. Links show only their
     * type name or null, and the list only its size, so a valid object reads like OrgProfile =
     * proxy[{id:5},{name:null},...,{socialMediaAccounts:RealmList<SocialMediaAccount>[2]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrgProfile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter runs twice when the value is set, once for the test and once to
        // append.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        // Only whether the link is set is shown; the linked Image is not printed.
        stringBuilder.append(realmGet$logo() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{squaredLogo:");
        stringBuilder.append(realmGet$squaredLogo() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerPic:");
        stringBuilder.append(realmGet$bannerPic() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{member:");
        stringBuilder.append(realmGet$member());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOrganization:");
        stringBuilder.append(realmGet$userOrganization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gdprStatus:");
        stringBuilder.append(realmGet$gdprStatus() != null ? realmGet$gdprStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsOfConditionLink:");
        stringBuilder.append(realmGet$termsOfConditionLink() != null ? realmGet$termsOfConditionLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacyPolicyLink:");
        stringBuilder.append(realmGet$privacyPolicyLink() != null ? realmGet$privacyPolicyLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generalLegalText:");
        stringBuilder.append(realmGet$generalLegalText() != null ? realmGet$generalLegalText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscribeLegalText:");
        stringBuilder.append(realmGet$subscribeLegalText() != null ? realmGet$subscribeLegalText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{websiteAddress:");
        stringBuilder.append(realmGet$websiteAddress() != null ? realmGet$websiteAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialMediaAccounts:");
        // Calls realmGet$socialMediaAccounts, which also creates and caches the list wrapper if
        // this is the first access.
        stringBuilder.append("RealmList<SocialMediaAccount>[").append(realmGet$socialMediaAccounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(realmGet$emailAddress() != null ? "EmailAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state filled in by realm$injectObjectContext; it stays null until that method
     * has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
