/*
 * Keeps the local event store in step with the events backend, using reactive streams for all of
 * it. Methods named fetch build a Request with filters, projection, order, limit and offset, call
 * an API service on the io scheduler, write the response into a DAO and emit the saved data.
 * Methods named get return Flowables that read straight from the DAOs. Paged loads take their
 * offset from how many matching rows are already stored locally. Whether more pages exist is
 * decided by comparing that local count with the total the server reports.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.request.EventBanner
import com.sollerix.android.attendee.api.request.RequestCreateEvent
import com.sollerix.android.attendee.api.request.RequestEventTemplate
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.db.EventAttendeeDao
import com.sollerix.android.attendee.db.EventDao
import com.sollerix.android.attendee.db.EventTagDao
import com.sollerix.android.attendee.db.EventTypeDao
import com.sollerix.android.attendee.db.InvoiceEventTransactionDao
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Operator
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.enums.getSign
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.model.EventTemplate
import com.sollerix.android.attendee.model.EventTypeFull
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.model.PaginatedResult
import com.sollerix.android.attendee.model.Published
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.events.filter.models.startDateTimeGreaterThanApiValue
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendeeBy
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Single.just
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import javax.inject.Inject

/**
 * All dependencies arrive through constructor injection. The DAOs hold the local copies, the API
 * services and webService reach the backend, and spInstance supplies the signed-in user, timezone,
 * organisation and feature flag.
 */
