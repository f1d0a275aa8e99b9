/*
 * Backs the Country model with a Realm table row of two string columns, code and name. Column keys
 * are resolved per schema into CountryColumnInfo, and each proxy reads and writes its row through
 * the ProxyState that realm$injectObjectContext fills from the thread-local object context, which
 * newProxyInstance sets around construction. Static helpers bring data in from a JSONObject, from
 * streamed JSON, by copying an unmanaged object (copyOrUpdate, copy) or by writing rows directly
 * (insert, insertOrUpdate), and they use an identity map so each source object yields one row per
 * operation. createDetachedCopy goes the other way and builds a plain Country from managed data.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.Country;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_sollerix_android_attendee_model_CountryRealmProxy extends Country
        implements com_sollerix_android_attendee_model_CountryRealmProxyInterface, RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every getter
     * and setter dereferences both of them.
     */
    private CountryColumnInfo columnInfo;
    private ProxyState<Country> proxyState;

    /**
     * Holds the native column keys for "code" and "name" in one schema; super(2) sizes the base
     * for exactly two columns.
     */
    static final class CountryColumnInfo extends ColumnInfo {
        long codeColKey;
        long nameColKey;

        CountryColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Country");
            // The Java field name and the internal column name are the same here, so each key is
            // looked up under its own field name.
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to produce a mutable or immutable snapshot; the key values come
         * over through copy(columnInfo, this).
         */
        CountryColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new CountryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be CountryColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            CountryColumnInfo countryColumnInfo = (CountryColumnInfo) columnInfo;
            CountryColumnInfo countryColumnInfo2 = (CountryColumnInfo) columnInfo2;
            countryColumnInfo2.codeColKey = countryColumnInfo.codeColKey;
            countryColumnInfo2.nameColKey = countryColumnInfo.nameColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * This matches the name used for the schema lookup in CountryColumnInfo and for the
         * expected schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "Country";
    }

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. Ending construction switches the setters from their default-value path
     * to direct row writes.
     */
    com_sollerix_android_attendee_model_CountryRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check makes injection happen once. Realm, row, column info, the accept-default flag
     * and the excluded fields are all taken from the context that newProxyInstance set just before
     * construction.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (CountryColumnInfo) realmObjectContext.getColumnInfo();
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    public String realmGet$code() {
        // The Realm is checked before each read, so a proxy whose Realm is no longer valid fails
        // here instead of reading its row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.codeColKey);
    }

    /**
     * Has two modes. While the object is under construction, the value is written only if default
     * values are accepted, going through the Table with the trailing flag set to true; otherwise
     * the call does nothing. After construction the Realm is checked, and then the row is written
     * directly, with null stored as a null cell.
     */
    public void realmSet$code(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.codeColKey, row.getObjectKey(), true);
                    // Returning here stops the null case from falling through to setString.
                    return;
                }
                row.getTable().setString(this.columnInfo.codeColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.codeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.codeColKey, str);
            }
        }
    }

    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    /**
     * Follows the same construction-time and post-construction rules as realmSet$code, applied to
     * the name column.
     */
    public void realmSet$name(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a "Country" table with two persisted properties and no computed ones, which
        // must agree with the two columns that CountryColumnInfo registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Country", false, 2, 0);
        // The three false flags give no primary key, no index and a not-required column, so code
        // and name both accept null. Without a primary key, the insert paths below cannot find an
        // existing row to update.
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CountryColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CountryColumnInfo(osSchemaInfo);
    }

    /**
     * The managed object is created first (accepting defaults, excluding no fields), and then only
     * the keys present in the JSON are set. An absent key leaves that column at its default, while
     * an explicit JSON null stores null: {"code":"AB"} sets code and leaves name untouched. The
     * update argument is not read in this body.
     */
    public static Country createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) realm.createObjectInternal(Country.class, true, Collections.emptyList());
        if (jsonObject.has("code")) {
            if (jsonObject.isNull("code")) {
                countryRealmProxyInterface.realmSet$code(null);
            } else {
                countryRealmProxyInterface.realmSet$code(jsonObject.getString("code"));
            }
        }
        if (jsonObject.has("name")) {
            if (jsonObject.isNull("name")) {
                countryRealmProxyInterface.realmSet$name(null);
            } else {
                countryRealmProxyInterface.realmSet$name(jsonObject.getString("name"));
            }
        }
        return (Country) countryRealmProxyInterface;
    }

    /**
     * Values are gathered on a plain Country and then copied into the Realm in one step by
     * copyToRealm, so the row is created only after the whole object has parsed. A JSON null is
     * consumed with skipValue before null is set, which keeps the reader in step.
     */
    public static Country createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Country country = new Country();
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("code")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    countryRealmProxyInterface.realmSet$code(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    countryRealmProxyInterface.realmSet$code(null);
                }
            } else if (!nextName.equals("name")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                countryRealmProxyInterface.realmSet$name(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
                countryRealmProxyInterface.realmSet$name(null);
            }
        }
        jsonReader.endObject();
        return (Country) realm.copyToRealm(country);
    }

    static com_sollerix_android_attendee_model_CountryRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context has to be filled before the constructor runs, because injection reads from
        // it; it is made with acceptDefault false and an empty exclude list.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Country.class), false, Collections.emptyList());
        com_sollerix_android_attendee_model_CountryRealmProxy proxy = new com_sollerix_android_attendee_model_CountryRealmProxy();
        // Clearing the context afterward stops the next proxy built on this thread from picking up
        // this realm and row.
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * An unfrozen object already managed by a Realm on the same thread and at the same path is
     * returned as it is. A live object from another thread throws. Anything else, including frozen
     * objects, is looked up in the identity map and copied only if it has not been copied in this
     * operation yet.
     */
    public static Country copyOrUpdate(Realm realm, CountryColumnInfo countryColumnInfo, Country country, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((country instanceof RealmObjectProxy) && !RealmObject.isFrozen(country)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) country;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return country;
                }
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy realmModel = map.get(country);
        return realmModel != null ? (Country) realmModel : copy(realm, countryColumnInfo, country, update, map, set);
    }

    /**
     * Reads both strings from the source and hands them to OsObjectBuilder, which creates the row;
     * the result is wrapped in a new proxy. The source-to-proxy entry is recorded so that later
     * references to the same source object resolve to this proxy.
     */
    public static Country copy(Realm realm, CountryColumnInfo countryColumnInfo, Country country, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(country);
        if (realmObjectProxy != null) {
            return (Country) realmObjectProxy;
        }
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Country.class), set);
        osObjectBuilder.addString(countryColumnInfo.codeColKey, countryRealmProxyInterface.realmGet$code());
        osObjectBuilder.addString(countryColumnInfo.nameColKey, countryRealmProxyInterface.realmGet$name());
        com_sollerix_android_attendee_model_CountryRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(country, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Returns the existing object key for an unfrozen object managed at this Realm's path.
     * Otherwise it creates a row and records its key before writing the columns. Only non-null
     * strings are written, so a null field leaves the new row's column at its default. This
     * single-object form does not look in the map before creating the row.
     */
    public static long insert(Realm realm, Country country, Map<RealmModel, Long> map) {
        if ((country instanceof RealmObjectProxy) && !RealmObject.isFrozen(country)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) country;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer and the column info are fetched once, then reused for each
        // column write.
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryColumnInfo countryColumnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long createRow = OsObject.createRow(table);
        map.put(country, Long.valueOf(createRow));
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
        String realmGet$code = countryRealmProxyInterface.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, countryColumnInfo.codeColKey, createRow, realmGet$code, false);
        }
        String realmGet$name = countryRealmProxyInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, countryColumnInfo.nameColKey, createRow, realmGet$name, false);
        }
        return createRow;
    }

    /**
     * The bulk form of insert: table, pointer and column info are fetched once for the whole
     * iterator. An object already in the map is skipped, so a Country that appears twice in the
     * iterator produces only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryColumnInfo countryColumnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        while (it.hasNext()) {
            Country country = (Country) it.next();
            if (!map.containsKey(country)) {
                if ((country instanceof RealmObjectProxy) && !RealmObject.isFrozen(country)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) country;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at the same path gets no new row; its existing key is
                        // just recorded in the map.
                        map.put(country, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(country, Long.valueOf(createRow));
                com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface2 = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
                String realmGet$code = countryRealmProxyInterface2.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(nativePtr, countryColumnInfo.codeColKey, createRow, realmGet$code, false);
                }
                String realmGet$name = countryRealmProxyInterface2.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, countryColumnInfo.nameColKey, createRow, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Because the table has no primary key, there is nothing to match on, so an unmanaged Country
     * always gets a new row. Unlike insert, a null field is written explicitly as null rather than
     * left at the column default.
     */
    public static long insertOrUpdate(Realm realm, Country country, Map<RealmModel, Long> map) {
        if ((country instanceof RealmObjectProxy) && !RealmObject.isFrozen(country)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) country;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryColumnInfo countryColumnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long createRow = OsObject.createRow(table);
        map.put(country, Long.valueOf(createRow));
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
        String realmGet$code = countryRealmProxyInterface.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, countryColumnInfo.codeColKey, createRow, realmGet$code, false);
        } else {
            Table.nativeSetNull(nativePtr, countryColumnInfo.codeColKey, createRow, false);
        }
        String realmGet$name = countryRealmProxyInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, countryColumnInfo.nameColKey, createRow, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, countryColumnInfo.nameColKey, createRow, false);
        }
        return createRow;
    }

    /**
     * The bulk form of insertOrUpdate. It skips objects already in the map and reuses the keys of
     * objects managed at the same path. Each new row gets both columns written, with null fields
     * stored as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Country.class);
        long nativePtr = table.getNativePtr();
        CountryColumnInfo countryColumnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        while (it.hasNext()) {
            Country country = (Country) it.next();
            if (!map.containsKey(country)) {
                if ((country instanceof RealmObjectProxy) && !RealmObject.isFrozen(country)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) country;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(country, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(country, Long.valueOf(createRow));
                com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface2 = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
                String realmGet$code = countryRealmProxyInterface2.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(nativePtr, countryColumnInfo.codeColKey, createRow, realmGet$code, false);
                } else {
                    Table.nativeSetNull(nativePtr, countryColumnInfo.codeColKey, createRow, false);
                }
                String realmGet$name = countryRealmProxyInterface2.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, countryColumnInfo.nameColKey, createRow, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, countryColumnInfo.nameColKey, createRow, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null. The cache keeps one
     * plain copy per source along with the shallowest depth it was filled at. Example: a Country
     * first reached at depth 2 is cached with minDepth 2. If it is reached again at depth 1, then
     * 1 < 2, so the cached copy is refilled and minDepth becomes 1. A later visit at depth 3
     * satisfies 3 >= 1 and returns the cached copy unchanged.
     */
    public static Country createDetachedCopy(Country country, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        Country country2;
        if (currentDepth > maxDepth || country == null) {
            return null;
        }
        CacheData cacheData = (CacheData) map.get(country);
        if (cacheData == null) {
            country2 = new Country();
            map.put(country, new CacheData(currentDepth, country2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Country) cacheData.object;
        } else {
            country2 = (Country) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country2;
        com_sollerix_android_attendee_model_CountryRealmProxyInterface countryRealmProxyInterface2 = (com_sollerix_android_attendee_model_CountryRealmProxyInterface) country;
        Realm realm = (Realm) ((RealmObjectProxy) country).realmGet$proxyState().getRealm$realm();
        countryRealmProxyInterface.realmSet$code(countryRealmProxyInterface2.realmGet$code());
        countryRealmProxyInterface.realmSet$name(countryRealmProxyInterface2.realmGet$name());
        return country2;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise a null field prints
     * as the text null, so code "AB" with no name gives Country = proxy[{code:AB},{name:null}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{code:");
        // str starts as "null" and is reused as the fallback for code, and then again for name at
        // the following check.
        String str = "null";
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        if (realmGet$name() != null) {
            str = realmGet$name();
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers read this state to find a proxy's Realm path and row key when deciding
     * whether to reuse an existing row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public static String getSimpleClassName() {
        return "Country";
    }
}
