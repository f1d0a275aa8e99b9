/*
 * Bridges the live wall's Realm DAOs and the WebService using RxJava. The fetchLiveWall overloads
 * narrow an organization or a community to relation ids, then the last overload pages remote posts
 * into liveWallDao and reports whether more remain on the server. Create, update, delete, reaction
 * and mention-search calls go to the server with headers built from an organization id and deliver
 * results on the main thread. The remaining helpers read or write local storage directly,
 * including optimistic like and unlike changes. All of them share the injected DAOs, and
 * saveReactionsToDb also reads the current user from spInstance.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.LiveWallDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.mention.MentionPerson
import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.model.LiveUser
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.model.UserResponse
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.ui.community.group.GroupLiveWallSort
import com.sollerix.android.attendee.ui.community.group.getOrderString
import com.sollerix.android.attendee.utils.flatMapResultWithCode
import com.sollerix.android.attendee.utils.SPInstance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class LiveWallRepository @Inject constructor(private val liveWallDao: LiveWallDao,
                         private val userDao: UserDao,
                         private val communityDao: CommunityDao,
                         private val communityInfoDao: CommunityInfoDao,
                         private val webService: WebService,
                         private val spInstance: SPInstance) : BaseRepository() {

    fun getCommunityLiveWall(communityId: Long): Flowable<List<MembershipLiveWall>> {
        return liveWallDao.getCommunityLiveWall(communityId)
    }

    fun filter(filter: String, communityId: Long, relationType: String): RealmResults<MembershipLiveWall> {
        return liveWallDao.query(filter, communityId, relationType)
    }

    fun filterWithRelationIdFlowable(sort: String, communityId: Long, relationType: String, relationId: Long)
            : Flowable<List<MembershipLiveWall>> {
        // Emissions from the DAO query are moved to the main thread so that UI observers can
        // consume them directly.
        return liveWallDao.queryWithRelationId(sort, communityId, relationType, relationId).observeOn(AndroidSchedulers.mainThread())
    }

    fun filterById(postId: Long, orgId: Long): Flowable<RealmResults<MembershipLiveWall>> {
        return liveWallDao.query(postId, orgId).asFlowable().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Covers every active community of the organization at once, and passes a null groupId so that
     * the relation type becomes "Community".
     */
    fun fetchLiveWall(orgId: Long, deleteOldData: Boolean): Single<Boolean> {

        return communityInfoDao.getAllSingle(orgId)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap { communities ->
                    fetchLiveWall(
                            orgId,
                            communities.filter { it.isCommunityActive }.map { it.communityId },
                            null,
                            GroupLiveWallSort.RECENT,
                            deleteOldData = deleteOldData
                    )
                }
    }

    /**
     * Resolves the community's organizationId from local storage, which the request headers need,
     * and restricts the fetch to this single community.
     */
    fun fetchLiveWall(communityId: Long, groupId: Long?, sort: GroupLiveWallSort = GroupLiveWallSort.RECENT,
                      deleteOldData: Boolean): Single<Boolean> {
        return communityDao.getSingle(communityId)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap { community ->
                    fetchLiveWall(
                            community.organizationId,
                            listOf(communityId),
                            groupId,
                            sort,
                            deleteOldData = deleteOldData
                    )

                }
    }

    /**
     * Emits true when the local count after saving is still below the server's pagination total,
     * meaning another page is available. For example, with a total of 25 and 10 posts stored, the
     * offset is 10; once the next 10 are saved the count is 20, and 20 < 25 gives true.
     */
    fun fetchLiveWall(orgId: Long, communityIds: List<Long>, groupId: Long?, sort: GroupLiveWallSort = GroupLiveWallSort.RECENT,
                      deleteOldData: Boolean): Single<Boolean> {
        // A groupId of 0 or less is treated as absent, so the request targets the communities
        // instead of a group.
        val isGroup = groupId != null && groupId > 0L
        val relationIds = if (groupId != null && groupId > 0L) listOf(groupId) else communityIds
        val relationType = if (isGroup) "CommunityGroup" else "Community"
        // Each page holds 10 posts, sorted descending by the field that the chosen
        // GroupLiveWallSort maps to.
        val reqBuilder = Request.Builder()
                .addLimit(10)
                .addFilter("relationId", "eq", relationIds)
                .addFilter("relationType", "eq", listOf(relationType))
                .addOrder(sort.getOrderString(), "desc")

        // This Single is subscribed once for the offset and again after the save, so the final
        // comparison uses the count taken after new posts are stored.
        val localCountSingle = liveWallDao.countLiveWall(communityIds, relationIds, relationType)

        // The local post count is the paging offset, unless old data is being replaced
        return localCountSingle.let {
            // When replacing data the first page is requested from offset 0, and saveLiveWall is
            // told to delete the old posts.
            if (deleteOldData) {
                Single.just(0L)
            } else {
                localCountSingle
            }
        }
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap { offset ->
                    val request = reqBuilder.addOffset(offset.toInt()).build()
                    // The request headers are derived from the organization id rather than from
                    // the community.
                    webService.getLiveWallPosts(request, createHeaderMap(orgId.toString()))
                }
                .observeOn(Schedulers.io())
                .flatMap { response ->
                    liveWallDao
                            .saveLiveWall(
                                    obj = response.value?.posts ?: emptyList(),
                                    communityId = communityIds,
                                    relationId = relationIds,
                                    relationType = relationType,
                                    withDeleteOldData = deleteOldData
                            )
                            .map { response.metadata?.pagination?.total ?: 0 }

                }
                .observeOn(Schedulers.io())
                .flatMap { total ->
                    localCountSingle.map { it < total }
                }
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Returns the raw server response; nothing is written to local storage here.
     */
    fun loadCreatePost(requestOrganizationId: String, requestParams: RequestPost): Flowable<ResponseBody> {

        return webService.postLiveWallPost(requestParams, createHeaderMap(requestOrganizationId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * On success, the stored post with the returned id gets the returned text through
     * flatMapResultWithCode, and null text is stored as an empty string.
     */
    fun loadUpdatePost(requestOrganizationId: String, postId: Long, requestParams: RequestPost) : Single<ResultWithCode<MembershipLiveWall>> {

        return webService.updateLiveWallPost(postId, requestParams, createHeaderMap(requestOrganizationId))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMapResultWithCode { liveWallDao.updatePost(it.id, it.textContent ?: "") }
    }

    /**
     * Removes the post on the server only; the local copy is removed separately through
     * loadDeletePost(id).
     */
    fun loadDeletePost(requestOrganizationId: String, postId: Long): Flowable<ResponseBody> {
        return webService.deleteLiveWallPost(postId, createHeaderMap(requestOrganizationId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Because the map follows observeOn, the JSON parsing and the DAO write in
     * jsonParserObjectReact run on the main thread.
     */
    fun loadReaction(requestOrganizationId: String, requestParams: RequestPost): Flowable<LiveReaction> {
        return webService.postLiveWallReaction(requestParams, createHeaderMap(requestOrganizationId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map { jsonParserObjectReact(it.string()) }
    }

    fun getLikeReactions(requestOrganizationId: String, requestBody: RequestBody): Flowable<GenericApiResponse<List<LiveReaction>>> {
        return webService.getLiveWallReactions(requestBody, createHeaderMap(requestOrganizationId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up users for mentions, using the parameters built by the caller.
     */
    fun loadUsers(requestOrganizationId: String, requestParams: RequestPost): Flowable<GenericApiResponse<List<MentionPerson>>> {

        return webService.getUserByName(requestParams, createHeaderMap(requestOrganizationId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    fun saveToDb(post: MembershipLiveWall) {
        liveWallDao.insertOrUpdate(post)
    }

    fun saveToDb(reaction: LiveReaction) {
        liveWallDao.insertOrUpdate(reaction)
    }

    fun saveToDb(status: Int, id: Long) {
        liveWallDao.update(status, id)
    }

    /**
     * The current user's id from spInstance is passed along so the DAO can relate the saved
     * reactions to that user.
     */
    fun saveReactionsToDb(postId: Long, reactions: List<LiveReaction>) {
        liveWallDao.saveReactions(postId, spInstance.user.id, reactions)
    }

    /**
     * A null id returns null without querying the DAO.
     */
    fun loadPost(id: Long?): MembershipLiveWall? {
        return if (id == null) null else liveWallDao.queryById(id)
    }

    fun loadDeletePost(id: Long?) {
        if (id != null) {
            liveWallDao.deleteById(id)
        }
    }

    fun loadCurrentUser(): UserResponse? = userDao.getCurrentUser()

    fun loadLikeReactionDb(orgId: String, postId: Long): RealmResults<LiveReaction> = liveWallDao.getLikeReactions(orgId, postId)

    fun deleteReactionDb(postId: Long, userId: Long) = liveWallDao.deleteLikeReactions(postId, userId)

    /**
     * Deletes posts by group id locally; a null id does nothing.
     */
    fun deletePostByGroup(id: Long?) {
        if (id != null) {
            liveWallDao.deletePostByGroupId(id)
        }
    }

    fun loadRolePermission(id: Long) = liveWallDao.getRolePermission(id)

    /**
     * Expects a JSON body whose "value" object holds a "reaction" object and an integer "count".
     * The parsed reaction's user is replaced with the current user, converted to LiveUser through
     * a Gson round trip, and the count is stored along with the reaction.
     */
    private fun jsonParserObjectReact(s: String):  LiveReaction {
        val jsonObject = JSONObject(s).getJSONObject("value")
        val gson = Gson()
        val reactionJSONObject = jsonObject?.getJSONObject("reaction")
        val count = jsonObject?.getInt("count")
        val type = object : TypeToken<LiveReaction>() {}.type
        val reaction = gson.fromJson<LiveReaction>(reactionJSONObject.toString(), type)
        reaction.user = gson.fromJson<LiveUser>(gson.toJson(loadCurrentUser()?.value), LiveUser::class.java)
        liveWallDao.insertOrUpdate(reaction, count)
        return reaction
    }

    /**
     * Applies a like or unlike to local storage only, without a network call. A like builds a full
     * Like reaction for the current user, while an unlike passes a null reaction to
     * updateReactPost.
     */
    fun updatePostReact(orgId: Long, communityId: Long, postId: Long, groupId: Long?, like: Boolean) {
        val gson = Gson()
        val reaction: LiveReaction?
        if (like) {
            val likeReaction = LiveReaction().apply {
                // The id is the upper 64 bits of a random UUID, which gives a local placeholder
                // until server data replaces it.
                id = UUID.randomUUID().mostSignificantBits
                organizationId = orgId
                this.communityId = communityId
                // A null groupId marks the reaction as belonging to the community, and any
                // non-null groupId marks it as belonging to the group.
                relationType = if (groupId == null) {
                    "Community"
                } else {
                    "CommunityGroup"
                }
                relationId = groupId
                objectType = "Post"
                objectId = postId
                action = "Like"
                createdOn = Date().time
                user = gson.fromJson<LiveUser>(gson.toJson(loadCurrentUser()?.value), LiveUser::class.java)
            }
            reaction = likeReaction
        } else {
            reaction = null
        }
        liveWallDao.updateReactPost(postId, like, reaction)
    }

    /**
     * A blank or null relationType defaults to "Community". With "CommunityGroup", groupId must be
     * non-null, or the !! throws a NullPointerException.
     */
    fun fetchMembershipLiveWall(postId: Long, communityId: Long, orgId: Long, relationType: String?, groupId: Long?): Single<MembershipLiveWall> {
        val updatedRelationType = if (relationType.isNullOrBlank()) "Community" else relationType
        val relationId = when (updatedRelationType) {
            "CommunityGroup" -> groupId!!
            else -> communityId
        }
        // Filters on post id, relation id and relation type with a limit of 1, so the response
        // holds at most the requested post.
        val request = Request.Builder().addLimit(1)
                .addFilter("id", "eq", listOf(postId))
                .addFilter("relationId", "eq", listOf(relationId))
                .addFilter("relationType", "eq", listOf(updatedRelationType))
                .build()

        val map = createHeaderMap(orgId.toString())
        // Returns the first post saved by saveLiveWall, without deleting old data. If nothing is
        // saved, first() throws and the Single emits an error.
        return webService.getLiveWallPosts(request, map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { response ->
                    liveWallDao
                            .saveLiveWall(
                                    obj = response.value?.posts
                                            ?: emptyList(),
                                    communityId = listOf(communityId),
                                    relationId = listOf(relationId),
                                    relationType = updatedRelationType,
                                    withDeleteOldData = false
                            )
                            .map { liveWalls -> liveWalls.first() }

                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
