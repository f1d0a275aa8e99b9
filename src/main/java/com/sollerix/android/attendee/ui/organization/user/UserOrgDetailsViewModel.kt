/*
 * Backs an organization detail screen in which an org id pushed through getOrganization starts
 * network refreshes and switches the screen to a combined local stream of profile, gun event
 * stats, host profile and events. Results land in private MutableLiveData and are exposed
 * read-only. A separate subscription keeps the user's subscribed organizations, which together
 * with the profile drives isFollowing. Follow, unfollow and like actions share one loading flag.
 * Every subscription is added to the inherited disposable, so it lives only as long as the
 * ViewModel.
 */
package com.sollerix.android.attendee.ui.organization.user

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.org.OrgGunEventStat
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.model.org.UserHostOrgProfile
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class UserOrgDetailsViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val eventRepository: EventRepository,
    private val spInstance: SPInstance,
    private val application: Application
) : BaseViewModel() {
    /**
     * A PublishSubject replays nothing, but init subscribes during construction, so every id later
     * passed to getOrganization reaches the pipeline.
     */
    private val orgIdSubject = PublishSubject.create<Long>()

    private val _orgProfile = MutableLiveData<OrgProfile>()
    private val _userHostOrgProfile = MutableLiveData<UserHostOrgProfile>()
    private val _orgGunEventStat = MutableLiveData<OrgGunEventStat>()
    private val _subscribedOrgs = MutableLiveData<List<Organization>>()
    private val _upcomingEvents = MutableLiveData<List<Event>>()
    private val _upcomingEventsCount = MutableLiveData<Int>()
    private val _pastEventsCount = MutableLiveData<Int>()

    /**
     * distinctUntilChanged compares by equals, so a repeated combined emission carrying an equal
     * profile does not notify observers again; the event list and the counts have no such filter.
     */
    val orgProfile: LiveData<OrgProfile> = _orgProfile.distinctUntilChanged()
    val userHostOrgProfile: LiveData<UserHostOrgProfile> = _userHostOrgProfile.distinctUntilChanged()
    val orgGunEventStat: LiveData<OrgGunEventStat> = _orgGunEventStat.distinctUntilChanged()
    val upcomingEvents: LiveData<List<Event>> = _upcomingEvents
    val upcomingEventsCount: LiveData<Int> = _upcomingEventsCount
    val pastEventsCount: LiveData<Int> = _pastEventsCount

    // True when the shown organization is among the user's subscribed organizations
    val isFollowing = LiveDataExt.combinePairLiveData(_orgProfile, _subscribedOrgs)
        .map { (profile, subscribeOrgs) -> subscribeOrgs.any { it.id == profile.id } }
        .distinctUntilChanged()

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    init {
        // Fills _subscribedOrgs, the second input of isFollowing, independently of which org id is
        // being shown.
        organizationRepository.getOrganizations()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _subscribedOrgs.value = it }, ::onError).addTo(disposable)

        // Repeated ids are dropped only when consecutive: the sequence 5, 5, 7 fetches 5 and 7
        // once each, but 5, 7, 5 fetches three times. LATEST keeps only the newest id if
        // downstream lags, and the filter discards zero or negative ids.
        orgIdSubject.distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it > 0 }
            .doOnNext { orgId ->
                fetchOrgProfile(orgId, CommonUtil.getLanguageCode(application))
                // Ongoing and Upcoming are counted together in ascending order. The count comes
                // from the server response total, not from the size of the local list.
                fetchOrgEvents(
                    orgId,
                    listOf(EventStage.Ongoing, EventStage.Upcoming),
                    Sort.ASC,
                    _upcomingEventsCount
                )
                // After the refreshes start, switchMap drops the previous org's combined stream,
                // so data for an old id stops arriving once a new id is set. combineLatest emits
                // only after all four sources have emitted at least once, and then again on any
                // change to any of them.
                fetchOrgEvents(orgId, listOf(EventStage.Past), Sort.DESC, _pastEventsCount)
            }
            .switchMap { orgId ->
                Flowable.combineLatest(
                    organizationRepository.getOrgProfile(orgId),
                    organizationRepository.getGunEventStats(orgId),
                    organizationRepository.getUserHostOrgProfile(orgId),
                    eventRepository.getEvents(
                        statuses = listOf(EventStage.Ongoing, EventStage.Upcoming, EventStage.Past),
                        orgIds = listOf(orgId),
                        isOpenToPublic = true,
                        isPublished = true,
                        isGunEvent = true
                    ),
                    Function4<OrgProfile, OrgGunEventStat, UserHostOrgProfile, List<Event>, DataHolder>
                        { org, stat, userHostProfile, events ->
                            DataHolder(org, stat, userHostProfile, events)
                        }
                )
            }.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({  (org, stat, userHostProfile, events) ->
                _orgProfile.value = org
                _orgGunEventStat.value = stat
                _userHostOrgProfile.value = userHostProfile
                // The combined events include Past, so this keeps only Ongoing and Upcoming by
                // comparing status strings, orders them by start time in the user's timezone and
                // keeps the earliest 20. For example, 35 matching events become the 20 soonest.
                _upcomingEvents.value = events.filter { it.eventStage == EventStage.Ongoing.status || it.eventStage == EventStage.Upcoming.status }
                    .sortedBy { it.getStartDateTime(spInstance.getUserTimezone()) }
                    .take(20)
            }, ::onError).addTo(disposable)
    }

    /**
     * Entry point for the screen; nothing loads until an id greater than zero arrives here.
     */
    fun getOrganization(orgId: Long) {
        orgIdSubject.onNext(orgId)
    }

    /**
     * The three refreshes run independently, and each success only logs. The values the screen
     * shows arrive through the combined stream in init, not through these calls.
     */
    private fun fetchOrgProfile(orgId: Long, language: String = "en") {
        organizationRepository.fetchOrgProfile(orgId, language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("fetchOrgProfile $orgId finish")
            }, ::onError).addTo(disposable)
        organizationRepository.fetchGunEventStats(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("fetchGunEventStats $orgId finish")
            }, ::onError).addTo(disposable)

        organizationRepository.fetchUserHostOrgProfile(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("fetchUserHostOrgProfile $orgId finish")
            }, ::onError).addTo(disposable)
    }

    /**
     * The caller passes the LiveData to fill, so one method serves both the upcoming count and the
     * past count.
     */
    private fun fetchOrgEvents(
        orgId: Long,
        eventStages: List<EventStage>,
        sort: Sort,
        countLiveData: MutableLiveData<Int>
    ) {
        eventRepository.fetchEvents(
            statuses = eventStages,
            orgIds = listOf(orgId),
            isGunEvent = true,
            sortBy = Pair("startDateTime", sort),
            deleteOldData = false,
            withOffset = false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread after observeOn, as a direct value assignment requires.
                countLiveData.value = it.total
                Timber.d("fetchOrgEvents $orgId, ${eventStages.joinToString(",") { it.status }} finish")
            }, ::onError).addTo(disposable)
    }

    /**
     * doOnSubscribe sits below subscribeOn, so it runs on the calling thread; setting value there
     * means this must be called from the main thread. doFinally clears the flag after either
     * success or error.
     */
    fun followOrg(orgId: Long) {
        organizationRepository.followOrg(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.d("followOrg $orgId finish")
            }, ::onError).addTo(disposable)
    }

    fun unfollowOrg(orgId: Long) {
        organizationRepository.unfollowOrg(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.d("unfollowOrg $orgId finish")
            }, ::onError).addTo(disposable)
    }

    /**
     * Sends the inverse of the current liked state, so an event with liked set to true is sent
     * false.
     */
    fun likeOrUnlikeEvent(event: Event) {
        eventRepository.likeEvent(event, !event.liked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.d("likeOrUnlikeEvent finish")
            }, ::onError).addTo(disposable)
    }

    /**
     * Compares the id with the organization id stored for the current user.
     */
    fun isMyUserOrg(orgId: Long): Boolean = orgId == spInstance.getUserOrgId()

    /**
     * Data-class equality over all four fields lets the distinctUntilChanged in init skip an
     * identical combination, and the subscriber takes its fields apart by destructuring.
     */
    data class DataHolder(
        val orgProfile: OrgProfile,
        val gunEventStat: OrgGunEventStat,
        val userHostOrgProfile: UserHostOrgProfile,
        val events: List<Event>
    )
}
