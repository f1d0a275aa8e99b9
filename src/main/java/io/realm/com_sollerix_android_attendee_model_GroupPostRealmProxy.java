/*
 * Keeps each field of a GroupPost in a row of the Realm "GroupPost" table rather than in Java
 * fields. Column keys are resolved once per schema into GroupPostColumnInfo, and every getter and
 * setter reads or writes the row through those keys. A proxy instance gets its realm, row and
 * column info from the thread's BaseRealm object context. realm$injectObjectContext must copy that
 * context before the constructor body runs, so each factory here sets the context, constructs the
 * proxy, then clears it. The static methods move data in and out of the table: from JSON objects
 * and streams, from unmanaged objects (copy, update, insert, insertOrUpdate), and back out as
 * unmanaged detached copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.GroupPost;
import com.sollerix.android.attendee.model.LiveUser;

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

public class com_sollerix_android_attendee_model_GroupPostRealmProxy extends GroupPost
    implements RealmObjectProxy, com_sollerix_android_attendee_model_GroupPostRealmProxyInterface {

    /**
     * Holds one column key per persisted property of the "GroupPost" schema, so accessors index
     * the row directly instead of looking columns up by name on every access. The 10 given to the
     * superclass matches the ten keys declared below.
     */
    static final class GroupPostColumnInfo extends ColumnInfo {
        long idColKey;
        long organizationIdColKey;
        long relationTypeColKey;
        long relationIdColKey;
        long reactionCountColKey;
        long commentCountColKey;
        long shareCountColKey;
        long textContentColKey;
        long createdOnColKey;
        long userColKey;

        /**
         * Resolves each key by property name from the live schema. If a property were missing from
         * the schema, its key would not be found, so these names must stay in step with
         * createExpectedObjectSchemaInfo.
         */
        GroupPostColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupPost");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.relationTypeColKey = addColumnDetails("relationType", "relationType", objectSchemaInfo);
            this.relationIdColKey = addColumnDetails("relationId", "relationId", objectSchemaInfo);
            this.reactionCountColKey = addColumnDetails("reactionCount", "reactionCount", objectSchemaInfo);
            this.commentCountColKey = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.shareCountColKey = addColumnDetails("shareCount", "shareCount", objectSchemaInfo);
            this.textContentColKey = addColumnDetails("textContent", "textContent", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass handles the mutable flag, and
         * copy(src, this) then transfers the ten keys.
         */
        GroupPostColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupPostColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupPostColumnInfo src = (GroupPostColumnInfo) rawSrc;
            final GroupPostColumnInfo dst = (GroupPostColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.relationTypeColKey = src.relationTypeColKey;
            dst.relationIdColKey = src.relationIdColKey;
            dst.reactionCountColKey = src.reactionCountColKey;
            dst.commentCountColKey = src.commentCountColKey;
            dst.shareCountColKey = src.shareCountColKey;
            dst.textContentColKey = src.textContentColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.userColKey = src.userColKey;
        }
    }

    /**
     * Passed as the first argument to every schema-builder call in createExpectedObjectSchemaInfo.
     * As a compile-time String constant it is inlined, so it is usable when the static initializer
     * on the next line runs.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it to pick a column
     * key.
     */
    private GroupPostColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; null before injection, which is also the signal that
     * injection has not happened yet.
     */
    private ProxyState<GroupPost> proxyState;

    /**
     * Relies on proxyState already being set by realm$injectObjectContext. From here on the
     * setters leave their under-construction branch and write through the row with a validity
     * check.
     */
    com_sollerix_android_attendee_model_GroupPostRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupPostColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupPost>(this);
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
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(Long value) {
        // During construction the primary key is supplied when the row is created, so any value
        // here is ignored. After construction the method never stores anything: it checks the
        // Realm and then always throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Long realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.organizationIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    /**
     * Shared setter pattern for the value fields. While under construction, the value is dropped
     * unless default values are accepted; otherwise it is written through the Table with the
     * trailing flag true. Once constructed, the Realm is checked and the row is written directly.
     * In both cases a null value clears the cell instead of storing a number.
     */
    public void realmSet$organizationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Long cannot be unboxed for setLong, so null takes its own setNull path.
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.organizationIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.organizationIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$relationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.relationTypeColKey);
    }

    public void realmSet$relationType(String value) {
        // Same construction-time rule as realmSet$organizationId, with setString in place of
        // setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.relationTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relationTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.relationTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$relationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relationIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.relationIdColKey);
    }

    /**
     * Same pattern as realmSet$organizationId, writing the relationId column.
     */
    public void realmSet$relationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.relationIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relationIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.relationIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$reactionCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reactionCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.reactionCountColKey);
    }

    /**
     * The Integer widens to long for storage, so every int value round-trips unchanged.
     */
    public void realmSet$reactionCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactionCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.reactionCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactionCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.reactionCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.commentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

    /**
     * Same construction and null handling as realmSet$reactionCount, for commentCount.
     */
    public void realmSet$commentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.commentCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.commentCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$shareCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shareCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountColKey);
    }

    /**
     * Same construction and null handling as realmSet$reactionCount, for shareCount.
     */
    public void realmSet$shareCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.shareCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.shareCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$textContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textContentColKey);
    }

    /**
     * Same construction-time rule as realmSet$relationType, for textContent.
     */
    public void realmSet$textContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textContentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textContentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textContentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textContentColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdOnColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * Same pattern as realmSet$organizationId, writing the createdOn column.
     */
    public void realmSet$createdOn(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdOnColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public LiveUser realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return (LiveUser) proxyState.getRealm$realm().get(LiveUser.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$user(LiveUser value) {
        // The owning realm is cast to Realm, so this setter only works on proxies whose state
        // holds a Realm instance.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "user" in the excluded fields when the JSON
            // carries it. This skip keeps a construction-time default from being written only to
            // be replaced when the JSON value is applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only target a managed object, so an unmanaged LiveUser is first copied
            // in, or merged by its primary key, and the managed result is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                // checkValidObject rejects objects that are not valid in this proxy's Realm before
                // the object key is read from their row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link. Otherwise the value must already be a
        // managed proxy, because its row's object key is read after the cast to RealmObjectProxy.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the expected table: class "GroupPost", not embedded, with ten persisted properties
     * and no computed ones. Only id has the primary-key flag set; the index and required flags are
     * false for every property, so all columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GroupPost", false, 10, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "organizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reactionCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "commentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "textContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdOn", RealmFieldType.INTEGER, false, false, false);
        // Links to the "LiveUser" class. Link columns take no flags; an absent user is stored as a
        // null link.
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "LiveUser");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the given schema; key values can differ between schemas, so
     * the result belongs to that schema only.
     */
    public static GroupPostColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupPostColumnInfo(schemaInfo);
    }

    /**
     * Same class name string used by the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "GroupPost";
    }

    /**
     * Exposes the table's class name as a constant so other code can refer to it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GroupPost";
    }

    @SuppressWarnings("cast")
    public static GroupPost createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity one because "user" is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        GroupPost obj = null;
        if (update) {
            Table table = realm.getTable(GroupPost.class);
            GroupPostColumnInfo columnInfo = (GroupPostColumnInfo) realm.getSchema().getColumnInfo(GroupPost.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the key is absent. So with update true and no "id"
            // at all, the lookup searches for a row whose id is null. If one exists it is updated,
            // and no missing-key error is raised.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it must be set just
                // before construction and cleared in finally, so that a failed construction cannot
                // leave a stale row in the context for the next proxy made on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupPost.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_GroupPostRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only excluded when the JSON supplies a user; the link is set from the JSON further
            // down.
            if (json.has("user")) {
                excludeFields.add("user");
            }
            // Reached for a new object only. A present-but-null "id" creates a row with a null
            // primary key; a missing "id" key throws. The true argument lets defaults apply during
            // construction.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_GroupPostRealmProxy) realm.createObjectInternal(GroupPost.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_GroupPostRealmProxy) realm.createObjectInternal(GroupPost.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_sollerix_android_attendee_model_GroupPostRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) obj;
        if (json.has("organizationId")) {
            if (json.isNull("organizationId")) {
                objProxy.realmSet$organizationId(null);
            } else {
                // getLong converts the JSON value to a long and throws JSONException if it cannot.
                objProxy.realmSet$organizationId((long) json.getLong("organizationId"));
            }
        }
        if (json.has("relationType")) {
            if (json.isNull("relationType")) {
                objProxy.realmSet$relationType(null);
            } else {
                objProxy.realmSet$relationType((String) json.getString("relationType"));
            }
        }
        if (json.has("relationId")) {
            if (json.isNull("relationId")) {
                objProxy.realmSet$relationId(null);
            } else {
                objProxy.realmSet$relationId((long) json.getLong("relationId"));
            }
        }
        if (json.has("reactionCount")) {
            if (json.isNull("reactionCount")) {
                objProxy.realmSet$reactionCount(null);
            } else {
                // getInt converts to int and throws JSONException if the value is not numeric.
                objProxy.realmSet$reactionCount((int) json.getInt("reactionCount"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                objProxy.realmSet$commentCount(null);
            } else {
                objProxy.realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("shareCount")) {
            if (json.isNull("shareCount")) {
                objProxy.realmSet$shareCount(null);
            } else {
                objProxy.realmSet$shareCount((int) json.getInt("shareCount"));
            }
        }
        if (json.has("textContent")) {
            if (json.isNull("textContent")) {
                objProxy.realmSet$textContent(null);
            } else {
                objProxy.realmSet$textContent((String) json.getString("textContent"));
            }
        }
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                objProxy.realmSet$createdOn(null);
            } else {
                objProxy.realmSet$createdOn((long) json.getLong("createdOn"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                // The nested user is created or updated with the same update flag before it is
                // linked, so realmSet$user receives a managed object and does not copy it again.
                LiveUser userObj = com_sollerix_android_attendee_model_LiveUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GroupPost createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GroupPost obj = new GroupPost();
        final com_sollerix_android_attendee_model_GroupPostRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, or the reader
                // would stay positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // A null id still counts as present; the check after the loop only rejects a
                // stream where the name "id" never appeared.
                hasPrimaryKey = true;
            } else if (name.equals("organizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizationId(null);
                } else {
                    objProxy.realmSet$organizationId((long) reader.nextLong());
                }
            } else if (name.equals("relationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relationType(null);
                } else {
                    objProxy.realmSet$relationType((String) reader.nextString());
                }
            } else if (name.equals("relationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relationId(null);
                } else {
                    objProxy.realmSet$relationId((long) reader.nextLong());
                }
            } else if (name.equals("reactionCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reactionCount(null);
                } else {
                    objProxy.realmSet$reactionCount((int) reader.nextInt());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commentCount(null);
                } else {
                    objProxy.realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("shareCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shareCount(null);
                } else {
                    objProxy.realmSet$shareCount((int) reader.nextInt());
                }
            } else if (name.equals("textContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textContent(null);
                } else {
                    objProxy.realmSet$textContent((String) reader.nextString());
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdOn(null);
                } else {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested object is read from the same reader, which is left after the user
                    // object so the loop can continue with the next name.
                    LiveUser userObj = com_sollerix_android_attendee_model_LiveUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so an object without "id" is
        // fully consumed before the exception.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by setting the thread's context, constructing, then
     * clearing. Default values are not accepted, so setters called during construction leave the
     * row as it is.
     */
    static com_sollerix_android_attendee_model_GroupPostRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupPost.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_GroupPostRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_GroupPostRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen managed object from the same thread and the same Realm path is returned
     * unchanged. One from another thread is rejected; one from a different path falls through and
     * is copied. The cache maps source objects already handled in this operation to their managed
     * result, so shared or circular references are processed once.
     */
    public static GroupPost copyOrUpdate(Realm realm, GroupPostColumnInfo columnInfo, GroupPost object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupPost) cachedRealmObject;
        }

        GroupPost realmObject = null;
        // canUpdate turns false when no row has the object's id. For example, update true with id
        // 7 and no row 7 leads to copy, which creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GroupPost.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before update runs, so a link that
                    // leads back to this object resolves to the same managed proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_GroupPostRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Value columns go into the builder first, and the
     * row is created in one step with the primary key. The link is set only after the new proxy is
     * cached.
     */
    public static GroupPost copy(Realm realm, GroupPostColumnInfo columnInfo, GroupPost newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupPost) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_GroupPostRealmProxyInterface unmanagedSource = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) newObject;

        Table table = realm.getTable(GroupPost.class);
        // The flags passed by the caller govern how the builder writes values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add primary key field 'id' to initialize object store object
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());

        builder.addInteger(columnInfo.organizationIdColKey, unmanagedSource.realmGet$organizationId());
        builder.addString(columnInfo.relationTypeColKey, unmanagedSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, unmanagedSource.realmGet$relationId());
        builder.addInteger(columnInfo.reactionCountColKey, unmanagedSource.realmGet$reactionCount());
        builder.addInteger(columnInfo.commentCountColKey, unmanagedSource.realmGet$commentCount());
        builder.addInteger(columnInfo.shareCountColKey, unmanagedSource.realmGet$shareCount());
        builder.addString(columnInfo.textContentColKey, unmanagedSource.realmGet$textContent());
        builder.addInteger(columnInfo.createdOnColKey, unmanagedSource.realmGet$createdOn());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_sollerix_android_attendee_model_GroupPostRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);

        // A null user is written as a cleared link. Otherwise an already cached managed LiveUser
        // is reused, or the user is copied or updated in with the same update flag and cache.
        LiveUser userObj = unmanagedSource.realmGet$user();
        if (userObj == null) {
            realmObject.realmSet$user(null);
        } else {
            LiveUser cacheduser = (LiveUser) cache.get(userObj);
            if (cacheduser != null) {
                realmObject.realmSet$user(cacheduser);
            } else {
                realmObject.realmSet$user(com_sollerix_android_attendee_model_LiveUserRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveUserRealmProxy.LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class), userObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes straight to the table without building proxies, and returns the row key. A managed,
     * unfrozen object of the same Realm returns its own key unchanged. An id already in the table
     * makes this throw through throwDuplicatePrimaryKeyException, so insert never overwrites.
     */
    public static long insert(Realm realm, GroupPost object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GroupPost.class);
        long tableNativePtr = table.getNativePtr();
        GroupPostColumnInfo columnInfo = (GroupPostColumnInfo) realm.getSchema().getColumnInfo(GroupPost.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
        }
        // A null id is looked up with findFirstNull, so two objects with null ids also count as
        // duplicates.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a LiveUser insert that reaches this post again
        // reuses this row instead of inserting it twice.
        cache.put(object, rowIndex);
        Number organizationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$organizationId();
        // Null values are skipped rather than written, so the new row keeps what
        // createRowWithPrimaryKey gave those columns.
        if (organizationIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, organizationIdValue.longValue(), false);
        }
        String relationTypeValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationType();
        if (relationTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, relationTypeValue, false);
        }
        Number relationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationId();
        if (relationIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, relationIdValue.longValue(), false);
        }
        Number reactionCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$reactionCount();
        if (reactionCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, reactionCountValue.longValue(), false);
        }
        Number commentCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, commentCountValue.longValue(), false);
        }
        Number shareCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$shareCount();
        if (shareCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, rowIndex, shareCountValue.longValue(), false);
        }
        String textContentValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$textContent();
        if (textContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, textContentValue, false);
        }
        Number createdOnValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$createdOn();
        if (createdOnValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, createdOnValue.longValue(), false);
        }

        LiveUser userObj = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            // The same cache is handed to the LiveUser insert, so a user shared by several posts
            // is inserted once and then linked by its cached key.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table, native pointer and column info
     * fetched once for the whole iterator. Objects already in the cache, including repeats in this
     * iterator, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupPost.class);
        long tableNativePtr = table.getNativePtr();
        GroupPostColumnInfo columnInfo = (GroupPostColumnInfo) realm.getSchema().getColumnInfo(GroupPost.class);
        long pkColumnKey = columnInfo.idColKey;
        GroupPost object = null;
        while (objects.hasNext()) {
            object = (GroupPost) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are not written; their own key is cached so later
            // links to them resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number organizationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$organizationId();
            if (organizationIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, organizationIdValue.longValue(), false);
            }
            String relationTypeValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationType();
            if (relationTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, relationTypeValue, false);
            }
            Number relationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationId();
            if (relationIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, relationIdValue.longValue(), false);
            }
            Number reactionCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$reactionCount();
            if (reactionCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, reactionCountValue.longValue(), false);
            }
            Number commentCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$commentCount();
            if (commentCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, commentCountValue.longValue(), false);
            }
            Number shareCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$shareCount();
            if (shareCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, rowIndex, shareCountValue.longValue(), false);
            }
            String textContentValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$textContent();
            if (textContentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, textContentValue, false);
            }
            Number createdOnValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$createdOn();
            if (createdOnValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, createdOnValue.longValue(), false);
            }

            LiveUser userObj = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the existing row instead of throwing, and every column
     * is written, nulls included. For example, a stored reactionCount of 5 becomes null when the
     * object's reactionCount is null, and a null user clears the stored link.
     */
    public static long insertOrUpdate(Realm realm, GroupPost object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GroupPost.class);
        long tableNativePtr = table.getNativePtr();
        GroupPostColumnInfo columnInfo = (GroupPostColumnInfo) realm.getSchema().getColumnInfo(GroupPost.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; otherwise writes go to the row found.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Number organizationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$organizationId();
        if (organizationIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, organizationIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, false);
        }
        String relationTypeValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationType();
        if (relationTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, relationTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, false);
        }
        Number relationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationId();
        if (relationIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, relationIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, rowIndex, false);
        }
        Number reactionCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$reactionCount();
        if (reactionCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, reactionCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, false);
        }
        Number commentCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$commentCount();
        if (commentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, commentCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, rowIndex, false);
        }
        Number shareCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$shareCount();
        if (shareCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, rowIndex, shareCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareCountColKey, rowIndex, false);
        }
        String textContentValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$textContent();
        if (textContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, textContentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, rowIndex, false);
        }
        Number createdOnValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$createdOn();
        if (createdOnValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, createdOnValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
        }

        LiveUser userObj = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // A user not yet in the cache is inserted or updated recursively, sharing the
                // cache so it is written once per call.
                cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert and the same
     * null-clearing writes for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupPost.class);
        long tableNativePtr = table.getNativePtr();
        GroupPostColumnInfo columnInfo = (GroupPostColumnInfo) realm.getSchema().getColumnInfo(GroupPost.class);
        long pkColumnKey = columnInfo.idColKey;
        GroupPost object = null;
        while (objects.hasNext()) {
            object = (GroupPost) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Number organizationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$organizationId();
            if (organizationIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, organizationIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, false);
            }
            String relationTypeValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationType();
            if (relationTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, relationTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, false);
            }
            Number relationIdValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$relationId();
            if (relationIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, relationIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, rowIndex, false);
            }
            Number reactionCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$reactionCount();
            if (reactionCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, reactionCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, false);
            }
            Number commentCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$commentCount();
            if (commentCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, commentCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, rowIndex, false);
            }
            Number shareCountValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$shareCount();
            if (shareCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, rowIndex, shareCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareCountColKey, rowIndex, false);
            }
            String textContentValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$textContent();
            if (textContentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, textContentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, rowIndex, false);
            }
            Number createdOnValue = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$createdOn();
            if (createdOnValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, createdOnValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
            }

            LiveUser userObj = ((com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or for a null input. For example, with
     * maxDepth 0 the post is copied, but the user call runs at depth 1 and yields null. The cache
     * keeps one unmanaged copy per managed object along with the shallowest depth it was reached
     * at.
     */
    public static GroupPost createDetachedCopy(GroupPost realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupPost unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupPost();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GroupPost)cachedObject.object;
            }
            unmanagedObject = (GroupPost) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_GroupPostRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_GroupPostRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The copy is unmanaged, so these setters write plain fields; an id can be set here even
        // though the managed setter rejects changes.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());
        unmanagedCopy.realmSet$relationType(realmSource.realmGet$relationType());
        unmanagedCopy.realmSet$relationId(realmSource.realmGet$relationId());
        unmanagedCopy.realmSet$reactionCount(realmSource.realmGet$reactionCount());
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());
        unmanagedCopy.realmSet$shareCount(realmSource.realmGet$shareCount());
        unmanagedCopy.realmSet$textContent(realmSource.realmGet$textContent());
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_sollerix_android_attendee_model_LiveUserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject, id and nulls included, in a single
     * builder write, then returns the same managed realmObject. The user is always copied or
     * updated with update true, whatever the caller's flag was, and a null user clears the link.
     */
    static GroupPost update(Realm realm, GroupPostColumnInfo columnInfo, GroupPost realmObject, GroupPost newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_GroupPostRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_GroupPostRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_GroupPostRealmProxyInterface) newObject;
        Table table = realm.getTable(GroupPost.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addString(columnInfo.relationTypeColKey, realmObjectSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, realmObjectSource.realmGet$relationId());
        builder.addInteger(columnInfo.reactionCountColKey, realmObjectSource.realmGet$reactionCount());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());
        builder.addInteger(columnInfo.shareCountColKey, realmObjectSource.realmGet$shareCount());
        builder.addString(columnInfo.textContentColKey, realmObjectSource.realmGet$textContent());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());

        LiveUser userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userColKey);
        } else {
            LiveUser cacheduser = (LiveUser) cache.get(userObj);
            if (cacheduser != null) {
                builder.addObject(columnInfo.userColKey, cacheduser);
            } else {
                builder.addObject(columnInfo.userColKey, com_sollerix_android_attendee_model_LiveUserRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveUserRealmProxy.LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class), userObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row matched by primary key, rather than
        // creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupPost = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationType:");
        stringBuilder.append(realmGet$relationType() != null ? realmGet$relationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationId:");
        stringBuilder.append(realmGet$relationId() != null ? realmGet$relationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactionCount:");
        stringBuilder.append(realmGet$reactionCount() != null ? realmGet$reactionCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount() != null ? realmGet$commentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareCount:");
        stringBuilder.append(realmGet$shareCount() != null ? realmGet$shareCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textContent:");
        stringBuilder.append(realmGet$textContent() != null ? realmGet$textContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "LiveUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
