/*
 * Backs a LiveProfile with a Realm database row whose only persisted field, pictures, is a list of
 * links to LivePicture objects. LiveProfileColumnInfo resolves the column key from the schema, and
 * each proxy's ProxyState holds the Realm and row taken from the thread-local object context while
 * the proxy is being constructed. That is why newProxyInstance sets the context, constructs the
 * proxy, then clears the context. Static entry points turn outside data into rows: JSON objects
 * and streams, copyOrUpdate and copy for object graphs, and insert and insertOrUpdate for direct
 * row writes; the copy and insert paths keep a cache keyed by source object, so an object reached
 * twice maps to one row. createDetachedCopy goes the other way, building unmanaged copies down to
 * a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.LivePicture;
import com.sollerix.android.attendee.model.LiveProfile;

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

public class com_sollerix_android_attendee_model_LiveProfileRealmProxy extends LiveProfile
        implements RealmObjectProxy, com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface {

    /**
     * Holds the native column key for pictures, resolved by name from the LiveProfile entry of the
     * schema; every row access in the proxy uses this key.
     */
    static final class LiveProfileColumnInfo extends ColumnInfo {
        long picturesColKey;

        LiveProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveProfile");
            // The returned key is what getModelList and the OsList constructors below use to reach
            // the pictures column.
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
        }

        LiveProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies picturesColKey from the source, because that field is declared in this
            // subclass.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LiveProfileColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LiveProfileColumnInfo src = (LiveProfileColumnInfo) rawSrc;
            final LiveProfileColumnInfo dst = (LiveProfileColumnInfo) rawDst;
            // Both arguments are cast to LiveProfileColumnInfo, so passing any other ColumnInfo
            // type throws ClassCastException.
            dst.picturesColKey = src.picturesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info in the thread-local
     * context.
     */
    private LiveProfileColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<LiveProfile> proxyState;
    /**
     * Lazily created view over the row's native list, returned again by later reads of pictures.
     */
    private RealmList<LivePicture> picturesRealmList;

    com_sollerix_android_attendee_model_LiveProfileRealmProxy() {
        // proxyState has no initializer and is assigned only in realm$injectObjectContext, so that
        // method must have run before this body, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return lets injection happen only once, so a second call keeps the first Realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller put into the thread's context; newProxyInstance sets it just
        // before constructing and clears it just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LiveProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LiveProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<LivePicture> realmGet$pictures() {
        // Checks the Realm before the cached list is returned, so even a cached read fails on an
        // invalid Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (picturesRealmList != null) {
            return picturesRealmList;
        } else {
            // Caching is sound because the RealmList wraps the row's OsList rather than a
            // snapshot, so later writes to the same column show through it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.picturesColKey);
            picturesRealmList = new RealmList<LivePicture>(LivePicture.class, osList, proxyState.getRealm$realm());
            return picturesRealmList;
        }
    }

    @Override
    public void realmSet$pictures(RealmList<LivePicture> value) {
        // During construction the setter goes on only if the context accepts default values and
        // pictures is not excluded; newProxyInstance passes false, so any call made while that
        // constructor runs returns without writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pictures")) {
                return;
            }
            // An unmanaged list is rebuilt: managed and null items are kept, and each unmanaged
            // item is copied in with copyToRealmOrUpdate, so only linkable objects reach the
            // native list.
            if (value != null && !value.isManaged()) {
                // This cast requires the proxy's Realm to be a Realm and not another BaseRealm
                // type.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LivePicture> original = value;
                value = new RealmList<LivePicture>();
                for (LivePicture item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so each element must already pass
        // checkValidObject below before its row key is read through the RealmObjectProxy cast.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.picturesColKey);
        // For lists of equal lengths, each element is set directly instead of clearing the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LivePicture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Replaces the link at position i with the object key of the element's row.
                osList.setRow((int) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty, because removeAll has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LivePicture linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveProfile", false, 1, 0);
        builder.addPersistedLinkProperty("", "pictures", RealmFieldType.LIST, "LivePicture");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LiveProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveProfileColumnInfo(schemaInfo);
    }

    public static LiveProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since pictures is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding pictures when the JSON carries it makes realmSet$pictures return early while
        // createObjectInternal builds the object, so no default is written only to be replaced.
        if (json.has("pictures")) {
            excludeFields.add("pictures");
        }
        LiveProfile obj = realm.createObjectInternal(LiveProfile.class, true, excludeFields);

        final com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) obj;
        if (json.has("pictures")) {
            // A JSON null goes through the setter with null, which clears every link on the row.
            if (json.isNull("pictures")) {
                objProxy.realmSet$pictures(null);
            } else {
                // Clears first so the final list holds exactly the array's elements, in array
                // order; if the key is absent, the list is left as created.
                objProxy.realmGet$pictures().clear();
                JSONArray array = json.getJSONArray("pictures");
                for (int i = 0; i < array.length(); i++) {
                    // The same update flag is passed to LivePicture's JSON import, so each nested
                    // picture follows the same create-or-update rule.
                    LivePicture item = com_sollerix_android_attendee_model_LivePictureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pictures().add(item);
                }
            }
        }
        return obj;
    }

    public static LiveProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is built unmanaged and filled from the stream, and copyToRealm at the end
        // writes it to the Realm in one step.
        LiveProfile obj = new LiveProfile();
        final com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pictures")) {
                // skipValue consumes the JSON null, so the reader is on the next name before the
                // loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pictures(null);
                } else {
                    // A fresh list is set before the array is read, so an empty array gives an
                    // empty list instead of null.
                    objProxy.realmSet$pictures(new RealmList<LivePicture>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LivePicture item = com_sollerix_android_attendee_model_LivePictureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pictures().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, so nested objects under them do
                // not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row by loading the thread-local context that
     * realm$injectObjectContext reads during construction.
     */
    static com_sollerix_android_attendee_model_LiveProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveProfile.class), false, Collections.<String>emptyList());
        com_sollerix_android_attendee_model_LiveProfileRealmProxy obj = new com_sollerix_android_attendee_model_LiveProfileRealmProxy();
        // Clearing the context prevents a later construction on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    public static LiveProfile copyOrUpdate(Realm realm, LiveProfileColumnInfo columnInfo, LiveProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. An unfrozen managed object from
        // another thread throws, one from the same Realm file is returned as is, and one from a
        // different file on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made earlier in this graph, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveProfile) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static LiveProfile copy(Realm realm, LiveProfileColumnInfo columnInfo, LiveProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveProfile) cachedRealmObject;
        } else {
            com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) newObject;
            Table table = realm.getTable(LiveProfile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            com_sollerix_android_attendee_model_LiveProfileRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching before the links are walked means a nested copy that reaches this same
            // source object gets realmObjectCopy back instead of creating another row.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<LivePicture> picturesList = realmSource.realmGet$pictures();
            // A null source list leaves the new row's list as it was created.
            if (picturesList != null) {
                RealmList<LivePicture> picturesRealmList = realmObjectCopy.realmGet$pictures();
                picturesRealmList.clear();
                for (int i = 0; i < picturesList.size(); i++) {
                    LivePicture picturesItem = picturesList.get(i);
                    // A picture already copied in this pass is linked again rather than copied
                    // twice, so duplicates in the source list point to one row.
                    LivePicture cachepictures = (LivePicture) cache.get(picturesItem);
                    if (cachepictures != null) {
                        picturesRealmList.add(cachepictures);
                    } else {
                        // Uncached pictures go through LivePicture's copyOrUpdate with the same
                        // update flag, cache and flags, so the whole graph shares one cache.
                        picturesRealmList.add(com_sollerix_android_attendee_model_LivePictureRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LivePictureRealmProxy.LivePictureColumnInfo) realm.getSchema().getColumnInfo(LivePicture.class), picturesItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object as a new row and returns its object key. A non-frozen object already
     * managed by a Realm at the same path returns its existing key with nothing written, and
     * unlike copyOrUpdate there is no thread check.
     */
    public static long insert(Realm realm, LiveProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
             if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveProfile.class);
        long tableNativePtr = table.getNativePtr();
        LiveProfileColumnInfo columnInfo = (LiveProfileColumnInfo) realm.getSchema().getColumnInfo(LiveProfile.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written, so a nested insert that reaches this
        // object reuses objKey instead of creating another row.
        cache.put(object, objKey);

        RealmList<LivePicture> picturesList = ((com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) object).realmGet$pictures();
        if (picturesList != null) {
            OsList picturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.picturesColKey);
            // Links are appended in list order; each item's key comes from the cache or from
            // inserting that picture.
            for (LivePicture picturesItem : picturesList) {
                Long cacheItemIndexpictures = cache.get(picturesItem);
                if (cacheItemIndexpictures == null) {
                    cacheItemIndexpictures = com_sollerix_android_attendee_model_LivePictureRealmProxy.insert(realm, picturesItem, cache);
                }
                picturesOsList.addRow(cacheItemIndexpictures);
            }
        }

        return objKey;
    }

    /**
     * Same write as the single-object insert, but the table and column info are looked up once for
     * the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LiveProfile.class);
        long tableNativePtr = table.getNativePtr();
        LiveProfileColumnInfo columnInfo = (LiveProfileColumnInfo) realm.getSchema().getColumnInfo(LiveProfile.class);
        while (objects.hasNext()) {
            LiveProfile object = (LiveProfile) objects.next();
            // Objects already in the cache are skipped, including ones written as nested pictures
            // earlier in the loop, so a duplicate in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                     if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm only has its existing key recorded, so
                        // later nested links to it resolve without a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<LivePicture> picturesList = ((com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) object).realmGet$pictures();
                if (picturesList != null) {
                    OsList picturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.picturesColKey);
                    for (LivePicture picturesItem : picturesList) {
                        Long cacheItemIndexpictures = cache.get(picturesItem);
                        if (cacheItemIndexpictures == null) {
                            cacheItemIndexpictures = com_sollerix_android_attendee_model_LivePictureRealmProxy.insert(realm, picturesItem, cache);
                        }
                        picturesOsList.addRow(cacheItemIndexpictures);
                    }
                }
            }
        }
    }

    /**
     * No key lookup happens here, so createRow always adds a new LiveProfile row; update behaviour
     * applies only to the nested pictures, through LivePicture's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LiveProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
             if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveProfile.class);
        long tableNativePtr = table.getNativePtr();
        LiveProfileColumnInfo columnInfo = (LiveProfileColumnInfo) realm.getSchema().getColumnInfo(LiveProfile.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList picturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.picturesColKey);
        RealmList<LivePicture> picturesList = ((com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) object).realmGet$pictures();
        // Equal lengths overwrite each position with setRow; otherwise the list is emptied and
        // refilled in order, and a null source list leaves it empty.
        if (picturesList != null && picturesList.size() == picturesOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = picturesList.size();
            for (int i = 0; i < objects; i++) {
                LivePicture picturesItem = picturesList.get(i);
                Long cacheItemIndexpictures = cache.get(picturesItem);
                if (cacheItemIndexpictures == null) {
                    cacheItemIndexpictures = com_sollerix_android_attendee_model_LivePictureRealmProxy.insertOrUpdate(realm, picturesItem, cache);
                }
                picturesOsList.setRow(i, cacheItemIndexpictures);
            }
        } else {
            picturesOsList.removeAll();
            if (picturesList != null) {
                for (LivePicture picturesItem : picturesList) {
                    Long cacheItemIndexpictures = cache.get(picturesItem);
                    if (cacheItemIndexpictures == null) {
                        cacheItemIndexpictures = com_sollerix_android_attendee_model_LivePictureRealmProxy.insertOrUpdate(realm, picturesItem, cache);
                    }
                    picturesOsList.addRow(cacheItemIndexpictures);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, applying the same cache skip, same-Realm key reuse and list
     * rules to each object from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LiveProfile.class);
        long tableNativePtr = table.getNativePtr();
        LiveProfileColumnInfo columnInfo = (LiveProfileColumnInfo) realm.getSchema().getColumnInfo(LiveProfile.class);
        while (objects.hasNext()) {
            LiveProfile object = (LiveProfile) objects.next();
            // Skipping cached objects means each source object is written at most once per call,
            // even if it appears more than once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                     if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList picturesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.picturesColKey);
                RealmList<LivePicture> picturesList = ((com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) object).realmGet$pictures();
                if (picturesList != null && picturesList.size() == picturesOsList.size()) {
                    int objectCount = picturesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LivePicture picturesItem = picturesList.get(i);
                        Long cacheItemIndexpictures = cache.get(picturesItem);
                        if (cacheItemIndexpictures == null) {
                            cacheItemIndexpictures = com_sollerix_android_attendee_model_LivePictureRealmProxy.insertOrUpdate(realm, picturesItem, cache);
                        }
                        picturesOsList.setRow(i, cacheItemIndexpictures);
                    }
                } else {
                    picturesOsList.removeAll();
                    if (picturesList != null) {
                        for (LivePicture picturesItem : picturesList) {
                            Long cacheItemIndexpictures = cache.get(picturesItem);
                            if (cacheItemIndexpictures == null) {
                                cacheItemIndexpictures = com_sollerix_android_attendee_model_LivePictureRealmProxy.insertOrUpdate(realm, picturesItem, cache);
                            }
                            picturesOsList.addRow(cacheItemIndexpictures);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links go at most maxDepth levels below depth 0; with maxDepth
     * 1, a profile copied at depth 0 gets its pictures copied at depth 1.
     */
    public static LiveProfile createDetachedCopy(LiveProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        LiveProfile unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new LiveProfile();
            // The cache records the depth at which each source was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveProfile) cachedObject.object;
            }
            // For example, a profile first copied at depth 2 and now reached at depth 1 reuses the
            // same unmanaged object, and its pictures are rebuilt from depth 1 so they can reach
            // one level deeper.
            unmanagedObject = (LiveProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of pictures
        if (currentDepth == maxDepth) {
            // At the limit itself, pictures is set to null rather than copied, so with maxDepth 0
            // the result has null pictures.
            unmanagedCopy.realmSet$pictures(null);
        } else {
            RealmList<LivePicture> managedpicturesList = realmSource.realmGet$pictures();
            RealmList<LivePicture> unmanagedpicturesList = new RealmList<LivePicture>();
            // The new list is attached before it is filled, and it replaces any list left from a
            // deeper, earlier visit.
            unmanagedCopy.realmSet$pictures(unmanagedpicturesList);
            // Every picture is copied one level deeper with the shared cache, so pictures shared
            // across the graph become one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedpicturesList.size();
            for (int i = 0; i < size; i++) {
                LivePicture item = com_sollerix_android_attendee_model_LivePictureRealmProxy.createDetachedCopy(managedpicturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpicturesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns early for an invalid object so the row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints only the list size; for example, two pictures give "LiveProfile =
        // proxy[{pictures:RealmList<LivePicture>[2]}]".
        StringBuilder stringBuilder = new StringBuilder("LiveProfile = proxy[");
        stringBuilder.append("{pictures:");
        stringBuilder.append("RealmList<LivePicture>[").append(realmGet$pictures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        return "LiveProfile";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LiveProfile";
    }
}
