/*
 * Maps one stored LiveUser row onto the LiveUser model so that every field read or write goes
 * straight to the database, and converts between that row and unmanaged objects, JSON and bulk
 * inserts. A managed instance is created by filling the thread-local BaseRealm object context and
 * then calling the constructor; realm$injectObjectContext reads that context to bind the row, the
 * Realm and the column keys. Writes through the realmSet$ methods take one of two paths: while the
 * object is still under construction they act as default-value writes, and afterwards they check
 * the Realm before writing the row. The static helpers (copyOrUpdate, copy, update, insert,
 * insertOrUpdate, createDetachedCopy and the two JSON readers) walk the list of LiveEmailAddress
 * links and the single LiveProfile link by calling the matching helpers of those proxies. Those
 * calls share one identity cache per operation so that each source object is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.LiveEmailAddress;
import com.sollerix.android.attendee.model.LiveProfile;
import com.sollerix.android.attendee.model.LiveUser;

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
 * Extends the LiveUser model so it can replace it wherever a managed LiveUser is returned. The
 * getters and setters inherited from the model are overridden here to read and write the bound
 * row.
 */
public class com_sollerix_android_attendee_model_LiveUserRealmProxy extends LiveUser
    implements RealmObjectProxy, com_sollerix_android_attendee_model_LiveUserRealmProxyInterface {

  /**
   * Holds the column key of each of the twelve LiveUser properties for one schema. Every row
   * accessor and static helper in this class looks up a column through these fields, so their
   * values must match the open Realm's table.
   */
  static final class LiveUserColumnInfo extends ColumnInfo {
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
     * Resolves each key by its property name in the "LiveUser" object schema. The count passed to
     * super is twelve because there are twelve addColumnDetails calls; a property added here needs
     * that count raised as well.
     */
    LiveUserColumnInfo(OsSchemaInfo schemaInfo) {
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveUser");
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
     * Builds a copy of an existing column info with the given mutability and copies every key from
     * the source.
     */
    LiveUserColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new LiveUserColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveUserColumnInfo src = (LiveUserColumnInfo) rawSrc;
      final LiveUserColumnInfo dst = (LiveUserColumnInfo) rawDst;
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
   * Built once when the class is loaded and shared by all instances, so it describes the schema
   * this class expects, not the schema of any particular file.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Stays null until realm$injectObjectContext runs; the accessors use it to find their columns.
   */
  private LiveUserColumnInfo columnInfo;

  /**
   * A null value means the instance has not been bound yet; realm$injectObjectContext uses that to
   * skip repeat bindings.
   */
  private ProxyState<LiveUser> proxyState;

  /**
   * Lazily created wrapper for the email address list, so repeated calls to the getter return the
   * same RealmList over the same native list.
   */
  private RealmList<LiveEmailAddress> emailAddressesRealmList;

  /**
   * proxyState must already be set when this line runs, so callers fill the thread-local object
   * context before calling new, as newProxyInstance does. Marking construction as finished
   * switches the setters from default-value writes to checked writes.
   */
  com_sollerix_android_attendee_model_LiveUserRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the row, Realm, column info, default-value policy and excluded fields held
   * in the thread-local context. A second call does nothing, so a context set later can never
   * rebind an instance that is already live.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, so a value set by the caller on the same thread is what arrives
    // here; callers clear it afterwards so the next construction does not pick up stale data.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (LiveUserColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<LiveUser>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the Realm is still usable on this thread, then returns null when the nullable column
   * holds null; otherwise it reads the stored long.
   */
  @Override
  @SuppressWarnings("cast")
  public Long realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
      return null;
    }
    return (proxyState.getRow$realm().getLong(columnInfo.userIdColKey));
  }

  /**
   * The primary key is set only when the row is created. During construction any incoming default
   * is dropped, and afterwards every call throws, even if the new value equals the current one.
   */
  @Override
  public void realmSet$userId(Long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }
    // This is the primary key. Check that we are on the right thread before assigning it.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
  }

  /**
   * Creates the RealmList over the native link list on the first call and caches it, so later
   * calls skip the native lookup; the Realm validity check still runs on every call.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<LiveEmailAddress> realmGet$emailAddresses() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (emailAddressesRealmList != null) {
      return emailAddressesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
      emailAddressesRealmList = new RealmList<LiveEmailAddress>(LiveEmailAddress.class, osList, proxyState.getRealm$realm());
      return emailAddressesRealmList;
    }
  }

  /**
   * Replaces the whole link list with the given values. During construction it returns early when
   * defaults are not accepted, or when the caller listed "emailAddresses" as excluded because it
   * will set the list itself.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$emailAddresses(RealmList<LiveEmailAddress> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("emailAddresses")) {
        return;
      }
      // Unmanaged lists are rebuilt item by item: null entries and managed objects are kept as
      // they are, while each unmanaged LiveEmailAddress is written to the Realm with copyToRealm
      // first. Only managed objects have the row keys that the link list needs.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<LiveEmailAddress> original = value;
        value = new RealmList<LiveEmailAddress>();
        for (LiveEmailAddress item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here on both paths write the native link list. Each item passes checkValidObject, which
    // rejects objects that are not valid managed objects of this Realm.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.emailAddressesColKey);
    int objects = (value == null) ? 0 : value.size();
    // For lists of equal lengths we are doing "setRow" instead of rebuilding all entries
    if (value != null && value.size() == links.size()) {
      int size = value.size();
      for (int objectIndex = 0; objectIndex < size; objectIndex++) {
        RealmModel linkedObject = value.get(objectIndex);
        proxyState.checkValidObject(linkedObject);
        links.setRow(objectIndex, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value leaves the stored list empty instead of failing, because removeAll runs
      // before the null check.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Returns whatever the row holds in the givenName column; the Realm validity check comes first
   * so that a closed Realm or a call from the wrong thread fails here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$givenName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.givenNameColKey);
  }

  /**
   * While under construction, a value is written only when defaults are accepted, using the table
   * call with its final flag set to true. This path skips the Realm validity check and does not
   * consult the excluded-fields list, which only the link setters read.
   */
  @Override
  public void realmSet$givenName(String value) {
    if (proxyState.isUnderConstruction()) {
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
    // After construction the Realm is checked first, then a null value clears the column and any
    // other value overwrites it.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.givenNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.givenNameColKey, value);
  }

  /**
   * Reads the familyName column in the same way as the givenName getter.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$familyName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.familyNameColKey);
  }

  /**
   * Follows the same two paths as the givenName setter: a default-value write while under
   * construction, and a checked row write afterwards.
   */
  @Override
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
   * Reads the companyName column after the same Realm validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$companyName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
  }

  /**
   * Same pattern as the other string setters, applied to the companyName column.
   */
  @Override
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
   * Reads the positionTitle column after the same Realm validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$positionTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionTitleColKey);
  }

  /**
   * Same pattern as the other string setters, applied to the positionTitle column.
   */
  @Override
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
   * A null link gives null. Otherwise the linked row's key is wrapped as a managed LiveProfile,
   * with defaults turned off so that wrapping the row does not write anything.
   */
  @Override
  @SuppressWarnings("cast")
  public LiveProfile realmGet$profile() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.profileColKey)) {
      return null;
    }
    // A new LiveProfile proxy is created on every call, so two calls can return different Java
    // instances for the same row.
    return proxyState.getRealm$realm().get(LiveProfile.class, proxyState.getRow$realm().getLink(columnInfo.profileColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets or clears the single profile link. It reads the Realm first because the construction path
   * may need it to copy an unmanaged profile into the Realm.
   */
  @Override
  public void realmSet$profile(LiveProfile value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the caller will set the profile itself. This stops a default profile from
      // being created only to be replaced.
      if (proxyState.getExcludeFields$realm().contains("profile")) {
        return;
      }
      // Unmanaged profiles are copied in first, because a link can only point at a row key of a
      // managed object.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.profileColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.profileColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // After construction, null clears the link. Any other value must be a valid managed object of
    // this Realm; an unmanaged profile is not copied here, unlike during construction.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.profileColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.profileColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * The null check must come first: getBoolean returns a primitive and cannot express the nullable
   * column's null value.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$dmEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dmEnabledColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dmEnabledColKey);
  }

  /**
   * Same two-path pattern as the string setters; a non-null value is unboxed and written as a
   * primitive boolean.
   */
  @Override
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
    proxyState.getRow$realm().setBoolean(columnInfo.dmEnabledColKey, (boolean) value);
  }

  /**
   * Reads the firebaseUid string column after the same Realm validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$firebaseUid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firebaseUidColKey);
  }

  /**
   * Same two-path pattern as the other string setters, applied to the firebaseUid column.
   */
  @Override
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
   * Same null-first read as dmEnabled, applied to the blocked column.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$blocked() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.blockedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blockedColKey);
  }

  /**
   * Same two-path pattern as the other Boolean setters, applied to the blocked column.
   */
  @Override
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
    proxyState.getRow$realm().setBoolean(columnInfo.blockedColKey, (boolean) value);
  }

  /**
   * Same null-first read, applied to the blockedMe column.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$blockedMe() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.blockedMeColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blockedMeColKey);
  }

  /**
   * Same two-path pattern, applied to the blockedMe column.
   */
  @Override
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
    proxyState.getRow$realm().setBoolean(columnInfo.blockedMeColKey, (boolean) value);
  }

  /**
   * Same null-first read, applied to the inContactList column.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$inContactList() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.inContactListColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inContactListColKey);
  }

  /**
   * Same two-path pattern, applied to the inContactList column.
   */
  @Override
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
    proxyState.getRow$realm().setBoolean(columnInfo.inContactListColKey, (boolean) value);
  }

  /**
   * Describes the twelve persisted properties with no computed ones. userId is the only property
   * with the first flag set, which the Realm builder uses to mark the primary key; this matches
   * the key lookups and the setter that forbids changing it. The two link properties name their
   * target classes so the schema can relate the tables.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveUser", false, 12, 0);
    builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, true, false, false);
    builder.addPersistedLinkProperty("", "emailAddresses", RealmFieldType.LIST, "LiveEmailAddress");
    builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "positionTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "profile", RealmFieldType.OBJECT, "LiveProfile");
    builder.addPersistedProperty("", "dmEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "firebaseUid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "blocked", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "blockedMe", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "inContactList", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared description built at class load; it is not rebuilt on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the schema of the Realm being opened, which can differ from the
   * expected description above.
   */
  public static LiveUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveUserColumnInfo(schemaInfo);
  }

  /**
   * Creates or updates one managed LiveUser from a JSON object. Only keys that are present change
   * the object: an explicit JSON null clears a field, and a missing key leaves it at its stored or
   * default value.
   */
  @SuppressWarnings("cast")
  public static LiveUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Holds at most the two link field names, which are the only fields this method can exclude.
    final List<String> excludeFields = new ArrayList<String>(2);
    com_sollerix_android_attendee_model_LiveUserRealmProxy obj = null;
    // In update mode the row is first looked up by userId, with JSON null matching a row whose key
    // is null. A match is wrapped as a proxy with defaults turned off; no match falls through to
    // creating a new object.
    if (update) {
      Table table = realm.getTable(LiveUser.class);
      LiveUserColumnInfo columnInfo = (LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class);
      long pkColumnKey = columnInfo.userIdColKey;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("userId")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("userId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The finally block clears the thread-local context even if construction throws, so a
        // later construction on this thread does not bind to this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LiveUser.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_sollerix_android_attendee_model_LiveUserRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Link fields present in the JSON are excluded from defaults, so creating the row does not
      // build default linked objects that the JSON values replace right away.
      if (json.has("emailAddresses")) {
        excludeFields.add("emailAddresses");
      }
      if (json.has("profile")) {
        excludeFields.add("profile");
      }
      // A new object needs its primary key when it is created, so userId is required here. A null
      // userId creates a row with a null key; a missing key throws IllegalArgumentException.
      if (json.has("userId")) {
        if (json.isNull("userId")) {
          obj = (io.realm.com_sollerix_android_attendee_model_LiveUserRealmProxy) realm.createObjectInternal(LiveUser.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_sollerix_android_attendee_model_LiveUserRealmProxy) realm.createObjectInternal(LiveUser.class, json.getLong("userId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
      }
    }

    final com_sollerix_android_attendee_model_LiveUserRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) obj;
    // An explicit null clears the list. An array clears the existing links first, so that on
    // update the stored list is replaced instead of extended; each element is then created or
    // updated by the LiveEmailAddress helper with the same update flag.
    if (json.has("emailAddresses")) {
      if (json.isNull("emailAddresses")) {
        objProxy.realmSet$emailAddresses(null);
      } else {
        objProxy.realmGet$emailAddresses().clear();
        JSONArray array = json.getJSONArray("emailAddresses");
        for (int i = 0; i < array.length(); i++) {
          LiveEmailAddress item = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$emailAddresses().add(item);
        }
      }
    }
    // The string fields all follow one rule: JSON null becomes a null column, and any other value
    // goes through getString.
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
    // A nested profile object is created or updated by the LiveProfile helper before the link is
    // set, so the link always points at a managed row.
    if (json.has("profile")) {
      if (json.isNull("profile")) {
        objProxy.realmSet$profile(null);
      } else {
        LiveProfile profileObj = com_sollerix_android_attendee_model_LiveProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profile"), update);
        objProxy.realmSet$profile(profileObj);
      }
    }
    // getBoolean throws JSONException when the value is neither a boolean nor the strings "true"
    // or "false"; that exception leaves this method with the fields above it already written.
    if (json.has("dmEnabled")) {
      if (json.isNull("dmEnabled")) {
        objProxy.realmSet$dmEnabled(null);
      } else {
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
   * Reads the object from a stream into an unmanaged LiveUser and then hands it to
   * copyToRealmOrUpdate, so an existing row with the same userId is updated instead of duplicated.
   * obj is a plain LiveUser, so the setter calls reach the model's own fields and not this class's
   * userId setter, which throws.
   */
  @SuppressWarnings("cast")
  public static LiveUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    final LiveUser obj = new LiveUser();
    final com_sollerix_android_attendee_model_LiveUserRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) obj;
    reader.beginObject();
    boolean foundPrimaryKey = false;
    // Fields may arrive in any order. Unknown names are consumed with skipValue so that the reader
    // stays positioned on the next name.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("userId")) {
        // A JSON null must be consumed with skipValue before storing null; otherwise the following
        // nextName call would fail on the unread token.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$userId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$userId(null);
        }
        foundPrimaryKey = true;
      } else if (name.equals("emailAddresses")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$emailAddresses(null);
        } else {
          // An empty list is installed first and then filled from the array, one LiveEmailAddress
          // per element, each read by that class's stream helper.
          objProxy.realmSet$emailAddresses(new RealmList<LiveEmailAddress>());
          reader.beginArray();
          while (reader.hasNext()) {
            LiveEmailAddress item = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.createUsingJsonStream(realm, reader);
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
          // The nested profile is read by the LiveProfile stream helper, which consumes the whole
          // nested object from the reader.
          LiveProfile profileObj = com_sollerix_android_attendee_model_LiveProfileRealmProxy.createUsingJsonStream(realm, reader);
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
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary-key check runs only after the whole object has been read, so a missing userId
    // throws IllegalArgumentException only once the object has been fully consumed.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. Defaults are turned off so that constructing the proxy
   * cannot write default values or create linked objects on a row that already holds data.
   */
  static com_sollerix_android_attendee_model_LiveUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveUser.class), false, Collections.<String>emptyList());
    io.realm.com_sollerix_android_attendee_model_LiveUserRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_LiveUserRealmProxy();
    // Clearing right after construction keeps the thread-local context from leaking into the next
    // proxy built on this thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed LiveUser for the given object. A live managed object already in this Realm's
   * file is returned unchanged, a cached copy is reused, and otherwise the object is either merged
   * into the row with the same userId or copied as a new row.
   */
  public static LiveUser copyOrUpdate(Realm realm, LiveUserColumnInfo columnInfo, LiveUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A live managed object from another thread's Realm cannot be read here, so it is rejected
        // with IllegalArgumentException before any write.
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
      return (LiveUser) cachedRealmObject;
    } else {
      LiveUser realmObject = null;
      boolean canUpdate = update;
      // In update mode a row whose userId matches becomes the target. Caching its proxy before
      // update runs lets cyclic references back to this source reuse the target instead of
      // recursing again.
      if (canUpdate) {
        Table table = realm.getTable(LiveUser.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        Number value = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId();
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
            realmObject = new io.realm.com_sollerix_android_attendee_model_LiveUserRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      // For example, update=true with an existing userId 5 merges into that row, while
      // update=false, or no row with key 5, creates a new row through copy.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from the source. Plain fields are written through the builder in one step,
   * and the link fields are set afterwards on the managed copy.
   */
  public static LiveUser copy(Realm realm, LiveUserColumnInfo columnInfo, LiveUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LiveUser) cachedRealmObject;
    }

    com_sollerix_android_attendee_model_LiveUserRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) newObject;

    Table table = realm.getTable(LiveUser.class);
    // The import flags passed to the builder control how the builder treats the values written
    // through it.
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
    com_sollerix_android_attendee_model_LiveUserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The new proxy is cached before any link is followed. If a nested object leads back to this
    // source, the cache lookup returns this copy and the recursion stops.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<LiveEmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
    // A null source list leaves the new row's list untouched; otherwise every item is resolved
    // through the cache or copied with copyOrUpdate using the caller's update flag.
    if (emailAddressesList != null) {
      RealmList<LiveEmailAddress> emailAddressesRealmList = realmObjectCopy.realmGet$emailAddresses();
      emailAddressesRealmList.clear();
      for (int i = 0; i < emailAddressesList.size(); i++) {
        LiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
        LiveEmailAddress cache_emailAddresses = (LiveEmailAddress) cache.get(emailAddressesItem);
        if (cache_emailAddresses != null) {
          emailAddressesRealmList.add(cache_emailAddresses);
        } else {
          emailAddressesRealmList.add(com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.LiveEmailAddressColumnInfo) realm.getSchema().getColumnInfo(LiveEmailAddress.class), emailAddressesItem, update, cache, flags));
        }
      }
    }

    // The profile resolves the same way: a null source clears the link, a cached copy is reused,
    // and anything else is copied or merged.
    LiveProfile profileObj = realmObjectSource.realmGet$profile();
    if (profileObj == null) {
      realmObjectCopy.realmSet$profile(null);
    } else {
      LiveProfile cache_profile = (LiveProfile) cache.get(profileObj);
      if (cache_profile != null) {
        realmObjectCopy.realmSet$profile(cache_profile);
      } else {
        realmObjectCopy.realmSet$profile(com_sollerix_android_attendee_model_LiveProfileRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveProfileRealmProxy.LiveProfileColumnInfo) realm.getSchema().getColumnInfo(LiveProfile.class), profileObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one object into the Realm as a new row through the native table calls and returns the
   * row key. A live managed object already in the same file is not written again; its own key is
   * returned.
   */
  public static long insert(Realm realm, LiveUser object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LiveUser.class);
    long tableNativePtr = table.getNativePtr();
    LiveUserColumnInfo columnInfo = (LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class);
    long pkColumnKey = columnInfo.userIdColKey;
    long rowIndex = Table.NO_MATCH;
    // The primary key is looked up first. If a row with this userId, or with a null userId,
    // already exists, throwDuplicatePrimaryKeyException is called instead of overwriting that row.
    Object primaryKeyValue = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before the links are walked, so a nested object that points back to
    // this object gets this key instead of causing a second insert.
    cache.put(object, rowIndex);
    RealmList<LiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$emailAddresses();
    // The row is new, so its list starts empty and keys are only appended. Each item reuses a
    // cached key or is inserted through the LiveEmailAddress helper with the same cache.
    if (emailAddressesList != null) {
      OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
      for (LiveEmailAddress emailAddressesItem : emailAddressesList) {
        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
        if (cacheItemIndexemailAddresses == null) {
          cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
        }
        emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
      }
    }

    String realmGet$givenName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$givenName();
    // Null values are skipped rather than written as null, because the row was just created and
    // its columns still hold their initial values.
    if (realmGet$givenName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
    }
    String realmGet$familyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$familyName();
    if (realmGet$familyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
    }
    String realmGet$companyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$companyName();
    if (realmGet$companyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
    }
    String realmGet$positionTitle = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$positionTitle();
    if (realmGet$positionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
    }

    LiveProfile profileObj = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$profile();
    // The profile is inserted first if needed, then linked by row key; a null profile leaves the
    // new row's link unset.
    if (profileObj != null) {
      Long cacheprofile = cache.get(profileObj);
      if (cacheprofile == null) {
        cacheprofile = com_sollerix_android_attendee_model_LiveProfileRealmProxy.insert(realm, profileObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
    }
    Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$dmEnabled();
    if (realmGet$dmEnabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
    }
    String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$firebaseUid();
    if (realmGet$firebaseUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
    }
    Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blocked();
    if (realmGet$blocked != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
    }
    Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blockedMe();
    if (realmGet$blockedMe != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
    }
    Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$inContactList();
    if (realmGet$inContactList != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
    }
    return rowIndex;
  }

  /**
   * Does the same as the single-object insert for each object from the iterator, looking up the
   * table, its native pointer and the column info once for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LiveUser.class);
    long tableNativePtr = table.getNativePtr();
    LiveUserColumnInfo columnInfo = (LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class);
    long pkColumnKey = columnInfo.userIdColKey;
    LiveUser object = null;
    while (objects.hasNext()) {
      object = (LiveUser) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice, or was already
      // inserted as someone's link, is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // A live managed object in the same file is only recorded in the cache with its existing
          // key, so later links to it resolve without a new row.
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
        } else {
          // A userId that already exists causes throwDuplicatePrimaryKeyException for this object;
          // objects written earlier in the batch are not undone here.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links for the same reason as in the single insert: cycles find this
        // key instead of recursing.
        cache.put(object, rowIndex);
        RealmList<LiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$emailAddresses();
        if (emailAddressesList != null) {
          OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
          for (LiveEmailAddress emailAddressesItem : emailAddressesList) {
            Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
            if (cacheItemIndexemailAddresses == null) {
              cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.insert(realm, emailAddressesItem, cache);
            }
            emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
          }
        }

        String realmGet$givenName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        }

        LiveProfile profileObj = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$profile();
        if (profileObj != null) {
          Long cacheprofile = cache.get(profileObj);
          if (cacheprofile == null) {
            cacheprofile = com_sollerix_android_attendee_model_LiveProfileRealmProxy.insert(realm, profileObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
        }
        Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$dmEnabled();
        if (realmGet$dmEnabled != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
        }
        String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$firebaseUid();
        if (realmGet$firebaseUid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
        }
        Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blocked();
        if (realmGet$blocked != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
        }
        Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blockedMe();
        if (realmGet$blockedMe != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
        }
        Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$inContactList();
        if (realmGet$inContactList != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same userId is reused instead of causing an error, and every
   * field is written even when null. For example, an existing row with givenName "A" and a source
   * with null givenName ends with a null givenName.
   */
  public static long insertOrUpdate(Realm realm, LiveUser object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LiveUser.class);
    long tableNativePtr = table.getNativePtr();
    LiveUserColumnInfo columnInfo = (LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class);
    long pkColumnKey = columnInfo.userIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
    }
    // A new row is created only when no row has this userId; otherwise the found row is
    // overwritten in place.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
    }
    cache.put(object, rowIndex);
    // The list is always rewritten because the row may already hold links. Equal sizes overwrite
    // each slot; other sizes, or a null source list, clear the list and append the new keys.
    OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
    RealmList<LiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$emailAddresses();
    if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = emailAddressesList.size();
      for (int i = 0; i < objects; i++) {
        LiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
        Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
        if (cacheItemIndexemailAddresses == null) {
          // Nested items are also inserted or updated, not plainly inserted, so a nested item
          // whose key already exists updates that row instead of failing.
          cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
        }
        emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
      }
    } else {
      emailAddressesOsList.removeAll();
      if (emailAddressesList != null) {
        for (LiveEmailAddress emailAddressesItem : emailAddressesList) {
          Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
          if (cacheItemIndexemailAddresses == null) {
            cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
          }
          emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
        }
      }
    }

    String realmGet$givenName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$givenName();
    if (realmGet$givenName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
    }
    String realmGet$familyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$familyName();
    if (realmGet$familyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
    }
    String realmGet$companyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$companyName();
    if (realmGet$companyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
    }
    String realmGet$positionTitle = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$positionTitle();
    if (realmGet$positionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
    }

    LiveProfile profileObj = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$profile();
    if (profileObj != null) {
      Long cacheprofile = cache.get(profileObj);
      if (cacheprofile == null) {
        cacheprofile = com_sollerix_android_attendee_model_LiveProfileRealmProxy.insertOrUpdate(realm, profileObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.profileColKey, rowIndex);
    }
    Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$dmEnabled();
    if (realmGet$dmEnabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, false);
    }
    String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$firebaseUid();
    if (realmGet$firebaseUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, false);
    }
    Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blocked();
    if (realmGet$blocked != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.blockedColKey, rowIndex, false);
    }
    Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blockedMe();
    if (realmGet$blockedMe != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, false);
    }
    Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$inContactList();
    if (realmGet$inContactList != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.inContactListColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the table, native pointer and column info are looked up once,
   * and each object from the iterator goes through the same per-object steps.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LiveUser.class);
    long tableNativePtr = table.getNativePtr();
    LiveUserColumnInfo columnInfo = (LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class);
    long pkColumnKey = columnInfo.userIdColKey;
    LiveUser object = null;
    while (objects.hasNext()) {
      object = (LiveUser) objects.next();
      // Skips objects already in the cache, so each source object is written at most once per call
      // even if it appears again in the iterator or as a link.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // Live managed objects in the same file only have their existing key recorded, which
          // later links can then point at.
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
        }
        // An existing row with this userId is reused and overwritten; only a missing key creates a
        // row.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$userId());
        }
        cache.put(object, rowIndex);
        OsList emailAddressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailAddressesColKey);
        RealmList<LiveEmailAddress> emailAddressesList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$emailAddresses();
        // The same keep-or-rebuild rule as the single insertOrUpdate: equal sizes overwrite in
        // place, anything else clears and appends.
        if (emailAddressesList != null && emailAddressesList.size() == emailAddressesOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectcount = emailAddressesList.size();
          for (int i = 0; i < objectcount; i++) {
            LiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
            Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
            if (cacheItemIndexemailAddresses == null) {
              cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
            }
            emailAddressesOsList.setRow(i, cacheItemIndexemailAddresses);
          }
        } else {
          emailAddressesOsList.removeAll();
          if (emailAddressesList != null) {
            for (LiveEmailAddress emailAddressesItem : emailAddressesList) {
              Long cacheItemIndexemailAddresses = cache.get(emailAddressesItem);
              if (cacheItemIndexemailAddresses == null) {
                cacheItemIndexemailAddresses = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.insertOrUpdate(realm, emailAddressesItem, cache);
              }
              emailAddressesOsList.addRow(cacheItemIndexemailAddresses);
            }
          }
        }

        String realmGet$givenName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$givenName();
        if (realmGet$givenName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.givenNameColKey, rowIndex, realmGet$givenName, false);
        } else {
          // Null fields are written as null so that stale values in an existing row do not survive
          // the update.
          Table.nativeSetNull(tableNativePtr, columnInfo.givenNameColKey, rowIndex, false);
        }
        String realmGet$familyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$familyName();
        if (realmGet$familyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.familyNameColKey, rowIndex, realmGet$familyName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColKey, rowIndex, false);
        }
        String realmGet$companyName = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }
        String realmGet$positionTitle = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$positionTitle();
        if (realmGet$positionTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, realmGet$positionTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.positionTitleColKey, rowIndex, false);
        }

        LiveProfile profileObj = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$profile();
        if (profileObj != null) {
          Long cacheprofile = cache.get(profileObj);
          if (cacheprofile == null) {
            cacheprofile = com_sollerix_android_attendee_model_LiveProfileRealmProxy.insertOrUpdate(realm, profileObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, rowIndex, cacheprofile, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.profileColKey, rowIndex);
        }
        Boolean realmGet$dmEnabled = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$dmEnabled();
        if (realmGet$dmEnabled != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, realmGet$dmEnabled, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dmEnabledColKey, rowIndex, false);
        }
        String realmGet$firebaseUid = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$firebaseUid();
        if (realmGet$firebaseUid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, realmGet$firebaseUid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.firebaseUidColKey, rowIndex, false);
        }
        Boolean realmGet$blocked = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blocked();
        if (realmGet$blocked != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.blockedColKey, rowIndex, false);
        }
        Boolean realmGet$blockedMe = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$blockedMe();
        if (realmGet$blockedMe != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, realmGet$blockedMe, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.blockedMeColKey, rowIndex, false);
        }
        Boolean realmGet$inContactList = ((com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) object).realmGet$inContactList();
        if (realmGet$inContactList != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.inContactListColKey, rowIndex, realmGet$inContactList, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.inContactListColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns an unmanaged copy of a managed LiveUser that follows links down to maxDepth. It
   * returns null for a null object or for a depth past the limit, so the caller's link is simply
   * left empty.
   */
  public static LiveUser createDetachedCopy(LiveUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    // If found, use the value if it was copied at the same depth or less deep.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LiveUser unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveUser();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LiveUser)cachedObject.object;
      }
      unmanagedObject = (LiveUser)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_sollerix_android_attendee_model_LiveUserRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) unmanagedObject;
    com_sollerix_android_attendee_model_LiveUserRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) realmObject;
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    int nextDepth = currentDepth + 1;

    // Deep copy of userId
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

    // Deep copy of emailAddresses
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$emailAddresses(null);
    } else {
      RealmList<LiveEmailAddress> managedemailAddressesList = realmSource.realmGet$emailAddresses();
      RealmList<LiveEmailAddress> unmanagedemailAddressesList = new RealmList<LiveEmailAddress>();
      // The new list is attached before it is filled, so the copy is complete once the loop ends;
      // each item is copied one level deeper.
      unmanagedCopy.realmSet$emailAddresses(unmanagedemailAddressesList);
      int size = managedemailAddressesList.size();
      for (int i = 0; i < size; i++) {
        LiveEmailAddress item = com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.createDetachedCopy(managedemailAddressesList.get(i), nextDepth, maxDepth, cache);
        unmanagedemailAddressesList.add(item);
      }
    }

    // Deep copy of givenName
    unmanagedCopy.realmSet$givenName(realmSource.realmGet$givenName());

    // Deep copy of familyName
    unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());

    // Deep copy of companyName
    unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());

    // Deep copy of positionTitle
    unmanagedCopy.realmSet$positionTitle(realmSource.realmGet$positionTitle());

    // Deep copy of profile
    unmanagedCopy.realmSet$profile(com_sollerix_android_attendee_model_LiveProfileRealmProxy.createDetachedCopy(realmSource.realmGet$profile(), nextDepth, maxDepth, cache));

    // Deep copy of dmEnabled
    unmanagedCopy.realmSet$dmEnabled(realmSource.realmGet$dmEnabled());

    // Deep copy of firebaseUid
    unmanagedCopy.realmSet$firebaseUid(realmSource.realmGet$firebaseUid());

    // Deep copy of blocked
    unmanagedCopy.realmSet$blocked(realmSource.realmGet$blocked());

    // Deep copy of blockedMe
    unmanagedCopy.realmSet$blockedMe(realmSource.realmGet$blockedMe());

    // Deep copy of inContactList
    unmanagedCopy.realmSet$inContactList(realmSource.realmGet$inContactList());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing managed row with the source's values, including nulls,
   * and returns the same managed object it was given.
   */
  static LiveUser update(Realm realm, LiveUserColumnInfo columnInfo, LiveUser realmObject, LiveUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_sollerix_android_attendee_model_LiveUserRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) realmObject;
    com_sollerix_android_attendee_model_LiveUserRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_LiveUserRealmProxyInterface) newObject;
    Table table = realm.getTable(LiveUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());

    // Add all "list of object" fields
    RealmList<LiveEmailAddress> emailAddressesList = realmObjectSource.realmGet$emailAddresses();
    // The list is rebuilt from managed items, each taken from the cache or merged with
    // copyOrUpdate in update mode. A null source list is written as an empty list, so it clears
    // the stored links.
    if (emailAddressesList != null) {
      RealmList<LiveEmailAddress> emailAddressesManagedCopy = new RealmList<LiveEmailAddress>();
      for (int i = 0; i < emailAddressesList.size(); i++) {
        LiveEmailAddress emailAddressesItem = emailAddressesList.get(i);
        LiveEmailAddress cacheemailAddresses = (LiveEmailAddress) cache.get(emailAddressesItem);
        if (cacheemailAddresses != null) {
          emailAddressesManagedCopy.add(cacheemailAddresses);
        } else {
          emailAddressesManagedCopy.add(com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveEmailAddressRealmProxy.LiveEmailAddressColumnInfo) realm.getSchema().getColumnInfo(LiveEmailAddress.class), emailAddressesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.emailAddressesColKey, emailAddressesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.emailAddressesColKey, new RealmList<LiveEmailAddress>());
    }

    builder.addString(columnInfo.givenNameColKey, realmObjectSource.realmGet$givenName());
    builder.addString(columnInfo.familyNameColKey, realmObjectSource.realmGet$familyName());
    builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
    builder.addString(columnInfo.positionTitleColKey, realmObjectSource.realmGet$positionTitle());
    LiveProfile profileObj = realmObjectSource.realmGet$profile();
    // A null profile is written as null and clears the link; otherwise the profile is resolved
    // through the cache or merged with update mode forced on.
    if (profileObj == null) {
      builder.addNull(columnInfo.profileColKey);
    } else {
      LiveProfile cacheprofile = (LiveProfile) cache.get(profileObj);
      if (cacheprofile != null) {
        builder.addObject(columnInfo.profileColKey, cacheprofile);
      } else {
        builder.addObject(columnInfo.profileColKey, com_sollerix_android_attendee_model_LiveProfileRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveProfileRealmProxy.LiveProfileColumnInfo) realm.getSchema().getColumnInfo(LiveProfile.class), profileObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.dmEnabledColKey, realmObjectSource.realmGet$dmEnabled());
    builder.addString(columnInfo.firebaseUidColKey, realmObjectSource.realmGet$firebaseUid());
    builder.addBoolean(columnInfo.blockedColKey, realmObjectSource.realmGet$blocked());
    builder.addBoolean(columnInfo.blockedMeColKey, realmObjectSource.realmGet$blockedMe());
    builder.addBoolean(columnInfo.inContactListColKey, realmObjectSource.realmGet$inContactList());
    // All columns collected in the builder are written to the existing row in one step; nothing
    // above touches the row directly.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Describes the current row. Lists appear only as their size and the profile only as its type
   * name or "null", so nested objects are never expanded.
   */
  @Override
  public String toString() {
    // A deleted row or a closed Realm gives a fixed text instead of throwing from the getters
    // below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LiveUser = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{emailAddresses:");
    stringBuilder.append("RealmList<LiveEmailAddress>[").append(realmGet$emailAddresses().size()).append("]");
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
    stringBuilder.append(realmGet$profile() != null ? "LiveProfile" : "null");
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
   * Lets Realm's static helpers reach this proxy's row and Realm; it returns null if the proxy was
   * never bound.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns the model name used for the table, "LiveUser", matching the name used in the schema
   * description.
   */
  public static String getSimpleClassName() {
    return "LiveUser";
  }

  /**
   * Exposes the same model name as a compile-time constant, for use where a constant is needed.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "LiveUser";
  }
}
