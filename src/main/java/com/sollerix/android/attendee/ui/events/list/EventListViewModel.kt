/*
 * Builds the event lists for each EventListType, pairing a local database stream from queryLocal
 * with a remote load from queryRemote that branch on the same type, so each type's remote filters
 * and sort usually match its local ones. Hosted and Registered follow the user snapshot, and
 * Upcoming and Popular follow the subscribed organization ids. Each new value from those sources
 * calls fetchItems(refresh = true), so the list reloads when they change. Popular is the exception
 * to plain database reads: fetchPopular pushes the server's ordered event ids into
 * popularEventIdsSubject, and getPopular folds them into a list and resolves them locally in that
 * order.
 */
package com.sollerix.android.attendee.ui.events.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.PaginatedResult
import com.sollerix.android.attendee.model.industry.GunEventIndustries
import com.sollerix.android.attendee.model.snapshot.Snapshot
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.ui.homepage.toSavedEventItems
import com.sollerix.android.attendee.ui.homepage.toUpcomingEventsGroupByIndustries
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies are injected; spInstance supplies the user's timezone, organization id and the
 * isGunEnabled switch that every Upcoming and Popular branch checks.
 */
class EventListViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val organizationRepository: OrganizationRepository,
    private val userSettingsRepository: UserSettingsRepository,
    val spInstance: SPInstance,
    private val application: Application,
    private val gunEventIndustries: GunEventIndustries,
) : BaseListViewModel<HomeFeedEventItem, EventListParam>() {

    /**
     * Only likeOrUnlikeEvent writes this, setting it true on subscribe and false in doFinally, so
     * it also goes false on error or disposal.
     */
    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    /**
     * Every branch maps repository rows to HomeFeedEventItem values. Direct sorts use the event
     * start time in the user's timezone, and each direction matches the remote sortBy for that
     * type, so pages loaded remotely line up with the local order.
     */
    override fun queryLocal(param: EventListParam): Flowable<List<HomeFeedEventItem>> {
        return when (param.type) {
            EventListType.All -> {
                // Sorted latest first, matching the DESC startDateTime sort sent by the remote
                // branch for All.
                eventRepository.getEvents(statuses = listOf(), orgIds = listOf())
                    .map { events ->
                        events
                            .sortedByDescending { event -> event.getStartDateTime(spInstance.userTimezone) }
                            .map { event -> HomeFeedEventItem.Individual(event) }
                    }
            }
            EventListType.Saved -> {
                // Liked events in any publish state (isPublished = null), turned into items by
                // toSavedEventItems with the application and spInstance.
                eventRepository.getEvents(
                    statuses = emptyList(),
                    orgIds = emptyList(),
                    isLiked = true,
                    isPublished = null,
                ).map { it.toSavedEventItems(application, spInstance) }
            }
            EventListType.Upcoming -> {
                getUpcoming()
            }
            EventListType.Hosted -> {
                // switchMap drops the previous query whenever a new distinct snapshot arrives. A
                // user with no organization gets an empty list and no database query.
                getUserSnapshot().switchMap { snapshot ->
                    when (val userOrgId = snapshot.userOrganization?.organizationId) {
                        null -> Flowable.just(listOf())
                        else -> eventRepository.getEvents(
                            statuses = listOf(EventStage.Draft, EventStage.Ongoing, EventStage.Upcoming),
                            orgIds = listOf(userOrgId),
                            isPublished = null,
                        )
                    }
                }.map { events ->
                    events
                        .sortedBy { event -> event.getStartDateTime(spInstance.userTimezone) }
                        .map { event -> HomeFeedEventItem.Individual(event) }
                }
            }
            EventListType.Registered -> {
                // Registered events leave out the user's own organization through excludeOrgId;
                // when the snapshot has no organization the value is null.
                getUserSnapshot().switchMap { snapshot ->
                    eventRepository.getEvents(
                        statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgIds = listOf(),
                        excludeOrgId = snapshot.userOrganization?.organizationId,
                        isUserRegistered = true,
                    )
                }.map { events ->
                    events
                        .sortedBy { event -> event.getStartDateTime(spInstance.userTimezone) }
                        .map { event -> HomeFeedEventItem.Individual(event) }
                }
            }
            EventListType.Past -> {
                // Past registered events, latest start first, matching the DESC sort used
                // remotely.
                eventRepository.getEvents(
                    statuses = listOf(EventStage.Past),
                    orgIds = listOf(),
                    isUserRegistered = true,
                ).map { events ->
                    events
                        .sortedByDescending { event -> event.getStartDateTime(spInstance.userTimezone) }
                        .map { event -> HomeFeedEventItem.Individual(event) }
                }
            }
            is EventListType.UpcomingWithIndustry -> {
                // A null industry code is passed through as is; isNoIndustry asks the repository
                // for events with no industry.
                eventRepository.getEvents(
                    statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                    orgIds = listOf(),
                    industry = param.type.industry?.code,
                    noIndustries = param.type.isNoIndustry,
                ).map { it.toSavedEventItems(application, spInstance) }
            }
            EventListType.Popular -> {
                getPopular()
            }
            is EventListType.Organization -> {
                // Locally this branch also requires open-to-public, published and gun-event rows;
                // the remote branch for Organization does not send those three filters.
                eventRepository.getEvents(
                    statuses = param.type.stages,
                    orgIds = listOf(param.type.orgId),
                    isOpenToPublic = true,
                    isPublished = true,
                    isGunEvent = true,
                ).map { events ->
                    when (param.type.sort) {
                        // The when covers only ASC and DESC, so Sort must stay a two-value type
                        // for this to compile.
                        Sort.ASC -> events.sortedBy { event -> event.getStartDateTime(spInstance.userTimezone) }
                        Sort.DESC -> events.sortedByDescending { event -> event.getStartDateTime(spInstance.userTimezone) }
                    }
                }
                    .map { events ->
                        events.map { HomeFeedEventItem.Individual(it) }
                    }
            }
        }
    }

    /**
     * Each branch returns a Single<Boolean>. For Popular the value is the server's hasLoadMore,
     * and for the gun-enabled Upcoming path it is always false. deleteOldData is tied to
     * isPullToRefresh, so only a refresh clears old rows.
     */
    override fun queryRemote(param: EventListParam, isPullToRefresh: Boolean): Single<Boolean> {
        return when (param.type) {
            EventListType.All -> {
                eventRepository.loadEvents(
                    statuses = listOf(),
                    orgIds = listOf(),
                    sortBy = Pair("startDateTime", Sort.DESC),
                    deleteOldData = isPullToRefresh,
                )
            }
            EventListType.Saved -> {
                eventRepository.loadEvents(
                    statuses = emptyList(),
                    orgIds = emptyList(),
                    isPublished = null,
                    isLiked = true,
                    sortBy = Pair("startDateTime", Sort.DESC),
                    deleteOldData = isPullToRefresh,
                )
            }
            EventListType.Upcoming -> {
                fetchUpcoming(isPullToRefresh)
            }
            EventListType.Hosted -> {
                when {
                    // A userOrgId of zero or below means the user has no organization. The branch
                    // then emits false without a network call, matching the empty local list.
                    spInstance.userOrgId <= 0L -> Single.just(false)
                    else -> eventRepository.loadEvents(
                        statuses = listOf(EventStage.Draft, EventStage.Ongoing, EventStage.Upcoming),
                        orgIds = listOf(spInstance.userOrgId),
                        isPublished = null,
                        sortBy = Pair("startDateTime", Sort.ASC),
                        deleteOldData = isPullToRefresh,
                    )
                }
            }
            EventListType.Registered -> {
                eventRepository.loadEvents(
                    statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                    orgIds = listOf(),
                    excludeOrgId = when {
                        // The same zero-or-below rule maps to null here, so no organization is
                        // excluded.
                        spInstance.userOrgId <= 0L -> null
                        else -> spInstance.userOrgId
                    },
                    isUserRegistered = true,
                    sortBy = Pair("startDateTime", Sort.ASC),
                    deleteOldData = isPullToRefresh,
                )
            }
            EventListType.Past -> {
                eventRepository.loadEvents(
                    statuses = listOf(EventStage.Past),
                    orgIds = listOf(),
                    isUserRegistered = true,
                    sortBy = Pair("startDateTime", Sort.DESC),
                    deleteOldData = isPullToRefresh,
                )
            }
            is EventListType.UpcomingWithIndustry -> {
                eventRepository.loadEvents(
                    statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                    orgIds = listOf(),
                    industry = param.type.industry?.code,
                    noIndustries = param.type.isNoIndustry,
                    sortBy = Pair("startDateTime", Sort.ASC),
                    deleteOldData = isPullToRefresh,
                )
            }
            EventListType.Popular -> {
                fetchPopular(isPullToRefresh)
            }
            is EventListType.Organization -> {
                // The caller's sort is sent as is, so the server order matches the local ASC or
                // DESC sort for this type.
                eventRepository.loadEvents(
                    statuses = param.type.stages,
                    orgIds = listOf(param.type.orgId),
                    sortBy = Pair("startDateTime", param.type.sort),
                    deleteOldData = isPullToRefresh,
                )
            }
        }
    }

    /**
     * The target state is the inverse of the event's current liked flag. Work runs on io and
     * results arrive on the main thread, because the LiveData is set with value. Errors go to
     * onError, and the subscription is added to disposable so it is cleared with the view model.
     */
    fun likeOrUnlikeEvent(event: Event) {
        eventRepository.likeEvent(event, !event.liked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.d("likeOrUnlikeEvent finish")
            }, this::onError)
            .addTo(disposable)
    }

    /**
     * Keeps organizations where userOrganization is false and sorts their ids.
     * distinctUntilChanged downstream therefore ignores reorderings: repository order [5, 2] and
     * later [2, 5] both become [2, 5] and cause no extra refresh.
     */
    private fun getSubscribeOrgIds() = organizationRepository.getOrganizations()
        .map { orgs -> orgs.filter { org -> !org.userOrganization }.map { org -> org.id }.sorted() }

    /**
     * distinctUntilChanged makes only snapshots that differ from the previous one trigger
     * fetchItems(refresh = true), and that call runs on the main thread.
     */
    private fun getUserSnapshot(): Flowable<Snapshot> = userSettingsRepository.getUserSnapshot()
        .subscribeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { fetchItems(refresh = true) }

    /**
     * Get the upcoming event list for home feed tab
     * 1. Listen organization status change, if there is new organization, we will do a pull to refresh
     * 2. Get upcoming event from local database by user subscribed organization ids
     */
    private fun getUpcoming(): Flowable<List<HomeFeedEventItem>> {
        // With the gun switch on, the source is a single empty list, so the refresh in doOnNext
        // fires once instead of on each organization change.
        val getOrgFlowable = when {
            spInstance.isGunEnabled() -> Flowable.just(emptyList())
            else -> getSubscribeOrgIds().distinctUntilChanged()
        }
        // Each emission of organization ids first starts a remote refresh and then switches the
        // local query to the new ids.
        return getOrgFlowable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { fetchItems(refresh = true) }
            .switchMap { orgIds ->
                when {
                    // The gun path queries with an empty orgIds list. Otherwise an empty
                    // subscription list gives an empty result without touching the database.
                    spInstance.isGunEnabled() || orgIds.isNotEmpty() ->
                        eventRepository.getEvents(
                            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                            orgIds = orgIds,
                            isOpenToPublic = true,
                            isPublished = true,
                            isUserRegistered = false,
                        )
                    else -> Flowable.just(emptyList())
                }
            }.map {
                // The gun path groups events by the configured industries. The other path lists
                // events individually, earliest start first, matching the ASC remote sort.
                when {
                    spInstance.isGunEnabled() ->
                        it.toUpcomingEventsGroupByIndustries(
                            spInstance = spInstance,
                            gunEventIndustries = gunEventIndustries.list,
                        )
                    else -> it.sortedBy { event -> event.getStartDateTime(spInstance.userTimezone) }
                        .map { event -> HomeFeedEventItem.Individual(event) }
                }
            }
    }

    private fun fetchUpcoming(
        isPullToRefresh: Boolean,
    ): Single<Boolean> {
        // firstOrError takes only the current subscription ids, and it errors if the flowable
        // completes without emitting.
        val orgIdsSingle = when {
            spInstance.isGunEnabled() -> Single.just(emptyList())
            else -> getSubscribeOrgIds().firstOrError()
        }
        return orgIdsSingle
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap { orgIds ->
                when {
                    spInstance.isGunEnabled() -> {
                        // Blank or null industry codes are skipped. Each remaining code gets its
                        // own request limited to 10 events, and onErrorReturn turns a failed
                        // request into false so it cannot fail the zip.
                        val industries = gunEventIndustries.list.map { it.code }
                        val eventApis = industries.filter { !it.isNullOrBlank() }.map { industry ->
                            eventRepository.loadEvents(
                                statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                                orgIds = listOf(),
                                industry = industry,
                                isUserRegistered = false,
                                sortBy = Pair("startDateTime", Sort.ASC),
                                deleteOldData = isPullToRefresh,
                                limit = 10,
                            ).onErrorReturn { false }
                        }.toMutableList()
                        // add fetch for events w/o industry
                        eventApis.add(
                            eventRepository.loadEvents(
                                statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                                orgIds = listOf(),
                                noIndustries = true,
                                isUserRegistered = false,
                                sortBy = Pair("startDateTime", Sort.ASC),
                                deleteOldData = isPullToRefresh,
                                limit = 10,
                            ).onErrorReturn { false }
                        )
                        // zip waits for every request and then always reports false, so the gun
                        // Upcoming list never asks for another page.
                        Single.zip(eventApis) { false }
                    }
                    // Without the gun switch, one request covers all subscribed organizations.
                    // With no subscriptions it emits false and no request is made.
                    !spInstance.isGunEnabled() && orgIds.isNotEmpty() ->
                        eventRepository.loadEvents(
                            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                            orgIds = orgIds,
                            isUserRegistered = false,
                            sortBy = Pair("startDateTime", Sort.ASC),
                            deleteOldData = isPullToRefresh,
                        )
                    else -> Single.just(false)
                }
            }
    }

    private fun getPopular(): Flowable<List<HomeFeedEventItem>> {
        val getOrgFlowable = when {
            spInstance.isGunEnabled() -> Flowable.just(emptyList())
            else -> getSubscribeOrgIds().distinctUntilChanged()
        }
        return getOrgFlowable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { fetchItems(refresh = true) }
            .switchMap {
                // Each organization emission resubscribes to the subject, and scan starts again
                // from an empty list. NewIds replaces the list and AddIds appends to it: NewIds
                // [3, 1] followed by AddIds [7] gives [3, 1, 7]. Values sent before this
                // subscription are lost, because a PublishSubject does not replay.
                popularEventIdsSubject.toFlowable(BackpressureStrategy.BUFFER)
                    .scan(listOf<Long>()) { acc, next ->
                        when (next) {
                            is PopularEventIdChange.NewIds -> next.ids
                            is PopularEventIdChange.AddIds ->
                                acc.toMutableList().apply { addAll(next.ids) }
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { sortedEventIds ->
                when {
                    // The query uses distinct ids, but the result is rebuilt by walking
                    // sortedEventIds. The list therefore keeps the server's popularity order
                    // instead of the database order, and ids with no local row are dropped.
                    sortedEventIds.isEmpty() -> Flowable.just(emptyList())
                    else -> eventRepository.getEventsByIds(sortedEventIds.distinct())
                        .map { events ->
                            val eventList = mutableListOf<Event>()
                            sortedEventIds.forEach { id ->
                                events.find { event -> event.id == id }?.let { event ->
                                    eventList.add(event)
                                }
                            }
                            eventList.map { HomeFeedEventItem.Individual(it) }
                        }
                }
            }
    }

    private fun fetchPopular(
        isPullToRefresh: Boolean,
    ): Single<Boolean> {
        val orgIdsSingle = when {
            spInstance.isGunEnabled() -> Single.just(emptyList())
            else -> getSubscribeOrgIds().firstOrError()
        }
        return orgIdsSingle
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap { orgIds ->
                when {
                    spInstance.isGunEnabled() || orgIds.isNotEmpty() -> {
                        // The offset is the number of items shown now, or 0 when items has no
                        // value yet, so each load-more asks for the rows after those already
                        // listed.
                        eventRepository.fetchEvents(
                            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                            orgIds = orgIds,
                            isOpenToPublic = true,
                            isPublished = true,
                            isUserRegistered = false,
                            isGunEvent = true,
                            sortBy = Pair("popularity", Sort.DESC),
                            deleteOldData = isPullToRefresh,
                            manualOffsetCount = (items.value?.size ?: 0).toLong(),
                        )
                    }
                    else -> Single.just(PaginatedResult(listOf(), false, 0))
                }
            }.doAfterSuccess {
                // This runs only after a successful response, so a failed fetch leaves the id list
                // unchanged. A pull-to-refresh replaces the ids, and a page load appends them.
                val ids = it.items.map { event -> event.id }
                val subjectValue = when {
                    isPullToRefresh -> PopularEventIdChange.NewIds(ids)
                    else -> PopularEventIdChange.AddIds(ids)
                }
                popularEventIdsSubject.onNext(subjectValue)
            }.map { paginatedEvents ->
                paginatedEvents.hasLoadMore
            }
    }

    /**
     * Connects fetchPopular, which writes ordered ids, to getPopular, which reads them; nothing
     * else emits into it.
     */
    private val popularEventIdsSubject = PublishSubject.create<PopularEventIdChange>()
}
