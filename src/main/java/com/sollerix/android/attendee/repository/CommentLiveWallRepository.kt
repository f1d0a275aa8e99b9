/*
 * Connects live-wall comments in the WebService with a local CommentLiveWallDao. Each network
 * method builds headers from the organization id with createHeaderMap, runs on io threads and
 * delivers on the main thread. These methods do not store their results; callers pass the
 * responses to the saveToDb overloads. The exception is reactToComment, which stores the parsed
 * reaction and its count before emitting. The query, count and delete methods work on the local
 * store directly and synchronously.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.model.CommentLiveReaction
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.network.RequestPost
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class CommentLiveWallRepository @Inject constructor(private val commentLiveWallDao: CommentLiveWallDao,
                                            private val webService: WebService) : BaseRepository() {

    /**
     * Synchronous. Returns the DAO's RealmResults for the filter text within the given
     * organization, community and relation type.
     */
    fun filter(filter: String, organizationId: Long, communityId: Long, relationType: String): RealmResults<MembershipCommentLiveWall> {
        return commentLiveWallDao.query(filter, communityId, organizationId, relationType)
    }

    fun filterWithRelationId(filter: String, organizationId: Long, communityId: Long, relationType: String, relationId: Long): RealmResults<MembershipCommentLiveWall> {
        return commentLiveWallDao.queryWithRelationId(filter, organizationId, communityId, relationType, relationId)
    }

    fun loadComments(requestOrganizationId: String, requestParams: Request): Flowable<GenericApiResponse<List<MembershipCommentLiveWall>>> {
        val header = createHeaderMap(requestOrganizationId)
        return webService.getLiveWallComments(requestParams, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadComment(id: Long): MembershipCommentLiveWall? {
        return commentLiveWallDao.query(id)
    }

    fun loadCreateComment(requestOrganizationId: String, requestParams: RequestPost): Flowable<GenericApiResponse<MembershipCommentLiveWall>> {
        val header = createHeaderMap(requestOrganizationId)
        return webService.postLiveWallComment(requestParams, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadUpdateComment(requestOrganizationId: String, requestParams: RequestPost, commentId: Long): Flowable<GenericApiResponse<MembershipCommentLiveWall>> {
        val header = createHeaderMap(requestOrganizationId)
        return webService.updateLiveWallComment(requestParams, header, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Network delete. It returns the raw body and leaves the local copy alone;
     * loadDeleteComment(Long?) removes that.
     */
    fun loadDeleteComment(requestOrganizationId: String, commentId: Long): Flowable<ResponseBody> {
        val header = createHeaderMap(requestOrganizationId)
        return webService.deleteLiveWallComment(commentId, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The map comes after observeOn(mainThread), so parsing and both DAO writes in
     * jsonParserObjectReact run on the main thread.
     */
    fun reactToComment(requestOrganizationId: String, requestParams: RequestPost): Flowable<CommentLiveReaction> {
        val header = createHeaderMap(requestOrganizationId)
        return webService.postLiveWallReaction(requestParams, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { jsonParserObjectReact(it.string()) }
    }

    fun saveToDb(comments: List<MembershipCommentLiveWall>) {
        commentLiveWallDao.insertOrUpdate(comments)
    }

    fun saveToDb(comment: MembershipCommentLiveWall) {
        commentLiveWallDao.insertOrUpdate(comment)
    }

    fun saveToDb(reaction: CommentLiveReaction) {
        commentLiveWallDao.insertOrUpdate(reaction)
    }

    /**
     * Writes count onto the stored comment whose id is objectId. It is used with the count that
     * comes back with a reaction.
     */
    fun saveToDb(count: Int, objectId: Long) {
        commentLiveWallDao.update(count, objectId)
    }

    fun loadClearDb() {
        commentLiveWallDao.delete()
    }

    fun loadCountComments(organizationId: Long, relationType: String): Int {
        return commentLiveWallDao.count(organizationId, relationType)
    }

    fun loadCountCommentsWithRelationId(organizationId: Long, relationType: String, relationId: Long): Int {
        return commentLiveWallDao.countWithRelationId(organizationId, relationType, relationId)
    }

    /**
     * Local delete. A null id does nothing.
     */
    fun loadDeleteComment(id: Long?) {
        if (id != null) commentLiveWallDao.deleteById(id)
    }

    /**
     * Removes the stored replies whose parent is id. A null id does nothing.
     */
    fun loadDeleteReplyComments(id: Long?) {
        if (id != null) commentLiveWallDao.deleteByParentId(id)
    }

    /**
     * Expects {"value": {"reaction": {...}, "count": n}}. If "value", "reaction" or "count" is
     * missing, JSONObject throws JSONException, and the Flowable signals an error.
     */
    private fun jsonParserObjectReact(s: String): CommentLiveReaction {
        val jsonObject = JSONObject(s).getJSONObject("value")
        val gson = Gson()
        val reactionJsonObject = jsonObject?.getJSONObject("reaction")
        val count = jsonObject?.getInt("count")
        val type: Type = object : TypeToken<CommentLiveReaction>() {}.type
        // Gson maps the reaction JSON onto CommentLiveReaction through a TypeToken. The reaction
        // is then saved before the count is updated.
        val reaction = gson.fromJson<CommentLiveReaction>(reactionJsonObject.toString(), type)
        saveToDb(reaction)
        if (count != null) {
            // objectId must be present in the reaction JSON, or !! throws NullPointerException
            // after the reaction has already been saved.
            saveToDb(count, reaction.objectId!!)
        }
        return reaction
    }

    /**
     * Applies a like or unlike locally, without a network call. Liking builds a reaction record;
     * unliking passes null so the DAO can clear it.
     */
    fun updateCommentReact(organizationId: Long, communityId: Long, objectId: Long, relationId: Long?, liked: Boolean) {
        var reaction: CommentLiveReaction? = null
        if (liked) {
            reaction = CommentLiveReaction().apply {
                // The id is the high 64 bits of a random UUID, so it is a local id and not one the
                // server assigned.
                id = UUID.randomUUID().mostSignificantBits
                this.organizationId = organizationId
                this.communityId = communityId
                // A null relationId means the reaction is on the community wall. Any other value
                // marks it as a CommunityGroup reaction.
                relationType =  if (relationId == null) "Community" else "CommunityGroup"
                this.relationId = relationId
                objectType = "Comment"
                this.objectId = objectId
                action = "Like"
                createdOn = Date().time
            }
        }
        // The DAO receives the liked flag together with the reaction, which is null when liked is
        // false.
        commentLiveWallDao.updateReactComment(objectId, liked, reaction)
    }
}
