/*
 * Builds an organization's home feed by merging live-wall posts, upcoming events, directory
 * members and directory visibility into one list of feed items. queryLocal combines four local
 * streams, and generateFeeds rebuilds the whole list each time any of them emits, placing an
 * events carousel and a members carousel at fixed positions among the posts. queryRemote refreshes
 * the live wall and, on a forced refresh, also starts a member fetch. getRolePermission and
 * likePost are separate entry points, and their subscriptions are added to the inherited
 * disposable.
 */
package com.sollerix.android.attendee.ui.homepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo

import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.utils.unmanaged
import com.sollerix.android.attendee.workers.GlueUpWorkManager

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class HomeFeedViewModel @Inject constructor(
    private val liveWallRepository: LiveWallRepository,
    private val membershipRepository: MembershipRepository,
    private val eventRepository: EventRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val organizationRepository: OrganizationRepository,
    private val workerManager: GlueUpWorkManager,
) : BaseListViewModel<HomeFeedItem, Long>() {

    /**
     * Posted on homeFeedData; isMultipleCommunity is true when the organization returns more than
     * one community, for example two communities gives true.
     */
    data class Data(val isMultipleCommunity: Boolean, val rolePermission: RolePermission)

    private val _rolePermission = MutableLiveData<RolePermission>()
    val rolePermission: LiveData<RolePermission> = _rolePermission

    private val _homeFeedData = MutableLiveData<Data>()
    val homeFeedData: LiveData<Data> = _homeFeedData

    override fun queryLocal(data: Long): Flowable<List<HomeFeedItem>> {
        // combineLatest emits nothing until all four sources have emitted at least once, then
        // re-emits whenever any one of them emits, so the feed stays empty while any source is
        // silent.
        return Flowable.combineLatest(
            getLiveWallFeeds(data),
            eventRepository.getUpcomingEvents(data),
            membershipRepository.getMembershipDirectory(data, null),
            organizationRepository.getMembershipDirectoryInfo(data)
        ) { localFeeds, upcomingEvents, interestingMembers, info ->
            generateFeeds(localFeeds, upcomingEvents, interestingMembers, info)
        }
    }

    override fun queryRemote(data: Long, forceFetch: Boolean): Single<Boolean> {

        // doOnSubscribe starts the member fetch only when the returned Single is subscribed, not
        // when this method is called, and that fetch runs as its own subscription, so its outcome
        // never changes this Single's result.
        return liveWallRepository.fetchLiveWall(data, forceFetch).doOnSubscribe {
            if (forceFetch) {
                fetchInterestingMembers(data)
            }
        }
    }

    private fun getLiveWallFeeds(orgId: Long): Flowable<List<MembershipLiveWall>> {
        return liveWallRepository.filter("createdOn", orgId, "Community").asFlowable()
            .map {
                it.unmanaged()
            }
    }

    fun getRolePermission(orgId: Long) {
        // switchMap drops the previous permission subscription whenever the community list
        // re-emits, so each Data reflects the latest community count.
        organizationRepository.getCommunities(orgId)
            .switchMap { communities ->
                rolePermissionRepository.getRolePermission(orgId).map {
                    Data(communities.size > 1, it)
                }
            }
            .subscribe({
                // Errors are only logged, so homeFeedData keeps its last value on failure.
                _homeFeedData.value = it
            }, Timber::e)
            .addTo(disposable)
    }

    fun likePost(orgId: Long, postId: Long, reactId: Long): LiveData<WorkInfo> {
        // The local react is updated before the worker is enqueued, and the returned LiveData lets
        // the caller watch that work's state.
        liveWallRepository.updatePostReact(orgId, postId, reactId, null, true)
        return workerManager.likePost(orgId, postId, reactId)
    }

    private fun generateFeeds(
        localFeeds: List<MembershipLiveWall>,
        upcomingEvents: List<Event>,
        allMembers: List<MembershipDirectoryKt>,
        info: MembershipDirectoryInfo
    ): List<HomeFeedItem> {
        val resultFeeds = arrayListOf<HomeFeedItem>()

        // Both flags must be exactly true; a null visibility hides the members carousel.
        val isInterestingMembersVisible =
            info.visibility?.showDirectory == true && info.visibility?.showIndividualMember == true
        //filter out user with ebAccount and is not me and doesn't have card transfer
        val interestingMembers = if (isInterestingMembersVisible) {
            allMembers.filter { member -> member.hasEbAccount && !member.isMeUser() && !member.haveMyCard }
        } else emptyList()
        // Worked placement: with 12 posts, events go after index 4 and members after index 9. With
        // 3 posts, both slots resolve to index 2, so events and then members follow the last post.
        // With no events, members take the index-4 slot. With no posts, no carousel is added.
        localFeeds.forEachIndexed { index, feed ->
            resultFeeds.add(HomeFeedItem.Post(feed))
            if (upcomingEvents.isNotEmpty() && index == getIndexToCompare(
                    localFeeds.size,
                    4
                )
            ) {
                // Events are ordered by start time and capped at 10, and members are capped the
                // same way below.
                resultFeeds.add(HomeFeedItem.UpcomingEvents(upcomingEvents.sortedBy { event -> event.startDateTime }
                    .take(10)))
            }
            if (upcomingEvents.isEmpty() && interestingMembers.isNotEmpty() && index == getIndexToCompare(
                    localFeeds.size,
                    4
                )
            ) {
                resultFeeds.add(HomeFeedItem.InterestingMembers(interestingMembers.take(10)))
            }
            if (upcomingEvents.isNotEmpty() && interestingMembers.isNotEmpty() && index == getIndexToCompare(
                    localFeeds.size,
                    9
                )
            ) {
                resultFeeds.add(HomeFeedItem.InterestingMembers(interestingMembers.take(10)))
            }
        }
        return resultFeeds
    }

    private fun fetchInterestingMembers(orgId: Long) {
        // The fetch runs on the io scheduler and its result is delivered on the main thread, where
        // success and failure are only logged.
        membershipRepository.fetchAllMembers(orgId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                Timber.d("fetchInterestingMembers success:$it")
            }, {
                Timber.e(it)
            }).addTo(disposable)
    }

    /**
     * Returns number when there are more posts than number, otherwise the last index. For example,
     * size 7 and number 4 gives 4, size 4 and number 4 gives 3, and size 0 gives -1, which matches
     * no index.
     */
    private fun getIndexToCompare(localFeedSize: Int, number: Int): Int {
        return if (localFeedSize > number) number else if (localFeedSize <= number) {
            localFeedSize - 1
        } else -1
    }
}
