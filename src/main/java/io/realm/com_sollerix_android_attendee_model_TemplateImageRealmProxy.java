/*
 * Maps the TemplateImage model onto a Realm table row that holds two links, headerImage and
 * banner, each pointing to an EventImage row. A managed instance reads and writes those links
 * through proxyState, whose realm, row and column keys come from the BaseRealm object context.
 * newProxyInstance fills that context just before constructing the proxy and clears it right
 * after. Static helpers move data into the realm from JSON objects, JSON streams, unmanaged object
 * graphs (copyOrUpdate/copy) and direct native row writes (insert/insertOrUpdate), and
 * createDetachedCopy moves it back out to unmanaged objects. Every path passes an identity cache
 * down to the nested EventImage helpers, so an object visited twice in one operation maps to the
 * row or copy it already got.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.EventImage;
import com.sollerix.android.attendee.model.TemplateImage;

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

@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_TemplateImageRealmProxy extends TemplateImage
    implements RealmObjectProxy, com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface {

    /**
     * Holds the column keys for the two link columns, looked up by name in the TemplateImage
     * object schema of the opened realm, so the keys are read at runtime rather than fixed in
     * code.
     */
    static final class TemplateImageColumnInfo extends ColumnInfo {
        long headerImageColKey;
        long bannerColKey;

        TemplateImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the superclass matches the two columns registered on the next
            // lines.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateImage");
            this.headerImageColKey = addColumnDetails("headerImage", "headerImage", objectSchemaInfo);
            this.bannerColKey = addColumnDetails("banner", "banner", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of src with the requested mutability; copy(src, this) then transfers
         * both column keys into the new instance.
         */
        TemplateImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TemplateImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TemplateImageColumnInfo src = (TemplateImageColumnInfo) rawSrc;
            final TemplateImageColumnInfo dst = (TemplateImageColumnInfo) rawDst;
            dst.headerImageColKey = src.headerImageColKey;
            dst.bannerColKey = src.bannerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller; getExpectedObjectSchemaInfo
     * returns this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them without a null check.
     */
    private TemplateImageColumnInfo columnInfo;
    private ProxyState<TemplateImage> proxyState;

    com_sollerix_android_attendee_model_TemplateImageRealmProxy() {
        // After this call, setters take their managed branch (validity check, then a direct link
        // write) instead of the construction branch that filters by acceptDefaultValue and
        // excludeFields.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once per instance: a second call keeps the first
        // realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance prepared, with the realm, row, column info,
        // acceptDefaultValue false and an empty exclude list, and copies each value into a fresh
        // ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemplateImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TemplateImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public EventImage realmGet$headerImage() {
        // Fails fast if the realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.headerImageColKey)) {
            return null;
        }
        // Turns the stored object key into an EventImage object of the same realm; the false and
        // the empty list pass no default-value acceptance and no excluded fields to the new
        // object.
        return (EventImage) proxyState.getRealm$realm().get(EventImage.class, proxyState.getRow$realm().getLink(columnInfo.headerImageColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$headerImage(EventImage value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is still under construction, the field is written only when defaults
        // are accepted and the field is not excluded. Proxies made by newProxyInstance have
        // acceptDefaultValue false, so any assignment made during their construction is dropped
        // here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("headerImage")) {
                return;
            }
            // An unmanaged EventImage is first copied or updated into this realm, so the link
            // written below always targets a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.headerImageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.headerImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Once construction is over, the realm must still be valid. checkValidObject then
            // checks the value, and unlike the construction branch, an unmanaged value is not
            // copied in automatically.
            proxyState.getRealm$realm().checkIfValid();

            // A null value clears the link only; the EventImage row it pointed to stays in the
            // realm.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.headerImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.headerImageColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public EventImage realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bannerColKey)) {
            return null;
        }
        return (EventImage) proxyState.getRealm$realm().get(EventImage.class, proxyState.getRow$realm().getLink(columnInfo.bannerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$headerImage, applied to the banner column and to the "banner" entry
     * in the exclude list.
     */
    public void realmSet$banner(EventImage value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("banner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bannerColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bannerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bannerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bannerColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the two persisted properties, both of type OBJECT and both targeting the
        // EventImage class; the property count given to the builder matches these two entries.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TemplateImage", false, 2, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "headerImage", RealmFieldType.OBJECT, "EventImage");
        builder.addPersistedLinkProperty(NO_ALIAS, "banner", RealmFieldType.OBJECT, "EventImage");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info resolved against the schema of the realm actually opened; the accessors
     * then use those keys.
     */
    @SuppressWarnings("cast")
    public static TemplateImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateImageColumnInfo(schemaInfo);
    }

    /**
     * Creates the object and then applies only the keys that are present in the JSON. An absent
     * key leaves that field as creation set it, a JSON null clears the link, and a nested object
     * is created recursively with the same update flag. For example, {"banner": null} excludes
     * only banner from defaults, creates the row, then nullifies banner, while headerImage is left
     * to creation.
     */
    public static TemplateImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every key present in the JSON goes into this list, so creation skips defaults for those
        // fields and the explicit values set below are the only writes to them.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("headerImage")) {
            excludeFields.add("headerImage");
        }
        if (json.has("banner")) {
            excludeFields.add("banner");
        }
        // The object is created with default values accepted, except for the fields in
        // excludeFields.
        TemplateImage obj = realm.createObjectInternal(TemplateImage.class, true, excludeFields);
        com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) obj;
        if (json.has("headerImage")) {
            if (json.isNull("headerImage")) {
                objProxy.realmSet$headerImage(null);
            } else {
                EventImage headerImageObj = com_sollerix_android_attendee_model_EventImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("headerImage"), update);
                objProxy.realmSet$headerImage(headerImageObj);
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                objProxy.realmSet$banner(null);
            } else {
                EventImage bannerObj = com_sollerix_android_attendee_model_EventImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("banner"), update);
                objProxy.realmSet$banner(bannerObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged TemplateImage while reading, and only turns it into a TemplateImage row
     * after the whole JSON object has been consumed. A parse error before endObject therefore
     * leaves no TemplateImage row behind.
     */
    @SuppressWarnings("cast")
    public static TemplateImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TemplateImage obj = new TemplateImage();
        com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headerImage")) {
                // A JSON null must be consumed with skipValue so that the reader moves past it
                // before the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headerImage(null);
                } else {
                    EventImage headerImageObj = com_sollerix_android_attendee_model_EventImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$headerImage(headerImageObj);
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banner(null);
                } else {
                    EventImage bannerObj = com_sollerix_android_attendee_model_EventImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$banner(bannerObj);
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy produced by copyToRealm, not the unmanaged obj
        // that was filled above.
        return realm.copyToRealm(obj);
    }

    static com_sollerix_android_attendee_model_TemplateImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy constructor reads this context, so it must be set before the new call on the
        // next line.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TemplateImage.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_TemplateImageRealmProxy obj = new com_sollerix_android_attendee_model_TemplateImageRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by the
        // next proxy created from the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of a realm with the same path, and throws
     * when a live proxy belongs to a realm on another thread. Frozen objects and proxies of other
     * realm files fall through and get copied. A cache hit returns the managed copy already made
     * during this same operation.
     */
    public static TemplateImage copyOrUpdate(Realm realm, TemplateImageColumnInfo columnInfo, TemplateImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateImage) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static TemplateImage copy(Realm realm, TemplateImageColumnInfo columnInfo, TemplateImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is also reachable directly, so it repeats the cache check that copyOrUpdate makes.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TemplateImage) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) newObject;
        Table table = realm.getTable(TemplateImage.class);
        // createNewObject makes the row with no field values set; both links are filled in
        // afterwards through the proxy's own setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create object in Realm
        com_sollerix_android_attendee_model_TemplateImageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new copy before the links are visited means a reference cycle that leads
        // back to newObject resolves to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        EventImage headerImageObj = realmObjectSource.realmGet$headerImage();
        if (headerImageObj == null) {
            // realmObjectCopy is past construction, so this null goes through the managed branch
            // of the setter and clears the link.
            realmObjectCopy.realmSet$headerImage(null);
        } else {
            // An EventImage already copied in this operation reuses its cached managed copy;
            // otherwise copyOrUpdate copies it or returns it as is when it already lives in this
            // realm.
            EventImage cachedheaderImage = (EventImage) cache.get(headerImageObj);
            if (cachedheaderImage != null) {
                realmObjectCopy.realmSet$headerImage(cachedheaderImage);
            } else {
                EventImage standardheaderImageObject = com_sollerix_android_attendee_model_EventImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EventImageRealmProxy.EventImageColumnInfo) realm.getSchema().getColumnInfo(EventImage.class), headerImageObj, update, cache, flags);
                realmObjectCopy.realmSet$headerImage(standardheaderImageObject);
            }
        }

        EventImage bannerObj = realmObjectSource.realmGet$banner();
        if (bannerObj == null) {
            realmObjectCopy.realmSet$banner(null);
        } else {
            EventImage cachedbanner = (EventImage) cache.get(bannerObj);
            if (cachedbanner != null) {
                realmObjectCopy.realmSet$banner(cachedbanner);
            } else {
                EventImage standardbannerObject = com_sollerix_android_attendee_model_EventImageRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_EventImageRealmProxy.EventImageColumnInfo) realm.getSchema().getColumnInfo(EventImage.class), bannerObj, update, cache, flags);
                realmObjectCopy.realmSet$banner(standardbannerObject);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already a live proxy of a realm at the
     * same path. Otherwise it creates a fresh row and writes the links through the native table
     * pointer, bypassing the proxy setters. A null link is simply not written in this method.
     */
    public static long insert(Realm realm, TemplateImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TemplateImage.class);
        long tableNativePtr = table.getNativePtr();
        TemplateImageColumnInfo columnInfo = (TemplateImageColumnInfo) realm.getSchema().getColumnInfo(TemplateImage.class);
        long rowKey = OsObject.createRow(table);
        // The row key is cached before any link is followed, so a cycle that reaches this object
        // again gets this key instead of a second row.
        cache.put(object, rowKey);

        EventImage headerImageObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$headerImage();
        if (headerImageObj != null) {
            // The cache maps objects to row keys; a missing entry means the EventImage has not
            // been inserted in this call yet, so it is inserted now and its key is used for the
            // link.
            Long cacheheaderImage = cache.get(headerImageObj);
            if (cacheheaderImage == null) {
                cacheheaderImage = com_sollerix_android_attendee_model_EventImageRealmProxy.insert(realm, headerImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerImageColKey, rowKey, cacheheaderImage, false);
        }

        EventImage bannerObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$banner();
        if (bannerObj != null) {
            Long cachebanner = cache.get(bannerObj);
            if (cachebanner == null) {
                cachebanner = com_sollerix_android_attendee_model_EventImageRealmProxy.insert(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, rowKey, cachebanner, false);
        }
        return rowKey;
    }

    /**
     * Column info and the table pointer are looked up once for the whole batch. Objects already in
     * the cache are skipped, so an object that appears twice in the iterator gets only one row. A
     * same-realm live proxy only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TemplateImage.class);
        long tableNativePtr = table.getNativePtr();
        TemplateImageColumnInfo columnInfo = (TemplateImageColumnInfo) realm.getSchema().getColumnInfo(TemplateImage.class);
        TemplateImage object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // TemplateImage.
            object = (TemplateImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);

                EventImage headerImageObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$headerImage();
                if (headerImageObj != null) {
                    Long cacheheaderImage = cache.get(headerImageObj);
                    if (cacheheaderImage == null) {
                        cacheheaderImage = com_sollerix_android_attendee_model_EventImageRealmProxy.insert(realm, headerImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headerImageColKey, rowKey, cacheheaderImage, false);
                }

                EventImage bannerObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$banner();
                if (bannerObj != null) {
                    Long cachebanner = cache.get(bannerObj);
                    if (cachebanner == null) {
                        cachebanner = com_sollerix_android_attendee_model_EventImageRealmProxy.insert(realm, bannerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, rowKey, cachebanner, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: a null link is explicitly nullified, and nested images go
     * through EventImage.insertOrUpdate. A new row is still created with createRow for each object
     * that is not a same-realm proxy, since this method does no lookup of an existing row.
     */
    public static long insertOrUpdate(Realm realm, TemplateImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TemplateImage.class);
        long tableNativePtr = table.getNativePtr();
        TemplateImageColumnInfo columnInfo = (TemplateImageColumnInfo) realm.getSchema().getColumnInfo(TemplateImage.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);

        EventImage headerImageObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$headerImage();
        if (headerImageObj != null) {
            Long cacheheaderImage = cache.get(headerImageObj);
            if (cacheheaderImage == null) {
                cacheheaderImage = com_sollerix_android_attendee_model_EventImageRealmProxy.insertOrUpdate(realm, headerImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerImageColKey, rowKey, cacheheaderImage, false);
        } else {
            // Writes the null explicitly, so the headerImage link of the row ends up cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headerImageColKey, rowKey);
        }

        EventImage bannerObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$banner();
        if (bannerObj != null) {
            Long cachebanner = cache.get(bannerObj);
            if (cachebanner == null) {
                cachebanner = com_sollerix_android_attendee_model_EventImageRealmProxy.insertOrUpdate(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, rowKey, cachebanner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: objects already in the cache are skipped, and null links are
     * nullified on every row that is created here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TemplateImage.class);
        long tableNativePtr = table.getNativePtr();
        TemplateImageColumnInfo columnInfo = (TemplateImageColumnInfo) realm.getSchema().getColumnInfo(TemplateImage.class);
        TemplateImage object = null;
        while (objects.hasNext()) {
            object = (TemplateImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);

                EventImage headerImageObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$headerImage();
                if (headerImageObj != null) {
                    Long cacheheaderImage = cache.get(headerImageObj);
                    if (cacheheaderImage == null) {
                        cacheheaderImage = com_sollerix_android_attendee_model_EventImageRealmProxy.insertOrUpdate(realm, headerImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headerImageColKey, rowKey, cacheheaderImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.headerImageColKey, rowKey);
                }

                EventImage bannerObj = ((com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) object).realmGet$banner();
                if (bannerObj != null) {
                    Long cachebanner = cache.get(bannerObj);
                    if (cachebanner == null) {
                        cachebanner = com_sollerix_android_attendee_model_EventImageRealmProxy.insertOrUpdate(realm, bannerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, rowKey, cachebanner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerColKey, rowKey);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the source is null. Both links are
     * requested at currentDepth + 1, so with maxDepth 0 this object is copied but its nested
     * images are asked for at depth 1, which is past the limit.
     */
    public static TemplateImage createDetachedCopy(TemplateImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached and use the cached object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TemplateImage unmanagedObject;
        if (cachedObject == null) {
            // The fresh unmanaged object is cached together with its depth before any field is
            // copied.
            unmanagedObject = new TemplateImage();
            // Reference the Unmanaged object inside the cache before copying contents. This prevents infinite recursion
            // for bi-directional relationships.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (TemplateImage) cachedObject.object;

            }
            // An object seen before only at a deeper level is refilled from this shallower depth,
            // so it can gain links that the deeper visit cut off. For example, first seen at depth
            // 3 with maxDepth 3, then met again at depth 1: 1 < 3, so it is reused, its minDepth
            // becomes 1, and its links are requested again at depth 2.
            unmanagedObject = (TemplateImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_TemplateImageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of headerImage
        unmanagedCopy.realmSet$headerImage(com_sollerix_android_attendee_model_EventImageRealmProxy.createDetachedCopy(realmSource.realmGet$headerImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of banner
        unmanagedCopy.realmSet$banner(com_sollerix_android_attendee_model_EventImageRealmProxy.createDetachedCopy(realmSource.realmGet$banner(), currentDepth + 1, maxDepth, cache));

        // The same unmanaged instance is returned for every visit of realmObject in this
        // operation, so shared references stay shared in the detached graph.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Shows only whether each link is set, not the contents of the linked image, for example
        // "TemplateImage = proxy[{headerImage:EventImage},{banner:null}]"; an invalid object
        // prints "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateImage = proxy[");
        stringBuilder.append("{headerImage:");
        stringBuilder.append(realmGet$headerImage() != null ? "EventImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? "EventImage" : "null");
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
        // Hashes the realm path, table name and object key, which are a subset of what equals
        // compares, so any two equal proxies get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4,
        // which truncates to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sollerix_android_attendee_model_TemplateImageRealmProxy aTemplateImage = (com_sollerix_android_attendee_model_TemplateImageRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aTemplateImage.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Different version IDs mean the objects were read from different snapshots, so they count
        // as unequal even when path, table and key match.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemplateImage.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTemplateImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives the same internal class name that ClassNameHelper.INTERNAL_CLASS_NAME holds and that
     * the schema builder registers.
     */
    public static String getSimpleClassName() {
        return "TemplateImage";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TemplateImage";
    }
}
