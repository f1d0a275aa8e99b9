/*
 * Backs an ImageDescriptor's single descriptor field with a Realm link column that points at an
 * Image row. ImageDescriptorColumnInfo resolves that column's key from the live schema, while
 * createExpectedObjectSchemaInfo declares the schema Realm expects. An instance works only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread's object context,
 * which newProxyInstance sets just before construction and clears after; the accessors then read
 * and write through that state's row. The static copy, insert, JSON and detached-copy routines
 * walk the same field and hand the linked Image to the matching Image proxy routine, sharing one
 * identity cache so an object reached twice maps to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.Image;
import com.sollerix.android.attendee.model.ImageDescriptor;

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
 * Extends the model so a managed instance can stand wherever an ImageDescriptor is expected, while
 * the proxy interfaces route field access to the row.
 */
@SuppressWarnings("all")
public class com_sollerix_android_attendee_model_ImageDescriptorRealmProxy extends ImageDescriptor
    implements RealmObjectProxy, com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface {

    /**
     * Holds the column key for descriptor; super(1) reserves room for this one column's details.
     */
    static final class ImageDescriptorColumnInfo extends ColumnInfo {
        long descriptorColKey;

        ImageDescriptorColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageDescriptor");
            // Looks up the descriptor property in the live ImageDescriptor schema and records its
            // key under both the Java and internal name, which are the same here.
            this.descriptorColKey = addColumnDetails("descriptor", "descriptor", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies shared state for the requested mutability, then
         * copy(src, this) carries over the column key.
         */
        ImageDescriptorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImageDescriptorColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast, so column info of another model class throws
            // ClassCastException.
            final ImageDescriptorColumnInfo src = (ImageDescriptorColumnInfo) rawSrc;
            final ImageDescriptorColumnInfo dst = (ImageDescriptorColumnInfo) rawDst;
            dst.descriptorColKey = src.descriptorColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every instance accessor
     * dereferences them.
     */
    private ImageDescriptorColumnInfo columnInfo;
    private ProxyState<ImageDescriptor> proxyState;

    /**
     * Dereferences proxyState, so the context must already be injected; once construction is
     * marked finished, realmSet$descriptor takes its managed-object path.
     */
    com_sollerix_android_attendee_model_ImageDescriptorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps an already injected proxy from being rebound to whatever row the
        // thread's context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread value that newProxyInstance fills just before constructing
        // this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageDescriptorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageDescriptor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Image realmGet$descriptor() {
        // Validates the Realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the Image is fetched by the linked object key,
        // without default values and with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.descriptorColKey)) {
            return null;
        }
        return (Image) proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.descriptorColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$descriptor(Image value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the setter is applying a default value from the model's constructor,
        // so it does nothing when defaults are refused or when the caller excluded this field, for
        // example because JSON will set it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("descriptor")) {
                return;
            }
            // A link needs a row key, so an unmanaged Image is first copied into this Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.descriptorColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value.
                row.getTable().setLink(columnInfo.descriptorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction the value must already be a managed object, which
            // checkValidObject checks before the link is set to its object key.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.descriptorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.descriptorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class ImageDescriptor with room for one persisted and no computed properties,
        // the one property being an OBJECT link to Image.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ImageDescriptor", false, 1, 0);
        builder.addPersistedLinkProperty("", "descriptor", RealmFieldType.OBJECT, "Image");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column info from the given schema.
     */
    public static ImageDescriptorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageDescriptorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ImageDescriptor";
    }

    public static final class ClassNameHelper {
        /**
         * Matches getSimpleClassName and the schema class name used above; all three must agree.
         */
        public static final String INTERNAL_CLASS_NAME = "ImageDescriptor";
    }

    @SuppressWarnings("cast")
    public static ImageDescriptor createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // A descriptor key in the JSON, even one with a null value, is excluded from defaults so
        // creation leaves that column for the code below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("descriptor")) {
            excludeFields.add("descriptor");
        }
        // The true argument lets creation accept default values for every field not excluded.
        ImageDescriptor obj = realm.createObjectInternal(ImageDescriptor.class, true, excludeFields);

        final com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) obj;
        // Worked cases: {"descriptor": null} nullifies the link; an object value recursively
        // creates or updates the Image with the same update flag; {} sets nothing and keeps what
        // creation produced.
        if (json.has("descriptor")) {
            if (json.isNull("descriptor")) {
                objProxy.realmSet$descriptor(null);
            } else {
                Image descriptorObj = com_sollerix_android_attendee_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("descriptor"), update);
                objProxy.realmSet$descriptor(descriptorObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ImageDescriptor createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object first because the stream is read forward once; the finished
        // graph is copied into the Realm at the end.
        ImageDescriptor obj = new ImageDescriptor();
        final com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("descriptor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptor(null);
                } else {
                    Image descriptorObj = com_sollerix_android_attendee_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$descriptor(descriptorObj);
                }
            } else {
                // Unknown keys are skipped so extra JSON properties do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the object together with its descriptor link, and the managed copy is
        // returned.
        return realm.copyToRealm(obj);
    }

    static com_sollerix_android_attendee_model_ImageDescriptorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction because realm$injectObjectContext reads it,
        // and cleared after so a later construction cannot pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageDescriptor.class), false, Collections.<String> emptyList());
        com_sollerix_android_attendee_model_ImageDescriptorRealmProxy obj = new com_sollerix_android_attendee_model_ImageDescriptorRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ImageDescriptor copyOrUpdate(Realm realm, ImageDescriptorColumnInfo columnInfo, ImageDescriptor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's Realm is rejected, and one already in this
                // Realm file is returned unchanged; one from another file falls through and is
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this pass returns its earlier copy, so shared references
        // stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageDescriptor) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ImageDescriptor copy(Realm realm, ImageDescriptorColumnInfo columnInfo, ImageDescriptor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageDescriptor) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) newObject;

        Table table = realm.getTable(ImageDescriptor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object values so that the object can be referenced from any potential cyclic dependencies.
        com_sollerix_android_attendee_model_ImageDescriptorRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The copy's construction has finished, so each realmSet$descriptor below needs a managed
        // Image: either the cached copy or the result of the Image proxy's copyOrUpdate.
        Image descriptorObj = realmObjectSource.realmGet$descriptor();
        if (descriptorObj == null) {
            realmObjectCopy.realmSet$descriptor(null);
        } else {
            Image cachedproxyField = (Image) cache.get(descriptorObj);
            if (cachedproxyField != null) {
                realmObjectCopy.realmSet$descriptor(cachedproxyField);
            } else {
                com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo _imageInfo = (com_sollerix_android_attendee_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
                Image imageCopy = com_sollerix_android_attendee_model_ImageRealmProxy.copyOrUpdate(realm, _imageInfo, descriptorObj, update, cache, flags);
                realmObjectCopy.realmSet$descriptor(imageCopy);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an object already managed by this Realm file; otherwise creates
     * a row and returns its new key.
     */
    public static long insert(Realm realm, ImageDescriptor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageDescriptor.class);
        long tableNativePtr = table.getNativePtr();
        ImageDescriptorColumnInfo columnInfo = (ImageDescriptorColumnInfo) realm.getSchema().getColumnInfo(ImageDescriptor.class);
        long objKey = OsObject.createRow(table);
        // Caching the new key before following the link lets a cycle back to this object reuse the
        // row instead of inserting it again.
        cache.put(object, objKey);
        com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) object;

        Image descriptorObj = objProxy.realmGet$descriptor();
        // A null descriptor leaves the new row's link unset; a non-null one reuses a cached key or
        // is inserted first, then linked.
        if (descriptorObj != null) {
            Long cacheDescriptorObjIndex = cache.get(descriptorObj);
            if (cacheDescriptorObjIndex == null) {
                cacheDescriptorObjIndex = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, descriptorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptorColKey, objKey, cacheDescriptorObjIndex, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: objects already in the cache are skipped, and objects managed by this
     * Realm file are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageDescriptor.class);
        long tableNativePtr = table.getNativePtr();
        ImageDescriptorColumnInfo columnInfo = (ImageDescriptorColumnInfo) realm.getSchema().getColumnInfo(ImageDescriptor.class);
        ImageDescriptor object = null;
        while (objects.hasNext()) {
            object = (ImageDescriptor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) object;

            Image descriptorObj = objProxy.realmGet$descriptor();
            if (descriptorObj != null) {
                Long cacheDescriptorObjIndex = cache.get(descriptorObj);
                if (cacheDescriptorObjIndex == null) {
                    cacheDescriptorObjIndex = com_sollerix_android_attendee_model_ImageRealmProxy.insert(realm, descriptorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptorColKey, objKey, cacheDescriptorObjIndex, false);
            }
        }
    }

    /**
     * Same as insert except the linked Image goes through insertOrUpdate and a null descriptor
     * explicitly nullifies the link; with no primary key in this schema, every object past the
     * managed check still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ImageDescriptor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageDescriptor.class);
        long tableNativePtr = table.getNativePtr();
        ImageDescriptorColumnInfo columnInfo = (ImageDescriptorColumnInfo) realm.getSchema().getColumnInfo(ImageDescriptor.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) object;

        Image descriptorObj = objProxy.realmGet$descriptor();
        if (descriptorObj != null) {
            Long cacheDescriptorObjIndex = cache.get(descriptorObj);
            if (cacheDescriptorObjIndex == null) {
                cacheDescriptorObjIndex = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, descriptorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.descriptorColKey, objKey, cacheDescriptorObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptorColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-file skips as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageDescriptor.class);
        long tableNativePtr = table.getNativePtr();
        ImageDescriptorColumnInfo columnInfo = (ImageDescriptorColumnInfo) realm.getSchema().getColumnInfo(ImageDescriptor.class);
        ImageDescriptor object = null;
        while (objects.hasNext()) {
            object = (ImageDescriptor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) object;

            Image descriptorObj = objProxy.realmGet$descriptor();
            if (descriptorObj != null) {
                Long cacheDescriptorObjIndex = cache.get(descriptorObj);
                if (cacheDescriptorObjIndex == null) {
                    cacheDescriptorObjIndex = com_sollerix_android_attendee_model_ImageRealmProxy.insertOrUpdate(realm, descriptorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.descriptorColKey, objKey, cacheDescriptorObjIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.descriptorColKey, objKey);
            }
        }
    }

    /**
     * Depth counts link hops from the root; past maxDepth, or for a null object, the result is
     * null.
     */
    public static ImageDescriptor createDetachedCopy(ImageDescriptor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageDescriptor unmanagedObject;
        if (cachedObject == null) {
            // Example: with maxDepth 0 the root copy is made at depth 0, but its Image is
            // requested at depth 1 and comes back null, so the copy's descriptor is null.
            unmanagedObject = new ImageDescriptor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object cached at this depth or shallower is reused as is; one now reached at a
            // shallower depth is refilled, since its links may have been cut off before.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageDescriptor)cachedObject.object;
            }
            unmanagedObject = (ImageDescriptor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The link is followed one level deeper, and the shared cache keeps a repeated Image as
        // one copy.
        unmanagedCopy.realmSet$descriptor(com_sollerix_android_attendee_model_ImageRealmProxy.createDetachedCopy(realmSource.realmGet$descriptor(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reading an invalid object's row would fail, so a fixed string is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageDescriptor = proxy[");
        stringBuilder.append("{descriptor:");
        // Only whether a descriptor exists is shown, giving for example ImageDescriptor =
        // proxy[{descriptor:Image}].
        stringBuilder.append(realmGet$descriptor() != null ? "Image" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
