/*
 * Binds the CommentLiveReaction model to a Realm table. Each managed instance reads and writes its
 * nine columns through a row held in ProxyState, and the nested ColumnInfo class resolves the
 * column keys once per schema. Static helpers build the expected schema, create or update rows
 * from a JSONObject or a streaming JsonReader, copy unmanaged objects in through OsObjectBuilder,
 * bulk insert through native table calls, and make detached copies back out. The id column is the
 * primary key: lookups by id decide between creating and updating, and the id setter refuses any
 * change once construction ends. Proxies get their realm, row and column info from a thread-local
 * object context, which the creating code sets just before each new and clears just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.CommentLiveReaction;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of CommentLiveReaction. Each realmGet$/realmSet$ override sends a field access
 * to the bound row instead of to the inherited field, so reads always see the current stored
 * value.
 */
public class com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy extends CommentLiveReaction
        implements RealmObjectProxy, com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface {

    /**
     * Holds one column key for each of the nine persisted fields, looked up by name in the live
     * schema, so accessors work with numeric keys. Adding a field means updating the schema
     * constructor, the field-by-field copy and the count passed to super together.
     */
    static final class CommentLiveReactionColumnInfo extends ColumnInfo {
        long idColKey;
        long organizationIdColKey;
        long communityIdColKey;
        long relationTypeColKey;
        long relationIdColKey;
        long objectTypeColKey;
        long objectIdColKey;
        long actionColKey;
        long createdOnColKey;

        CommentLiveReactionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the column map for the nine addColumnDetails calls below and must change
            // with them.
            super(9);
            // The lookup uses the internal class name, which must match INTERNAL_CLASS_NAME,
            // getSimpleClassName and the name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentLiveReaction");
            // Each call passes the Java field name and the stored column name; they are identical
            // for every field here, so no column is stored under a different name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this. relationTypeColKey = addColumnDetails("relationType", "relationType", objectSchemaInfo);
            this. relationIdColKey = addColumnDetails("relationId", "relationId", objectSchemaInfo);
            this. objectTypeColKey = addColumnDetails("objectType", "objectType", objectSchemaInfo);
            this. objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this. actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
            this. createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records whether the copy is mutable, then copy(src, this) fills
         * in every column key from src.
         */
        CommentLiveReactionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the framework take a mutable or immutable snapshot of these keys without
            // knowing the concrete class.
            return new CommentLiveReactionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos are of this class; any other ColumnInfo subtype
            // makes them throw ClassCastException.
            final CommentLiveReactionColumnInfo src = (CommentLiveReactionColumnInfo) rawSrc;
            final CommentLiveReactionColumnInfo dst = (CommentLiveReactionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.communityIdColKey = src.communityIdColKey;
            dst. relationTypeColKey = src. relationTypeColKey;
            dst. relationIdColKey = src. relationIdColKey;
            dst. objectTypeColKey = src. objectTypeColKey;
            dst. objectIdColKey = src. objectIdColKey;
            dst. actionColKey = src. actionColKey;
            dst. createdOnColKey = src. createdOnColKey;
        }
    }

    /**
     * Passed as the public-name argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them without a check.
     */
    private CommentLiveReactionColumnInfo columnInfo;
    private ProxyState<CommentLiveReaction> proxyState;

    com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy() {
        // The constructor dereferences proxyState, so the context must already be injected when
        // this body runs. After this call, setters write through the live-row path instead of the
        // default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection returns early instead of rebinding the proxy to whatever row the
        // thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the creating code set immediately before constructing
        // the proxy. Its values are copied into ProxyState so that the caller can clear the
        // context right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentLiveReactionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentLiveReaction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Every getter first checks that the realm is still usable, then reads straight from the
        // row; no value is kept in the Java object.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is returned as null instead of being read as a
        // number; any other value is boxed into a Long.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be set when the object is created. During construction the default
     * value is dropped; afterwards any call throws, even with the current value.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {// default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or unusable realm reports that problem
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Long realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.organizationIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    public void realmSet$organizationId(Long value) {
        // While the object is under construction, the incoming value is a field default. It is
        // written only when the creator asked for defaults, and the final true flags the write as
        // a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.organizationIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, null clears the column and any other value is stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.organizationIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.communityIdColKey);
    }

    /**
     * The primitive parameter means null can never reach this column through the setter; both JSON
     * creators refuse a null before they get here.
     */
    public void realmSet$communityId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same default-value path as the nullable setters, but with only the long branch
            // because no null can arrive.
            row.getTable().setLong(columnInfo.communityIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.communityIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$relationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.relationTypeColKey);
    }

    /**
     * A null string clears the column and any other string is stored as is; the empty string
     * counts as a value, not as null.
     */
    public void realmSet$relationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        return (long) proxyState.getRow$realm().getLong(columnInfo.relationIdColKey);
    }

    public void realmSet$relationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$objectType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectTypeColKey);
    }

    public void realmSet$objectType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.objectTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.objectTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.objectIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.objectIdColKey);
    }

    public void realmSet$objectId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.objectIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.objectIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    public void realmSet$action(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdOnColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    public void realmSet$createdOn(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Describes the table this class expects to find. The schema check compares it with the file's
     * actual schema, so the names, types and flags here must match both the ColumnInfo lookups and
     * the model fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommentLiveReaction", false, 9, 0);
        // The trailing flags mark id as the primary key and communityId as the only required
        // column. This matches the primitive communityId getter and the null rejection in the JSON
        // creators; every other column accepts null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "organizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "communityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "relationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "objectType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "action", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdOn", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so the schema is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; callers use this when a realm's schema
     * is loaded.
     */
    public static CommentLiveReactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentLiveReactionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CommentLiveReaction";
    }

    /**
     * Exposes the table's internal name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentLiveReaction";
    }

    /**
     * Creates or updates one row from a JSONObject. With update set, it first looks for an
     * existing row by id and binds a proxy to it; otherwise, or when nothing matches, it creates a
     * row keyed by the id. Only keys present in the JSON are written afterwards, so absent fields
     * keep their stored or default values. Example: {"id":5,"action":"x"} on an existing row 5
     * changes action only.
     */
    @SuppressWarnings("cast")
    public static CommentLiveReaction createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded from default-value handling when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CommentLiveReaction.class);
            long pkColumnKey = ((CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so an object
            // with no "id" searches for the null primary key here. If a row with a null id exists,
            // that row is the one updated.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context, so the
                // context must be set immediately before new and cleared after.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false tells the new proxy to ignore default-value writes, so the model's
                    // field initializers cannot overwrite the stored data of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommentLiveReaction.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has, not isNull, is tested here. A present null id is therefore accepted and creates
            // a row with a null key, while a missing id fails.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The true lets field initializers run as defaults on the new row before the JSON
                // values are applied.
                obj = (io.realm.com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy)realm.createObjectInternal(CommentLiveReaction.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy)realm.createObjectInternal(CommentLiveReaction.class, json.getLong("id"), true, excludeFields);
            }
        }
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) obj;
        // Each field is written only when its key is present, and a JSON null clears a nullable
        // field.
        if (json.has("organizationId")) {
            if (json.isNull("organizationId")) {
                objProxy.realmSet$organizationId(null);
            } else {
                objProxy.realmSet$organizationId((long) json.getLong("organizationId"));
            }
        }
        // communityId is required, so a JSON null is refused with IllegalArgumentException. Fields
        // written before the throw stay on the row unless the surrounding write transaction is
        // cancelled.
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
            } else {
                objProxy.realmSet$communityId((long) json.getLong("communityId"));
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
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                objProxy.realmSet$objectType(null);
            } else {
                objProxy.realmSet$objectType((String) json.getString("objectType"));
            }
        }
        if (json.has("objectId")) {
            if (json.isNull("objectId")) {
                objProxy.realmSet$objectId(null);
            } else {
                objProxy.realmSet$objectId((long) json.getLong("objectId"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                objProxy.realmSet$action(null);
            } else {
                objProxy.realmSet$action((String) json.getString("action"));
            }
        }
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                objProxy.realmSet$createdOn(null);
            } else {
                objProxy.realmSet$createdOn((long) json.getLong("createdOn"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged CommentLiveReaction, then passes
     * it to copyToRealmOrUpdate. An existing row with the same id is therefore overwritten in
     * full, and fields absent from the stream take whatever values the new object already holds.
     * This differs from the JSONObject path, which leaves absent fields untouched.
     */
    @SuppressWarnings("cast")
    public static CommentLiveReaction createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        CommentLiveReaction obj = new CommentLiveReaction();
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) obj;
        // Records whether "id" appeared at all, because a JSON null id still counts as a supplied
        // key.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a value and consuming a null token. skipValue is
                // needed so the reader moves past the null before it reads the next name.
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong fails if the token cannot be read as a long, and the object is
                    // abandoned.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("organizationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationId(null);
                }
            } else if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communityId((long) reader.nextLong());
                } else {
                    // The null is consumed before the throw. The object is still unmanaged at this
                    // point, so nothing has reached the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
                }
            } else if (name.equals("relationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relationType(null);
                }
            } else if (name.equals("relationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relationId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relationId(null);
                }
            } else if (name.equals("objectType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectType(null);
                }
            } else if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectId(null);
                }
            } else if (name.equals("action")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$action((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$action(null);
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdOn(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id fails after parsing
        // but before anything is written.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The realm copy runs the copyOrUpdate path below with update enabled, matching the row by
        // id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it sets the thread-local context, constructs the
     * proxy, and clears the context right after construction.
     */
    static com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentLiveReaction.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A live proxy from a realm at the same path is
     * returned unchanged, and one from another thread is refused. Otherwise the cache returns any
     * copy made earlier in the same operation. With update set, a row found by id is bound and
     * overwritten by update; with no match, copy creates a new row.
     */
    public static CommentLiveReaction copyOrUpdate(Realm realm, CommentLiveReactionColumnInfo columnInfo, CommentLiveReaction object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch, so they go through the copy-or-update path like
        // unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects are tied to their realm's thread, so a proxy from another thread
                // is refused before any of its values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source reached twice in one operation maps
        // to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentLiveReaction) cachedRealmObject;
        }

        CommentLiveReaction realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentLiveReaction.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the code falls through to copy, which creates a fresh
                // row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy();
                    // Cached before update runs, so the same source met again in this operation
                    // maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all nine values of newObject in one OsObjectBuilder pass, wraps it in
     * a proxy, and caches that proxy by its source.
     */
    public static CommentLiveReaction copy(Realm realm, CommentLiveReactionColumnInfo columnInfo, CommentLiveReaction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentLiveReaction) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) newObject;

        Table table = realm.getTable(CommentLiveReaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Nullable getters may pass null here, and the builder receives that null for the column.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        // The primitive long is boxed, so communityId never passes null to the builder.
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addString(columnInfo.relationTypeColKey, realmObjectSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, realmObjectSource.realmGet$relationId());
        builder.addString(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        builder.addInteger(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());

        // newProxyInstance binds the proxy to the row just created through the thread-local
        // context.
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy and returns the row's
     * object key. A managed object from this realm only returns its existing key. The id must be
     * new: an existing row with the same key, including a null key, raises the duplicate-key
     * exception. Only non-null nullable fields are written, so the other columns of the fresh row
     * keep their initial values.
     */
    public static long insert(Realm realm, CommentLiveReaction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentLiveReaction.class);
        // The native pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativePtr();
        CommentLiveReactionColumnInfo columnInfo = (CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface object2 = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) object;
        Object primaryKeyValue = object2.realmGet$id();
        // The id column accepts null, so a null id is looked up as the null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The boxed id is passed on, so a null id creates a row whose key is null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        } else {
            // This call raises the duplicate-key exception, so none of the writes below happen for
            // a duplicate id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row key for the caller.
        cache.put(object, rowIndex);
        Long realmGet$organizationId = object2.realmGet$organizationId();
        // A null skips the write, leaving the new row's column at its initial value instead of
        // writing null explicitly.
        if (realmGet$organizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId, false);
        }
        // Written unconditionally because the field is primitive and the column is required.
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, object2.realmGet$communityId(), false);
        String realmGet$relationType = object2.realmGet$relationType();
        if (realmGet$relationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
        }
        Long realmGet$relationId = object2.realmGet$relationId();
        if (realmGet$relationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId, false);
        }
        String realmGet$objectType = object2.realmGet$objectType();
        if (realmGet$objectType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
        }
        Long realmGet$objectId = object2.realmGet$objectId();
        if (realmGet$objectId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
        }
        String realmGet$action = object2.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        }
        Long realmGet$createdOn = object2.realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are fetched once for the whole
     * iterator. Objects already in cache are skipped, so an object repeated within a call is
     * written once, and a managed object from this realm only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentLiveReaction.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveReactionColumnInfo columnInfo = (CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class);
        long pkColumnKey = columnInfo.idColKey;
        CommentLiveReaction object = null;
        while (objects.hasNext()) {
            object = (CommentLiveReaction) objects.next();
            // The cache also carries results from earlier calls that share it, so those objects
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // A same-realm managed object needs no write; its key is recorded and the
                        // loop moves to the next object.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface object2 = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) object;
                Object primaryKeyValue = object2.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
                } else {
                    // A duplicate id anywhere in the batch throws part-way through; rows already
                    // written for earlier objects are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long realmGet$organizationId = object2.realmGet$organizationId();
                if (realmGet$organizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, object2.realmGet$communityId(), false);
                String realmGet$relationType = object2.realmGet$relationType();
                if (realmGet$relationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
                }
                Long realmGet$relationId = object2.realmGet$relationId();
                if (realmGet$relationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId, false);
                }
                String realmGet$objectType = object2.realmGet$objectType();
                if (realmGet$objectType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
                }
                Long realmGet$objectId = object2.realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
                }
                String realmGet$action = object2.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
                }
                Long realmGet$createdOn = object2.realmGet$createdOn();
                if (realmGet$createdOn != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row whose id matches is reused instead of rejected, and every nullable
     * column is written, with nativeSetNull for null values, so the row ends up holding exactly
     * the object's values. Example: if row 7 has action "a" and the object has id 7 with action
     * null, action on row 7 becomes null.
     */
    public static long insertOrUpdate(Realm realm, CommentLiveReaction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentLiveReaction.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveReactionColumnInfo columnInfo = (CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface object2 = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) object;
        Object primaryKeyValue = object2.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        }
        // Only a missing key creates a row; a match is reused with no duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        }
        cache.put(object, rowIndex);
        Long realmGet$organizationId = object2.realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId, false);
        } else {
            // The explicit null write is needed here, unlike in insert, because a reused row may
            // still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, object2.realmGet$communityId(), false);
        String realmGet$relationType = object2.realmGet$relationType();
        if (realmGet$relationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, false);
        }
        Long realmGet$relationId = object2.realmGet$relationId();
        if (realmGet$relationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, rowIndex, false);
        }
        String realmGet$objectType = object2.realmGet$objectType();
        if (realmGet$objectType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, false);
        }
        Long realmGet$objectId = object2.realmGet$objectId();
        if (realmGet$objectId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectIdColKey, rowIndex, false);
        }
        String realmGet$action = object2.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
        }
        Long realmGet$createdOn = object2.realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cache entries skip repeats, and a managed object from this
     * realm only records its key; every other object creates or reuses the row for its id and has
     * all columns overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentLiveReaction.class);
        long tableNativePtr = table.getNativePtr();
        CommentLiveReactionColumnInfo columnInfo = (CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class);
        long pkColumnKey = columnInfo.idColKey;
        CommentLiveReaction object = null;
        while (objects.hasNext()) {
            object = (CommentLiveReaction) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface object2 = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) object;
                if (object2.realmGet$id() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
                }
                // A row is created only when none has this id; otherwise the matching row is
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
                }
                cache.put(object, rowIndex);
                Long realmGet$organizationId = object2.realmGet$organizationId();
                if (realmGet$organizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, object2.realmGet$communityId(), false);
                String realmGet$relationType = object2.realmGet$relationType();
                if (realmGet$relationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, false);
                }
                Long realmGet$relationId = object2.realmGet$relationId();
                if (realmGet$relationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, rowIndex, false);
                }
                String realmGet$objectType = object2.realmGet$objectType();
                if (realmGet$objectType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, false);
                }
                Long realmGet$objectId = object2.realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectIdColKey, rowIndex, false);
                }
                String realmGet$action = object2.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
                }
                Long realmGet$createdOn = object2.realmGet$createdOn();
                if (realmGet$createdOn != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CommentLiveReaction holding the current values of realmObject, or
     * returns null past maxDepth or for a null input. The cache maps each managed object to its
     * copy and the smallest depth at which it was met. A later visit at the same or greater depth
     * reuses that copy, while a shallower visit refills it. Example: met at depth 2 and then at
     * depth 1, the copy is refilled and minDepth becomes 1.
     */
    public static CommentLiveReaction createDetachedCopy(CommentLiveReaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth starts at the caller's value. With maxDepth 0, only an object passed in at depth 0
        // is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentLiveReaction unmanagedObject;
        if (cachedObject == null) {
            // Registered before its fields are filled, so any later lookup of this object during
            // the same copy finds it.
            unmanagedObject = new CommentLiveReaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentLiveReaction) cachedObject.object;
            }
            // The existing copy is refilled instead of replaced, so every reference already handed
            // out still points to the same object.
            unmanagedObject = (CommentLiveReaction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of organizationId
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());

        // Deep copy of communityId
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());

        // Deep copy of relationType
        unmanagedCopy.realmSet$relationType(realmSource.realmGet$relationType());

        // Deep copy of relationId
        unmanagedCopy.realmSet$relationId(realmSource.realmGet$relationId());

        // Deep copy of objectType
        unmanagedCopy.realmSet$objectType(realmSource.realmGet$objectType());

        // Deep copy of objectId
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());

        // Deep copy of action
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());

        // Deep copy of createdOn
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());

        // The copy is unmanaged, so changing it does not touch the realm until it is copied back
        // in.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in one builder
     * pass, including the id, and returns realmObject. Fields that are null in newObject become
     * null on the row, and communityId always takes the source's long.
     */
    static CommentLiveReaction update(Realm realm, CommentLiveReactionColumnInfo columnInfo, CommentLiveReaction realmObject, CommentLiveReaction newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentLiveReaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is sent as well; it is the same key copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addString(columnInfo.relationTypeColKey, realmObjectSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, realmObjectSource.realmGet$relationId());
        builder.addString(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        builder.addInteger(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());
        // Applies the collected values to the existing row matched by primary key; the caller's
        // import flags govern how the values are written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every column live from the row. An object that is no longer valid prints a fixed
     * marker instead of throwing from the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output example: CommentLiveReaction =
        // proxy[{id:5},{organizationId:null},{communityId:3},...,{createdOn:null}] with one
        // {name:value} group per field.
        StringBuilder stringBuilder = new StringBuilder("CommentLiveReaction = proxy[");
        stringBuilder.append("{id:");
        // A null value prints as the text null, so it cannot be told apart from a string field
        // whose content is "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        // communityId is primitive, so no null branch is needed.
        stringBuilder.append(realmGet$communityId());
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
        stringBuilder.append("{objectType:");
        stringBuilder.append(realmGet$objectType() != null ? realmGet$objectType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so the static helpers can reach another proxy's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, not from field
        // values, so it matches equals, which compares the same identity.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 combination so that each of the three parts shifts the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x1_00000002 gives (int)(0x1_00000002 ^
        // 0x1) = 3, so the high word still affects the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, frozen state, realm version,
        // table and object key. Field values are never compared, so two rows holding identical
        // data are unequal.
        if (this == o) return true;
        // The getClass comparison means an unmanaged CommentLiveReaction never equals a proxy,
        // even when all its values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy aCommentLiveReaction = (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCommentLiveReaction.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen view and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different realm versions are unequal even for the same row, so frozen snapshots
        // taken at different points do not match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentLiveReaction.proxyState.getRow$realm().getTable().getName();
        // Table names are compared so that proxies of different model classes sharing an object
        // key stay unequal.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check; once path, state, version and table agree, it alone
        // identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aCommentLiveReaction.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
