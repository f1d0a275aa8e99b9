/*
 * Maps the Account model onto a Realm table with two nullable object links, one to a Language row
 * and one to a DefaultTimeZone row. AccountColumnInfo resolves the two column keys once per
 * schema, and each proxy instance then reads and writes its own row through those keys, with
 * ProxyState holding the realm, the row and the construction flags. Static entry points build
 * Account rows from JSON objects, JSON streams, unmanaged instances and iterators, and
 * createDetachedCopy goes the other way to unmanaged copies. Each copy path records a
 * source-to-result entry in a caller-supplied cache before following links, and hands each link to
 * the Language or DefaultTimeZone proxy's matching method with that same cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.snapshot.Account;
import com.sollerix.android.attendee.model.snapshot.DefaultTimeZone;
import com.sollerix.android.attendee.model.snapshot.Language;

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

public class com_sollerix_android_attendee_model_snapshot_AccountRealmProxy
    extends Account
    implements RealmObjectProxy, com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface {

    /**
     * Holds the native column keys for the two link columns of the Account table; both copy
     * overrides move the same two fields, so a new column must be added to the constructor and to
     * copy together.
     */
    static final class AccountColumnInfo extends ColumnInfo {
        long defaultLanguageColKey;
        long defaultTimeZoneColKey;

        AccountColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered just below.
            super(2);
            // The lookup uses the internal class name "Account", which must agree with
            // ClassNameHelper and with the name given to the expected schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Account");
            this.defaultLanguageColKey = addColumnDetails("defaultLanguage", "defaultLanguage", objectSchemaInfo);
            this.defaultTimeZoneColKey = addColumnDetails("defaultTimeZone", "defaultTimeZone", objectSchemaInfo);
        }

        AccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super so that both a mutable and an immutable clone end up carrying the
            // same two column keys as the source.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AccountColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccountColumnInfo src = (AccountColumnInfo) rawSrc;
            final AccountColumnInfo dst = (AccountColumnInfo) rawDst;
            dst.defaultLanguageColKey = src.defaultLanguageColKey;
            dst.defaultTimeZoneColKey = src.defaultTimeZoneColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; it describes the table shape
     * the schema is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private AccountColumnInfo columnInfo;
    private ProxyState<Account> proxyState;

    com_sollerix_android_attendee_model_snapshot_AccountRealmProxy() {
        // proxyState is read here without a null check, so it must already be set when this
        // constructor runs; once construction is marked finished, the setters stop taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection one-shot: a second call keeps the realm and row bound by the first.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded field names from the
        // thread-local context, which newProxyInstance fills just before building a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Account>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Language realmGet$defaultLanguage() {
        // checkIfValid runs first so that a closed realm fails before the row is read; an empty
        // link returns null, otherwise the stored object key is resolved to a managed Language in
        // the same realm.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultLanguageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Language.class, proxyState.getRow$realm().getLink(columnInfo.defaultLanguageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$defaultLanguage(Language value) {
        // While under construction the setter only applies defaults. It returns at once if
        // defaults are not accepted or if defaultLanguage is in the excluded fields, as it is when
        // JSON supplies the field; an unmanaged value is copied into the realm first so a row key
        // exists to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            boolean isDefaultLink = true;
            Row row = proxyState.getRow$realm();
            if (isDefaultLink && (proxyState.getExcludeFields$realm().contains("defaultLanguage"))) {
                return;
            }
            if (value != null) {
                isDefaultLink = RealmObject.isManaged(value);
                if (!isDefaultLink) {
                    value = realm.copyToRealm(value);
                }
            }
            if (value == null) {
                row.nullifyLink(columnInfo.defaultLanguageColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links through the table rather than the row, and the trailing true flags the
                // write as a default value.
                row.getTable().setLink(columnInfo.defaultLanguageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction the value must be an object that checkValidObject accepts, because
        // its row's object key is what gets stored in the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.defaultLanguageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.defaultLanguageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public DefaultTimeZone realmGet$defaultTimeZone() {
        // Same lookup as the language getter, resolving the stored key to a managed
        // DefaultTimeZone or returning null for an empty link.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultTimeZoneColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DefaultTimeZone.class, proxyState.getRow$realm().getLink(columnInfo.defaultTimeZoneColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$defaultTimeZone(DefaultTimeZone value) {
        // Mirrors the language setter: defaults are applied only when accepted and not excluded,
        // and an unmanaged value is copied into the realm before its key is linked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            boolean isDefaultLink = true;
            Row row = proxyState.getRow$realm();
            if (isDefaultLink && (proxyState.getExcludeFields$realm().contains("defaultTimeZone"))) {
                return;
            }
            if (value != null) {
                isDefaultLink = RealmObject.isManaged(value);
                if (!isDefaultLink) {
                    value = realm.copyToRealm(value);
                }
            }
            if (value == null) {
                row.nullifyLink(columnInfo.defaultTimeZoneColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.defaultTimeZoneColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.defaultTimeZoneColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.defaultTimeZoneColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets the internal name "Account", false for not embedded, and sizes of 2
        // persisted and 0 computed properties; the two link properties then name their target
        // classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Account", false, 2, 0);
        builder.addPersistedLinkProperty("", "defaultLanguage", RealmFieldType.OBJECT, "Language");
        builder.addPersistedLinkProperty("", "defaultTimeZone", RealmFieldType.OBJECT, "DefaultTimeZone");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Account";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Account";
    }

    /**
     * Each key present in the JSON goes into excludeFields so that createObjectInternal, which
     * accepts defaults because of the true argument, leaves those links alone. Each present key is
     * then applied: a JSON null clears the link, and an object is built or updated by the linked
     * proxy with the same update flag. Example: {"defaultLanguage": null} excludes
     * defaultLanguage, creates the row and nullifies that link, while defaultTimeZone keeps its
     * default.
     */
    public static Account createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("defaultLanguage")) {
            excludeFields.add("defaultLanguage");
        }
        if (json.has("defaultTimeZone")) {
            excludeFields.add("defaultTimeZone");
        }
        Account obj = realm.createObjectInternal(Account.class, true, excludeFields);
        com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) obj;
        if (json.has("defaultLanguage")) {
            if (json.isNull("defaultLanguage")) {
                objProxy.realmSet$defaultLanguage(null);
            } else {
                Language defaultLanguageObj = com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("defaultLanguage"), update);
                objProxy.realmSet$defaultLanguage(defaultLanguageObj);
            }
        }
        if (json.has("defaultTimeZone")) {
            if (json.isNull("defaultTimeZone")) {
                objProxy.realmSet$defaultTimeZone(null);
            } else {
                DefaultTimeZone defaultTimeZoneObj = com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("defaultTimeZone"), update);
                objProxy.realmSet$defaultTimeZone(defaultTimeZoneObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Account createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Account obj = new Account();
        com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("defaultLanguage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultLanguage(null);
                } else {
                    Language defaultLanguageObj = com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$defaultLanguage(defaultLanguageObj);
                }
            } else if (name.equals("defaultTimeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultTimeZone(null);
                } else {
                    DefaultTimeZone defaultTimeZoneObj = com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$defaultTimeZone(defaultTimeZoneObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy goes through copyToRealm, which makes the unmanaged links managed along with
        // the Account.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it is a live managed object whose realm has the same
     * path, and throws when its realm belongs to another thread; the thread check comes first, so
     * a same-path object from another thread still throws. Frozen and unmanaged objects go on to
     * the cache check, where a hit returns the earlier copy so that shared references map to one
     * row.
     */
    public static Account copyOrUpdate(Realm realm, AccountColumnInfo columnInfo, Account object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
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
            return (Account) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates an empty row, caches its proxy, then sets each link: null clears it, a target
     * already in the cache is reused, and anything else is copied through the linked proxy's
     * copyOrUpdate. Because the entry exists before recursion, a link chain that leads back to
     * this Account finds the new copy instead of copying it again.
     */
    public static Account copy(Realm realm, AccountColumnInfo columnInfo, Account newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Account) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) newObject;
        Table table = realm.getTable(Account.class);
        // The import flags go to the builder so that row creation honours them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Cache the new object before its links are set
        com_sollerix_android_attendee_model_snapshot_AccountRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        Language defaultLanguageObj = realmObjectSource.realmGet$defaultLanguage();
        if (defaultLanguageObj == null) {
            realmObjectCopy.realmSet$defaultLanguage(null);
        } else {
            Language cachedDefaultLanguage = (Language) cache.get(defaultLanguageObj);
            if (cachedDefaultLanguage != null) {
                realmObjectCopy.realmSet$defaultLanguage(cachedDefaultLanguage);
            } else {
                realmObjectCopy.realmSet$defaultLanguage(com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), defaultLanguageObj, update, cache, flags));
            }
        }

        DefaultTimeZone defaultTimeZoneObj = realmObjectSource.realmGet$defaultTimeZone();
        if (defaultTimeZoneObj == null) {
            realmObjectCopy.realmSet$defaultTimeZone(null);
        } else {
            DefaultTimeZone cachedDefaultTimeZone = (DefaultTimeZone) cache.get(defaultTimeZoneObj);
            if (cachedDefaultTimeZone != null) {
                realmObjectCopy.realmSet$defaultTimeZone(cachedDefaultTimeZone);
            } else {
                realmObjectCopy.realmSet$defaultTimeZone(com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.DefaultTimeZoneColumnInfo) realm.getSchema().getColumnInfo(DefaultTimeZone.class), defaultTimeZoneObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * An object already managed by a realm with the same path just returns its existing key.
     * Otherwise a row is created and put into the cache before the links are handled, and each
     * link uses a cached key or inserts its target through the linked proxy; null links are left
     * untouched on the new row.
     */
    public static long insert(Realm realm, Account object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        Language defaultLanguageObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultLanguage();
        if (defaultLanguageObj != null) {
            Long cacheDefaultLanguage = cache.get(defaultLanguageObj);
            if (cacheDefaultLanguage == null) {
                cacheDefaultLanguage = com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.insert(realm, defaultLanguageObj, cache);
            }
            // The final false means this link is not written as a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultLanguageColKey, objKey, cacheDefaultLanguage, false);
        }

        DefaultTimeZone defaultTimeZoneObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultTimeZone();
        if (defaultTimeZoneObj != null) {
            Long cacheDefaultTimeZone = cache.get(defaultTimeZoneObj);
            if (cacheDefaultTimeZone == null) {
                cacheDefaultTimeZone = com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.insert(realm, defaultTimeZoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultTimeZoneColKey, objKey, cacheDefaultTimeZone, false);
        }
        return objKey;
    }

    /**
     * The table pointer and column info are fetched once for the whole iterator. An object already
     * in the cache is skipped, so a duplicate in the iterator yields a single row, and an object
     * already in this realm only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            Language defaultLanguageObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultLanguage();
            if (defaultLanguageObj != null) {
                Long cacheDefaultLanguage = cache.get(defaultLanguageObj);
                if (cacheDefaultLanguage == null) {
                    cacheDefaultLanguage = com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.insert(realm, defaultLanguageObj, cache);
                }
                // Each link key comes from the cache or from inserting the target, the same as in
                // the single-object insert.
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultLanguageColKey, objKey, cacheDefaultLanguage, false);
            }

            DefaultTimeZone defaultTimeZoneObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultTimeZone();
            if (defaultTimeZoneObj != null) {
                Long cacheDefaultTimeZone = cache.get(defaultTimeZoneObj);
                if (cacheDefaultTimeZone == null) {
                    cacheDefaultTimeZone = com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.insert(realm, defaultTimeZoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultTimeZoneColKey, objKey, cacheDefaultTimeZone, false);
            }
        }
    }

    /**
     * Follows the insert flow, but targets go through the linked proxies' insertOrUpdate and a
     * null link is written as an explicit nullify instead of being left alone.
     */
    public static long insertOrUpdate(Realm realm, Account object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        Language defaultLanguageObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultLanguage();
        if (defaultLanguageObj != null) {
            Long cacheDefaultLanguage = cache.get(defaultLanguageObj);
            if (cacheDefaultLanguage == null) {
                cacheDefaultLanguage = com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.insertOrUpdate(realm, defaultLanguageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultLanguageColKey, objKey, cacheDefaultLanguage, false);
        } else {
            // Clears the column so that a missing language ends up as an empty link on this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultLanguageColKey, objKey);
        }

        DefaultTimeZone defaultTimeZoneObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultTimeZone();
        if (defaultTimeZoneObj != null) {
            Long cacheDefaultTimeZone = cache.get(defaultTimeZoneObj);
            if (cacheDefaultTimeZone == null) {
                cacheDefaultTimeZone = com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.insertOrUpdate(realm, defaultTimeZoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultTimeZoneColKey, objKey, cacheDefaultTimeZone, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultTimeZoneColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that shares the table pointer and column info across the loop
     * and skips objects already in the cache or already stored in this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Account.class);
        long tableNativePtr = table.getNativePtr();
        AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            Language defaultLanguageObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultLanguage();
            if (defaultLanguageObj != null) {
                Long cacheDefaultLanguage = cache.get(defaultLanguageObj);
                if (cacheDefaultLanguage == null) {
                    cacheDefaultLanguage = com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.insertOrUpdate(realm, defaultLanguageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultLanguageColKey, objKey, cacheDefaultLanguage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultLanguageColKey, objKey);
            }

            DefaultTimeZone defaultTimeZoneObj = ((com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) object).realmGet$defaultTimeZone();
            if (defaultTimeZoneObj != null) {
                Long cacheDefaultTimeZone = cache.get(defaultTimeZoneObj);
                if (cacheDefaultTimeZone == null) {
                    cacheDefaultTimeZone = com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.insertOrUpdate(realm, defaultTimeZoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.defaultTimeZoneColKey, objKey, cacheDefaultTimeZone, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultTimeZoneColKey, objKey);
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. The cache maps each
     * managed object to its unmanaged copy and the smallest depth it was reached at; a hit at the
     * same or a deeper level returns that copy as is. A hit at a shallower level reuses the copy
     * but refills its links, because starting higher leaves more depth for them. Example: with
     * maxDepth 0 the Account at depth 0 is copied, and its links are requested at depth 1, which
     * is greater than 0, so both come back null.
     */
    public static Account createDetachedCopy(Account realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Account unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Account();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Account) cachedObject.object;
            }
            unmanagedObject = (Account) cachedObject.object;
            // Lowers the recorded depth before the links are refilled, so later hits compare
            // against the shallowest visit.
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_snapshot_AccountRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Both links are copied one level down, so maxDepth bounds how many link hops the detached
        // copy keeps.
        int nextDepth = currentDepth + 1;

        // Deep copy of defaultLanguage
        unmanagedCopy.realmSet$defaultLanguage(com_sollerix_android_attendee_model_snapshot_LanguageRealmProxy.createDetachedCopy(realmSource.realmGet$defaultLanguage(), nextDepth, maxDepth, cache));

        // Deep copy of defaultTimeZone
        unmanagedCopy.realmSet$defaultTimeZone(com_sollerix_android_attendee_model_snapshot_DefaultTimeZoneRealmProxy.createDetachedCopy(realmSource.realmGet$defaultTimeZone(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    static com_sollerix_android_attendee_model_snapshot_AccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context so that the proxy built next takes this realm, row and
        // Account column info, with no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Account.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_snapshot_AccountRealmProxy obj = new com_sollerix_android_attendee_model_snapshot_AccountRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false for a deleted row or a closed realm, and the getters would
        // then fail, so that case prints a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Account = proxy[");
        stringBuilder.append("{defaultLanguage:");
        // Only whether each link is set is printed, with the target class name standing in for the
        // linked object.
        stringBuilder.append(realmGet$defaultLanguage() != null ? "Language" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTimeZone:");
        stringBuilder.append(realmGet$defaultTimeZone() != null ? "DefaultTimeZone" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }
}
