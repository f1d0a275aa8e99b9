/*
 * Maps MembershipCommentLiveWall objects onto rows of a Realm table. Each proxy instance reads and
 * writes its 17 columns through a bound Row, using column keys held in
 * MembershipCommentLiveWallColumnInfo. Static helpers bring data into the table along several
 * paths: JSON objects, JSON streams, deep copies of unmanaged graphs (copyOrUpdate, copy, update)
 * and direct native row writes (insert, insertOrUpdate), all keyed on the id primary key. Linked
 * comments, users, reactions, images and documents are handed to their own proxies, and a cache
 * map passed through the recursion lets a source object reached twice, for example through a
 * parent chain that loops, resolve to one row. Each proxy constructor here reads the shared
 * BaseRealm object context, which is set with realm, row and column info just before construction
 * and cleared just after; createDetachedCopy runs the other way and turns a managed object into a
 * depth-limited unmanaged graph.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sollerix.android.attendee.model.CommentLiveReaction;
import com.sollerix.android.attendee.model.CommentLiveUser;
import com.sollerix.android.attendee.model.LiveDocumentContent;
import com.sollerix.android.attendee.model.LiveImageContent;
import com.sollerix.android.attendee.model.MembershipCommentLiveWall;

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
 * Extends the model so it can be used anywhere a MembershipCommentLiveWall is expected, while its
 * field accessors are overridden to read and write the bound row instead of Java fields. Per
 * instance it holds the column keys, the realm-and-row binding, and lazily built wrappers for the
 * three list columns.
 */
