/*
 * Supplies a list screen of one community group's live-wall posts. queryLocal streams the stored
 * posts and orders them by the chosen sort. queryRemote asks the repository to fetch posts and
 * passes refresh as deleteOldData. Param carries the community, group and sort for both queries.
 * likePost writes the reaction locally first and then passes the like to the work manager.
 */
package com.sollerix.android.attendee.ui.community.group.livewall

import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.group.GroupLiveWallSort
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CommunityGroupLiveWallViewModel @Inject constructor(
    private val liveWallRepository: LiveWallRepository,
    private val workerManager: GlueUpWorkManager
) : BaseListViewModel<MembershipLiveWall, CommunityGroupLiveWallViewModel.Param>() {

    override fun queryLocal(param: Param): Flowable<List<MembershipLiveWall>> =
        liveWallRepository
            .filterWithRelationIdFlowable(
                "createdOn",
                param.communityId,
                "CommunityGroup",
                param.groupId
            ).map { posts ->
                posts.sortedByDescending { post ->
                    when (param.sort) {
                        // The sort is applied again on each emission, so stored posts stay ordered
                        // as they change.
                        GroupLiveWallSort.RECENT -> post.createdOn

                        // Null counts are treated as 0, so 3 reactions and 2 comments give 5 and
                        // come before a post scoring 4. The sort is stable, so ties keep the
                        // repository's order.
                        GroupLiveWallSort.MOST_POPULAR -> {
                            (post.reactionCount ?: 0) + (post.commentCount ?: 0).toLong()
                        }
                    }
                }
            }

    override fun queryRemote(param: Param, refresh: Boolean): Single<Boolean> =
        liveWallRepository.fetchLiveWall(
            communityId = param.communityId,
            groupId = param.groupId,
            sort = param.sort,
            deleteOldData = refresh
        )

    fun likePost(
        communityId: Long,
        groupId: Long,
        postId: Long,
        userId: Long
    ) = with(liveWallRepository) {
        // The local reaction is written first so the queryLocal stream can reflect it. likePost
        // returns whatever workerManager.likePost returns.
        updatePostReact(communityId, groupId, postId, userId, true)
        workerManager.likePost(communityId, groupId, postId, userId)
    }

    data class Param(
        val communityId: Long,
        val groupId: Long,
        val sort: GroupLiveWallSort
    )
}
