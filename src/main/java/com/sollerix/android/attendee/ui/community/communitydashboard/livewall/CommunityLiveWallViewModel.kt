/*
 * Backs the community live wall screen. As a BaseListViewModel, it reads stored posts for a
 * community, newest first, and requests remote fetches that clear stored posts on refresh.
 * getCommunityData pairs the community with its organization's role permission and publishes the
 * pair as LiveData. likePost records the reaction locally before scheduling the background like
 * work.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.livewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo

import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.workers.GlueUpWorkManager

import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

class CommunityLiveWallViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val liveWallRepository: LiveWallRepository,
    private val workerManager: GlueUpWorkManager
) : BaseListViewModel<MembershipLiveWall, Long>() {
    private val _communityData = MutableLiveData<Pair<Community, RolePermission>>()
    val communityData: LiveData<Pair<Community, RolePermission>> = _communityData

    /**
     * Each list the repository emits is sorted again by createdOn, newest first. The sort is
     * stable, so posts with equal timestamps keep the repository's order.
     */
    override fun queryLocal(params: Long): Flowable<List<MembershipLiveWall>> = liveWallRepository
        .getCommunityLiveWall(params)
        .map { it.sortedByDescending { it.createdOn } }

    /**
     * Old data is deleted only when refresh is true.
     */
    override fun queryRemote(params: Long, refresh: Boolean) = liveWallRepository
        .fetchLiveWall(params, null, deleteOldData = refresh)

    /**
     * switchMap drops the permission stream of an earlier community emission and subscribes anew
     * for the latest organizationId. Errors are logged through Timber. The subscription joins
     * disposable, so it ends with the view model. Each call adds another subscription.
     */
    fun getCommunityData(communityId: Long) {
        communityRepository
            .getCommunity(communityId)
            .switchMap { community ->
                rolePermissionRepository.getRolePermission(community.organizationId).map { Pair(community, it) }
            }
            .subscribe(_communityData::setValue, Timber::e)
            .addTo(disposable)
    }

    /**
     * The local react update runs before the work is scheduled. The returned WorkInfo LiveData
     * lets the caller watch the work's status.
     */
    fun likePost(communityId: Long, postId: Long, reactId: Long): LiveData<WorkInfo> {
        liveWallRepository.updatePostReact(postId, communityId, reactId, null, true)
        return workerManager.likePost(postId, communityId, reactId)
    }
}