public class com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy extends MembershipCommentLiveWall
        implements RealmObjectProxy, com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface {

    /**
     * Holds the native column key for each of the 17 persisted properties, resolved by property
     * name from a schema. The accessors and the static copy and insert helpers locate cells only
     * through these keys, so each key field must be filled by the constructor and carried over by
     * copy.
     */
    static final class MembershipCommentLiveWallColumnInfo extends ColumnInfo {
        long idColKey;
        long organizationIdColKey;
        long communityIdColKey;
        long relationTypeColKey;
        long relationIdColKey;
        long postIdColKey;
        long reactionCountColKey;
        long replyCountColKey;
        long textContentColKey;
        long parentCommentColKey;
        long createdOnColKey;
        long userColKey;
        long myReactionsColKey;
        long imageContentColKey;
        long documentsColKey;
        long parentCommentIdColKey;
        long isParentColKey;

        MembershipCommentLiveWallColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the column count passed to the base class and matches the number of
            // addColumnDetails calls that follow; adding a property means changing both.
            super(17);
            // The schema is looked up by the internal class name, which must match the name
            // registered in createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MembershipCommentLiveWall");
            // Each call maps a Java field name to a stored column name, identical here, and
            // returns the key later passed to Row and Table calls; no accessor looks a column up
            // by name afterwards.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.organizationIdColKey = this.addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.communityIdColKey = this.addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.relationTypeColKey = this.addColumnDetails("relationType", "relationType", objectSchemaInfo);
            this.relationIdColKey = this.addColumnDetails("relationId", "relationId", objectSchemaInfo);
            this.postIdColKey = this.addColumnDetails("postId", "postId", objectSchemaInfo);
            this.reactionCountColKey = this.addColumnDetails("reactionCount", "reactionCount", objectSchemaInfo);
            this.replyCountColKey = this.addColumnDetails("replyCount", "replyCount", objectSchemaInfo);
            this.textContentColKey = this.addColumnDetails("textContent", "textContent", objectSchemaInfo);
            this.parentCommentColKey = this.addColumnDetails("parentComment", "parentComment", objectSchemaInfo);
            this.createdOnColKey = this.addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.userColKey = this.addColumnDetails("user", "user", objectSchemaInfo);
            this.myReactionsColKey = this.addColumnDetails("myReactions", "myReactions", objectSchemaInfo);
            this.imageContentColKey = this.addColumnDetails("imageContent", "imageContent", objectSchemaInfo);
            this.documentsColKey = this.addColumnDetails("documents", "documents", objectSchemaInfo);
            this.parentCommentIdColKey = this.addColumnDetails("parentCommentId", "parentCommentId", objectSchemaInfo);
            this.isParentColKey = this.addColumnDetails("isParent", "isParent", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) transfers the 17 keys so the new instance resolves the same columns as
         * src.
         */
        MembershipCommentLiveWallColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MembershipCommentLiveWallColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MembershipCommentLiveWallColumnInfo src = (MembershipCommentLiveWallColumnInfo) rawSrc;
            final MembershipCommentLiveWallColumnInfo dst = (MembershipCommentLiveWallColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.communityIdColKey = src.communityIdColKey;
            dst.relationTypeColKey = src.relationTypeColKey;
            dst.relationIdColKey = src.relationIdColKey;
            dst.postIdColKey = src.postIdColKey;
            dst.reactionCountColKey = src.reactionCountColKey;
            dst.replyCountColKey = src.replyCountColKey;
            dst.textContentColKey = src.textContentColKey;
            dst.parentCommentColKey = src.parentCommentColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.userColKey = src.userColKey;
            dst.myReactionsColKey = src.myReactionsColKey;
            dst.imageContentColKey = src.imageContentColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.parentCommentIdColKey = src.parentCommentIdColKey;
            dst.isParentColKey = src.isParentColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so it
     * describes the layout this proxy expects, not what a particular Realm file holds.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, taken from the object context in realm$injectObjectContext
     * and used by every getter and setter of this instance.
     */
    private MembershipCommentLiveWallColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and Row and carries the construction-time settings; the
     * accessors dereference it on each call, so it has to be assigned before any field is touched.
     */
    private ProxyState<MembershipCommentLiveWall> proxyState;
    /**
     * Wrappers over the row's list columns, created on the first realmGet call for each list and
     * then returned as they are; they are views over the stored lists, not copies of them.
     */
    private RealmList<CommentLiveReaction> myReactionsRealmList;
    private RealmList<LiveImageContent> imageContentRealmList;
    private RealmList<LiveDocumentContent> documentsRealmList;

    /**
     * Relies on realm$injectObjectContext having already run, since that method is the only code
     * here that assigns proxyState. Marking construction finished ends the window in which the
     * setters treat incoming values as defaults governed by the context flags.
     */
    com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by objectContext.set just before a proxy is constructed in
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject, and cleared right
        // after; reading it at any other time would pick up whatever row it last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MembershipCommentLiveWallColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MembershipCommentLiveWall>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings are consulted only by setters called while isUnderConstruction() is
        // true; they decide whether a default assigned during construction reaches the row and
        // which relation fields are left alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The Realm check runs before the throw, so a Realm that fails checkIfValid raises that
        // error rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.organizationIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.organizationIdColKey);
    }

    @Override
    public void realmSet$organizationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            // Construction-time writes go through the Table with the row's object key and a
            // trailing true flag, rather than through Row.setLong as the normal path does.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIdColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.organizationIdColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            // Normal path: check the Realm, then write straight to the bound row; a null is stored
            // as a real null, not 0.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.organizationIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.organizationIdColKey, value);
            }
        }
    }

    @Override
    public long realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.communityIdColKey);
    }

    @Override
    public void realmSet$communityId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.communityIdColKey, row.getObjectKey(), value, true);
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.communityIdColKey, value);
        }
    }

    @Override
    public String realmGet$relationType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.relationTypeColKey);
    }

    @Override
    public void realmSet$relationType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationTypeColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setString(columnInfo.relationTypeColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.relationTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.relationTypeColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$relationId() {
        // Nullable Long read: null cell gives null, otherwise the stored 64-bit value is boxed
        // unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.relationIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.relationIdColKey);
    }

    @Override
    public void realmSet$relationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationIdColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.relationIdColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.relationIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.relationIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$postId() {
        // Same nullable Long read as relationId, for the post id column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.postIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.postIdColKey);
    }

    @Override
    public void realmSet$postId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postIdColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.postIdColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.postIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.postIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$reactionCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reactionCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.reactionCountColKey);
    }

    @Override
    public void realmSet$reactionCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactionCountColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.reactionCountColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reactionCountColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.reactionCountColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$replyCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.replyCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.replyCountColKey);
    }

    @Override
    public void realmSet$replyCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyCountColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.replyCountColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.replyCountColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.replyCountColKey, value);
            }
        }
    }

    @Override
    public String realmGet$textContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textContentColKey);
    }

    @Override
    public void realmSet$textContent(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textContentColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setString(columnInfo.textContentColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textContentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textContentColKey, value);
            }
        }
    }

    @Override
    public MembershipCommentLiveWall realmGet$parentComment() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is checked first, so getLink is read only when a target row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentCommentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MembershipCommentLiveWall.class, proxyState.getRow$realm().getLink(columnInfo.parentCommentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parentComment(MembershipCommentLiveWall value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            // The JSON importer excludes this field when its input carries parentComment, so a
            // construction-time default does not create or link a row that the import then
            // replaces.
            if (this.proxyState.getExcludeFields$realm().contains("parentComment")) {
                return;
            }
            // copyToRealmOrUpdate matches by primary key, so if a comment with the value's id is
            // already stored, its fields are overwritten with the value's fields before being
            // linked.
            if (value != null && !RealmObject.isManaged(value)) {
                MembershipCommentLiveWall original = value;
                value = realm.copyToRealmOrUpdate(original);
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentCommentColKey);
            } else {
                // checkValidObject runs before the target's row key is read, so the link is
                // written only for an object that passed validation.
                this.proxyState.checkValidObject(value);
                final Row linkedRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.parentCommentColKey, row.getObjectKey(), linkedRow.getObjectKey(), true);
            }
        } else{
            // No copy step here: value is cast to RealmObjectProxy and its row key read directly,
            // so an unmanaged comment cannot be linked on this path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(columnInfo.parentCommentColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(columnInfo.parentCommentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdOnColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$createdOn(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdOnColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
            }
        }
    }

    @Override
    public CommentLiveUser realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentLiveUser.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(CommentLiveUser value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            if (this.proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                CommentLiveUser original = value;
                value = realm.copyToRealmOrUpdate(original);
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                this.proxyState.checkValidObject(value);
                final Row linkedRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), linkedRow.getObjectKey(), true);
            }
        } else{
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<CommentLiveReaction> realmGet$myReactions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (myReactionsRealmList != null) {
            return myReactionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.myReactionsColKey);
            myReactionsRealmList = new RealmList<CommentLiveReaction>(CommentLiveReaction.class, osList, proxyState.getRealm$realm());
            return myReactionsRealmList;
        }
    }

    @Override
    public void realmSet$myReactions(RealmList<CommentLiveReaction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("myReactions")) {
                return;
            }
            boolean useLinkedProperty = value != null && !value.isManaged();
            if (useLinkedProperty) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CommentLiveReaction> original = value;
                value = new RealmList<CommentLiveReaction>();
                for (CommentLiveReaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        CommentLiveReaction realmItem = realm.copyToRealmOrUpdate(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        // Both paths meet here: the Realm is checked and the native list for the column is fetched
        // before any write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.myReactionsColKey);
        // Lists of equal length are overwritten in place, otherwise the target list is rebuilt
        if (value != null && value.size() == osList.size()) {
            // Example: stored [r1, r2] and value [r3, r4] both have size 2, so index 0 becomes r3
            // and index 1 becomes r4 with no clear in between.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentLiveReaction linkedObject = value.get(i);
                // Outside construction items are not copied, so each one reaches checkValidObject
                // and the RealmObjectProxy cast as it is and must already be managed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the stored list is emptied first, so a null value
            // leaves an empty list rather than a null column. Example: stored [r1, r2, r3] with
            // value [r4] ends as [r4].
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CommentLiveReaction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<LiveImageContent> realmGet$imageContent() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageContentRealmList != null) {
            return imageContentRealmList;
        } else {
            // The wrapper stays bound to this row for the proxy's lifetime, so it keeps reflecting
            // later writes to the list column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageContentColKey);
            imageContentRealmList = new RealmList<LiveImageContent>(LiveImageContent.class, osList, proxyState.getRealm$realm());
            return imageContentRealmList;
        }
    }

    @Override
    public void realmSet$imageContent(RealmList<LiveImageContent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("imageContent")) {
                return;
            }
            // An unmanaged list means its unmanaged images are persisted one by one and the new
            // list holds the managed results; a managed list is used as it is.
            boolean useLinkedProperty = value != null && !value.isManaged();
            if (useLinkedProperty) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LiveImageContent> original = value;
                value = new RealmList<LiveImageContent>();
                for (LiveImageContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        LiveImageContent realmItem = realm.copyToRealmOrUpdate(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageContentColKey);
        // Lists of equal length are overwritten in place, otherwise the target list is rebuilt
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveImageContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: 3 stored images and a value of 2 differ in size, so the column is cleared
            // and the 2 new images are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveImageContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<LiveDocumentContent> realmGet$documents() {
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
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // Only an unmanaged list triggers the copy loop; an item that is null or already
            // managed is added without a copy.
            boolean useLinkedProperty = value != null && !value.isManaged();
            if (useLinkedProperty) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LiveDocumentContent> original = value;
                value = new RealmList<LiveDocumentContent>();
                for (LiveDocumentContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        LiveDocumentContent realmItem = realm.copyToRealmOrUpdate(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        // Lists of equal length are overwritten in place, otherwise the target list is rebuilt
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveDocumentContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value stops after the clear, leaving the documents column as an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveDocumentContent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$parentCommentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentCommentIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.parentCommentIdColKey);
    }

    @Override
    public void realmSet$parentCommentId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentCommentIdColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setLong(columnInfo.parentCommentIdColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parentCommentIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.parentCommentIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isParent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isParentColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isParentColKey);
    }

    @Override
    public void realmSet$isParent(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isParentColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setBoolean(columnInfo.isParentColKey, row.getObjectKey(), value, true);
            }
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isParentColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isParentColKey, value);
            }
        }
    }

    /**
     * Declares the 17 persisted properties in column order, with the property count passed to the
     * builder matching the number of add calls. id is the only primary key and communityId the
     * only required column; the five link properties name their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MembershipCommentLiveWall", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "organizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "communityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "relationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "relationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "postId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "reactionCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "replyCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "textContent", RealmFieldType.STRING, false, false, false);
        // parentComment points back at this same class, which lets comments form parent chains;
        // the copy and insert helpers depend on their caches to stop when such a chain loops.
        builder.addPersistedLinkProperty("", "parentComment", RealmFieldType.OBJECT, "MembershipCommentLiveWall");
        builder.addPersistedProperty("", "createdOn", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "CommentLiveUser");
        // LIST marks a list of links to the named class; these three columns back the RealmList
        // accessors and the list loops in the copy and insert helpers.
        builder.addPersistedLinkProperty("", "myReactions", RealmFieldType.LIST, "CommentLiveReaction");
        builder.addPersistedLinkProperty("", "imageContent", RealmFieldType.LIST, "LiveImageContent");
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "LiveDocumentContent");
        builder.addPersistedProperty("", "parentCommentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isParent", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same static description on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; keys come from that schema, not from the
     * expected description.
     */
    public static MembershipCommentLiveWallColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MembershipCommentLiveWallColumnInfo(schemaInfo);
    }

    /**
     * Must equal the internal class name used by the schema builder and the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "MembershipCommentLiveWall";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "MembershipCommentLiveWall";
    }

    @SuppressWarnings("cast")
    public static MembershipCommentLiveWall createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects relation fields the JSON will set, so construction skips their defaults; the
        // capacity of 5 equals the number of relation fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        MembershipCommentLiveWall obj = null;
        if (update) {
            Table table = realm.getTable(MembershipCommentLiveWall.class);
            long pkColumnKey = ((MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the id key is absent, so a JSON without id searches
            // for the row whose primary key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A matching row is wrapped in a proxy with defaults off, so construction writes
            // nothing to the stored row; the finally clears the context even if construction
            // throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No match, or update false: a new row is created, excluding the relation fields the JSON
        // carries.
        if (obj == null) {
            if (json.has("parentComment")) {
                excludeFields.add("parentComment");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("myReactions")) {
                excludeFields.add("myReactions");
            }
            if (json.has("imageContent")) {
                excludeFields.add("imageContent");
            }
            if (json.has("documents")) {
                excludeFields.add("documents");
            }
            // A JSON null id creates a row with a null primary key; a numeric id creates a row
            // with that key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy) realm.createObjectInternal(MembershipCommentLiveWall.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy) realm.createObjectInternal(MembershipCommentLiveWall.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // This throw sits after the lookup, so with update true a JSON without id that
                // found a null-keyed row updates that row instead of throwing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is managed, so each setter writes straight to its row.
        final com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) obj;
        if (json.has("organizationId")) {
            if (json.isNull("organizationId")) {
                objProxy.realmSet$organizationId(null);
            } else {
                objProxy.realmSet$organizationId((long) json.getLong("organizationId"));
            }
        }
        // communityId is required, so an explicit null is rejected; the row created above is not
        // removed by this method.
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
        if (json.has("postId")) {
            if (json.isNull("postId")) {
                objProxy.realmSet$postId(null);
            } else {
                objProxy.realmSet$postId((long) json.getLong("postId"));
            }
        }
        if (json.has("reactionCount")) {
            if (json.isNull("reactionCount")) {
                objProxy.realmSet$reactionCount(null);
            } else {
                // getInt converts the JSON number to int, which is then boxed for the Integer
                // setter.
                objProxy.realmSet$reactionCount((int) json.getInt("reactionCount"));
            }
        }
        if (json.has("replyCount")) {
            if (json.isNull("replyCount")) {
                objProxy.realmSet$replyCount(null);
            } else {
                objProxy.realmSet$replyCount((int) json.getInt("replyCount"));
            }
        }
        if (json.has("textContent")) {
            if (json.isNull("textContent")) {
                objProxy.realmSet$textContent(null);
            } else {
                objProxy.realmSet$textContent((String) json.getString("textContent"));
            }
        }
        // parentComment recurses into this same method with the same update flag, so with update
        // true a nested parent whose id is stored is modified in place.
        if (json.has("parentComment")) {
            if (json.isNull("parentComment")) {
                objProxy.realmSet$parentComment(null);
            } else {
                MembershipCommentLiveWall parentCommentObj = com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentComment"), update);
                objProxy.realmSet$parentComment(parentCommentObj);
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
                // The user object is built by the CommentLiveUser proxy from the nested JSON
                // object and then linked.
                CommentLiveUser userObj = com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        if (json.has("myReactions")) {
            if (json.isNull("myReactions")) {
                objProxy.realmSet$myReactions(null);
            } else {
                // The stored list is cleared before items are appended, so the JSON array replaces
                // rather than merges; an empty array leaves an empty list.
                objProxy.realmGet$myReactions().clear();
                JSONArray array = json.getJSONArray("myReactions");
                // Each element must be a JSON object; getJSONObject throws JSONException for any
                // other element.
                for (int i = 0; i < array.length(); i++) {
                    CommentLiveReaction item = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$myReactions().add(item);
                }
            }
        }
        if (json.has("imageContent")) {
            if (json.isNull("imageContent")) {
                objProxy.realmSet$imageContent(null);
            } else {
                objProxy.realmGet$imageContent().clear();
                JSONArray array = json.getJSONArray("imageContent");
                for (int i = 0; i < array.length(); i++) {
                    // Same clear-then-append rebuild for images, each item created or updated by
                    // the LiveImageContent proxy.
                    com.sollerix.android.attendee.model.LiveImageContent item = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$imageContent().add(item);
                }
            }
        }
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                objProxy.realmSet$documents(null);
            } else {
                objProxy.realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    // Same rebuild for documents through the LiveDocumentContent proxy.
                    com.sollerix.android.attendee.model.LiveDocumentContent item = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$documents().add(item);
                }
            }
        }
        if (json.has("parentCommentId")) {
            if (json.isNull("parentCommentId")) {
                objProxy.realmSet$parentCommentId(null);
            } else {
                objProxy.realmSet$parentCommentId((long) json.getLong("parentCommentId"));
            }
        }
        if (json.has("isParent")) {
            if (json.isNull("isParent")) {
                objProxy.realmSet$isParent(null);
            } else {
                // getBoolean accepts the JSON value and the result is boxed for the Boolean
                // setter.
                objProxy.realmSet$isParent((boolean) json.getBoolean("isParent"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MembershipCommentLiveWall createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether the id key appeared at all; a JSON null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        final MembershipCommentLiveWall obj = new MembershipCommentLiveWall();
        final com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface objProxy = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // These setters act on the unmanaged object through the accessor interface, so
                    // nothing reaches the Realm until the final copy.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    // skipValue consumes the null token so the next nextName call finds the
                    // following key.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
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
                    reader.skipValue();
                    // communityId cannot be null, so the import stops with an exception.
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
            } else if (name.equals("postId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postId(null);
                }
            } else if (name.equals("reactionCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reactionCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reactionCount(null);
                }
            } else if (name.equals("replyCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replyCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replyCount(null);
                }
            } else if (name.equals("textContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$textContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textContent(null);
                }
            } else if (name.equals("parentComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parentComment(null);
                } else {
                    // The nested parent is read from the same reader by a recursive call, which
                    // persists it with its own copyToRealmOrUpdate before it is linked here.
                    MembershipCommentLiveWall parentCommentObj = com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parentComment(parentCommentObj);
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdOn((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdOn(null);
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    CommentLiveUser userObj = com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("myReactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myReactions(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read; each element
                    // is read and persisted by the CommentLiveReaction proxy and appended in
                    // stream order.
                    objProxy.realmSet$myReactions(new RealmList<CommentLiveReaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CommentLiveReaction item = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$myReactions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("imageContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageContent(null);
                } else {
                    // Same array handling for images, persisted by the LiveImageContent proxy.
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
                    // Same array handling for documents, persisted by the LiveDocumentContent
                    // proxy.
                    objProxy.realmSet$documents(new RealmList<LiveDocumentContent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LiveDocumentContent item = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("parentCommentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentCommentId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentCommentId(null);
                }
            } else if (name.equals("isParent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isParent((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isParent(null);
                }
            } else {
                // An unknown key has its whole value skipped, including nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after endObject, so the whole object is consumed before a missing
        // key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persists the graph; linked objects are already managed by the nested calls, and a stored
        // row with the same id is updated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by staging realm, row and column info in the object
     * context for the constructor and clearing it right after.
     */
    static com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class), false, Collections.<String>emptyList());
        io.realm.com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy obj = new io.realm.com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy();
        // Clearing keeps a later construction from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in realm. A live managed object of the same Realm
     * file is returned unchanged, and one from another thread is refused. Otherwise the cache is
     * checked; then with update true a row matching the id is overwritten through update, and with
     * no match or update false copy creates a new row.
     */
    public static MembershipCommentLiveWall copyOrUpdate(Realm realm, MembershipCommentLiveWallColumnInfo columnInfo, MembershipCommentLiveWall object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies with no realm, skip this shortcut and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm file; a different path falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies, so a source reached earlier in
        // this operation, for example a comment that is its own ancestor, yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipCommentLiveWall) cachedRealmObject;
        }

        com.sollerix.android.attendee.model.MembershipCommentLiveWall realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MembershipCommentLiveWall.class);
            long pkColumnKey = columnInfo.idColKey;
            Number value = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id();
            // A null id searches for the row with a null primary key.
            long rowIndex = (value == null) ? table.findFirstNull(pkColumnKey) : table.findFirstLong(pkColumnKey, value.longValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy();
                    // Cached before update walks the links, so a cycle back to object resolves to
                    // this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go into an OsObjectBuilder and the row is
     * created with them in one step; links and lists are filled after the new proxy is cached.
     */
    public static MembershipCommentLiveWall copy(Realm realm, MembershipCommentLiveWallColumnInfo columnInfo, MembershipCommentLiveWall newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source was already copied in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MembershipCommentLiveWall) cachedRealmObject;
        }

        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) newObject;

        Table table = realm.getTable(MembershipCommentLiveWall.class);
        // flags go to the builder here and are passed on to every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.organizationIdColKey, realmObjectSource.realmGet$organizationId());
        // communityId is read as a primitive and boxed, so it cannot be null here.
        builder.addInteger(columnInfo.communityIdColKey, realmObjectSource.realmGet$communityId());
        builder.addString(columnInfo.relationTypeColKey, realmObjectSource.realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, realmObjectSource.realmGet$relationId());
        builder.addInteger(columnInfo.postIdColKey, realmObjectSource.realmGet$postId());
        builder.addInteger(columnInfo.reactionCountColKey, realmObjectSource.realmGet$reactionCount());
        builder.addInteger(columnInfo.replyCountColKey, realmObjectSource.realmGet$replyCount());
        builder.addString(columnInfo.textContentColKey, realmObjectSource.realmGet$textContent());

        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());
        builder.addInteger(columnInfo.parentCommentIdColKey, realmObjectSource.realmGet$parentCommentId());
        // isParent may be null; the boxed value is passed on as it is.
        builder.addBoolean(columnInfo.isParentColKey, realmObjectSource.realmGet$isParent());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MembershipCommentLiveWall parentCommentObj = realmObjectSource.realmGet$parentComment();
        // Construction finished inside newProxyInstance, so this setter takes its normal path and
        // writes the link at once.
        if (parentCommentObj == null) {
            realmObjectCopy.realmSet$parentComment(null);
        } else {
            MembershipCommentLiveWall cachedparentComment = (MembershipCommentLiveWall) cache.get(parentCommentObj);
            if (cachedparentComment != null) {
                realmObjectCopy.realmSet$parentComment(cachedparentComment);
            } else {
                // Recurses with the same update flag, so a parent whose id is already stored is
                // updated when update is true and copied into a new row when it is false.
                realmObjectCopy.realmSet$parentComment(com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.copyOrUpdate(realm, (MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class), parentCommentObj, update, cache, flags));
            }
        }

        CommentLiveUser userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            CommentLiveUser cacheduser = (CommentLiveUser) cache.get(userObj);
            if (cacheduser != null) {
                realmObjectCopy.realmSet$user(cacheduser);
            } else {
                realmObjectCopy.realmSet$user(com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class), userObj, update, cache, flags));
            }
        }

        RealmList<CommentLiveReaction> myReactionsList = realmObjectSource.realmGet$myReactions();
        // A null source list leaves the new row's list as created.
        if (myReactionsList != null) {
            RealmList<CommentLiveReaction> myReactionsRealmList = realmObjectCopy.realmGet$myReactions();
            // The list is cleared, then each source item is taken from the cache or copied through
            // the CommentLiveReaction proxy and appended in source order.
            myReactionsRealmList.clear();
            for (int i = 0; i < myReactionsList.size(); i++) {
                CommentLiveReaction item = myReactionsList.get(i);
                CommentLiveReaction cachecommentLiveReaction = (CommentLiveReaction) cache.get(item);
                if (cachecommentLiveReaction != null) {
                    myReactionsRealmList.add(cachecommentLiveReaction);
                } else {
                    myReactionsRealmList.add(com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class), item, update, cache, flags));
                }
            }
        }

        RealmList<LiveImageContent> imageContentList = realmObjectSource.realmGet$imageContent();
        if (imageContentList != null) {
            RealmList<LiveImageContent> imageContentRealmList = realmObjectCopy.realmGet$imageContent();
            // Same fill for images, using the LiveImageContent proxy for items not in the cache.
            imageContentRealmList.clear();
            for (int i = 0; i < imageContentList.size(); i++) {
                LiveImageContent item = imageContentList.get(i);
                LiveImageContent cacheliveImageContent = (LiveImageContent) cache.get(item);
                if (cacheliveImageContent != null) {
                    imageContentRealmList.add(cacheliveImageContent);
                } else {
                    imageContentRealmList.add(com_sollerix_android_attendee_model_LiveImageContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveImageContentRealmProxy.LiveImageContentColumnInfo) realm.getSchema().getColumnInfo(LiveImageContent.class), item, update, cache, flags));
                }
            }
        }

        RealmList<LiveDocumentContent> documentsList = realmObjectSource.realmGet$documents();
        if (documentsList != null) {
            RealmList<LiveDocumentContent> documentsRealmList = realmObjectCopy.realmGet$documents();
            // Same fill for documents, using the LiveDocumentContent proxy.
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                LiveDocumentContent item = documentsList.get(i);
                LiveDocumentContent cacheliveDocumentContent = (LiveDocumentContent) cache.get(item);
                if (cacheliveDocumentContent != null) {
                    documentsRealmList.add(cacheliveDocumentContent);
                } else {
                    documentsRealmList.add(com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.LiveDocumentContentColumnInfo) realm.getSchema().getColumnInfo(LiveDocumentContent.class), item, update, cache, flags));
                }
            }
        }

        // Returns the proxy that was placed in the cache.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls without building a proxy and returns
     * the row's object key. A managed object of the same Realm file is not rewritten; its own key
     * is returned. An id that already has a row raises a duplicate primary key exception, so this
     * path only adds rows.
     */
    public static long insert(Realm realm, MembershipCommentLiveWall object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MembershipCommentLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipCommentLiveWallColumnInfo columnInfo = (MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // A null id searches for a null-keyed row, so a second object with a null id hits the
            // duplicate check.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a cycle back to object or a second reference to it
        // reuses this row key.
        cache.put(object, rowIndex);
        // The row is new, so a null field is not written and keeps whatever the row was created
        // with; insertOrUpdate writes nulls explicitly instead.
        Number realmGet$organizationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId.longValue(), false);
        }
        // communityId is a primitive and is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$communityId(), false);
        String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationType();
        if (realmGet$relationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
        }
        Number realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationId();
        if (realmGet$relationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId.longValue(), false);
        }
        Number realmGet$postId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId.longValue(), false);
        }
        Number realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$reactionCount();
        if (realmGet$reactionCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, realmGet$reactionCount.longValue(), false);
        }
        Number realmGet$replyCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$replyCount();
        if (realmGet$replyCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, realmGet$replyCount.longValue(), false);
        }
        String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, realmGet$textContent, false);
        }

        MembershipCommentLiveWall parentCommentObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$parentComment();
        if (parentCommentObj != null) {
            // A parent already handled in this call is linked by its cached key; otherwise it is
            // inserted recursively, which returns its own key when it is a managed object of this
            // file and throws if its id is already stored.
            Long cacheparentComment = cache.get(parentCommentObj);
            if (cacheparentComment == null) {
                cacheparentComment = com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.insert(realm, parentCommentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentCommentColKey, rowIndex, cacheparentComment, false);
        }
        Number realmGet$createdOn = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.longValue(), false);
        }
        CommentLiveUser userObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // The linked user goes through the CommentLiveUser proxy's insert, which shares
                // this cache.
                cacheuser = com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        RealmList<CommentLiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$myReactions();
        if (myReactionsList != null) {
            // The new row's list starts empty, so items are appended without a clear.
            OsList myReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myReactionsColKey);
            for (CommentLiveReaction myReactionsItem : myReactionsList) {
                Long cachemyReactionsItem = cache.get(myReactionsItem);
                if (cachemyReactionsItem == null) {
                    // An item not in the cache is inserted by the CommentLiveReaction proxy and
                    // its key appended; an item seen earlier reuses its cached key.
                    cachemyReactionsItem = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.insert(realm, myReactionsItem, cache);
                }
                myReactionsOsList.addRow(cachemyReactionsItem);
            }
        }

        RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$imageContent();
        if (imageContentList != null) {
            OsList imageContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageContentColKey);
            for (LiveImageContent imageContentItem : imageContentList) {
                Long cacheimageContentItem = cache.get(imageContentItem);
                if (cacheimageContentItem == null) {
                    // Same cache-or-insert step for images through the LiveImageContent proxy.
                    cacheimageContentItem = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insert(realm, imageContentItem, cache);
                }
                imageContentOsList.addRow(cacheimageContentItem);
            }
        }

        RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$documents();
        if (documentsList != null) {
            OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
            for (LiveDocumentContent documentsItem : documentsList) {
                Long cachedocumentsItem = cache.get(documentsItem);
                if (cachedocumentsItem == null) {
                    // Same cache-or-insert step for documents through the LiveDocumentContent
                    // proxy.
                    cachedocumentsItem = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cachedocumentsItem);
            }
        }

        Number realmGet$parentCommentId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$parentCommentId();
        if (realmGet$parentCommentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentCommentIdColKey, rowIndex, realmGet$parentCommentId.longValue(), false);
        }
        Boolean realmGet$isParent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$isParent();
        if (realmGet$isParent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, realmGet$isParent, false);
        }
        // The returned key is the one recorded in the cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column keys are fetched once for all objects.
     * Objects already in the cache are skipped, and a managed object of this Realm file only has
     * its key recorded; the rest follow the single-object steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MembershipCommentLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipCommentLiveWallColumnInfo columnInfo = (MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        MembershipCommentLiveWall object = null;
        while (objects.hasNext()) {
            object = (MembershipCommentLiveWall) objects.next();
            // Catches objects written earlier in this loop, for example as another comment's
            // parent, so they are not inserted twice and do not trip the duplicate check.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id, within the iterator or against stored rows, stops the loop with
                // an exception after earlier objects were written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links so a later reference in the same batch reuses this key.
            cache.put(object, rowIndex);
            Number realmGet$organizationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$organizationId();
            if (realmGet$organizationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$communityId(), false);
            String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationType();
            if (realmGet$relationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
            }
            Number realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationId();
            if (realmGet$relationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId.longValue(), false);
            }
            Number realmGet$postId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId.longValue(), false);
            }
            Number realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$reactionCount();
            if (realmGet$reactionCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, realmGet$reactionCount.longValue(), false);
            }
            Number realmGet$replyCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$replyCount();
            if (realmGet$replyCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, realmGet$replyCount.longValue(), false);
            }
            String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$textContent();
            if (realmGet$textContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, realmGet$textContent, false);
            }

            MembershipCommentLiveWall parentCommentObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$parentComment();
            if (parentCommentObj != null) {
                Long cacheparentComment = cache.get(parentCommentObj);
                if (cacheparentComment == null) {
                    // Recursion goes through the single-object insert, sharing the batch's cache.
                    cacheparentComment = com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.insert(realm, parentCommentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentCommentColKey, rowIndex, cacheparentComment, false);
            }
            Number realmGet$createdOn = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.longValue(), false);
            }
            CommentLiveUser userObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            }
            RealmList<CommentLiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$myReactions();
            if (myReactionsList != null) {
                // Each list of a new row starts empty and items are appended in iteration order.
                OsList myReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myReactionsColKey);
                for (CommentLiveReaction myReactionsItem : myReactionsList) {
                    Long cachemyReactionsItem = cache.get(myReactionsItem);
                    if (cachemyReactionsItem == null) {
                        cachemyReactionsItem = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.insert(realm, myReactionsItem, cache);
                    }
                    myReactionsOsList.addRow(cachemyReactionsItem);
                }
            }

            RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$imageContent();
            if (imageContentList != null) {
                OsList imageContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageContentColKey);
                for (LiveImageContent imageContentItem : imageContentList) {
                    Long cacheimageContentItem = cache.get(imageContentItem);
                    if (cacheimageContentItem == null) {
                        cacheimageContentItem = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insert(realm, imageContentItem, cache);
                    }
                    imageContentOsList.addRow(cacheimageContentItem);
                }
            }

            RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$documents();
            if (documentsList != null) {
                OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
                for (LiveDocumentContent documentsItem : documentsList) {
                    Long cachedocumentsItem = cache.get(documentsItem);
                    if (cachedocumentsItem == null) {
                        cachedocumentsItem = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cachedocumentsItem);
                }
            }

            Number realmGet$parentCommentId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$parentCommentId();
            if (realmGet$parentCommentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentCommentIdColKey, rowIndex, realmGet$parentCommentId.longValue(), false);
            }
            Boolean realmGet$isParent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$isParent();
            if (realmGet$isParent != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, realmGet$isParent, false);
            }
        }
    }

    /**
     * Upsert by id: the row with a matching primary key is reused or created, then every column is
     * written, nulls included, so the row ends up matching object. Links recurse through
     * insertOrUpdate of their target proxies and lists are rewritten.
     */
    public static long insertOrUpdate(Realm realm, MembershipCommentLiveWall object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MembershipCommentLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipCommentLiveWallColumnInfo columnInfo = (MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check: a matching row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Number realmGet$organizationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId.longValue(), false);
        } else {
            // The row may hold older data, so a null is written explicitly; example: stored
            // organizationId 12 and a null value leave the cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, false);
        }
        // The required communityId is written unconditionally from its primitive value.
        Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$communityId(), false);
        String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationType();
        if (realmGet$relationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, false);
        }
        Number realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationId();
        if (realmGet$relationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, rowIndex, false);
        }
        Number realmGet$postId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
        }
        Number realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$reactionCount();
        if (realmGet$reactionCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, realmGet$reactionCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, false);
        }
        Number realmGet$replyCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$replyCount();
        if (realmGet$replyCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, realmGet$replyCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyCountColKey, rowIndex, false);
        }
        String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, realmGet$textContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, rowIndex, false);
        }

        MembershipCommentLiveWall parentCommentObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$parentComment();
        if (parentCommentObj != null) {
            Long cacheparentComment = cache.get(parentCommentObj);
            if (cacheparentComment == null) {
                // A parent not yet in the cache is upserted recursively, updating its stored row
                // when its id exists.
                cacheparentComment = com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.insertOrUpdate(realm, parentCommentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentCommentColKey, rowIndex, cacheparentComment, false);
        } else {
            // A null parent removes any stored link rather than keeping the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentCommentColKey, rowIndex);
        }
        Number realmGet$createdOn = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
        }
        CommentLiveUser userObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            // Same clearing for the user link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        // The native list is bound before the size comparison, so the stored length decides
        // between overwrite in place and rebuild.
        OsList myReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myReactionsColKey);
        RealmList<CommentLiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$myReactions();
        if (myReactionsList != null && myReactionsList.size() == myReactionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = myReactionsList.size();
            for (int i = 0; i < objects; i++) {
                CommentLiveReaction myReactionsItem = myReactionsList.get(i);
                Long cachemyReactionsItem = cache.get(myReactionsItem);
                if (cachemyReactionsItem == null) {
                    cachemyReactionsItem = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                }
                myReactionsOsList.setRow(i, cachemyReactionsItem);
            }
        } else {
            // Sizes differ or the source is null: the stored list is emptied, and a null source
            // leaves it empty; example: 3 stored reactions and 1 new one give a list of 1.
            myReactionsOsList.removeAll();
            if (myReactionsList != null) {
                for (CommentLiveReaction myReactionsItem : myReactionsList) {
                    Long cachemyReactionsItem = cache.get(myReactionsItem);
                    if (cachemyReactionsItem == null) {
                        cachemyReactionsItem = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                    }
                    myReactionsOsList.addRow(cachemyReactionsItem);
                }
            }
        }
        // Same overwrite-or-rebuild decision for the image list.
        OsList imageContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageContentColKey);
        RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$imageContent();
        if (imageContentList != null && imageContentList.size() == imageContentOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = imageContentList.size();
            for (int i = 0; i < objects; i++) {
                LiveImageContent imageContentItem = imageContentList.get(i);
                Long cacheimageContentItem = cache.get(imageContentItem);
                if (cacheimageContentItem == null) {
                    cacheimageContentItem = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                }
                imageContentOsList.setRow(i, cacheimageContentItem);
            }
        } else {
            // Example: 2 stored images and 4 new ones are unequal, so the list is cleared and all
            // 4 appended.
            imageContentOsList.removeAll();
            if (imageContentList != null) {
                for (LiveImageContent imageContentItem : imageContentList) {
                    Long cacheimageContentItem = cache.get(imageContentItem);
                    if (cacheimageContentItem == null) {
                        cacheimageContentItem = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                    }
                    imageContentOsList.addRow(cacheimageContentItem);
                }
            }
        }
        // Same overwrite-or-rebuild decision for the document list.
        OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
        RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                LiveDocumentContent documentsItem = documentsList.get(i);
                Long cachedocumentsItem = cache.get(documentsItem);
                if (cachedocumentsItem == null) {
                    cachedocumentsItem = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cachedocumentsItem);
            }
        } else {
            documentsOsList.removeAll();
            if (documentsList != null) {
                for (LiveDocumentContent documentsItem : documentsList) {
                    Long cachedocumentsItem = cache.get(documentsItem);
                    if (cachedocumentsItem == null) {
                        cachedocumentsItem = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cachedocumentsItem);
                }
            }
        }
        Number realmGet$parentCommentId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$parentCommentId();
        if (realmGet$parentCommentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentCommentIdColKey, rowIndex, realmGet$parentCommentId.longValue(), false);
        } else {
            // parentCommentId is cleared explicitly when null, regardless of the link written
            // earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCommentIdColKey, rowIndex, false);
        }
        Boolean realmGet$isParent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$isParent();
        if (realmGet$isParent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, realmGet$isParent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isParentColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert using the same per-object steps as insertOrUpdate; the table pointer and keys
     * are fetched once. The list loop counters are named objects_ because objects is the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MembershipCommentLiveWall.class);
        long tableNativePtr = table.getNativePtr();
        MembershipCommentLiveWallColumnInfo columnInfo = (MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class);
        long pkColumnKey = columnInfo.idColKey;
        MembershipCommentLiveWall object = null;
        while (objects.hasNext()) {
            object = (MembershipCommentLiveWall) objects.next();
            // An object already written in this call, such as a parent reached through an earlier
            // link, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
            }
            // A row is created only for a new id; otherwise the stored row is overwritten field by
            // field.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$id());
            }
            // Recorded before links so references to this object later in the batch reuse its key.
            cache.put(object, rowIndex);
            Number realmGet$organizationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$organizationId();
            if (realmGet$organizationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, realmGet$organizationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.communityIdColKey, rowIndex, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$communityId(), false);
            String realmGet$relationType = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationType();
            if (realmGet$relationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, realmGet$relationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relationTypeColKey, rowIndex, false);
            }
            Number realmGet$relationId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$relationId();
            if (realmGet$relationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdColKey, rowIndex, realmGet$relationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relationIdColKey, rowIndex, false);
            }
            Number realmGet$postId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
            }
            Number realmGet$reactionCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$reactionCount();
            if (realmGet$reactionCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, realmGet$reactionCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reactionCountColKey, rowIndex, false);
            }
            Number realmGet$replyCount = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$replyCount();
            if (realmGet$replyCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, realmGet$replyCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replyCountColKey, rowIndex, false);
            }
            String realmGet$textContent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$textContent();
            if (realmGet$textContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textContentColKey, rowIndex, realmGet$textContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textContentColKey, rowIndex, false);
            }

            MembershipCommentLiveWall parentCommentObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$parentComment();
            if (parentCommentObj != null) {
                Long cacheparentComment = cache.get(parentCommentObj);
                if (cacheparentComment == null) {
                    // Parent upserts recurse through the single-object insertOrUpdate, which
                    // shares this cache.
                    cacheparentComment = com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.insertOrUpdate(realm, parentCommentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentCommentColKey, rowIndex, cacheparentComment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentCommentColKey, rowIndex);
            }
            Number realmGet$createdOn = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
            }
            CommentLiveUser userObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
            }
            // The stored list length is read before the comparison, as in the single-object
            // upsert.
            OsList myReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.myReactionsColKey);
            RealmList<CommentLiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$myReactions();
            if (myReactionsList != null && myReactionsList.size() == myReactionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects_ = myReactionsList.size();
                for (int i = 0; i < objects_; i++) {
                    CommentLiveReaction myReactionsItem = myReactionsList.get(i);
                    Long cachemyReactionsItem = cache.get(myReactionsItem);
                    if (cachemyReactionsItem == null) {
                        cachemyReactionsItem = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                    }
                    myReactionsOsList.setRow(i, cachemyReactionsItem);
                }
            } else {
                // Unequal sizes or a null source clear the list first; a null source leaves it
                // empty.
                myReactionsOsList.removeAll();
                if (myReactionsList != null) {
                    for (CommentLiveReaction myReactionsItem : myReactionsList) {
                        Long cachemyReactionsItem = cache.get(myReactionsItem);
                        if (cachemyReactionsItem == null) {
                            cachemyReactionsItem = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.insertOrUpdate(realm, myReactionsItem, cache);
                        }
                        myReactionsOsList.addRow(cachemyReactionsItem);
                    }
                }
            }
            OsList imageContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageContentColKey);
            RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$imageContent();
            if (imageContentList != null && imageContentList.size() == imageContentOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects_ = imageContentList.size();
                for (int i = 0; i < objects_; i++) {
                    LiveImageContent imageContentItem = imageContentList.get(i);
                    Long cacheimageContentItem = cache.get(imageContentItem);
                    if (cacheimageContentItem == null) {
                        cacheimageContentItem = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                    }
                    imageContentOsList.setRow(i, cacheimageContentItem);
                }
            } else {
                // Same clear-and-append rebuild for images.
                imageContentOsList.removeAll();
                if (imageContentList != null) {
                    for (LiveImageContent imageContentItem : imageContentList) {
                        Long cacheimageContentItem = cache.get(imageContentItem);
                        if (cacheimageContentItem == null) {
                            cacheimageContentItem = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.insertOrUpdate(realm, imageContentItem, cache);
                        }
                        imageContentOsList.addRow(cacheimageContentItem);
                    }
                }
            }
            OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
            RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) object).realmGet$documents();
            if (documentsList != null && documentsList.size() == documentsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects_ = documentsList.size();
                for (int i = 0; i < objects_; i++) {
                    LiveDocumentContent documentsItem = documentsList.get(i);
                    Long cachedocumentsItem = cache.get(documentsItem);
                    if (cachedocumentsItem == null) {
                        cachedocumentsItem = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.setRow(i, cachedocumentsItem);
                }
            } else {
                // Same clear-and-append rebuild for documents.
                documentsOsList.removeAll();
                if (documentsList != null) {
                    for (LiveDocumentContent documentsItem : documentsList) {
                        Long cachedocumentsItem = cache.get(documentsItem);
                        if (cachedocumentsItem == null) {
                            cachedocumentsItem = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.addRow(cachedocumentsItem);
                    }
                }
            }
            Number realmGet$parentCommentId = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$parentCommentId();
            if (realmGet$parentCommentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentCommentIdColKey, rowIndex, realmGet$parentCommentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentCommentIdColKey, rowIndex, false);
            }
            Boolean realmGet$isParent = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface)object).realmGet$isParent();
            if (realmGet$isParent != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, realmGet$isParent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isParentColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed comment graph down to maxDepth levels of links. A
     * currentDepth beyond maxDepth, or a null object, gives null. The cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so shared and cyclic
     * references point to one copy.
     */
    public static MembershipCommentLiveWall createDetachedCopy(MembershipCommentLiveWall realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipCommentLiveWall unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MembershipCommentLiveWall();
            // The copy is cached before its fields are filled, so a link cycle back to realmObject
            // returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled
                // at depth 1, so its links get one more level; met again at depth 3 it is returned
                // as it is.
                return (MembershipCommentLiveWall) cachedObject.object;
            }
            unmanagedObject = (MembershipCommentLiveWall) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface unmanagedCopy = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) unmanagedObject;
        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface realmSource = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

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

        // Deep copy of postId
        unmanagedCopy.realmSet$postId(realmSource.realmGet$postId());

        // Deep copy of reactionCount
        unmanagedCopy.realmSet$reactionCount(realmSource.realmGet$reactionCount());

        // Deep copy of replyCount
        unmanagedCopy.realmSet$replyCount(realmSource.realmGet$replyCount());

        // Deep copy of textContent
        unmanagedCopy.realmSet$textContent(realmSource.realmGet$textContent());

        // Deep copy of parentComment
        unmanagedCopy.realmSet$parentComment(com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.createDetachedCopy(realmSource.realmGet$parentComment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of createdOn
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of myReactions
        if (currentDepth == maxDepth) {
            // At the depth limit a list is set to null rather than empty. Example: with maxDepth 0
            // the root's three lists are null, and parentComment and user are null too since depth
            // 1 exceeds the limit.
            unmanagedCopy.realmSet$myReactions(null);
        } else {
            RealmList<CommentLiveReaction> managedmyReactionsList = realmSource.realmGet$myReactions();
            RealmList<CommentLiveReaction> unmanagedmyReactionsList = new RealmList<CommentLiveReaction>();
            // The new list is attached before being filled; items are copied at depth currentDepth
            // + 1 and appended in source order.
            unmanagedCopy.realmSet$myReactions(unmanagedmyReactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmyReactionsList.size();
            for (int i = 0; i < size; i++) {
                CommentLiveReaction item = com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.createDetachedCopy(managedmyReactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmyReactionsList.add(item);
            }
        }

        // Deep copy of imageContent
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$imageContent(null);
        } else {
            RealmList<LiveImageContent> managedimageContentList = realmSource.realmGet$imageContent();
            RealmList<LiveImageContent> unmanagedimageContentList = new RealmList<LiveImageContent>();
            // Same depth rule and fill order for images, copied by the LiveImageContent proxy.
            unmanagedCopy.realmSet$imageContent(unmanagedimageContentList);
            int nextDepth = currentDepth + 1;
            int size = managedimageContentList.size();
            for (int i = 0; i < size; i++) {
                LiveImageContent item = com_sollerix_android_attendee_model_LiveImageContentRealmProxy.createDetachedCopy(managedimageContentList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageContentList.add(item);
            }
        }

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<LiveDocumentContent> manageddocumentsList = realmSource.realmGet$documents();
            RealmList<LiveDocumentContent> unmanageddocumentsList = new RealmList<LiveDocumentContent>();
            // Same depth rule and fill order for documents, copied by the LiveDocumentContent
            // proxy.
            unmanagedCopy.realmSet$documents(unmanageddocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                LiveDocumentContent item = com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // Deep copy of parentCommentId
        unmanagedCopy.realmSet$parentCommentId(realmSource.realmGet$parentCommentId());

        // Deep copy of isParent
        unmanagedCopy.realmSet$isParent(realmSource.realmGet$isParent());

        // Returns the copy, which may be a cached object just refilled at a shallower depth.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that realmObject is bound to with every field of newObject through
     * updateExistingTopLevelObject. Links and list items are taken from the cache or upserted with
     * update true, whatever flag the outer call had, and a null list is written as an empty list.
     */
    static MembershipCommentLiveWall update(Realm realm, MembershipCommentLiveWallColumnInfo columnInfo, MembershipCommentLiveWall realmObject, MembershipCommentLiveWall newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface realmObjectTarget = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObject;
        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface realmObjectSource = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) newObject;
        Table table = realm.getTable(MembershipCommentLiveWall.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder gets no row, so this primary key value is what ties the update to the stored
        // row.
        builder.addInteger(columnInfo.idColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addInteger(columnInfo.organizationIdColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$organizationId());
        builder.addInteger(columnInfo.communityIdColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$communityId());
        builder.addString(columnInfo.relationTypeColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$relationType());
        builder.addInteger(columnInfo.relationIdColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$relationId());
        builder.addInteger(columnInfo.postIdColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$postId());
        builder.addInteger(columnInfo.reactionCountColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$reactionCount());
        builder.addInteger(columnInfo.replyCountColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$replyCount());
        builder.addString(columnInfo.textContentColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$textContent());

        MembershipCommentLiveWall parentCommentObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$parentComment();
        if (parentCommentObj == null) {
            // addNull clears the stored link when the source has no parent.
            builder.addNull(columnInfo.parentCommentColKey);
        } else {
            MembershipCommentLiveWall cacheparentComment = (MembershipCommentLiveWall) cache.get(parentCommentObj);
            if (cacheparentComment != null) {
                builder.addObject(columnInfo.parentCommentColKey, cacheparentComment);
            } else {
                // A parent not in the cache is upserted with update true and its managed result
                // linked.
                builder.addObject(columnInfo.parentCommentColKey, com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy.copyOrUpdate(realm, (MembershipCommentLiveWallColumnInfo) realm.getSchema().getColumnInfo(MembershipCommentLiveWall.class), parentCommentObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.createdOnColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$createdOn());

        CommentLiveUser userObj = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userColKey);
        } else {
            CommentLiveUser cacheuser = (CommentLiveUser) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                // Same cache-or-upsert step for the user link through the CommentLiveUser proxy.
                builder.addObject(columnInfo.userColKey, com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveUserRealmProxy.CommentLiveUserColumnInfo) realm.getSchema().getColumnInfo(CommentLiveUser.class), userObj, true, cache, flags));
            }
        }

        RealmList<CommentLiveReaction> myReactionsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$myReactions();
        if (myReactionsList != null) {
            // A fresh list of managed items is built and handed to the builder, which replaces the
            // stored list with it.
            RealmList<CommentLiveReaction> myReactionsManagedCopy = new RealmList<CommentLiveReaction>();
            for (int i = 0; i < myReactionsList.size(); i++) {
                CommentLiveReaction myReactionsItem = myReactionsList.get(i);
                CommentLiveReaction cachecommentLiveReaction = (CommentLiveReaction) cache.get(myReactionsItem);
                if (cachecommentLiveReaction != null) {
                    myReactionsManagedCopy.add(cachecommentLiveReaction);
                } else {
                    myReactionsManagedCopy.add(com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_CommentLiveReactionRealmProxy.CommentLiveReactionColumnInfo) realm.getSchema().getColumnInfo(CommentLiveReaction.class), myReactionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.myReactionsColKey, myReactionsManagedCopy);
        } else {
            // A null source list still writes an empty list, clearing stored items.
            builder.addObjectList(columnInfo.myReactionsColKey, new RealmList<CommentLiveReaction>());
        }

        RealmList<LiveImageContent> imageContentList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$imageContent();
        if (imageContentList != null) {
            RealmList<LiveImageContent> imageContentManagedCopy = new RealmList<LiveImageContent>();
            for (int i = 0; i < imageContentList.size(); i++) {
                LiveImageContent imageContentItem = imageContentList.get(i);
                LiveImageContent cacheliveImageContent = (LiveImageContent) cache.get(imageContentItem);
                if (cacheliveImageContent != null) {
                    imageContentManagedCopy.add(cacheliveImageContent);
                } else {
                    imageContentManagedCopy.add(com_sollerix_android_attendee_model_LiveImageContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveImageContentRealmProxy.LiveImageContentColumnInfo) realm.getSchema().getColumnInfo(LiveImageContent.class), imageContentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imageContentColKey, imageContentManagedCopy);
        } else {
            // Same empty-list write for a null image list.
            builder.addObjectList(columnInfo.imageContentColKey, new RealmList<LiveImageContent>());
        }

        RealmList<LiveDocumentContent> documentsList = ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$documents();
        if (documentsList != null) {
            RealmList<LiveDocumentContent> documentsManagedCopy = new RealmList<LiveDocumentContent>();
            for (int i = 0; i < documentsList.size(); i++) {
                LiveDocumentContent documentsItem = documentsList.get(i);
                LiveDocumentContent cacheliveDocumentContent = (LiveDocumentContent) cache.get(documentsItem);
                if (cacheliveDocumentContent != null) {
                    documentsManagedCopy.add(cacheliveDocumentContent);
                } else {
                    documentsManagedCopy.add(com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.copyOrUpdate(realm, (com_sollerix_android_attendee_model_LiveDocumentContentRealmProxy.LiveDocumentContentColumnInfo) realm.getSchema().getColumnInfo(LiveDocumentContent.class), documentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.documentsColKey, documentsManagedCopy);
        } else {
            // Same empty-list write for a null document list.
            builder.addObjectList(columnInfo.documentsColKey, new RealmList<LiveDocumentContent>());
        }

        builder.addInteger(columnInfo.parentCommentIdColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$parentCommentId());
        builder.addBoolean(columnInfo.isParentColKey, ((com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxyInterface) realmObjectSource).realmGet$isParent());
        // The builder calls above only collected values for this row; this call writes them.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created in copyOrUpdate, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            // An invalid object, such as one whose row was deleted, prints a fixed message instead
            // of reading columns.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MembershipCommentLiveWall = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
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
        stringBuilder.append("{postId:");
        stringBuilder.append(realmGet$postId() != null ? realmGet$postId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactionCount:");
        stringBuilder.append(realmGet$reactionCount() != null ? realmGet$reactionCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyCount:");
        stringBuilder.append(realmGet$replyCount() != null ? realmGet$replyCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textContent:");
        stringBuilder.append(realmGet$textContent() != null ? realmGet$textContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentComment:");
        stringBuilder.append(realmGet$parentComment() != null ? "MembershipCommentLiveWall" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "CommentLiveUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myReactions:");
        // Reading the size builds and caches the list wrapper if no earlier call has.
        stringBuilder.append("RealmList<CommentLiveReaction>[").append(realmGet$myReactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageContent:");
        stringBuilder.append("RealmList<LiveImageContent>[").append(realmGet$imageContent().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<LiveDocumentContent>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCommentId:");
        stringBuilder.append(realmGet$parentCommentId() != null ? realmGet$parentCommentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isParent:");
        stringBuilder.append(realmGet$isParent() != null ? realmGet$isParent() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and mixes each part in with multiplier 31; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by xoring its halves: key 5 adds 5, key 2^32 adds
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects unmanaged MembershipCommentLiveWall instances and other
        // classes, even with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy aMembershipCommentLiveWall = (com_sollerix_android_attendee_model_MembershipCommentLiveWallRealmProxy)o;

        BaseRealm otherRealm = aMembershipCommentLiveWall.proxyState.getRealm$realm();
        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // A frozen and a live view of the same row are unequal, as are views at different
        // versions.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMembershipCommentLiveWall.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Same file, version and table, so the row key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aMembershipCommentLiveWall.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
