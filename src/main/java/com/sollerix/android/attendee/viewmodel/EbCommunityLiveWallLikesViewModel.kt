/*
 * Loads and caches the "Like" reactions of one live-wall post and tracks its like count and
 * whether the current user liked it. getLikeReactions fetches pages of 20 by offset. refresh
 * reloads the first page and, once the user's own reaction id is known, also fetches that
 * reaction, marks it likeByUser and stores it. Both paths end in processReactions, which saves the
 * reactions, updates likeCount when the total changes and sets enableLoadMore. observeLikeCount
 * sets reactionId from the stored post, so it must run before refresh can take the two-request
 * path.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.workers.GlueUpWorkManager

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.realm.RealmResults

import timber.log.Timber
import javax.inject.Inject

class EbCommunityLiveWallLikesViewModel @Inject constructor(val repository: LiveWallRepository,
                                workerManager: GlueUpWorkManager,
                                uploadRepository: UploadRepository,
                                organizationRepository: OrganizationRepository,
                                application: Application,
                                spInstance: SPInstance
) : LiveWallViewModel(repository, workerManager, uploadRepository, organizationRepository, application, spInstance) {

    var likeCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * 0 means no own Like reaction is known yet; only observeLikeCount changes it.
     */
    private var reactionId: Long? = 0

    /**
     * Passes id 0, so no id filter is added. A page is processed only when its value is non-null,
     * and its metadata total must be present.
     */
    fun getLikeReactions(objectType: String, organizationId: String, postId: Long, offset: Int) {
        val body = constructResponseBody(objectType, postId, offset, 0)

        // doAfterTerminate clears loading after both success and error.
        repository.getLikeReactions(organizationId, body)
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({ response ->
                    response.value?.let { listReactions ->
                        processReactions(postId, offset, response.metadata?.total!!, listReactions)
                    }
                }, this::onError)
                .addTo(disposable)
    }

    fun refresh(objectType: String, organizationId: String, postId: Long) {
        // Without a known own reaction this is just a first-page load at offset 0.
        if (reactionId == 0L)
            return getLikeReactions(objectType, organizationId, postId, 0)
        val bodyReaction = constructResponseBody(objectType, postId, 0, 0)
        val bodyCurrentReaction = constructResponseBody(objectType, postId, 0, reactionId!!)
        val reactionsApi = repository.getLikeReactions(organizationId, bodyReaction)
        val currentReactionApi = repository.getLikeReactions(organizationId, bodyCurrentReaction)

        // currentReactionApi has the id filter, so its first element is the user's own reaction.
        // That element is flagged likeByUser before the pair is passed on.
        Flowable.zip(currentReactionApi, reactionsApi, BiFunction {
            t1: GenericApiResponse<List<LiveReaction>>, t2: GenericApiResponse<List<LiveReaction>>
            ->
            if (!t1.value.isNullOrEmpty()) t1.value?.getOrNull(0)?.likeByUser = true
            return@BiFunction Pair(t1, t2)
        }).doOnSubscribe { loading.value = true }
                .doOnComplete { loading.value = false }
                .subscribe({
                    val myReaction = it.first.value?.getOrNull(0)
                    val reactions = it.second

                    myReaction?.let {
                        // Stores the flagged own reaction through the single-reaction overload of
                        // saveToDb.
                        repository.saveToDb(myReaction)
                    }

                    // With offset 0, enableLoadMore compares only the first page's size with the
                    // total.
                    processReactions(postId, 0, reactions.metadata?.total!!, reactions.value!!)

                }, this::onError)
                .addTo(disposable)

    }

    fun loadLikeReactions(orgId: String, postId: Long): RealmResults<LiveReaction> =
            repository.loadLikeReactionDb(orgId, postId)

    fun deleteLikeReactions(orgId: String, postId: Long) =
            repository.deleteReactionDb(orgId.toLong(), postId)

    private fun processReactions(postId: Long, offset: Int, total: Int, reactions: List<LiveReaction>) {
        repository.saveReactionsToDb(postId, reactions)
        // The count is written only when it changes. For example, a likeCount of 5 and a total of
        // 6 sets 6 and saves it for the post, while equal values skip the database write.
        if (likeCount.value == null || likeCount.value != total) {
            likeCount.value = total
            repository.saveToDb(total, postId)
        }
        // For offset 20, 20 reactions and a total of 45, 40 < 45 keeps loading on. For offset 40
        // and 5 reactions, 45 < 45 turns it off.
        enableLoadMore.value = offset + reactions.size < total
    }

    private fun constructResponseBody(objectType: String, postId: Long, offset: Int, id: Long): RequestBody {
        val isGroup = _isGroup.value ?: false
        val groupId = _groupId.value ?: 0L
        val sortList = HashMap<String, String>()
        sortList["createdOn"] = "desc"

        // The group id is used only when isGroup is true and groupId is non-zero. Otherwise the
        // community id is used, or 0 when it is unset.
        val relationId = if (!isGroup || groupId == 0L) communityId.value ?: 0L else groupId
        // Matches Like actions on this object within the relation, newest first, 20 per page,
        // starting at offset.
        val body = RequestBody.Builder()
                .addFilter("relationId", "eq", listOf(relationId))
                .addFilter("relationType", "eq", listOf(if (isGroup) "CommunityGroup" else "Community"))
                .addFilter("objectType", "eq", listOf(objectType))
                .addFilter("objectId", "eq", listOf(postId))
                .addFilter("action", "eq", listOf("Like"))
                .order(sortList)
                .limit(20)
                .offset(offset)

        // A non-zero id narrows the result to that single reaction.
        if (id != 0L)
            body.addFilter("id", "eq", listOf(id))

        return body.build()
    }

    fun observeLikeCount(postId: Long) {
        // Reset before subscribing; later emissions can only set it to true, never back to false.
        isLike.value = false
        // Realm's asFlowable emits the post again whenever it changes, so likeCount and reactionId
        // follow later database writes.
        disposable?.add(repository.loadPost(postId)!!
                .asFlowable<MembershipLiveWall>()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ communityLiveWall ->
                    likeCount.value = communityLiveWall.reactionCount
                    // If several of the user's reactions are Likes, the id of the last one wins.
                    communityLiveWall.myReactions?.forEach { reaction ->
                        if (reaction.action == "Like") {
                            // Stores the reaction's id, which refresh then uses as the id filter for
                            // the user's own reaction.
                            reactionId = reaction.id
                            isLike.value = true
                        }
                    }

                }, { throwable: Throwable ->
                    Timber.e(throwable)
                }))
    }
}
