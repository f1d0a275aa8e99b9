/*
 * Backs a notification screen: it pages account notifications from the repository into LiveData
 * lists, marks or deletes single items, and turns notification taps into navigation events. Paging
 * state lives in pageOffset, isPullToRefresh and isFiltered, which subscribeNotifications reads
 * and updates on each response. Some taps post a redirect at once. Others start several repository
 * requests whose results land in private LiveData sources, and three MediatorLiveData builders
 * join those sources and emit once every needed piece is present. redirect merges all of these
 * into one stream, and resetData runs before each multi-request tap so results from an earlier tap
 * cannot be combined with new ones.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.model.NotificationRead
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.NotificationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.ext.RedirectExt
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val repository: NotificationRepository,
    private val liveWallRepository: LiveWallRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val communityGroupRepository: CommunityGroupRepository,
    private val communityRepository: CommunityRepository
) : BaseViewModel() {


    /**
     * Count of notifications already delivered, used as the next request's offset; only the
     * unfiltered path advances it, and a pull to refresh sets it back to 0.
     */
    private var pageOffset = 0
    /**
     * notificationData replaces the shown list (a first page or a complete result), while
     * addNotificationData carries a later page to be appended.
     */
    val notificationData = MutableLiveData<List<Notification>>()
    val addNotificationData = MutableLiveData<List<Notification>>()
    val emptyState = MutableLiveData<Boolean>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val showBadge = MutableLiveData<Boolean>()
    val updateReadItem = MutableLiveData<String>()
    val updateRemoveItem = MutableLiveData<String>()

    private val _error = MutableLiveData<SingleEvent<Throwable>>()
    val onError: LiveData<SingleEvent<Throwable>> = _error

    /**
     * One-shot flag read by the next subscribeNotifications call, which restarts paging at offset
     * 0 and clears it.
     */
    var isPullToRefresh = false
    private val _rolePermission = MutableLiveData<RolePermission>()
    private val _membershipLiveWall = MutableLiveData<MembershipLiveWall>()
    private val _community = MutableLiveData<Community>()
    private val _membershipGroup = MutableLiveData<CommunityGroup>()
    /**
     * Tells the two community group mediators whether the user already belongs to the group; it is
     * null after a reset, and those mediators ignore null.
     */
    private val _isCommunityGroup = MutableLiveData<Boolean>()

    private val _redirect = MutableLiveData<SingleEvent<RedirectExt>>()
    /**
     * These builders call addSource on the private sources above, and Kotlin initializes
     * properties in declaration order, so they must stay below those sources, and redirect must
     * stay below all three.
     */
    private val _redirectLiveWall: LiveData<SingleEvent<RedirectExt.DetailLiveWall>> =
        buildRedirectLiveWall()
    private val _redirectJoinCommunityGroup: LiveData<SingleEvent<RedirectExt.CommunityJoinGroup>> =
        buildRedirectJoinCommunityGroup()
    private val _redirectCommunityGroup: LiveData<SingleEvent<RedirectExt.CommunityGroup>> =
        buildRedirectCommunityGroup()
    val redirect: LiveData<SingleEvent<RedirectExt>> = buildRedirect()

    /**
     * One-shot: when set, the next subscribeNotifications call asks only for unread items and uses
     * the answer solely for the badge, then clears the flag.
     */
    var isFiltered: Boolean = false
    fun subscribeNotifications() {
        if (isPullToRefresh)
        {
            pageOffset = 0
            isPullToRefresh = false
        }
        // Fixed page size of 10, newest first; e.g. with pageOffset 20 the request covers items 21
        // to 30.
        val builder = Request.Builder()
            .addLimit(10)
            .addOffset(pageOffset)
            .addOrder("createdOn", "desc")

        // Unfiltered requests still send a read filter, listing both values, so read and unread
        // items are returned.
        if (isFiltered)
            builder.addFilter("read", "eq", listOf(false))
        else
            builder.addFilter("read", "eq", listOf(false, true))

        // Limits results to the Account category and to the listed notification type codes.
        builder.addFilter("category", "eq", listOf("Account"))
            .addFilter(
                "type.code",
                "eq",
                listOf(
                    "I_ORG",
                    "R_CFM",
                    "P_EVT_SUB",
                    "I_MEMBERSHIP",
                    "A_MEMBERSHIP",
                    "E_MEMBERSHIP",
                    "T_CFM",
                    "U_EVT",
                    "U_PAIDATDOOR_EVT",
                    "E_MEMBERSHIP_CMP_NPRI",
                    "E_MEMBERSHIP_CMP_PRI",
                    "E_MEMBERSHIP_PPL",
                    "E_MEMBERSHIP_NTC_CMP",
                    "E_MEMBERSHIP_NTC_PPL",
                    "MEMBERSHIP_GROUP_CRT",
                    "MEMBERSHIP_GROUP_MAD",
                    "MEMBERSHIP_GROUP_AJRQ",
                    "MEMBERSHIP_GROUP_NJRQ",
                    "MEMBERSHIP_GROUP_MLFT",
                    "BIZ_CARD_RECEIVED",
                    "MEETING_INVITATION_RECEIVED",
                    "MEETING_INVITATION_SENT",
                    "MEETING_ACCEPTED",
                    "MEETING_DECLINED",
                    "S_EDM",
                    "P_EVT_SUB",
                    "LIVE_WALL_MAC",
                    "LIVE_WALL_MDAC",
                    "LIVE_WALL_NP",
                    "LIVE_WALL_RP",
                    "LIVE_WALL_PM",
                    "LIVE_WALL_PC",
                    "LIVE_WALL_CM",
                    "LIVE_WALL_RC",
                    "LIVE_WALL_REC"
                )
            )

        repository.loadNotifications(builder.build())
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({
                it.value?.let { value ->
                    if (isFiltered) {
                        isFiltered = false
                        filterNotification(value)
                        return@subscribe
                    }
                    // metadata.total is required; the !! throws if it is absent. A page smaller
                    // than the total means more pages may exist. Example with total 25: pages of
                    // 10, 10 and 5 move pageOffset to 10, 20 and 25; the first goes to
                    // notificationData and the others to addNotificationData, and load more stays
                    // on until the offset reaches 25.
                    if (value.size < it.metadata?.total!!) {
                        if (pageOffset == 0) {
                            notificationData.value = value.toMutableList()
                        } else {
                            addNotificationData.value = value.toMutableList()
                        }
                        pageOffset += value.size
                        //load more button display check if total data exceed
                        enableLoadMore.value = pageOffset != it.metadata?.total!!
                    } else {
                        // The whole result fits in one page, e.g. 7 items of total 7, so the list
                        // is replaced, load more is hidden and pageOffset is left unchanged.
                        notificationData.value = value.toMutableList()
                        enableLoadMore.value = false
                    }
                }
                // Runs for every unfiltered response, even one with no value, so the empty view
                // follows the server's total rather than the page size.
                it.metadata?.let { metadata ->
                    emptyState.value = metadata.total == 0
                }
            }, this::onError).addTo(disposable)
    }

    fun subscribeReadNotification(notificationId: String?) {
        // Null or empty ids are ignored, so no request is made.
        if (notificationId.isNullOrEmpty()) return
        disposable?.add(
            repository.loadNotificationRead(
                NotificationRead(
                    notificationId,
                    true
                )
            )
                .subscribe({ response ->
                    if (response.errors.isNullOrEmpty()) {
                        // Only a response without errors emits the id, letting the screen mark
                        // that one item read; failures are only logged and change nothing.
                        updateReadItem.value = notificationId
                    }
                }) { throwable: Throwable? -> Timber.e(throwable) }
        )
    }

    fun subscribeDeleteNotification(notificationId: String?) {
        if (notificationId.isNullOrEmpty()) return
        disposable?.add(
            repository.loadNotificationDelete(notificationId)
                .subscribe({ response ->
                    if (response.errors.isNullOrEmpty()) {
                        // As with reading, only an error-free response emits the id for removal
                        // from the list.
                        updateRemoveItem.value = notificationId
                        Timber.tag("DEBUG").e("success:: $notificationId")
                    }
                }) { throwable: Throwable? -> Timber.e(throwable) }
        )
    }


    // Shows the badge when the loaded page still contains unread notifications
    private fun filterNotification(list: List<Notification>) {
        // No scheduler is given, so fromCallable runs on the subscribing thread and the badge is
        // already set by the time dispose is called.
        Flowable.fromCallable {
            list.filter { it.read == false }
        }.subscribe {
            showBadge.value = it.isNotEmpty()
        }.dispose()
    }

    fun getEDM(orgId: Long?, broadcastId: Long?) {
        // Each direct redirect helper posts only when every id is non-null and positive; otherwise
        // nothing is emitted and the tap does nothing.
        if (orgId != null && orgId > 0 && broadcastId != null && broadcastId > 0) {
            _redirect.value = SingleEvent(RedirectExt.Edm(orgId, broadcastId))
        }
    }

    fun getEventPublished(orgId: Long?, eventId: Long?) {
        if (orgId != null && orgId > 0 && eventId != null && eventId > 0) {
            _redirect.value = SingleEvent(RedirectExt.EventPublished(orgId, eventId))
        }
    }

    fun getCommunity(communityId: Long?) {
        if (communityId != null && communityId > 0) {
            _redirect.value = SingleEvent(RedirectExt.CommunityActive(communityId))
        }
    }

    fun getCommunityGroup(orgId: Long?, communityId: Long?, groupId: Long?, isMyGroup: Boolean) {
        // The reset runs before the id check, so even a tap with invalid ids clears earlier
        // results.
        resetData()
        if (orgId == null || orgId <= 0 || communityId == null || communityId <= 0 ||
                groupId == null || groupId <= 0) return
        // Set before the requests start; true leads to the CommunityGroup redirect and false to
        // CommunityJoinGroup once permission, community and group have all arrived.
        _isCommunityGroup.value = isMyGroup
        subscribeCommunityData(orgId, communityId, groupId)
    }

    /**
     * Nulling the sources also pushes null into the live wall, join and group mediators; their
     * update checks fail on null, so no redirect fires until all fresh data arrives.
     */
    private fun resetData() {
        // Clears only when something is set, which avoids a round of null dispatches to the
        // mediators when everything is already empty. LiveData setters require the main thread, so
        // callers must run there.
        if (_rolePermission.value != null || _membershipGroup.value != null ||
                _community.value != null || _isCommunityGroup.value != null ||
                _membershipLiveWall.value != null) {
            _membershipLiveWall.value = null
            _rolePermission.value =  null
            _membershipGroup.value = null
            _community.value = null
            _isCommunityGroup.value = null
        }
    }

    private fun subscribeCommunityData(orgId: Long, communityId: Long, groupId: Long) {
        // The three requests run independently and may finish in any order; the mediators emit
        // only when the last needed value lands. observeOn main thread is needed because setting
        // LiveData.value is only allowed there.
        rolePermissionRepository.getOrFetchRolePermission(orgId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _rolePermission.value = it
            }, {
                _error.value = SingleEvent(it)
            }).addTo(disposable)

        communityRepository.getOrFetchCommunity(communityId, orgId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _community.value = it
            }, {
                // Unlike permission and group failures, a community failure is only logged, so
                // neither group redirect fires and no error event is sent.
                Timber.e(it)
            }).addTo(disposable)

        communityGroupRepository.getOrFetch(groupId, orgId, communityId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _membershipGroup.value = it
            }, {
                _error.value = SingleEvent(it)
            }).addTo(disposable)
    }

    fun getLiveWallDetail(
            postId: Long,
            orgId: Long,
            communityId: Long,
            relationType: String?,
            groupId: Long?
    ) {
        // Clears earlier results first so neither the live wall mediator nor the group ones can
        // combine a stale permission, post, community or group from a previous tap with this one.
        resetData()

        // The community is never loaded on this path and was cleared by the reset, so only the
        // live wall mediator can fire.
        rolePermissionRepository.getOrFetchRolePermission(orgId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _rolePermission.value = it
            }, {
                _error.value = SingleEvent(it)
            }).addTo(disposable)

        liveWallRepository.fetchMembershipLiveWall(postId, communityId, orgId, relationType, groupId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _membershipLiveWall.value = it
            }, {
                _error.value = SingleEvent(it)
            }).addTo(disposable)

        // The group is fetched only for a post in a community group with a positive id. Otherwise
        // the group is set to null, and the live wall mediator accepts that only when the fetched
        // post's own relationType is not CommunityGroup.
        if (groupId != null && groupId > 0 && relationType == "CommunityGroup") {
            communityGroupRepository.getOrFetch(groupId, orgId, communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _membershipGroup.value = it
                }, {
                    _error.value = SingleEvent(it)
                }).addTo(disposable)
        } else
            _membershipGroup.value = null
    }

    /**
     * Each builder keeps the latest value of each source in local variables captured by update(),
     * because MediatorLiveData hands each callback only the value of the source that changed.
     */
    private fun buildRedirectLiveWall(): MediatorLiveData<SingleEvent<RedirectExt.DetailLiveWall>> {
        return MediatorLiveData<SingleEvent<RedirectExt.DetailLiveWall>>().also { result ->
            var rolePermission: RolePermission? = null
            var liveWall: MembershipLiveWall? = null
            var group: CommunityGroup? = null

            // Emits once permission, live wall and, for a post in a group, the group have all
            // arrived (a reset's null group is not the group)
            fun update() {
                // The group-related arguments come from the group: with no group, the group flag,
                // privacy and membership are all false. The post's id and organizationId must be
                // present, or the !! throws.
                if (rolePermission != null && liveWall != null && (group != null || liveWall?.relationType != "CommunityGroup")) {
                    liveWall?.let { liveWall ->
                            rolePermission?.let { rolePermission ->
                                result.value = SingleEvent(
                                        RedirectExt.DetailLiveWall(
                                                liveWall.id!!,
                                                liveWall.organizationId!!,
                                                liveWall.communityId,
                                                group != null,
                                                group?.isPrivate ?: false,
                                                group?.myGroup ?: false,
                                                liveWall.relationId,
                                                rolePermission.hasAdminAccess
                                        )
                                )
                            }
                        }
                }
            }

            // Sources are observed only while redirect has an active observer, so this joining
            // happens only while the screen is observing redirect.
            result.addSource(_rolePermission) {
                rolePermission = it
                update()
            }
            result.addSource(_membershipLiveWall) {
                liveWall = it
                update()
            }

            result.addSource(_membershipGroup) {
                group = it
                update()
            }
        }
    }

    /**
     * Emits the join redirect for a group the user is not in. It shares its inputs with
     * buildRedirectCommunityGroup and differs only in the isMyGroup test, so for the same values
     * at most one of the two fires.
     */
    private fun buildRedirectJoinCommunityGroup(): MediatorLiveData<SingleEvent<RedirectExt.CommunityJoinGroup>> {
        return MediatorLiveData<SingleEvent<RedirectExt.CommunityJoinGroup>>().also { result ->
            var rolePermission: RolePermission? = null
            var community: Community? = null
            var group: CommunityGroup? = null
            var isMyGroup: Boolean = false

            fun update() {
                // The community is never read below, but it must be present; this gate keeps the
                // mediator silent on the live wall path, where the community is not loaded.
                if (rolePermission != null && community != null && group != null && !isMyGroup) {
                    rolePermission?.let { rolePermission ->
                        community?.let { community ->
                            group?.let { group ->
                                result.value = SingleEvent(
                                    RedirectExt.CommunityJoinGroup(
                                        group.communityId!!,
                                        group.id!!
                                    ))
                            }
                        }
                    }
                }
            }

            result.addSource(_rolePermission) {
                rolePermission = it
                update()
            }

            result.addSource(_community) {
                community = it
                update()
            }

            result.addSource(_membershipGroup) {
                group = it
                update()
            }

            result.addSource(_isCommunityGroup) {
                // Null from a reset is skipped, so isMyGroup keeps its old value; emission stays
                // blocked by the null group until getCommunityGroup sets a fresh flag before new
                // data arrives.
                if (it != null) {
                    isMyGroup = it
                    update()
                }
            }
        }
    }

    /**
     * Same rule as the join mediator, but it fires only when the user is already a member, leading
     * to the group itself.
     */
    private fun buildRedirectCommunityGroup(): MediatorLiveData<SingleEvent<RedirectExt.CommunityGroup>> {
        return MediatorLiveData<SingleEvent<RedirectExt.CommunityGroup>>().also { result ->
            var rolePermission: RolePermission? = null
            var community: Community? = null
            var group: CommunityGroup? = null
            var isMyGroup: Boolean = false

            fun update() {
                if (rolePermission != null && community != null && group != null && isMyGroup) {
                    rolePermission?.let { rolePermission ->
                        community?.let { community ->
                            group?.let { group ->
                                result.value = SingleEvent(
                                    RedirectExt.CommunityGroup(
                                        group.communityId!!,
                                        group.id!!
                                    )
                                )
                            }
                        }
                    }
                }
            }

            result.addSource(_rolePermission) {
                rolePermission = it
                update()
            }

            result.addSource(_community) {
                community = it
                update()
            }

            result.addSource(_membershipGroup) {
                group = it
                update()
            }

            // As in the join mediator, a null flag from a reset is skipped and the last value is
            // kept.
            result.addSource(_isCommunityGroup) {
                if (it != null) {
                    isMyGroup = it
                    update()
                }
            }
        }
    }

    /**
     * Merges the direct redirects and the three joined ones into the one stream the screen
     * observes. Each value is passed on unchanged, so the latest one wins if several arrive.
     */
    private fun buildRedirect(): MediatorLiveData<SingleEvent<RedirectExt>> {
        return MediatorLiveData<SingleEvent<RedirectExt>>().also { result ->
            result.addSource(_redirect) {
                result.value = it
            }
            result.addSource(_redirectLiveWall) {
                result.value = it
            }
            result.addSource(_redirectJoinCommunityGroup) {
                result.value = it
            }
            result.addSource(_redirectCommunityGroup) {
                result.value = it
            }
        }
    }
}
