/*
 * Keeps four home-screen event lists (hosted, registered, upcoming and popular), each with its own
 * loading flag, and derives visibility, loading and empty-state LiveData from them. For each list,
 * a long-lived chain watches the repository's local query and publishes the sorted first ten
 * events, while a separate one-shot call (`loadEvents` or `fetchEvents`) refreshes that data and
 * toggles the list's loading flag. `init` starts the watchers, and `refresh` repeats only the
 * one-shot loads. The `isGunEnabled` flag decides whether hosted and popular lists run at all, and
 * whether upcoming and popular events come from gun events or from the user's subscribed
 * organizations. Every subscription is added to `disposable` from `BaseViewModel`.
 */
package com.sollerix.android.attendee.ui.homepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * `spInstance` is read again at each use for the gun flag, the user's organization id and the
 * timezone, so these chains see the value current at that moment.
 */
class HomeGunEventViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val organizationRepository: OrganizationRepository,
    private val eventRepository: EventRepository,
    private val spInstance: SPInstance
) : BaseViewModel() {

    /**
     * Written only through `setHasOrgs`, and read only by `showEmptyState`.
     */
    private val _hasOrgs = MutableLiveData<Boolean>()

    private val _hostedEvents = MutableLiveData<List<Event>>()
    private val _hostedEventsLoading = MutableLiveData<Boolean>()
    val hostedEvents: LiveData<List<Event>> = _hostedEvents
    /**
     * Visibility and loading values for each list are built from both its private loading flag and
     * its private list, not from the flag alone.
     */
    val hostedEventsVisibility = LiveDataExt.generateShowContentV2(_hostedEventsLoading, _hostedEvents)
    val hostedEventsLoading = LiveDataExt.generateShowLoading(_hostedEventsLoading, _hostedEvents)

    private val _registeredEvents = MutableLiveData<List<Event>>()
    private val _registeredEventsLoading = MutableLiveData<Boolean>()
    val registeredEvents: LiveData<List<Event>> = _registeredEvents
    val registeredEventsVisibility = LiveDataExt.generateShowContentV2(_registeredEventsLoading, _registeredEvents)
    val registeredEventsLoading = LiveDataExt.generateShowLoading(_registeredEventsLoading, _registeredEvents)

    private val _popularEvents = MutableLiveData<List<Event>>()
    private val _popularEventsLoading = MutableLiveData<Boolean>()
    val popularEvents: LiveData<List<Event>> = _popularEvents
    val popularEventsVisibility = LiveDataExt.generateShowContentV2(_popularEventsLoading, _popularEvents)
    val popularEventsLoading = LiveDataExt.generateShowLoading(_popularEventsLoading, _popularEvents)

    private val _upcomingEvents = MutableLiveData<List<Event>>()
    private val _upcomingEventsLoading = MutableLiveData<Boolean>()
    val upcomingEvents: LiveData<List<Event>> = _upcomingEvents
    val upcomingEventsVisibility = LiveDataExt.generateShowContentV2(_upcomingEventsLoading, _upcomingEvents)
    val upcomingEventsLoading = LiveDataExt.generateShowLoading(_upcomingEventsLoading, _upcomingEvents)

    /**
     * Merges the four per-list loading values into one screen-wide loading state, which
     * `showEmptyState` also uses.
     */
    val isLoading = LiveDataExt.generateLoadingState(
        listOf(
            hostedEventsLoading,
            registeredEventsLoading,
            upcomingEventsLoading,
            popularEventsLoading
        )
    )

    // The empty state is only shown when there are no events and the user has no organizations
    val showEmptyState: LiveData<Boolean> = LiveDataExt.combinePairLiveData(
        LiveDataExt.generateShowEmptyState(
            isLoading,
            LiveDataExt.generateFlatList(
                listOf(_hostedEvents, _registeredEvents, _upcomingEvents, _popularEvents)
            )
        ),
        _hasOrgs
    ).map { (showEmptyEvents, hasOrgs) ->
        showEmptyEvents && !hasOrgs
    }

    /**
     * Used only while a like or unlike request is running, separate from the list loading flags.
     */
    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    /**
     * The gun flag is read once here, so hosted and popular watchers exist only if it was on when
     * the view model was built, while registered and upcoming watchers are started in both modes.
     */
    init {
        if (spInstance.isGunEnabled()) {
            initializeHostedEvents()
            initializePopularEvents()
        }
        initializeRegisteredEvents()
        initializeUpcomingEvents()
    }

    /**
     * Hosted events are reloaded only for a positive organization id. For example, `userOrgId` 0
     * skips them, and `fetchRegisteredEvents` then excludes no organization.
     */
    fun refresh() {
        if (spInstance.isGunEnabled()) {
            if (spInstance.userOrgId > 0) {
                fetchHostedEvents(spInstance.userOrgId)
            }
            // Popular events have no separate load method, so a refresh starts a new
            // `initializePopularEvents` chain, which fetches from the server again.
            initializePopularEvents()
        }
        fetchRegisteredEvents(spInstance.userOrgId)
        fetchUpcomingEvents()
    }

    private fun initializeHostedEvents() {
        // Emits only for snapshots that have an organization, and `distinctUntilChanged` makes a
        // repeated organization id emit nothing. A new id both starts a network load in `doOnNext`
        // and switches the local query to that organization.
        userSettingsRepository.getUserSnapshot()
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it.userOrganization != null }
            .map { it.userOrganization!!.organizationId }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { orgId ->
                fetchHostedEvents(orgId)
            }
            .switchMap { orgId ->
                eventRepository.getEvents(
                    statuses = listOf(EventStage.Draft, EventStage.Ongoing, EventStage.Upcoming),
                    orgIds = listOf(orgId),
                    isPublished = null,
                    isGunEvent = true
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Sorted by start time in the user's timezone and cut to ten, matching the `limit`
                // of 10 used by `fetchHostedEvents`.
                _hostedEvents.value = it.sortedBy { event ->
                    event.getStartDateTime(spInstance.userTimezone)
                }.take(10)
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * `deleteOldData = true` is passed with the hosted filters. The result is only logged, and the
     * list itself is updated by the `getEvents` watcher in `initializeHostedEvents`.
     */
    private fun fetchHostedEvents(orgId: Long) {
        eventRepository.loadEvents(
            statuses = listOf(EventStage.Draft, EventStage.Ongoing, EventStage.Upcoming),
            orgIds = listOf(orgId),
            isPublished = null,
            isGunEvent = true,
            sortBy = Pair("startDateTime", Sort.ASC),
            deleteOldData = true,
            withOffset = false,
            limit = 10
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // `doOnSubscribe` runs on the thread that calls `subscribe`, not on the
                // `observeOn` thread. Setting a LiveData `value` needs the main thread, so this
                // method must be called from there.
                _hostedEventsLoading.value = true
            }
            .doFinally {
                // `doFinally` clears the flag after success, error or disposal, so a failed load
                // does not leave the spinner on.
                _hostedEventsLoading.value = false
            }
            .subscribe({
                Timber.d("fetch hosted events finish")
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * The organization id is wrapped in `Optional` because the stream cannot carry a null.
     * `distinctUntilChanged` then compares by value, so a user with no organization in two
     * snapshots triggers no second load.
     */
    private fun initializeRegisteredEvents() {
        userSettingsRepository.getUserSnapshot()
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { Optional.fromNullable(it.userOrganization?.organizationId) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { org ->
                fetchRegisteredEvents(org.orNull() ?: 0L)
            }
            .switchMap { org ->
                eventRepository.getEvents(
                    statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                    orgIds = emptyList(),
                    excludeOrgId = org.orNull(),
                    isUserRegistered = true,
                    isPublished = true,
                    isOpenToPublic = true
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Same ordering and ten-item cut as the hosted list.
                _registeredEvents.value = it.sortedBy { event ->
                    event.getStartDateTime(spInstance.userTimezone)
                }.take(10)
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * The id is mapped to an exclusion filter. For example, 42 excludes organization 42, while 0
     * or a negative id excludes none.
     */
    private fun fetchRegisteredEvents(userOrgId: Long) {
        eventRepository.loadEvents(
            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
            orgIds = emptyList(),
            excludeOrgId = if (userOrgId > 0) userOrgId else null,
            isUserRegistered = true,
            isPublished = true,
            isOpenToPublic = true,
            sortBy = Pair("startDateTime", Sort.ASC),
            deleteOldData = true,
            withOffset = false,
            limit = 10
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _registeredEventsLoading.value = true
            }.doFinally {
                _registeredEventsLoading.value = false
            }
            .subscribe({
                Timber.d("fetch registered events finish")
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * With the gun flag on, the source is a single empty id list. Otherwise it is the subscribed
     * organization ids, re-emitted only when that sorted set changes.
     */
    private fun initializeUpcomingEvents() {
        (if (spInstance.isGunEnabled()) Flowable.just(emptyList<Long>()) else getSubscribeOrgIds().distinctUntilChanged())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The emitted ids are not passed on, because `fetchUpcomingEvents` reads the
                // organization ids again by itself.
                fetchUpcomingEvents()
            }
            .switchMap { orgIds ->
                if (spInstance.isGunEnabled() || orgIds.isNotEmpty()) {
                    eventRepository.getEvents(
                        statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgIds = orgIds,
                        isPublished = true,
                        isUserRegistered = false,
                        isOpenToPublic = true,
                        isGunEvent = spInstance.isGunEnabled()
                    )
                } else {
                    // An empty list is still published, so the upcoming list gets a value even
                    // when there is nothing to query.
                    Flowable.just(emptyList())
                }
            }.subscribe({
                // Sorted by start time in the user's timezone and limited to ten.
                _upcomingEvents.value = it.sortedBy { event ->
                    event.getStartDateTime(spInstance.userTimezone)
                }.take(10)
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * Takes only the current id list through `firstOrError`. If the organization stream completes
     * without emitting, the error goes to `onError`.
     */
    private fun fetchUpcomingEvents() {
        (if (spInstance.isGunEnabled()) Single.just(emptyList<Long>()) else getSubscribeOrgIds().firstOrError())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                // For example, with the gun flag off and no subscribed organizations, no request
                // is made and `Single.just(false)` completes at once.
                if (spInstance.isGunEnabled() || it.isNotEmpty()) {
                    // Unlike hosted and registered loads, `deleteOldData = false` keeps stored
                    // upcoming events.
                    eventRepository.loadEvents(
                        statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgIds = it,
                        isPublished = true,
                        isUserRegistered = false,
                        isOpenToPublic = true,
                        isGunEvent = spInstance.isGunEnabled(),
                        sortBy = Pair("startDateTime", Sort.ASC),
                        deleteOldData = false,
                        withOffset = false,
                        limit = 10
                    )
                } else {
                    Single.just(false)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when `subscribe` is called on the calling thread, like the other loading
                // flags, so the caller must be on the main thread.
                _upcomingEventsLoading.value = true
            }
            .doFinally {
                _upcomingEventsLoading.value = false
            }
            .subscribe({
                Timber.d("fetch upcoming events finish")
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * Each new id list starts a server request sorted by popularity, descending, and the loading
     * flag wraps each request. The returned order then drives a second, local lookup.
     */
    private fun initializePopularEvents() {
        (if (spInstance.isGunEnabled()) Flowable.just(emptyList<Long>()) else getSubscribeOrgIds().distinctUntilChanged())
            .subscribeOn(AndroidSchedulers.mainThread())
            .switchMap { orgIds ->
                if (spInstance.isGunEnabled() || orgIds.isNotEmpty()) {
                    // Only the page's `items` are kept, and any other page data is dropped.
                    eventRepository.fetchEvents(
                        statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgIds = orgIds,
                        isPublished = true,
                        isUserRegistered = false,
                        isOpenToPublic = true,
                        sortBy = Pair("popularity", Sort.DESC),
                        isGunEvent = spInstance.isGunEnabled(),
                        deleteOldData = false,
                        withOffset = false,
                        limit = 10
                    ).map { it.items }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            _popularEventsLoading.value = true
                        }
                        .doFinally {
                            _popularEventsLoading.value = false
                        }
                        .toFlowable()
                } else {
                    Flowable.just(emptyList())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { sortedEvent ->
                // Keep the popularity order from the server while using the locally stored events
                eventRepository.getEventsByIds(sortedEvent.map { it.id })
                    .map {
                        // For each server event in order, the matching local copy is added if one
                        // exists. Events missing from local storage are left out, while the
                        // server's order is kept.
                        val events = mutableListOf<Event>()
                        sortedEvent.forEach { event ->
                            it.find { local -> local.id == event.id }?.let { local ->
                                events.add(local)
                            }
                        }
                        events
                    }
            }.subscribe({
                // Not sorted again here, because popularity order must be kept, unlike the
                // date-sorted lists.
                _popularEvents.value = it
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * Sends the opposite of the event's current `liked` value. The outcome is only logged, with
     * progress shown while the request runs.
     */
    fun likeOrUnlikeEvent(event: Event) {
        eventRepository.likeEvent(event, !event.liked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _showProgressLoading.value = true
            }.doFinally {
                _showProgressLoading.value = false
            }.subscribe({
                Timber.d("likeOrUnlikeEvent finish")
            }, ::onError).addTo(disposable)
    }

    fun setHasOrgs(hasOrgs: Boolean) {
        _hasOrgs.value = hasOrgs
    }

    /**
     * Keeps organizations whose `userOrganization` is false and sorts their ids, so the same set
     * in another order compares equal. For example, [7, 3] and [3, 7] both become [3, 7], and
     * `distinctUntilChanged` skips the second.
     */
    private fun getSubscribeOrgIds(): Flowable<List<Long>> =
        organizationRepository.getOrganizations()
            .map { list ->
                list.filter { !it.userOrganization }.map { it.id }.sorted()
            }

}
