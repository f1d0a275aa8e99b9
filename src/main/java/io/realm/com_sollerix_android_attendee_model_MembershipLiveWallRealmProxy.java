/*
 * Backs the MembershipLiveWall model with a database row: the proxy's realmGet$ and realmSet$
 * overrides read and write columns of the current row through ProxyState, and static helpers
 * build, copy, insert, update and detach such objects. MembershipLiveWallColumnInfo resolves the
 * sixteen property names to column keys, and every accessor and helper addresses columns by those
 * keys. A proxy works only after realm$injectObjectContext has read realm, row and column info
 * from the thread-local BaseRealm.objectContext, which each construction site here loads first and
 * clears afterwards. Link fields are delegated to the LiveImageContent, LiveDocumentContent,
 * LiveReaction and LiveUser proxies, which share one identity cache per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.LiveDocumentContent;
import com.sollerix.android.attendee.model.LiveImageContent;
import com.sollerix.android.attendee.model.LiveReaction;
import com.sollerix.android.attendee.model.LiveUser;
import com.sollerix.android.attendee.model.MembershipLiveWall;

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
 * Managed view of one MembershipLiveWall row. It extends the model so it can stand in wherever a
 * MembershipLiveWall is expected, but every realmGet$ and realmSet$ override shown here goes to
 * the row through proxyState, and none of them touches the inherited Java fields. Getters and
 * setters must run on a proxy whose realm is still usable, because each one starts with
 * checkIfValid.
 */
