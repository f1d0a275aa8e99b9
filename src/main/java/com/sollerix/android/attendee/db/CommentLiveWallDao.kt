/*
 * Reads, writes and deletes live-wall comments and their reaction data in Realm. Most methods use
 * the Realm instance passed to the constructor, and writes run in synchronous transactions on it.
 * The two list queries return async results already ordered so that rows sharing a parentCommentId
 * sit together with the parent row first. The reaction methods replace a comment's own reaction
 * list with at most one entry, and only updateReactComment also adjusts the stored count. delete
 * is the exception: it clears every comment-related table asynchronously.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.CommentLiveDescriptor
import com.sollerix.android.attendee.model.CommentLiveEmailAddress
import com.sollerix.android.attendee.model.CommentLivePicture
import com.sollerix.android.attendee.model.CommentLiveProfile
import com.sollerix.android.attendee.model.CommentLiveReaction
import com.sollerix.android.attendee.model.CommentLiveUser
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

class CommentLiveWallDao(val realm: Realm) {

    // ----------------- Get -----------------

    fun query(filter: String,
              postId: Long,
              organizationId: Long,
              relationType: String) : RealmResults<MembershipCommentLiveWall> {

        // findAllAsync returns at once and fills in later, so callers should wait for the results
        // to load before reading sizes or rows.
        val comments = realm.where(MembershipCommentLiveWall::class.java)
                .equalTo("postId", postId)
                .equalTo("organizationId", organizationId)
                .equalTo("relationType", relationType)
                .findAllAsync()

        // Sort order: parentCommentId ascending, then isParent descending so the true row leads
        // each group, then the caller-chosen field ascending as the tiebreaker.
        return comments.sort(arrayOf("parentCommentId","isParent", filter),
                arrayOf(Sort.ASCENDING,Sort.DESCENDING,Sort.ASCENDING))
    }

    /**
     * Returns null when no comment has this id.
     */
    fun query(id: Long) =
            realm.where(MembershipCommentLiveWall::class.java).equalTo("id", id).findFirst()

    /**
     * Same ordering as query, but it filters on communityId and relationId where query filters on
     * organizationId.
     */
    fun queryWithRelationId(sort: String,
              postId: Long,
              communityId: Long,
              relationType: String, relationId: Long): RealmResults<MembershipCommentLiveWall> {

        val comments = realm.where(MembershipCommentLiveWall::class.java)
                .equalTo("postId", postId)
                .equalTo("communityId", communityId)
                .equalTo("relationType", relationType)
                .equalTo("relationId", relationId)
                .findAllAsync()

        return comments.sort(arrayOf("parentCommentId","isParent" ,sort),
                arrayOf(Sort.ASCENDING,Sort.DESCENDING,Sort.ASCENDING))
    }

    fun insertOrUpdate(obj :List<MembershipCommentLiveWall>){
        realm.executeTransaction { r -> r.copyToRealmOrUpdate(obj) }
    }

    fun insertOrUpdate(obj: MembershipCommentLiveWall){
        realm.executeTransaction { r -> r.copyToRealmOrUpdate(obj) }
    }

    /**
     * Does nothing when the id is not stored; otherwise it overwrites reactionCount with the given
     * value rather than adding to it.
     */
    fun update(reactionsCount: Int, id: Long) {
        realm.executeTransaction {
            val comment = it.where(MembershipCommentLiveWall::class.java).equalTo("id", id).findFirst()
            if (comment != null) {
                comment.reactionCount = reactionsCount
                it.insertOrUpdate(comment)
            }
        }
    }

    /**
     * Runs asynchronously, so the seven tables may still hold rows right after this returns.
     */
    fun delete() {
        realm.executeTransactionAsync {
            it.delete(MembershipCommentLiveWall::class.java)
            it.delete(CommentLiveUser::class.java)
            it.delete(CommentLiveEmailAddress::class.java)
            it.delete(CommentLiveProfile::class.java)
            it.delete(CommentLivePicture::class.java)
            it.delete(CommentLiveDescriptor::class.java)
            it.delete(CommentLiveReaction::class.java)
        }
    }

    fun deleteById(id: Long) {
        realm.executeTransaction {
            val comment = it.where(MembershipCommentLiveWall::class.java).equalTo("id", id).findFirst()
            comment?.deleteFromRealm()
        }
    }

    /**
     * Removes only rows whose parentCommentId equals id and whose isParent is false, so the parent
     * row itself stays.
     */
    fun deleteByParentId(id: Long) {
        realm.executeTransaction {
            val comment = it
                    .where(MembershipCommentLiveWall::class.java)
                    .equalTo("parentCommentId", id)
                    .equalTo("isParent", false)
                    .findAll()
            comment?.deleteAllFromRealm()
        }
    }

    /**
     * Opens and closes its own default Realm instead of using the field, so it does not depend on
     * the thread that owns the injected instance. It first replaces myReactions with an empty
     * list, which holds data only when a reaction was added. It then adjusts the count: adding
     * turns null into 1 and 3 into 4, while removing turns 3 into 2 and leaves null as null.
     */
    fun updateReactComment(id: Long, reactionAdded: Boolean, data: CommentLiveReaction? = null) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                var comment = realm.where(MembershipCommentLiveWall::class.java).equalTo("id", id).findFirst()
                if (comment != null) {
                    comment.myReactions = RealmList<CommentLiveReaction>()
                    if (reactionAdded && data != null) {
                        comment.myReactions?.add(data)
                    }
                }

                comment = realm.where(MembershipCommentLiveWall::class.java).equalTo("id", id).findFirst()
                if (comment != null) {
                    val currentCount = comment.reactionCount
                    if (reactionAdded) {
                        comment.reactionCount = (currentCount ?: 0) + 1
                    } else {
                        if (currentCount != null) {
                            comment.reactionCount = currentCount.minus(1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts synchronously by loading all matches. It filters on organizationId and relationType
     * only.
     */
    fun count(organizationId: Long, relationType: String): Int {
        return realm.where(MembershipCommentLiveWall::class.java)
                .equalTo("organizationId", organizationId)
                .equalTo("relationType", relationType)
                .findAll().size
    }

    fun countWithRelationId(organizationId: Long, relationType: String, relationId: Long): Int {
        return realm.where(MembershipCommentLiveWall::class.java)
                .equalTo("organizationId", organizationId)
                .equalTo("relationType", relationType)
                .equalTo("relationId", relationId)
                .findAll().size
    }

    /**
     * Links the reaction to the comment through obj.objectId and makes it the comment's only
     * reaction. reactionCount is left untouched.
     */
    fun insertOrUpdate(obj: CommentLiveReaction) {
        realm.executeTransaction {
            val comment = it.where(MembershipCommentLiveWall::class.java).equalTo("id", obj.objectId).findFirst()
            if (comment != null) {
                comment.myReactions = RealmList<CommentLiveReaction>()
                comment.myReactions?.add(obj)
                it.insertOrUpdate(comment)
            }
        }
    }
}