class EventRepository @Inject constructor(
    private val eventDao: EventDao,
    private val eventTypeDao: EventTypeDao,
    private val eventTagDao: EventTagDao,
    private val invoiceEventTransactionDao: InvoiceEventTransactionDao,
    private val eventAttendeeDao: EventAttendeeDao,
    private val webService: WebService,
    private val eventApiService: EventApiService,
    private val eventTypeApiService: EventTypeApiService,
    private val eventTagApiService: EventTagApiService,
    private val spInstance: SPInstance
) {
    /**
     * Makes the gun filter depend on the stored feature flag. When spInstance.isGunEnabled() is
     * false the result is always false, so only non-gun events are requested and counted.
     * Otherwise the caller's value passes through unchanged, and null means no gun filter at all.
     * Applying it twice gives the same result as applying it once.
     */
    private fun updatedIsGunEventParam(isGunEvent: Boolean?) =
        if (!spInstance.isGunEnabled()) false else isGunEvent

    /**
     * Loads one page of events from the server, saves it locally and reports whether more pages
     * exist. The same filter values go to the remote request, the local count and the DAO save so
     * that all three describe the same set of events. With deleteOldData true the offset is 0. The
     * flag is also passed to the save, which is how a refresh replaces the earlier pages.
     */
    fun fetchEvents(
        statuses: List<EventStage>,
        orgIds: List<Long>,
        excludeOrgId: Long?=null ,
        isUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = true,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null,
        sortBy: Pair<String, Sort>,
        deleteOldData: Boolean,
        withOffset: Boolean = true,
        limit: Int = 20,
        manualOffsetCount: Long? = null
    ): Single<PaginatedResult<Event>> {

        // Computed once so that the request filter, countEvents and saveAll all receive the same
        // gun value.
        val updatedIsGunEvent = updatedIsGunEventParam(isGunEvent)

        // Every request is limited to the given stages and to events that are not archived. The
        // eventStage filter carries the status values from the list.
        val requestBuilder = Request.Builder()
            .addProjection(EVENT_PROJECTION.toList())
            .addFilter(
                "eventStage",
                Operator.EQUALS.getSign(),
                statuses.map { it.status }
            ).addFilter(
                "isArchive",
                Operator.EQUALS.getSign(),
                listOf(false)
            )

        // An empty orgIds list adds no organisation filter, so events from all organisations
        // match.
        if (orgIds.isNotEmpty()) {
            requestBuilder.addFilter(
                "organization.id",
                Operator.EQUALS.getSign(),
                orgIds
            )
        }

        // The current user's organisation can be left out by passing its id here.
        if(excludeOrgId != null){
            requestBuilder.addFilter(
                "filteredOrganization.id",
                Operator.NOT_EQUALS.getSign(),
                listOf(excludeOrgId)
            )
        }


        // A tri-state value. True keeps events where the user id equals the current user, false
        // keeps events where it differs, and null adds no user filter.
        if (isUserRegistered == true) {
            requestBuilder.addFilter(
                "userId",
                Operator.EQUALS.getSign(),
                listOf(spInstance.user.id)
            )
        } else if (isUserRegistered == false) {
            requestBuilder.addFilter(
                "userId",
                Operator.NOT_EQUALS.getSign(),
                listOf(spInstance.user.id)
            )
            // For the not-registered case, results default to public events. The default applies
            // only when the caller gave no openToPublic value, because the block further down adds
            // that filter whenever one is given.
            if (isOpenToPublic == null) {
                requestBuilder.addFilter(
                    "openToPublic",
                    Operator.EQUALS.getSign(),
                    listOf(true)
                )
            }
        }

        // False is a real filter here (cpdEvent = false); only null skips it.
        if (isCPDOnly != null) {
            requestBuilder.addFilter(
                "cpdEvent",
                Operator.EQUALS.getSign(),
                listOf(isCPDOnly)
            )
        }

        if (!tagIds.isNullOrEmpty()) {
            requestBuilder.addFilter(
                "eventTag.id",
                Operator.EQUALS.getSign(),
                tagIds
            )
        }

        if (!typeCodes.isNullOrEmpty()) {
            requestBuilder.addFilter(
                "eventType.code",
                Operator.EQUALS.getSign(),
                typeCodes
            )
        }

        // Blank or whitespace-only text is ignored. Anything else is matched against the title
        // with the LIKE operator.
        if (!search.isNullOrBlank()) {
            requestBuilder
                .addFilter(
                    "title",
                    Operator.LIKE.getSign(),
                    listOf(search)
                )
        }

        // The date filter is turned into a pair of bounds in the user's timezone. When that
        // conversion returns null, no date filter is added.
        if (dateFilter != null) {
            dateFilter.startDateTimeGreaterThanApiValue(spInstance.userTimezone)?.let {
                val startDateTimeGreaterApiValue = it.first
                val startDateTimeLessApiValue = it.second
                // Both bounds filter the same startDateTime field, so an event must start inside
                // the inclusive range [first, second].
                requestBuilder
                    .addFilter(
                        "startDateTime",
                        Operator.GREATER_OR_EQUAL.getSign(),
                        listOf(startDateTimeGreaterApiValue)
                    )
                    .addFilter(
                        "startDateTime",
                        Operator.LESS_OR_EQUAL.getSign(),
                        listOf(startDateTimeLessApiValue)
                    )
            }
        }

        if (isOpenToPublic != null) {
            requestBuilder
                .addFilter(
                    "openToPublic",
                    Operator.EQUALS.getSign(),
                    listOf(isOpenToPublic)
                )
        }

        if (isPublished != null) {
            requestBuilder
                .addFilter(
                    "published",
                    Operator.EQUALS.getSign(),
                    listOf(isPublished)
                )
        }

        if (updatedIsGunEvent != null) {
            requestBuilder
                .addFilter(
                    "gunEvent",
                    Operator.EQUALS.getSign(),
                    listOf(updatedIsGunEvent)
                )
        }

        if (isLiked  != null) {
            requestBuilder
                .addFilter(
                    "likedBy",
                    Operator.EQUALS.getSign(),
                    listOf(spInstance.user.id)
                )
        }

        if (industry  != null) {
            requestBuilder
                .addFilter(
                    "industry.code",
                    Operator.EQUALS.getSign(),
                    listOf(industry)
                )
        }

        // Only true adds the NULL check on industry; false and null add nothing.
        if (noIndustries  != null) {
            if(noIndustries){
                requestBuilder
                    .addFilter(
                        "industry",
                        Operator.NULL.getSign(),
                        listOf(noIndustries)
                    )
            }
        }

        // The direction is the Sort enum name in lower case, so Sort.DESC becomes "desc".
        requestBuilder.addOrder(
            sortBy.first,
            sortBy.second.name.lowercase()
        ).addLimit(limit)

//        Pagination
        val countSingle = eventDao.countEvents(
            statuses = statuses,
            filterOrgIds = orgIds,
            excludeOrgId= excludeOrgId,
            filterUserRegistered = isUserRegistered,
            isCPDOnly = isCPDOnly,
            tagIds = tagIds,
            typeCodes = typeCodes,
            search = search,
            dateFilter = dateFilter,
            isOpenToPublic = isOpenToPublic,
            isPublished = isPublished,
            isGunEvent = updatedIsGunEvent,
            isLiked = isLiked,
            industry = industry,
            noIndustries = noIndustries
        )

        // The offset is 0 for a refresh or when offsets are turned off. Otherwise it is
        // manualOffsetCount if given, else the count of matching events already stored. For
        // example, 40 stored matches with limit 20 requests items 41 to 60.
        val offsetSingle =
            (if (deleteOldData || !withOffset) Single.just(0L)
            else manualOffsetCount?.let { Single.just(it) } ?: countSingle)


        return offsetSingle.subscribeOn(io())
            .observeOn(io())
            .flatMap {
                // The offset is applied only once it is known, which is why the request is built
                // inside the chain.
                webService.events(
                    requestBuilder.addOffset(it.toInt()).build()
                )
            }
            .observeOn(io())
            .flatMap { response ->
                eventDao.saveAll(
                    obj = response.value ?: emptyList(),
                    orgIdToDelete = orgIds,
                    excludeOrgId = excludeOrgId,
                    statuses = statuses,
                    isUserRegistered = isUserRegistered,
                    isCPDOnly = isCPDOnly,
                    tagIds = tagIds,
                    typeCodes = typeCodes,
                    search = search,
                    withDeleteOldData = deleteOldData,
                    dateFilter = dateFilter,
                    isOpenToPublic = isOpenToPublic,
                    isPublished = isPublished,
                    isGunEvent = updatedIsGunEvent,
                    isLiked = isLiked,
                    industry = industry,
                    noIndustries = noIndustries
                ).map {
                    // The saved result is discarded and replaced by the page from the response and
                    // the server total. A missing total counts as 0, which makes hasLoadMore
                    // false.
                    Pair(response.value ?: emptyList(), response.metadata?.pagination?.total ?: 0)
                }
            }
            .observeOn(io())
            .flatMap {
                // Counts again after the save so the comparison includes the page just stored.
                // With total 45 and 40 stored, hasLoadMore is true; with 45 stored it is false.
                // When manualOffsetCount is given, that fixed value is compared instead of a new
                // count.
                val (events, total) = it
                (manualOffsetCount?.let { Single.just(it) } ?: countSingle)
                    .map {
                        PaginatedResult(
                            items = events,
                            hasLoadMore = it < total,
                            total = total
                        )
                    }
            }
            .observeOn(mainThread())
    }

    /**
     * A shorter form of fetchEvents for callers that only need the has-more flag. It never passes
     * manualOffsetCount, so its offset always comes from the local count.
     */
    fun loadEvents(
        statuses: List<EventStage>,
        orgIds: List<Long>,
        excludeOrgId: Long ?=null,
        isUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = true,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null,
        sortBy: Pair<String, Sort>,
        deleteOldData: Boolean,
        withOffset: Boolean = true,
        limit: Int = 20
    ): Single<Boolean> =
        fetchEvents(
            statuses = statuses,
            orgIds = orgIds,
            excludeOrgId = excludeOrgId,
            isUserRegistered = isUserRegistered,
            isCPDOnly = isCPDOnly,
            tagIds = tagIds,
            typeCodes = typeCodes,
            search = search,
            dateFilter = dateFilter,
            isOpenToPublic = isOpenToPublic,
            isPublished = isPublished,
            isGunEvent = updatedIsGunEventParam(isGunEvent),
            isLiked = isLiked,
            industry = industry,
            noIndustries = noIndustries,
            sortBy = sortBy,
            deleteOldData = deleteOldData,
            withOffset = withOffset,
            limit = limit
        ).map { it.hasLoadMore }

    /**
     * Reads from the local store only; no network call is made.
     */
    fun getEventsByIds(ids: List<Long>): Flowable<List<Event>> = eventDao.getEventsByIds(ids)

    /**
     * Reads events from the local store with the same filter set that fetchEvents uses. The gun
     * value is normalised the same way so the query matches what was fetched and counted. No sort
     * order is passed.
     */
    fun getEvents(
        statuses: List<EventStage>,
        orgIds: List<Long>,
        excludeOrgId: Long ?=null,
        isUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = true,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null
    ): Flowable<List<Event>> = eventDao.getEvents(
        statuses = statuses,
        filterOrgIds = orgIds,
        excludeOrgId = excludeOrgId,
        filterUserRegistered = isUserRegistered,
        isCPDOnly = isCPDOnly,
        tagIds = tagIds,
        typeCodes = typeCodes,
        search = search,
        dateFilter = dateFilter,
        isOpenToPublic = isOpenToPublic,
        isPublished = isPublished,
        isGunEvent = updatedIsGunEventParam(isGunEvent),
        isLiked = isLiked,
        industry = industry,
        noIndustries = noIndustries
    )

    /**
     * A local query for upcoming and ongoing published events. The value passed as eventId is used
     * as the only entry in the organisation filter.
     */
    fun getUpcomingEvents(eventId: Long): Flowable<List<Event>> {
        return eventDao.getEvents(
            statuses = listOf(EventStage.Upcoming, EventStage.Ongoing),
            filterOrgIds = listOf(eventId),
            excludeOrgId = null,
            filterUserRegistered = null,
            isCPDOnly = null,
            tagIds = null,
            typeCodes = null,
            search = null,
            dateFilter = null,
            isOpenToPublic = null,
            isPublished = true,
            isGunEvent = updatedIsGunEventParam(null),
            isLiked = null,
            industry = null,
            noIndustries = null
        )
    }

    /**
     * Emits the stored invoice for this event; this method performs no fetch.
     */
    fun getInvoiceEventTransaction(eventId: Long): Flowable<InvoiceEventTransaction> {
        return invoiceEventTransactionDao.get(eventId)
    }

    /**
     * Fetches the newest ticket transaction for the event, sorted by startDateTime descending, and
     * then that transaction's invoice. It stores the invoice locally and emits it. The result is
     * Optional.absent when there is no transaction or the invoice list is empty.
     */
    fun fetchInvoiceEventTransaction(eventId: Long): Single<Optional<InvoiceEventTransaction>> {
        val request = Request.Builder()
            .addFilter(
                "id",
                Operator.EQUALS.getSign(),
                listOf(eventId)
            )
            .addOrder("startDateTime", Sort.DESC.name.lowercase())
            .build()

        return eventApiService.ticketTransactions(request)
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                // The first transaction is taken because of the descending sort. When there is
                // none, the chain stops early with absent and the invoice endpoint is not called.
                val transaction = it.value?.firstOrNull() ?: return@flatMap just(Optional.absent())
                eventApiService.getTransactionInvoice(
                    eventId = eventId,
                    transactionId = transaction.id
                )
                    .observeOn(io())
                    .flatMap { invoiceResponse ->
                        invoiceResponse.value?.firstOrNull()?.let { invoice ->
                            invoice.eventId = eventId
                            // The invoice is tagged with the event id and transaction id before
                            // saving, so the stored record carries both keys.
                            invoice.transactionId = transaction.id
                            invoiceEventTransactionDao.save(invoice)
                                .map { Optional.fromNullable(it) }
                        } ?: just(Optional.absent())
                    }
            }
    }

    /**
     * Replaces the stored event types with the server list. A null value is saved as an empty
     * list.
     */
    fun fetchEventTypes(): Single<List<EventTypeFull>> {
        return eventTypeApiService.getEventTypes()
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventTypeDao.saveAll(it.value ?: emptyList())
            }
    }

    /**
     * Local read of the stored event types.
     */
    fun getEventTypes(): Flowable<List<EventTypeFull>> = eventTypeDao.getEventTypes()

    /**
     * Local read of the tags for the given organisations.
     */
    fun getEventTags(orgs: List<Long>): Flowable<List<EventTag>> = eventTagDao.getEventTags(orgs)

    /**
     * Sends one tag request per organisation, each capped at 200 tags, and runs them in parallel
     * with zip. The combined list is then saved together with the organisation ids.
     */
    fun fetchEventTags(orgs: List<Long>): Single<List<EventTag>> {
        val requests = orgs.map {
            val request: Request = Request.Builder()
                .addFilter(
                    "organization.id",
                    Operator.EQUALS.getSign(),
                    listOf<Any>(it)
                )
                .addLimit(200)
                .build()
            // Each request is a separate Single. None of them runs until the zipped Single is
            // subscribed.
            eventTagApiService.getEventTags(request)
        }

        return Single.zip(requests) { args ->
            args.map {
                // The zip combiner receives an untyped array of responses, so each one is cast
                // back. A null value counts as an empty list before the lists are flattened in
                // organisation order.
                @Suppress("UNCHECKED_CAST")
                (it as GenericApiResponse<List<EventTag>>).value ?: emptyList()
            }.flatten()
        }.subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventTagDao.saveAll(it, orgs)
            }
    }

    /**
     * The like or unlike call goes to the server first. The local flag is changed only after the
     * server call succeeds, so a failed call leaves the stored event unchanged.
     */
    fun likeEvent(event: Event, isLike: Boolean): Single<Boolean> {
        return if (isLike) {
            eventApiService.likeEvent(event.id, Request.Builder().build())
        } else {
            eventApiService.unlikeEvent(event.id, Request.Builder().build())
        }.subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventDao.like(event, isLike)
            }
    }

    /**
     * Local read of one event.
     */
    fun getEvent(eventId: Long): Flowable<Event> = eventDao.getEvent(eventId)

    /**
     * Fetches one event through the shared events endpoint, filtered by id, with the standard
     * projection. The Single fails if the response value is null or empty, because !! and first()
     * throw inside flatMap.
     */
    fun fetchEvent(eventId: Long): Single<Event> {
        val request = Request.Builder()
            .addProjection(EVENT_PROJECTION.toList())
            .addFilter(
                "id",
                Operator.EQUALS.getSign(),
                listOf(eventId)
            ).build()

        return webService.events(request)
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventDao.save(it.value!!.first())
            }
    }

    /**
     * Prefers the stored copy and makes a network call only when the local lookup is empty.
     */
    fun getOrFetchEvent(eventId: Long): Single<Event> {
        return eventDao.getEventOptional(eventId)
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                it.orNull()?.let {
                    just(it)
                } ?: fetchEvent(eventId)
            }
    }

    /**
     * Uses the event-details endpoint, which takes the id in the call itself, with only the
     * projection in the request. The Single fails when the response value is null.
     */
    fun fetchSingleEvent(eventId: Long): Single<Event> {
        val request = Request.Builder()
            .addProjection(EVENT_PROJECTION.toList())
            .build()

        return eventApiService.getEventDetails(eventId, request)
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventDao.save(it.value!!)
            }
    }

    /**
     * Creates an event owned by the signed-in user. The user is both the public and the internal
     * contact, and the event goes to the user's organisation. The language falls back to "en" when
     * the user has no default.
     */
    fun createEvent(title: String, description: String): Single<Event> {
        val event = RequestCreateEvent.Builder()
            .defaultLanguage(spInstance.user.defaultLanguage ?: "en")
            .title(title)
            .about(description)
            .publicContact(spInstance.user.id)
            .internalContact(spInstance.user.id)
            .organization(spInstance.getUserOrgId())
            .attendeeLimit(31)
            .build()

        // Three calls run in sequence: create, fetch again by the new id so the full event is
        // stored, then apply the template. The template step needs the id returned by the create
        // call.
        return eventApiService.createEvent(event)
            .subscribeOn(io())
            .observeOn(io())
            .map { it.value }
            .observeOn(io())
            .flatMap {
                // re-fetch the created event to update local data
                fetchEvent(it.id)
            }
            .observeOn(io())
            .flatMap {
                // The template result is dropped so callers receive the event fetched in the
                // previous step.
                eventTemplate(it.id).map { _ ->
                    it
                }
            }
    }

    /**
     * Applies the "gun" template to the event, with an optional banner as the cover image. The
     * returned template is then stored against the event id. The Single fails when the response
     * value is null.
     */
    fun eventTemplate(eventId: Long, banner: EventBanner? = null): Single<EventTemplate> {
        val requestBuilder = RequestEventTemplate.Builder()
            .templateId("gun")

        banner?.let { requestBuilder.setCoverImageTemplate(it) }
        return eventApiService.template(eventId, requestBuilder.build())
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventDao.saveOrUpdateTemplate(eventId, it.value!!)
            }
    }

    /**
     * A partial update: only parameters that are not null are put into the request. The language
     * is always sent.
     */
    fun updateEvent(
        eventId: Long,
        title: String? = null,
        about: String? = null,
        industry: String? = null,
        keywords: String? = null,
        startDateTime: Long? = null,
        endDateTime: Long? = null,
        timezone: String? = null,
        registrationDisabled: Boolean? = null,
        registrationStartDateTime: Long? = null,
        registrationEndDateTime: Long? = null
    ): Single<Event> {
        val event = RequestCreateEvent.Builder()
            .id(eventId)
            .language(spInstance.user.defaultLanguage ?: "en")
        title?.let { event.title(it) }
        about?.let { event.about(it) }
        industry?.let { event.industry(it) }
        keywords?.let { event.keywords(it) }
        startDateTime?.let { event.startDateTime(it) }
        endDateTime?.let { event.endDateTime(it) }
        timezone?.let { event.timezone(it) }
        registrationDisabled?.let { event.registrationDisabled(it) }
        registrationStartDateTime?.let { event.registrationStartDateTime(it) }
        registrationEndDateTime?.let { event.registrationEndDateTime(it) }

        // After the update, the event is fetched again. Both the update response and the fetched
        // event are handed to saveOrUpdateRegistration.
        return eventApiService.updateEvent(event.build())
            .subscribeOn(io())
            .observeOn(io())
            .map { it.value }
            .observeOn(io())
            .flatMap { event ->
                fetchEvent(event.id)
                    .map {
                        Pair(event, it)
                    }
            }
            .observeOn(io())
            .flatMap {
                eventDao.saveOrUpdateRegistration(it.first, it.second)
            }
    }

    /**
     * Sends a body of {"published": value} and emits the response value. Nothing is written
     * locally.
     */
    fun publishEvent(eventId: Long, published: Boolean): Single<Published> {
        val request = hashMapOf("published" to published)

        return eventApiService.publishEvent(eventId, request)
            .subscribeOn(io())
            .observeOn(io())
            .map { it.value }
    }

    /**
     * Serves attendees from the local store. It fetches from the server only when the stored list
     * is null or empty.
     */
    fun getOrFetchEventAttendee(eventId: Long): Single<List<EventAttendee>>{
        return eventAttendeeDao.getEventAttendees(eventId = eventId)
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                if(it.isNullOrEmpty()){
                    fetchEventAttendee(eventId = eventId)
                } else just(it)
            }
    }

    /**
     * Requests only the 6 most recently created attendees, from offset 0, with an empty
     * projection. It passes false for the same save flag that fetchEventAttendees computes as
     * hasData, and fails when the response value is null.
     */
    private fun fetchEventAttendee(eventId: Long):Single<List<EventAttendee>>{
        val request = Request.Builder()
            .addLimit(6)
            .addOffset(0)
            .addOrder(SortAttendeeBy.CreatedOn.sortType, Sort.DESC.name.lowercase())
            .addProjection(ArrayList())
            .build()
        return eventApiService.getAttendees(eventId, request)
            .subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventAttendeeDao.saveAll(it.value!!,false)
            }
    }

    /**
     * Sorts the stored attendees on the given field. The field name decides the direction:
     * creation date is newest first, family name is A to Z, and any other field is descending. The
     * realm Sort type is written in full because the plain name Sort refers to the app's own enum
     * in this file.
     */
    fun getEventAttendees(
        eventId: Long,
        search:String?,
        sortBy:String
    ): Flowable<List<EventAttendee>> {
        val sort = when(sortBy){
            SortAttendeeBy.CreatedOn.sortType -> io.realm.Sort.DESCENDING
            SortAttendeeBy.FamilyName.sortType -> io.realm.Sort.ASCENDING
            else -> io.realm.Sort.DESCENDING
        }
        return eventAttendeeDao.getEventAttendees(
            eventId = eventId,
            search = search,
            sortBy = sortBy,
            sortOrder = sort
        )
    }

    /**
     * Loads one page of attendees and reports whether more exist. It works like fetchEvents, but
     * the offset and the later count come only from eventAttendeeDao.count with the same search
     * text.
     */
    fun fetchEventAttendees(
        eventId: Long,
        limit: Int,
        sortBy: String,
        sortOrder: Sort,
        search: String? = null,
        withOffset: Boolean,
        deleteOldData: Boolean
    ): Single<Boolean> {

        // The offset is 0 for a refresh or when offsets are turned off; otherwise it is the number
        // of matching attendees stored locally.
        val countSingle =
            (if (deleteOldData || !withOffset) Single.just(0L)
            else eventAttendeeDao.count(
                eventId = eventId,
                search = search,
            ))
        val requestBuilder = Request.Builder()
            .addLimit(limit)

        requestBuilder.addOrder(sortBy, sortOrder.name.lowercase())
        requestBuilder.addProjection(ArrayList())

        // Non-empty search text is matched against both givenName and familyName.
        if (!search.isNullOrEmpty())
            requestBuilder.addSearch(listOf("givenName", "familyName"), search)

        return countSingle.subscribeOn(io())
            .observeOn(io())
            .flatMap {
                eventApiService.getAttendeesPage(eventId, requestBuilder.addOffset(it.toInt()).build())
            }
            .observeOn(io())
            .flatMap {
                // The flag is true only on a refresh whose page is not empty, so an empty refresh
                // response passes false.
                val hasData =  deleteOldData && !it?.value.isNullOrEmpty()
                eventAttendeeDao.saveAll(it?.value ?: emptyList(), hasData)
                    .map { _ ->
                        it.metadata?.pagination?.total
                    }
            }.observeOn(io())
            .flatMap {
               // For example, with 50 matching attendees on the server and 30 stored, the result
               // is true. The Single fails when the response has no pagination total, because of
               // the !!.
               eventAttendeeDao.count(
                   eventId = eventId,
                   search = search
               ).map { count ->
                   count < it!!
               }
            }
            .observeOn(mainThread())


    }
    /**
     * The field list requested from the events endpoint by fetchEvents, fetchEvent and
     * fetchSingleEvent, so stored events carry the same fields whichever method wrote them.
     */
    companion object {
        private val EVENT_PROJECTION = listOf(
            "id",
            "title",
            "subTitle",
            "summary",
            "directoryAttendees",
            "directoryAttendeeCount",
            "directoryVisibility",
            "directoryAvailableTime",
            "language.code",
            "startDateTime",
            "endDateTime",
            "venueInfo",
            "eventType.code",
            "subtype",
            "organization.id",
            "organization.name",
            "organization.logo",
            "organization.squaredLogo",
            "template",
            "cpdEvent",
            "eventStage",
            "externalUrl",
            "isUserRegistered",
            "openToPublic",
            "eventTag",
            "gunEvent",
            "liked",
            "totalAttendeeCount",
            "attendeeLimit",
            "industry.code",
            "industry.name",
            "keywords",
            "summary",
            "free"
        )
    }
}