public class com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy extends MembershipLiveWall
    implements RealmObjectProxy, com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface {

    /**
     * Holds one column key per persisted property. Accessors, JSON import, copy, insert and update
     * all address columns with these keys instead of property names, so a key here must match a
     * column of the current schema.
     */
    static final class MembershipLiveWallColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate, createOrUpdateUsingJsonObject and both
         * insert variants search this column to find an existing row for an id.
         */
        long idColKey;
        long organizationIdColKey;
        long communityIdColKey;
        long communityNameColKey;
        long relationTypeColKey;
        long relationIdColKey;
        long reactionCountColKey;
        long commentCountColKey;
        long shareCountColKey;
        long fileShareColKey;
        long textContentColKey;
        long createdOnColKey;
        long imageContentColKey;
        long documentsColKey;
        long userColKey;
        long myReactionsColKey;

        /**
         * Looks up each property by name in the object schema named MembershipLiveWall and stores
         * the key that addColumnDetails returns. super(16) matches the sixteen lookups below.
         * Adding a property needs a new field, a lookup here, a line in copy(ColumnInfo,
         * ColumnInfo) and a higher count.
         */
        MembershipLiveWallColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MembershipLiveWall");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.communityIdColKey = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.communityNameColKey = addColumnDetails("communityName", "communityName", objectSchemaInfo);
            this.relationTypeColKey = addColumnDetails("relationType", "relationType", objectSchemaInfo);
            this.relationIdColKey = addColumnDetails("relationId", "relationId", objectSchemaInfo);
            this.reactionCountColKey = addColumnDetails("reactionCount", "reactionCount", objectSchemaInfo);
            this.commentCountColKey = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.shareCountColKey = addColumnDetails("shareCount", "shareCount", objectSchemaInfo);
            this.fileShareColKey = addColumnDetails("fileShare", "fileShare", objectSchemaInfo);
            this.textContentColKey = addColumnDetails("textContent", "textContent", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.imageContentColKey = addColumnDetails("imageContent", "imageContent", objectSchemaInfo);
            this.documentsColKey = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.myReactionsColKey = addColumnDetails("myReactions", "myReactions", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor handles the shared state and
         * the mutable flag, and copy(src, this) then transfers the sixteen keys. Without that call
         * every key in the new instance would keep the long default of 0.
         */
        MembershipLiveWallColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MembershipLiveWallColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MembershipLiveWallColumnInfo src = (MembershipLiveWallColumnInfo) rawSrc;
            final MembershipLiveWallColumnInfo dst = (MembershipLiveWallColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.communityIdColKey = src.communityIdColKey;
            dst.communityNameColKey = src.communityNameColKey;
            dst.relationTypeColKey = src.relationTypeColKey;
            dst.relationIdColKey = src.relationIdColKey;
            dst.reactionCountColKey = src.reactionCountColKey;
            dst.commentCountColKey = src.commentCountColKey;
            dst.shareCountColKey = src.shareCountColKey;
            dst.fileShareColKey = src.fileShareColKey;
            dst.textContentColKey = src.textContentColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.imageContentColKey = src.imageContentColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.userColKey = src.userColKey;
            dst.myReactionsColKey = src.myReactionsColKey;
        }
    }

    /**
     * First argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column key from here,
     * so a proxy built without a loaded object context fails with a NullPointerException on its
     * first accessor call.
     */
    private MembershipLiveWallColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * field names for this proxy. It stays null until realm$injectObjectContext runs, and
     * realmGet$proxyState hands it to the static helpers.
     */
    private ProxyState<MembershipLiveWall> proxyState;
    /**
     * Cached wrapper for the imageContent link list. It is created on the first
     * realmGet$imageContent call and returned on every later call, so callers keep getting the
     * same RealmList instance, backed by the row's native list.
     */
    private RealmList<LiveImageContent> imageContentRealmList;
    /**
     * Cached wrapper for the documents link list, filled lazily by realmGet$documents in the same
     * way as imageContentRealmList.
     */
    private RealmList<LiveDocumentContent> documentsRealmList;
    /**
     * Cached wrapper for the myReactions link list, filled lazily by realmGet$myReactions in the
     * same way as the other list caches.
     */
    private RealmList<LiveReaction> myReactionsRealmList;

    /**
     * proxyState must already be set when this body runs, or this line throws.
     * realm$injectObjectContext sets it from the thread-local context, which every construction
     * site in this class loads before calling this constructor. Ending the construction phase here
     * switches all setters from their construction branch to the normal path that writes to the
     * row.
     */
    com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local BaseRealm.objectContext. It returns at
     * once if proxyState is already set, so a second call keeps the first binding and cannot move
     * the proxy to another row. Callers put realm, row, column info, default flag and excluded
     * fields into the context with objectContext.set before construction and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold column info for MembershipLiveWall; the
        // construction sites here pass realm.getSchema().getColumnInfo(MembershipLiveWall.class)
        // or a columnInfo argument of this type.
        this.columnInfo = (MembershipLiveWallColumnInfo) context.getColumnInfo();
        // A new ProxyState is under construction until the constructor calls
        // setConstructionFinished, and while that flag is set the setters take their construction
        // branch.
        this.proxyState = new ProxyState<MembershipLiveWall>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction write anything. newProxyInstance,
        // copyOrUpdate and the update branch of JSON import pass false, so on those proxies such
        // calls return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that setters skip during construction.
        // createOrUpdateUsingJsonObject lists the link keys it will fill itself, so they are not
        // written twice.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid throws if the realm instance can no longer be used, so a stale proxy fails
        // here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can be assigned only while the proxy is under construction, and even then
     * the value is dropped. Any later call first validates the realm and then always throws
     * RealmException, so an id change needs a new object. During construction the row already
     * carries its id from createObjectInternal or the builder.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, whatever the value, even if it equals the
        // stored id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column read straight through the row; no null check is needed because
        // the schema marks it required.
        return (long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    /**
     * Two paths. During construction the value is written only if default values are accepted, and
     * then directly through the table by the row's object key. Afterwards the realm is validated
     * and the row is written. Example: with acceptDefaultValue false, a call passing 5 during
     * construction leaves the stored value as it was.
     */
    @Override
    public void realmSet$organizationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key and a final true argument, a form
            // the post-construction Row.setLong call below does not use.
            row.getTable().setLong(columnInfo.organizationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The normal path validates the realm first, so a closed realm throws before any write
        // happens.
        proxyState.getRow$realm().setLong(columnInfo.organizationIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same required-integer read as organizationId, for the communityId column.
        return (long) proxyState.getRow$realm().getLong(columnInfo.communityIdColKey);
    }

    @Override
    public void realmSet$communityId(long value) {
        // Same two-path write as realmSet$organizationId, for the communityId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.communityIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.communityIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communityName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; the getter passes through null when the column holds none.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communityNameColKey);
    }

    @Override
    public void realmSet$communityName(String value) {
        // A null argument becomes an explicit database null through setNull, on the construction
        // path and on the normal path, instead of being passed to setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Handles null first because the table's setString write is used only for non-null
            // values.
            if (value == null) {
                row.getTable().setNull(columnInfo.communityNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communityNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the column on the normal path when null is passed.
            proxyState.getRow$realm().setNull(columnInfo.communityNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communityNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$relationType() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read of relationType, the same as communityName.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.relationTypeColKey);
    }

    @Override
    public void realmSet$relationType(String value) {
        // Same null-aware two-path write as realmSet$communityName, for relationType.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.relationTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relationTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.relationTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$relationId() {
        proxyState.getRealm$realm().checkIfValid();
        // relationId is a nullable integer column, so isNull is checked before getLong. Otherwise
        // the long is boxed into a Long. Example: a stored null returns null, and a stored 42
        // returns 42L.
        if (proxyState.getRow$realm().isNull(columnInfo.relationIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.relationIdColKey);
    }

    @Override
    public void realmSet$relationId(Long value) {
        // Construction path for a nullable long: null goes to setNull, any other value to setLong,
        // both with the final true argument.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.relationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path: null clears the column and any other value is written as a long.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relationIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.relationIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$reactionCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check first because reactionCount is nullable and a null column has no long value
        // to read.
        if (proxyState.getRow$realm().isNull(columnInfo.reactionCountColKey)) {
            return null;
        }
        // The column holds a 64-bit integer that is narrowed to int by the cast. Values written
        // through the Integer setter fit in an int, so 12 is stored as 12L and read back as 12.
        return (int) proxyState.getRow$realm().getLong(columnInfo.reactionCountColKey);
    }

    @Override
    public void realmSet$reactionCount(Integer value) {
        // Same null-aware two-path write as relationId. The Integer is widened to long for
        // setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactionCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.reactionCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactionCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.reactionCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable integer read of commentCount, narrowed to int the same way as reactionCount.
        if (proxyState.getRow$realm().isNull(columnInfo.commentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

    @Override
    public void realmSet$commentCount(Integer value) {
        // Same null-aware write as realmSet$reactionCount, for commentCount.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.commentCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.commentCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$shareCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable integer read of shareCount, narrowed to int the same way as reactionCount.
        if (proxyState.getRow$realm().isNull(columnInfo.shareCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountColKey);
    }

    @Override
    public void realmSet$shareCount(Integer value) {
        // Same null-aware write as realmSet$reactionCount, for shareCount.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.shareCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.shareCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fileShare() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so the primitive is read directly without a null check.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fileShareColKey);
    }

    @Override
    public void realmSet$fileShare(boolean value) {
        // Two-path write like the required integer setters, using setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fileShareColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.fileShareColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$textContent() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read of textContent.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textContentColKey);
    }

    @Override
    public void realmSet$textContent(String value) {
        // Same null-aware two-path write as the other string setters, for textContent.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textContentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textContentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textContentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textContentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column returned as a primitive long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$createdOn(long value) {
        // Two-path write like realmSet$organizationId, for createdOn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    @Override
    public RealmList<LiveImageContent> realmGet$imageContent() {
        // The realm is validated on every call, but the RealmList is built only once. The cached
        // wrapper stays bound to this row's native list, so later reads and writes through it see
        // the current links.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageContentRealmList != null) {
            return imageContentRealmList;
        } else {
            // getModelList returns the native link list stored in this row's imageContent column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageContentColKey);
            imageContentRealmList = new RealmList<LiveImageContent>(LiveImageContent.class, osList, proxyState.getRealm$realm());
            return imageContentRealmList;
        }
    }

    @Override
    public void realmSet$imageContent(RealmList<LiveImageContent> value) {
        // During construction an unmanaged list is turned into one that can be linked before the
        // shared write below runs. After construction the caller's list is used as given, and
        // checkValidObject rejects elements that are not valid managed objects.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left for the caller. createOrUpdateUsingJsonObject
            // adds imageContent there when its JSON carries the key and fills the list afterwards.
            if (proxyState.getExcludeFields$realm().contains("imageContent")) {
                return;
            }
            // An unmanaged list is replaced by a new list in which each unmanaged element has been
            // copied into the realm with copyToRealmOrUpdate, while managed elements and nulls
            // pass through unchanged. Example: a list holding managed A and unmanaged B becomes A
            // followed by the managed copy of B.
            if (value != null && !value.isManaged()) {
                // The cast is needed because copyToRealmOrUpdate is a Realm method and proxyState
                // holds a BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LiveImageContent> original = value;
                value = new RealmList<LiveImageContent>();
                for (LiveImageContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths meet here: the construction branch falls through after preparing value, so
        // every write goes through the same link rewrite.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.imageContentColKey);
        // If the new list and the stored list have the same length, links are overwritten slot by
        // slot. Otherwise the stored list is emptied and rebuilt. Example: 3 new items over 3
        // links gives three setRow calls, and 2 new items over 3 links gives removeAll followed by
        // two addRow calls.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveImageContent linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object before
                // its object key is read. The cast on the next line relies on it having passed.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying happens before the null check, so passing null leaves the list empty
            // instead of leaving old links in place.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveImageContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the element's object key, so the stored order follows the order of
                // value.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<LiveDocumentContent> realmGet$documents() {
        // Same cached, validated access as realmGet$imageContent, for the documents column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
            documentsRealmList = new RealmList<LiveDocumentContent>(LiveDocumentContent.class, osList, proxyState.getRealm$realm());
            return documentsRealmList;
        }
    }

    @Override
    public void realmSet$documents(RealmList<LiveDocumentContent> value) {
        // Same steps as realmSet$imageContent, applied to the documents column with
        // LiveDocumentContent elements and the documents exclusion name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // Unmanaged documents are copied in with copyToRealmOrUpdate before linking, and
            // managed ones and nulls are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LiveDocumentContent> original = value;
                value = new RealmList<LiveDocumentContent>();
                for (LiveDocumentContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        // Equal sizes overwrite in place, otherwise the list is cleared and refilled, the same
        // rule as for imageContent.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveDocumentContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveDocumentContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public LiveUser realmGet$user() {
        // Returns null when the link is unset. Otherwise realm.get builds a new LiveUser proxy for
        // the linked object key on every call, with default values not accepted and no excluded
        // fields, so two calls return two distinct proxies for the same row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LiveUser.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(LiveUser value) {
        // Cast to Realm because copyToRealmOrUpdate on the construction path is a Realm method.
        Realm realm = (Realm) proxyState.getRealm$realm();

        // The construction path follows the same default and exclusion rules as the list setters.
        // createOrUpdateUsingJsonObject excludes user when its JSON carries the key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // An unmanaged LiveUser is copied into the realm first, so that a row exists whose key
            // can be stored in the link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of setting one.
                row.nullifyLink(columnInfo.userColKey);
                return;
            }
            // Rejects a value that is not a valid managed object before its key is read through
            // the cast below.
            proxyState.checkValidObject(value);
            // Stores the linked object's key in the user column through the table, with the same
            // final true argument as the other construction-time writes.
            row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // The normal path skips the copy step, so an unmanaged value is refused by
        // checkValidObject instead of being copied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Points the user column at the linked object's row key.
        proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<LiveReaction> realmGet$myReactions() {
        // Same cached, validated access as realmGet$imageContent, for the myReactions column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (myReactionsRealmList != null) {
            return myReactionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.myReactionsColKey);
            myReactionsRealmList = new RealmList<LiveReaction>(LiveReaction.class, osList, proxyState.getRealm$realm());
            return myReactionsRealmList;
        }
    }

    @Override
    public void realmSet$myReactions(RealmList<LiveReaction> value) {
        // Same steps as realmSet$imageContent, applied to the myReactions column with LiveReaction
        // elements and the myReactions exclusion name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("myReactions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LiveReaction> original = value;
                value = new RealmList<LiveReaction>();
                for (LiveReaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.myReactionsColKey);
        // Equal sizes overwrite in place, otherwise the list is cleared and refilled. A null value
        // leaves the list empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveReaction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveReaction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table layout this proxy expects. The 16 in the builder matches the sixteen
     * property calls below and super(16) in the column info. On the scalar lines the last flag is
     * true exactly where the getter returns a primitive (id, organizationId, communityId,
     * fileShare, createdOn) and false where it may return null, and only the id line sets the
     * first flag, which matches id being the column searched as primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MembershipLiveWall", false, 16, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "organizationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "communityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "communityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "relationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reactionCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "commentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fileShare", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "textContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdOn", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class. imageContent, documents and myReactions are
        // lists, and user is a single object link.
        builder.addPersistedLinkProperty(NO_ALIAS, "imageContent", RealmFieldType.LIST, "LiveImageContent");
        builder.addPersistedLinkProperty(NO_ALIAS, "documents", RealmFieldType.LIST, "LiveDocumentContent");
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "LiveUser");
        builder.addPersistedLinkProperty(NO_ALIAS, "myReactions", RealmFieldType.LIST, "LiveReaction");
        // The built schema info is stored in expectedObjectSchemaInfo at class initialisation.
        return builder.build();
    }

    /**
     * Returns the expected {@link OsObjectSchemaInfo}.
     *
     * @return the expected {@link OsObjectSchemaInfo}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once in createExpectedObjectSchemaInfo, not a new one.
        return expectedObjectSchemaInfo;
    }

    public static MembershipLiveWallColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new MembershipLiveWallColumnInfo on every call, with keys resolved from the
        // given schema.
        return new MembershipLiveWallColumnInfo(schemaInfo);
    }

    /**
     * Holds the internal class name.
     */
    public static final class ClassNameHelper {
        /**
         * Table name used in schema lookups. It equals the literal passed to getObjectSchemaInfo
         * and to the schema builder above, so all three must change together.
         */
        public static final String INTERNAL_CLASS_NAME = "MembershipLiveWall";
    }

    /**
     * Returns the simple class name of the model class.
     *
     * @return the simple class name.
     */
    public static String getSimpleClassName() {
        // Returns the internal table name from ClassNameHelper.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }


    /**
     * Creates or updates a managed object from a JSON object.
     *
     * @param realm the {@link Realm} to write to.
     * @param json the JSON representation of the object to create or update.
     * @param update {@code true} if an existing object with the same primary key is updated.
     * @return the managed model object
     * @throws JSONException
     */
    public static MembershipLiveWall createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // With update set, a row with the JSON id is reused; otherwise a new object is created
        // with that id. Keys present in the JSON are written through the proxy setters, a JSON
        // null on a required field throws IllegalArgumentException, and absent keys leave the
        // stored value unchanged. The capacity 4 matches the four link fields that can be
        // excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy obj = null;
        if (update) {
            // Table and column info are looked up only when updating, because only that path
            // searches by primary key.
            Table table = realm.getTable(MembershipLiveWall.class);
            MembershipLiveWallColumnInfo columnInfo = (MembershipLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipLiveWall.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // A JSON null id skips the search and leaves NO_MATCH, so a new object is created
            // below.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // Loads the thread-local context for the existing row before constructing the
                // proxy, and the finally block clears it even if construction throws. The false
                // disables default values, so setter calls during construction do not overwrite
                // stored columns.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(MembershipLiveWall.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id. Example: update is true and id 42 is
        // absent, so the search returns NO_MATCH, obj stays null, and a new object with id 42 is
        // created here.
        if (obj == null) {
            // Link keys present in the JSON are excluded from construction-time setters, because
            // the lists and the user link are filled from the JSON further down.
            if (json.has("imageContent")) {
                excludeFields.add("imageContent");
            }
            if (json.has("documents")) {
                excludeFields.add("documents");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("myReactions")) {
                excludeFields.add("myReactions");
            }
            // The id key must be present. A JSON null is passed to createObjectInternal as a null
            // key and a number as a long, while a missing key throws before anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy) realm.createObjectInternal(MembershipLiveWall.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy) realm.createObjectInternal(MembershipLiveWall.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on both paths write through the same interface, so updates and new objects get
        // the same field handling.
        final com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) obj;
        // Required fields reject an explicit JSON null, and an absent key leaves the field alone.
        // Example: the JSON contains "organizationId": null and the call throws after the object
        // has already been created or looked up.
        if (json.has("organizationId")) {
            if (json.isNull("organizationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'organizationId' to null.");
            } else {
                objProxy.realmSet$organizationId((long) json.getLong("organizationId"));
            }
        }
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
            } else {
                objProxy.realmSet$communityId((long) json.getLong("communityId"));
            }
        }
        // For a nullable string an explicit JSON null clears the column, and any other value is
        // read with getString.
        if (json.has("communityName")) {
            if (json.isNull("communityName")) {
                objProxy.realmSet$communityName(null);
            } else {
                objProxy.realmSet$communityName((String) json.getString("communityName"));
            }
        }
        if (json.has("relationType")) {
            if (json.isNull("relationType")) {
                objProxy.realmSet$relationType(null);
            } else {
                objProxy.realmSet$relationType((String) json.getString("relationType"));
            }
        }
        // For a nullable long a JSON null clears the column, otherwise getLong supplies the value.
        if (json.has("relationId")) {
            if (json.isNull("relationId")) {
                objProxy.realmSet$relationId(null);
            } else {
                objProxy.realmSet$relationId((long) json.getLong("relationId"));
            }
        }
        // getInt converts the JSON value to int, which is then boxed for the Integer setter. Nulls
        // clear the column.
        if (json.has("reactionCount")) {
            if (json.isNull("reactionCount")) {
                objProxy.realmSet$reactionCount(null);
            } else {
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
        // Required boolean: a JSON null throws, and any other value is read with getBoolean.
        if (json.has("fileShare")) {
            if (json.isNull("fileShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileShare' to null.");
            } else {
                objProxy.realmSet$fileShare((boolean) json.getBoolean("fileShare"));
            }
        }
        if (json.has("textContent")) {
            if (json.isNull("textContent")) {
                objProxy.realmSet$textContent(null);
            } else {
                objProxy.realmSet$textContent((String) json.getString("textContent"));
            }
        }
        // Required long: a JSON null throws, and any other value is read with getLong.
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            } else {
                objProxy.realmSet$createdOn((long) json.getLong("createdOn"));
            }
        }
        // A JSON array replaces the list contents. The list is cleared, then each element is
        // created or updated through the LiveImageContent proxy with the same update flag and
        // appended in JSON order. Example: a two-element array over a stored list of five leaves
        // two links.
        if (json.has("imageContent")) {
            // A JSON null empties the list through realmSet$imageContent(null).
            if (json.isNull("imageContent")) {
                objProxy.realmSet$imageContent(null);
            } else {
                objProxy.realmGet$imageContent().clear();
                JSONArray array = json.getJSONArray("imageContent");
                for (int i = 0; i < array.length(); i++) {
                    LiveImageContent item = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$imageContent returns the cached wrapper, so repeated calls inside
                    // the loop append to one list.
                    objProxy.realmGet$imageContent().add(item);
                }
            }
        }
        // Same replace-in-order handling as imageContent, using the LiveDocumentContent proxy for
        // each element.
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                objProxy.realmSet$documents(null);
            } else {
                objProxy.realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    LiveDocumentContent item = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$documents().add(item);
                }
            }
        }
        // A JSON null clears the user link.
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                // The nested object is imported first, so that a managed LiveUser exists to link
                // to. With update set, an existing user may be overwritten by that call.
                LiveUser userObj = com_sollerix_android_attendee_model_LiveUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        // Same replace-in-order handling as imageContent, using the LiveReaction proxy for each
        // element.
        if (json.has("myReactions")) {
            if (json.isNull("myReactions")) {
                objProxy.realmSet$myReactions(null);
            } else {
                objProxy.realmGet$myReactions().clear();
                JSONArray array = json.getJSONArray("myReactions");
                for (int i = 0; i < array.length(); i++) {
                    LiveReaction item = com_sollerix_android_attendee_model_LiveReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$myReactions().add(item);
                }
            }
        }
        // Returns the proxy, either bound to the existing row or to the newly created one.
        return obj;
    }

    /**
     * Reads an object from a JSON stream and copies it into the Realm.
     *
     * @param realm the {@link Realm} to write to.
     * @param reader the {@link JsonReader} to read the JSON stream for the object description.
     * @return the managed model object.
     * @throws IOException
     */
    @SuppressWarnings("cast")
    public static MembershipLiveWall createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Streams one JSON object into a new unmanaged MembershipLiveWall, then copies it into the
        // realm with copyToRealmOrUpdate, so a row with the same id is overwritten.
        // jsonHasPrimaryKey records whether an id key was read; without one the method throws once
        // the object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy. The realmSet$ calls below fill this unmanaged
        // object, and nothing reaches the database until the final copy.
        MembershipLiveWall obj = new MembershipLiveWall();
        final com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) obj;
        // Keys are read in any order. Each branch consumes exactly one value, so the reader stays
        // positioned at the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue and then rejected, since the primary key is
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Unlike the JSON-object import, the id is set on the unmanaged object and
                    // only used later by copyToRealmOrUpdate to match an existing row.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("organizationId")) {
                // Required fields rejected on null follow the same pattern: skip the null token,
                // then throw IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organizationId' to null.");
                } else {
                    objProxy.realmSet$organizationId((long) reader.nextLong());
                }
            } else if (name.equals("communityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'communityId' to null.");
                } else {
                    objProxy.realmSet$communityId((long) reader.nextLong());
                }
            } else if (name.equals("communityName")) {
                // Nullable fields consume the null token and store null, otherwise they read the
                // typed value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$communityName(null);
                } else {
                    objProxy.realmSet$communityName((String) reader.nextString());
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
                // nextInt reads the count as an int. A number outside the int range makes nextInt
                // throw.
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
            } else if (name.equals("fileShare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileShare' to null.");
                } else {
                    objProxy.realmSet$fileShare((boolean) reader.nextBoolean());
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
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                } else {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                }
            } else if (name.equals("imageContent")) {
                // A JSON null sets the list field to null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageContent(null);
                } else {
                    // A fresh unmanaged list is installed first. Each array element is then parsed
                    // by the LiveImageContent proxy's stream reader and appended in array order,
                    // and endArray consumes the closing bracket.
                    objProxy.realmSet$imageContent(new RealmList<LiveImageContent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LiveImageContent item = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$imageContent().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("documents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$documents(null);
                } else {
                    // Same array handling as imageContent, parsing elements with the
                    // LiveDocumentContent stream reader.
                    objProxy.realmSet$documents(new RealmList<LiveDocumentContent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LiveDocumentContent item = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("user")) {
                // A JSON null leaves the user link null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested user object is parsed by the LiveUser proxy's stream reader and
                    // attached to the unmanaged object before the final copy.
                    LiveUser userObj = com_sollerix_android_attendee_model_LiveUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("myReactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myReactions(null);
                } else {
                    // Same array handling as imageContent, parsing elements with the LiveReaction
                    // stream reader.
                    objProxy.realmSet$myReactions(new RealmList<LiveReaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LiveReaction item = com_sollerix_android_attendee_model_LiveReactionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$myReactions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // and arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported after the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the unmanaged object and the nested items attached to it into
        // the realm and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context is loaded before construction so
     * realm$injectObjectContext can bind the proxy, and it is cleared afterwards so it does not
     * carry over to the next proxy built on this thread. Default values are disabled, so setter
     * calls during construction write nothing.
     */
    static com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MembershipLiveWall.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MembershipLiveWall for object. It is either object itself, an earlier
     * result from cache, an updated existing row when update is set and the id exists, or a new
     * copy.
     */
    public static MembershipLiveWall copyOrUpdate(Realm realm, MembershipLiveWallColumnInfo columnInfo, MembershipLiveWall object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of a realm on the same path is returned unchanged, while one whose realm
        // belongs to another thread makes the call throw. Frozen objects skip this check and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this operation, so
        // a source reached twice, for example through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipLiveWall) cachedRealmObject;
        }
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, a row with the same id turns this into an update of that row. If
        // none exists, canUpdate drops to false and a plain copy follows, which still passes
        // update on to nested copies.
        if (canUpdate) {
            Table table = realm.getTable(MembershipLiveWall.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read through the model interface, which works for unmanaged objects and
            // foreign proxies alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Loads the context for the found row with defaults disabled, builds the
                    // proxy, and always clears the context in the finally block.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy();
                    // Cached before update runs, so nested objects that point back at this one
                    // resolve to the same managed proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrites the found row with all of object's fields and links.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // No matching row, or update was false: a new row is created.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MembershipLiveWall copy(Realm realm, MembershipLiveWallColumnInfo columnInfo, MembershipLiveWall newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this source has already been copied in the current
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MembershipLiveWall) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipLiveWall.class);
        // The caller's flags go to the builder and to every nested copyOrUpdate call unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Scalar columns are collected in the builder and written together when createNewObject
        // runs. Nullable values may be passed as null.
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addString(columnInfo.communityNameColKey, realmObjectSource.realmGet$communityName());
        builder.addString(columnInfo.relationTypeColKey, realmObjectSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, realmObjectSource.realmGet$relationId());
        builder.addInteger(columnInfo.reactionCountColKey, realmObjectSource.realmGet$reactionCount());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());
        builder.addInteger(columnInfo.shareCountColKey, realmObjectSource.realmGet$shareCount());
        builder.addBoolean(columnInfo.fileShareColKey, realmObjectSource.realmGet$fileShare());
        builder.addString(columnInfo.textContentColKey, realmObjectSource.realmGet$textContent());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Wraps the new row through newProxyInstance, which disables defaults.
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are copied lets a cycle that leads back to newObject reuse
        // realmObjectCopy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) newObject).realmGet$imageContent();
        // A null source list leaves the new row's list as created. A non-null one is cleared and
        // then filled in source order.
        if (imageContentList != null) {
            RealmList<LiveImageContent> imageContentRealmList = realmObjectCopy.realmGet$imageContent();
            imageContentRealmList.clear();
            for (int i = 0; i < imageContentList.size(); i++) {
                LiveImageContent imageContentItem = imageContentList.get(i);
                // Elements already copied in this operation are linked to their existing managed
                // copy; the others go through the element proxy's copyOrUpdate with the same
                // update flag.
                LiveImageContent cacheimageContent = (LiveImageContent) cache.get(imageContentItem);
                if (cacheimageContent != null) {
                    imageContentRealmList.add(cacheimageContent);
                } else {
                    imageContentRealmList.add(com_sollerix_android_attendee_model_LiveImageContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveImageContentRealmProxy.LiveImageContentColumnInfo) realm.getSchema().getColumnInfo(LiveImageContent.class), imageContentItem, update, cache, flags));
                }
            }
        }
        RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) newObject).realmGet$documents();
        // Same fill rule as imageContent for documents.
        if (documentsList != null) {
            RealmList<LiveDocumentContent> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                LiveDocumentContent documentsItem = documentsList.get(i);
                LiveDocumentContent cachedocuments = (LiveDocumentContent) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.LiveDocumentContentColumnInfo) realm.getSchema().getColumnInfo(LiveDocumentContent.class), documentsItem, update, cache, flags));
                }
            }
        }
        LiveUser userObj = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) newObject).realmGet$user();
        // A null source user clears the link explicitly.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A cached user is linked directly; otherwise it is copied or updated by the LiveUser
            // proxy first.
            LiveUser cacheuser = (LiveUser) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_sollerix_android_attendee_model_LiveUserRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveUserRealmProxy.LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class), userObj, update, cache, flags));
            }
        }
        RealmList<LiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) newObject).realmGet$myReactions();
        // Same fill rule as imageContent for myReactions.
        if (myReactionsList != null) {
            RealmList<LiveReaction> myReactionsRealmList = realmObjectCopy.realmGet$myReactions();
            myReactionsRealmList.clear();
            for (int i = 0; i < myReactionsList.size(); i++) {
                LiveReaction myReactionsItem = myReactionsList.get(i);
                LiveReaction cachemyReactions = (LiveReaction) cache.get(myReactionsItem);
                if (cachemyReactions != null) {
                    myReactionsRealmList.add(cachemyReactions);
                } else {
                    myReactionsRealmList.add(com_sollerix_android_attendee_model_LiveReactionRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveReactionRealmProxy.LiveReactionColumnInfo) realm.getSchema().getColumnInfo(LiveReaction.class), myReactionsItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy, which is also stored in cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object and its links straight through native table calls and returns the row key.
     * It is meant for new rows: an existing row with the same id makes it throw. The cache maps
     * each written source to its key, so repeated references link to one row.
     */
    public static long insert(Realm realm, MembershipLiveWall object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A managed object from a realm on the same path is not written again; its own key is
            // returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MembershipLiveWall.class);
        // The native pointer is fetched once and used for every column write below.
        long tableNativePtr = table.getNativePtr();
        MembershipLiveWallColumnInfo columnInfo = (MembershipLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        // id is a primitive long, so the boxed value is never null and the search always runs.
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id());
        }
        // NO_MATCH means the id is free and a row is created with it, while any match throws
        // through throwDuplicatePrimaryKeyException. Example: inserting two objects with id 7
        // creates the row on the first call and throws on the second.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a link cycle back to this object resolves to
        // objKey instead of inserting it again.
        cache.put(object, objKey);
        // Required columns are written unconditionally with the final false argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$organizationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$communityId(), false);
        String realmGet$communityName = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$communityName();
        // Nullable values are written only when non-null. A null leaves the column of the freshly
        // created row untouched.
        if (realmGet$communityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, objKey, realmGet$communityName, false);
        }
        String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$relationType();
        if (realmGet$relationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, objKey, realmGet$relationType, false);
        }
        Long realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$relationId();
        if (realmGet$relationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, objKey, realmGet$relationId, false);
        }
        Integer realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$reactionCount();
        if (realmGet$reactionCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, objKey, realmGet$reactionCount, false);
        }
        Integer realmGet$commentCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$commentCount();
        if (realmGet$commentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, objKey, realmGet$commentCount, false);
        }
        Integer realmGet$shareCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$shareCount();
        if (realmGet$shareCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, objKey, realmGet$shareCount, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fileShareColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$fileShare(), false);
        String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$createdOn(), false);

        RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$imageContent();
        if (imageContentList != null) {
            // Opens the list column of the row just created and appends links in source order.
            OsList imageContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageContentColKey);
            for (LiveImageContent imageContentItem : imageContentList) {
                // Items already written in this operation are linked by their cached key; the rest
                // are inserted recursively by their own proxy, which also records them in cache.
                Long cacheItemIndeximageContent = cache.get(imageContentItem);
                if (cacheItemIndeximageContent == null) {
                    cacheItemIndeximageContent = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insert(realm, imageContentItem, cache);
                }
                imageContentOsList.addRow(cacheItemIndeximageContent);
            }
        }

        RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$documents();
        if (documentsList != null) {
            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
            for (LiveDocumentContent documentsItem : documentsList) {
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cacheItemIndexdocuments);
            }
        }

        LiveUser userObj = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$user();
        // The user link is written only when a user is set, so a null user leaves the new row's
        // link unset.
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insert(realm, userObj, cache);
            }
            // Points this row's user column at the inserted or cached user key.
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
        }

        RealmList<LiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$myReactions();
        // Same append rule as imageContent for myReactions.
        if (myReactionsList != null) {
            OsList myReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.myReactionsColKey);
            for (LiveReaction myReactionsItem : myReactionsList) {
                Long cacheItemIndexmyReactions = cache.get(myReactionsItem);
                if (cacheItemIndexmyReactions == null) {
                    cacheItemIndexmyReactions = com_sollerix_android_attendee_model_LiveReactionRealmProxy.insert(realm, myReactionsItem, cache);
                }
                myReactionsOsList.addRow(cacheItemIndexmyReactions);
            }
        }

        // Returns the key of the row created for this object.
        return objKey;
    }

    /**
     * Applies the single-object insert steps to every element of the iterator, with table,
     * pointer, column info and key column resolved once up front. Elements already in cache are
     * skipped, whether written earlier in this batch or reached through another object's links.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MembershipLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipLiveWallColumnInfo columnInfo = (MembershipLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        MembershipLiveWall object = null;
        while (objects.hasNext()) {
            object = (MembershipLiveWall) objects.next();
            // The skip also keeps an object that appears twice in the iterator from tripping the
            // duplicate-key check on its second pass.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from a realm on the same path are only recorded with their
                    // current key and not rewritten.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$id());
            }
            // As in the single insert, a found id throws and a free id gets a new row.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$organizationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$communityId(), false);
            String realmGet$communityName = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$communityName();
            if (realmGet$communityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, objKey, realmGet$communityName, false);
            }
            String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$relationType();
            if (realmGet$relationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, objKey, realmGet$relationType, false);
            }
            Long realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$relationId();
            if (realmGet$relationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, objKey, realmGet$relationId, false);
            }
            Integer realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$reactionCount();
            if (realmGet$reactionCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, objKey, realmGet$reactionCount, false);
            }
            Integer realmGet$commentCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$commentCount();
            if (realmGet$commentCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, objKey, realmGet$commentCount, false);
            }
            Integer realmGet$shareCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$shareCount();
            if (realmGet$shareCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, objKey, realmGet$shareCount, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fileShareColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$fileShare(), false);
            String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$textContent();
            if (realmGet$textContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$createdOn(), false);

            RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$imageContent();
            // List, user and reaction links are written per element with the same append and cache
            // rules as the single insert.
            if (imageContentList != null) {
                OsList imageContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageContentColKey);
                for (LiveImageContent imageContentItem : imageContentList) {
                    Long cacheItemIndeximageContent = cache.get(imageContentItem);
                    if (cacheItemIndeximageContent == null) {
                        cacheItemIndeximageContent = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insert(realm, imageContentItem, cache);
                    }
                    imageContentOsList.addRow(cacheItemIndeximageContent);
                }
            }

            RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$documents();
            if (documentsList != null) {
                OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
                for (LiveDocumentContent documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }

            LiveUser userObj = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
            }

            RealmList<LiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$myReactions();
            if (myReactionsList != null) {
                OsList myReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.myReactionsColKey);
                for (LiveReaction myReactionsItem : myReactionsList) {
                    Long cacheItemIndexmyReactions = cache.get(myReactionsItem);
                    if (cacheItemIndexmyReactions == null) {
                        cacheItemIndexmyReactions = com_sollerix_android_attendee_model_LiveReactionRealmProxy.insert(realm, myReactionsItem, cache);
                    }
                    myReactionsOsList.addRow(cacheItemIndexmyReactions);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of causing an
     * error. Every column is written, including explicit nulls and the full list contents, so no
     * value from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, MembershipLiveWall object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MembershipLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipLiveWallColumnInfo columnInfo = (MembershipLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            // A row is created only when the id is not found; a match is reused as the target.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links, so cycles resolve to this key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$organizationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$communityId(), false);
        String realmGet$communityName = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$communityName();
        if (realmGet$communityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, objKey, realmGet$communityName, false);
        } else {
            // An explicit null is written because the row may be an existing one that still holds
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.communityNameColKey, objKey, false);
        }
        String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$relationType();
        if (realmGet$relationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, objKey, realmGet$relationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, objKey, false);
        }
        Long realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$relationId();
        if (realmGet$relationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, objKey, realmGet$relationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, objKey, false);
        }
        Integer realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$reactionCount();
        if (realmGet$reactionCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, objKey, realmGet$reactionCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactionCountColKey, objKey, false);
        }
        Integer realmGet$commentCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$commentCount();
        if (realmGet$commentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, objKey, realmGet$commentCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, objKey, false);
        }
        Integer realmGet$shareCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$shareCount();
        if (realmGet$shareCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, objKey, realmGet$shareCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareCountColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fileShareColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$fileShare(), false);
        String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$createdOn(), false);

        // Opens the list column of the found or created row, which may already hold links from an
        // earlier write.
        OsList imageContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageContentColKey);
        RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$imageContent();
        // Same-length lists are overwritten slot by slot, and other lists are cleared and rebuilt.
        // A null source list leaves the column empty. Example: 2 new items over 2 stored links
        // gives two setRow calls, and 2 over 4 gives removeAll followed by two addRow calls.
        if (imageContentList != null && imageContentList.size() == imageContentOsList.size()) {
            int objects = imageContentList.size();
            for (int i = 0; i < objects; i++) {
                LiveImageContent imageContentItem = imageContentList.get(i);
                Long cacheItemIndeximageContent = cache.get(imageContentItem);
                if (cacheItemIndeximageContent == null) {
                    // Nested items go through insertOrUpdate as well, so they follow the same
                    // overwrite-or-create rule.
                    cacheItemIndeximageContent = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                }
                imageContentOsList.setRow(i, cacheItemIndeximageContent);
            }
        } else {
            imageContentOsList.removeAll();
            if (imageContentList != null) {
                for (LiveImageContent imageContentItem : imageContentList) {
                    Long cacheItemIndeximageContent = cache.get(imageContentItem);
                    if (cacheItemIndeximageContent == null) {
                        cacheItemIndeximageContent = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                    }
                    imageContentOsList.addRow(cacheItemIndeximageContent);
                }
            }
        }

        OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
        RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$documents();
        // Same in-place or rebuild rule as imageContent for documents.
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                LiveDocumentContent documentsItem = documentsList.get(i);
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            documentsOsList.removeAll();
            if (documentsList != null) {
                for (LiveDocumentContent documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }
        }

        LiveUser userObj = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
        } else {
            // A null user clears any link left from an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
        }

        OsList myReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.myReactionsColKey);
        RealmList<LiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$myReactions();
        // Same in-place or rebuild rule as imageContent for myReactions.
        if (myReactionsList != null && myReactionsList.size() == myReactionsOsList.size()) {
            int objects = myReactionsList.size();
            for (int i = 0; i < objects; i++) {
                LiveReaction myReactionsItem = myReactionsList.get(i);
                Long cacheItemIndexmyReactions = cache.get(myReactionsItem);
                if (cacheItemIndexmyReactions == null) {
                    cacheItemIndexmyReactions = com_sollerix_android_attendee_model_LiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                }
                myReactionsOsList.setRow(i, cacheItemIndexmyReactions);
            }
        } else {
            myReactionsOsList.removeAll();
            if (myReactionsList != null) {
                for (LiveReaction myReactionsItem : myReactionsList) {
                    Long cacheItemIndexmyReactions = cache.get(myReactionsItem);
                    if (cacheItemIndexmyReactions == null) {
                        cacheItemIndexmyReactions = com_sollerix_android_attendee_model_LiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                    }
                    myReactionsOsList.addRow(cacheItemIndexmyReactions);
                }
            }
        }

        // Returns the key of the found or created row.
        return objKey;
    }

    /**
     * Applies the single insertOrUpdate steps to each element of the iterator. The name
     * objectsCount is used for list sizes because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MembershipLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipLiveWallColumnInfo columnInfo = (MembershipLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        MembershipLiveWall object = null;
        while (objects.hasNext()) {
            object = (MembershipLiveWall) objects.next();
            // Elements already in cache are skipped, so an object that appears twice, or was
            // written through another object's links, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$id());
            }
            // A missing id creates a row and a found id is overwritten; no duplicate error is
            // raised on this path.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$organizationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$communityId(), false);
            String realmGet$communityName = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$communityName();
            if (realmGet$communityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityNameColKey, objKey, realmGet$communityName, false);
            } else {
                // Nulls are written explicitly, as in the single insertOrUpdate, because the
                // target row may hold old values.
                Table.nativeSetNull(tableNativePtr, columnInfo.communityNameColKey, objKey, false);
            }
            String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$relationType();
            if (realmGet$relationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, objKey, realmGet$relationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, objKey, false);
            }
            Long realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$relationId();
            if (realmGet$relationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, objKey, realmGet$relationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, objKey, false);
            }
            Integer realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$reactionCount();
            if (realmGet$reactionCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, objKey, realmGet$reactionCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reactionCountColKey, objKey, false);
            }
            Integer realmGet$commentCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$commentCount();
            if (realmGet$commentCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, objKey, realmGet$commentCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, objKey, false);
            }
            Integer realmGet$shareCount = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$shareCount();
            if (realmGet$shareCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountColKey, objKey, realmGet$shareCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareCountColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fileShareColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$fileShare(), false);
            String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$textContent();
            if (realmGet$textContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, objKey, realmGet$textContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface)object).realmGet$createdOn(), false);

            OsList imageContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imageContentColKey);
            RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$imageContent();
            // In-place overwrite for equal sizes, otherwise clear and rebuild, the same rule as
            // the single insertOrUpdate.
            if (imageContentList != null && imageContentList.size() == imageContentOsList.size()) {
                int objectsCount = imageContentList.size();
                for (int i = 0; i < objectsCount; i++) {
                    LiveImageContent imageContentItem = imageContentList.get(i);
                    Long cacheItemIndeximageContent = cache.get(imageContentItem);
                    if (cacheItemIndeximageContent == null) {
                        cacheItemIndeximageContent = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                    }
                    imageContentOsList.setRow(i, cacheItemIndeximageContent);
                }
            } else {
                imageContentOsList.removeAll();
                if (imageContentList != null) {
                    for (LiveImageContent imageContentItem : imageContentList) {
                        Long cacheItemIndeximageContent = cache.get(imageContentItem);
                        if (cacheItemIndeximageContent == null) {
                            cacheItemIndeximageContent = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                        }
                        imageContentOsList.addRow(cacheItemIndeximageContent);
                    }
                }
            }

            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
            RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$documents();
            if (documentsList != null && documentsList.size() == documentsOsList.size()) {
                int objectsCount = documentsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    LiveDocumentContent documentsItem = documentsList.get(i);
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.setRow(i, cacheItemIndexdocuments);
                }
            } else {
                documentsOsList.removeAll();
                if (documentsList != null) {
                    for (LiveDocumentContent documentsItem : documentsList) {
                        Long cacheItemIndexdocuments = cache.get(documentsItem);
                        if (cacheItemIndexdocuments == null) {
                            cacheItemIndexdocuments = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.addRow(cacheItemIndexdocuments);
                    }
                }
            }

            LiveUser userObj = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_sollerix_android_attendee_model_LiveUserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
            } else {
                // A null user clears the link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
            }

            OsList myReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.myReactionsColKey);
            RealmList<LiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) object).realmGet$myReactions();
            if (myReactionsList != null && myReactionsList.size() == myReactionsOsList.size()) {
                int objectsCount = myReactionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    LiveReaction myReactionsItem = myReactionsList.get(i);
                    Long cacheItemIndexmyReactions = cache.get(myReactionsItem);
                    if (cacheItemIndexmyReactions == null) {
                        cacheItemIndexmyReactions = com_sollerix_android_attendee_model_LiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                    }
                    myReactionsOsList.setRow(i, cacheItemIndexmyReactions);
                }
            } else {
                myReactionsOsList.removeAll();
                if (myReactionsList != null) {
                    for (LiveReaction myReactionsItem : myReactionsList) {
                        Long cacheItemIndexmyReactions = cache.get(myReactionsItem);
                        if (cacheItemIndexmyReactions == null) {
                            cacheItemIndexmyReactions = com_sollerix_android_attendee_model_LiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                        }
                        myReactionsOsList.addRow(cacheItemIndexmyReactions);
                    }
                }
            }

        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following links up to maxDepth. The cache
     * maps each managed object to its copy and the smallest depth it was copied at, so an object
     * shared by several parents becomes one unmanaged instance.
     */
    public static MembershipLiveWall createDetachedCopy(MembershipLiveWall realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, nothing is copied and null is returned; a
        // parent stores that null in its field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipLiveWall unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MembershipLiveWall();
            // Registered before fields are copied, so a link cycle back to realmObject returns
            // this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MembershipLiveWall)cachedObject.object;
            }
            unmanagedObject = (MembershipLiveWall) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of organizationId
        unmanagedCopy.realmSet$organizationId(realmSource.realmGet$organizationId());

        // Deep copy of communityId
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());

        // Deep copy of communityName
        unmanagedCopy.realmSet$communityName(realmSource.realmGet$communityName());

        // Deep copy of relationType
        unmanagedCopy.realmSet$relationType(realmSource.realmGet$relationType());

        // Deep copy of relationId
        unmanagedCopy.realmSet$relationId(realmSource.realmGet$relationId());

        // Deep copy of reactionCount
        unmanagedCopy.realmSet$reactionCount(realmSource.realmGet$reactionCount());

        // Deep copy of commentCount
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());

        // Deep copy of shareCount
        unmanagedCopy.realmSet$shareCount(realmSource.realmGet$shareCount());

        // Deep copy of fileShare
        unmanagedCopy.realmSet$fileShare(realmSource.realmGet$fileShare());

        // Deep copy of textContent
        unmanagedCopy.realmSet$textContent(realmSource.realmGet$textContent());

        // Deep copy of createdOn
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());

        // Deep copy of imageContent
        if (currentDepth == maxDepth) {
            // At the last allowed depth the lists are set to null instead of being copied, because
            // their items would lie beyond maxDepth. Example: maxDepth 0 gives the scalar fields
            // with null lists.
            unmanagedCopy.realmSet$imageContent(null);
        } else {
            RealmList<LiveImageContent> managedimageContentList = realmSource.realmGet$imageContent();
            // The empty unmanaged list is attached to the copy before it is filled, so the copy
            // already holds it while items are added.
            RealmList<LiveImageContent> unmanagedimageContentList = new RealmList<LiveImageContent>();
            unmanagedCopy.realmSet$imageContent(unmanagedimageContentList);
            // Items are requested one level deeper; each item's own createDetachedCopy applies the
            // depth limit and the shared cache.
            int nextDepth = currentDepth + 1;
            int size = managedimageContentList.size();
            for (int i = 0; i < size; i++) {
                LiveImageContent item = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.createDetachedCopy(managedimageContentList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageContentList.add(item);
            }
        }

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            // Same depth cut-off as imageContent for documents.
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<LiveDocumentContent> manageddocumentsList = realmSource.realmGet$documents();
            RealmList<LiveDocumentContent> unmanageddocumentsList = new RealmList<LiveDocumentContent>();
            unmanagedCopy.realmSet$documents(unmanageddocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                LiveDocumentContent item = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_sollerix_android_attendee_model_LiveUserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of myReactions
        if (currentDepth == maxDepth) {
            // Same depth cut-off as imageContent for myReactions. The user link above is always
            // requested at currentDepth + 1, which leaves its cut-off to the LiveUser proxy.
            unmanagedCopy.realmSet$myReactions(null);
        } else {
            RealmList<LiveReaction> managedmyReactionsList = realmSource.realmGet$myReactions();
            RealmList<LiveReaction> unmanagedmyReactionsList = new RealmList<LiveReaction>();
            unmanagedCopy.realmSet$myReactions(unmanagedmyReactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmyReactionsList.size();
            for (int i = 0; i < size; i++) {
                LiveReaction item = com_sollerix_android_attendee_model_LiveReactionRealmProxy.createDetachedCopy(managedmyReactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmyReactionsList.add(item);
            }
        }

        // Returns the instance stored in cache, possibly one reused from an earlier visit at a
        // greater depth.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every field of newObject in one
     * builder pass and returns realmObject. Nested objects are always passed to copyOrUpdate with
     * update true, so matching nested rows are overwritten as well.
     */
    static MembershipLiveWall update(Realm realm, MembershipLiveWallColumnInfo columnInfo, MembershipLiveWall realmObject, MembershipLiveWall newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MembershipLiveWallRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipLiveWall.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written too; it carries the same value, since copyOrUpdate found realmObject by
        // this id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addString(columnInfo.communityNameColKey, realmObjectSource.realmGet$communityName());
        builder.addString(columnInfo.relationTypeColKey, realmObjectSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, realmObjectSource.realmGet$relationId());
        builder.addInteger(columnInfo.reactionCountColKey, realmObjectSource.realmGet$reactionCount());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());
        builder.addInteger(columnInfo.shareCountColKey, realmObjectSource.realmGet$shareCount());
        builder.addBoolean(columnInfo.fileShareColKey, realmObjectSource.realmGet$fileShare());
        builder.addString(columnInfo.textContentColKey, realmObjectSource.realmGet$textContent());
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());

        RealmList<LiveImageContent> imageContentList = realmObjectSource.realmGet$imageContent();
        // Each item is resolved to a managed object, either from cache or through copyOrUpdate,
        // and the resulting list replaces the stored one as a whole.
        if (imageContentList != null) {
            RealmList<LiveImageContent> imageContentManagedCopy = new RealmList<LiveImageContent>();
            for (int i = 0; i < imageContentList.size(); i++) {
                LiveImageContent imageContentItem = imageContentList.get(i);
                LiveImageContent cacheimageContent = (LiveImageContent) cache.get(imageContentItem);
                if (cacheimageContent != null) {
                    imageContentManagedCopy.add(cacheimageContent);
                }
                else {
                    imageContentManagedCopy.add(com_sollerix_android_attendee_model_LiveImageContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveImageContentRealmProxy.LiveImageContentColumnInfo) realm.getSchema().getColumnInfo(LiveImageContent.class), imageContentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imageContentColKey, imageContentManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.imageContentColKey, new RealmList<LiveImageContent>());
        }

        RealmList<LiveDocumentContent> documentsList = realmObjectSource.realmGet$documents();
        if (documentsList != null) {
            RealmList<LiveDocumentContent> documentsManagedCopy = new RealmList<LiveDocumentContent>();
            for (int i = 0; i < documentsList.size(); i++) {
                LiveDocumentContent documentsItem = documentsList.get(i);
                LiveDocumentContent cachedocuments = (LiveDocumentContent) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsManagedCopy.add(cachedocuments);
                }
                else {
                    documentsManagedCopy.add(com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.LiveDocumentContentColumnInfo) realm.getSchema().getColumnInfo(LiveDocumentContent.class), documentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.documentsColKey, documentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.documentsColKey, new RealmList<LiveDocumentContent>());
        }

        LiveUser userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // A null user is written as a null link.
            builder.addNull(columnInfo.userColKey);
        } else {
            LiveUser cacheuser = (LiveUser) cache.get(userObj);
            if (cacheuser != null) {
                // A cached user is linked as is; otherwise it is copied or updated first.
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                builder.addObject(columnInfo.userColKey, com_sollerix_android_attendee_model_LiveUserRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveUserRealmProxy.LiveUserColumnInfo) realm.getSchema().getColumnInfo(LiveUser.class), userObj, true, cache, flags));
            }
        }

        RealmList<LiveReaction> myReactionsList = realmObjectSource.realmGet$myReactions();
        // Same resolve-then-replace handling as imageContent for myReactions.
        if (myReactionsList != null) {
            RealmList<LiveReaction> myReactionsManagedCopy = new RealmList<LiveReaction>();
            for (int i = 0; i < myReactionsList.size(); i++) {
                LiveReaction myReactionsItem = myReactionsList.get(i);
                LiveReaction cachemyReactions = (LiveReaction) cache.get(myReactionsItem);
                if (cachemyReactions != null) {
                    myReactionsManagedCopy.add(cachemyReactions);
                }
                else {
                    myReactionsManagedCopy.add(com_sollerix_android_attendee_model_LiveReactionRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveReactionRealmProxy.LiveReactionColumnInfo) realm.getSchema().getColumnInfo(LiveReaction.class), myReactionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.myReactionsColKey, myReactionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.myReactionsColKey, new RealmList<LiveReaction>());
        }

        // Applies all collected values to the existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints each field in braces. Lists appear only as element counts and the user link only as
     * LiveUser or null, so printing does not walk linked objects. An invalid object prints as
     * Invalid object without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MembershipLiveWall = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityName:");
        // Nullable fields print the literal null when unset; each getter is called twice here,
        // once for the check and once for the value.
        stringBuilder.append(realmGet$communityName() != null ? realmGet$communityName() : "null");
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
        stringBuilder.append("{fileShare:");
        stringBuilder.append(realmGet$fileShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textContent:");
        stringBuilder.append(realmGet$textContent() != null ? realmGet$textContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageContent:");
        // Each list count reads through the cached RealmList, which is created here if it did not
        // exist yet.
        stringBuilder.append("RealmList<LiveImageContent>[").append(realmGet$imageContent().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<LiveDocumentContent>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Only the presence of a user is shown, not its contents.
        stringBuilder.append(realmGet$user() != null ? "LiveUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myReactions:");
        stringBuilder.append("RealmList<LiveReaction>[").append(realmGet$myReactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the other proxies access to this object's realm and row. It
     * returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
