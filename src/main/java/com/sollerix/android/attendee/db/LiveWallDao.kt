/*
 * Stores and reads live-wall posts (MembershipLiveWall) and their reactions (LiveReaction) in
 * Realm, plus one RolePermission lookup. Most methods use the Realm given to the constructor, run
 * writes as synchronous transactions and return managed RealmResults or objects. Two reaction
 * updates instead open the default Realm and close it when done. Flowable queries pass each
 * emission through unmanaged(), while countLiveWall, saveLiveWall and updatePost go through
 * RealmUtils.rxQuery or rxTransaction and return a Single. The private filter extension keeps the
 * bulk delete, the save and the count on the same community, relation and type criteria.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf

class LiveWallDao(val realm: Realm) {

    fun insertOrUpdate(obj: MembershipLiveWall) {
        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(obj)
        }
    }

    /**
     * Finds the post whose id equals obj.objectId and replaces its reactions with obj alone. The
     * old reactions are deleted from Realm, not only unlinked from the list. If no post matches,
     * nothing is written, not even obj.
     */
    fun insertOrUpdate(obj: LiveReaction) {
        realm.executeTransaction { realm ->
            realm.where(MembershipLiveWall::class.java).equalTo("id", obj.objectId).findFirst()
                ?.apply {
                    myReactions?.deleteAllFromRealm()
                    this.myReactions = RealmList<LiveReaction>()
                    this.myReactions?.add(obj)
                }
        }
    }

    /**
     * Does the same replacement as the overload above, but in a default Realm it opens and closes
     * itself rather than the field realm. A null count leaves reactionCount as it is.
     */
    fun insertOrUpdate(obj: LiveReaction, count: Int?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.where(MembershipLiveWall::class.java).equalTo("id", obj.objectId).findFirst()
                    ?.apply {
                        myReactions?.deleteAllFromRealm()
                        this.myReactions = RealmList<LiveReaction>()
                        this.myReactions?.add(obj)
                        if (count != null) {
                            this.reactionCount = count
                        }
                    }
            }
        }
    }


    /**
     * Sets reactionCount on the post with id noteId. If no such post exists, the transaction
     * writes nothing.
     */
    fun update(count: Int, noteId: Long) {
        realm.executeTransaction { realm ->
            realm.where(MembershipLiveWall::class.java).equalTo("id", noteId).findFirst()
                ?.apply {
                    this.reactionCount = count
                    realm.insertOrUpdate(this)
                }
        }
    }

    /**
     * filter names the field to sort on, in descending order. The query runs asynchronously, so
     * the results stay empty until Realm has loaded them.
     */
    fun query(filter: String, orgId: Long, relationType: String): RealmResults<MembershipLiveWall> {
        return realm.where(MembershipLiveWall::class.java)
            .equalTo("organizationId", orgId)
            .equalTo("relationType", relationType)
            .findAllAsync()
            .sort(filter, Sort.DESCENDING)
    }

    /**
     * Here the sort is applied to the query before findAllAsync, unlike in query above.
     */
    fun queryWithRelationId(
        sort: String,
        communityId: Long,
        relationType: String,
        relationId: Long
    ): Flowable<List<MembershipLiveWall>> {
        return realm.where(MembershipLiveWall::class.java)
            .equalTo("communityId", communityId)
            .equalTo("relationType", relationType)
            .equalTo("relationId", relationId)
            .sort(sort, Sort.DESCENDING)
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }

    /**
     * channelId is matched against the organizationId field.
     */
    fun query(noteId: Long, channelId: Long): RealmResults<MembershipLiveWall> {
        return realm.where(MembershipLiveWall::class.java)
            .equalTo("id", noteId)
            .equalTo("organizationId", channelId)
            .findAllAsync()
    }

    /**
     * Only posts whose relationType is exactly "Community" are returned.
     */
    fun getCommunityLiveWall(communityId: Long): Flowable<List<MembershipLiveWall>> {
        return realm.where(MembershipLiveWall::class.java)
            .equalTo("communityId", communityId)
            .equalTo("relationType", "Community")
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }


    fun queryById(noteId: Long): MembershipLiveWall? {
        return realm.where(MembershipLiveWall::class.java).equalTo("id", noteId).findFirst()
    }

    /**
     * The delete runs asynchronously, so this method returns before the post is removed.
     */
    fun deleteById(noteId: Long) {
        realm.executeTransactionAsync { realm ->
            realm.where(MembershipLiveWall::class.java).equalTo("id", noteId).findFirst()
                ?.deleteFromRealm()
        }
    }

    /**
     * All reactions are saved first, so they are stored even when the note is missing and the
     * block returns early. If none of them belong to userId, the note keeps its earlier
     * myReactions.
     */
    fun saveReactions(noteId: Long, userId: Long, reactions: List<LiveReaction>) {
        realm.executeTransaction { realm ->
            val r = realm.copyToRealmOrUpdate(reactions)
            val note = realm.where(MembershipLiveWall::class.java).equalTo("id", noteId)
                .findFirst()
                ?: return@executeTransaction

            val myReactions = r.filter { it.user?.userId == userId }
            if (myReactions.isNotEmpty()) {
                note.myReactions = RealmList(*myReactions.toTypedArray())
            }
        }
    }

    /**
     * orgId is parsed with toLong, so a non-numeric string throws NumberFormatException. Only
     * "Like" reactions with likeByUser false are returned, newest first.
     */
    fun getLikeReactions(orgId: String, postId: Long?): RealmResults<LiveReaction> {
        return realm.where(LiveReaction::class.java)
            .equalTo("objectId", postId)
            .equalTo("organizationId", orgId.toLong())
            .equalTo("action", "Like")
            .equalTo("likeByUser", false)
            .sort("createdOn", Sort.DESCENDING)
            .findAllAsync()
    }


    /**
     * Deletes every reaction on the post in that channel, whatever its action.
     */
    fun deleteLikeReactions(channelId: Long, postId: Long) {
        realm.executeTransaction { realm ->
            realm.where(LiveReaction::class.java)
                .equalTo("organizationId", channelId)
                .equalTo("objectId", postId)
                .findAll()?.deleteAllFromRealm()
        }
    }

    fun deletePostByGroupId(groupId: Long) {
        realm.executeTransaction { realm ->
            realm.where(MembershipLiveWall::class.java).equalTo("relationId", groupId)
                .findAll()?.deleteAllFromRealm()
        }
    }

    fun getRolePermission(orgId: Long?): RolePermission? {
        return realm.where(RolePermission::class.java).equalTo("orgId", orgId).findFirst()
    }

    /**
     * The post always loses its previous reactions. With reactionCount 5, reacting gives 6 and
     * keeps only liveReaction, and unreacting gives 4 with an empty list. With a null count,
     * reacting gives 1 and unreacting leaves it null.
     */
    fun updateReactPost(
        postId: Long,
        isReact: Boolean,
        liveReaction: LiveReaction? = null
    ) {
        Realm.getDefaultInstance().use { realm ->

            realm.executeTransaction { r ->
                val item = r.where(MembershipLiveWall::class.java).equalTo("id", postId)
                    .findFirst() ?: return@executeTransaction

                item.myReactions?.deleteAllFromRealm()
                item.myReactions = RealmList<LiveReaction>()
                if (isReact) {
                    item.reactionCount = (item.reactionCount ?: 0) + 1
                    if (liveReaction != null) {
                        item.myReactions?.add(liveReaction)
                    }
                } else {
                    item.reactionCount?.let { item.reactionCount = it - 1 }
                }
            }
        }
    }

    fun countLiveWall(
        communityId: List<Long>,
        relationId: List<Long>,
        relationType: String
    ): Single<Long> = RealmUtils.rxQuery {
        it.where(MembershipLiveWall::class.java).filter(
            communityId,
            relationId,
            relationType
        )
            .count()
    }

    /**
     * With withDeleteOldData, every stored post that matches the filter is removed before obj is
     * written. The result is copyFromRealm copies of what was saved.
     */
    fun saveLiveWall(
        obj: List<MembershipLiveWall>,
        communityId: List<Long>,
        relationId: List<Long>,
        relationType: String,
        withDeleteOldData: Boolean
    ): Single<List<MembershipLiveWall>> = RealmUtils.rxTransaction { realm ->
        if (withDeleteOldData) {
            realm.where(MembershipLiveWall::class.java).filter(
                communityId,
                relationId,
                relationType
            ).findAll().deleteAllFromRealm()
        }
        realm.copyFromRealm(
            realm.copyToRealmOrUpdate(obj)
        )
    }

    /**
     * A missing post throws IllegalStateException inside the transaction. Otherwise the new text
     * is written and a detached copy is returned.
     */
    fun updatePost(
        postId: Long,
        textContent: String
    ): Single<MembershipLiveWall> = RealmUtils.rxTransaction { realm ->
        val post = realm.where(MembershipLiveWall::class.java).equalTo("id", postId).findFirst()
            ?: error("no livewall post with id:$postId found")
        post.textContent = textContent
        realm.copyFromRealm(post)
    }

    /**
     * A post matches only if it meets all three conditions. For example, communityId [1, 2] with
     * relationId [7] matches posts in community 1 or 2 that have relation 7 and the given
     * relationType.
     */
    private fun RealmQuery<MembershipLiveWall>.filter(
        communityId: List<Long>,
        relationId: List<Long>,
        relationType: String
    ) = oneOf("communityId", communityId.toTypedArray())
        .equalTo("relationType", relationType)
        .oneOf("relationId", relationId.toTypedArray())
}
