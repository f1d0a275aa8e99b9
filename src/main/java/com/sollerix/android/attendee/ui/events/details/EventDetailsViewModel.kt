/*
 * Backs an event details screen by exposing the event, its organizer's profile, its language, the
 * organizer's other events, the invoice transaction and loading flags as LiveData. getEvent
 * subscribes to repository streams and pushes the event's language code and organization id into
 * two subjects, whose pipelines (built in init) load language and organizer data. The fetch
 * methods only start repository refreshes, and their success callbacks just log, so screen data
 * reaches the LiveData through the observed streams instead. Derived LiveData such as otherEvents
 * and showPrice combine the event with these other sources, and every subscription is added to
 * disposable.
 */
package com.sollerix.android.attendee.ui.events.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.SimpleUIState
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.model.LanguageFull
import com.sollerix.android.attendee.model.industry.GunEventIndustries
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.LanguageRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import com.google.common.base.Optional

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber
import javax.inject.Inject

class EventDetailsViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val languageRepository: LanguageRepository,
    private val organizationRepository: OrganizationRepository,
    val spInstance: SPInstance,
    private val gunEventIndustries: GunEventIndustries,
) : BaseViewModel() {
    private val _event = MutableLiveData<Event>()
    private val _orgProfile = MutableLiveData<OrgProfile>()
    private val _language = MutableLiveData<LanguageFull>()
    private val _loading = MutableLiveData<Boolean>()
    private val _otherEvents = MutableLiveData<List<Event>>()
    private val _invoiceEventTransaction =
        MutableLiveData<Optional<InvoiceEventTransaction>>()

    /**
     * Mutates the emitted event in place: when its industry name is blank, the name is set to the
     * title of the known industry with the same code. For example, code "X" with an empty name
     * takes the title of the listed "X" entry; with no matching code the name is set to null.
     */
    val event: LiveData<Event> =
        _event.map { event ->
            val industry = gunEventIndustries.list.find { it.code == event.industry?.code }
            // Fill in a missing industry name from the known industry list
            if (event.industry?.name.isNullOrBlank()) {
                event.industry?.name = industry?.title
            }

            event
        }
    val orgProfile: LiveData<OrgProfile> = _orgProfile
    val language: LiveData<LanguageFull> = _language
    val simpleUIState: LiveData<SimpleUIState> = LiveDataExt.generateSimpleUIState(
        _loading,
        _event
    )
    /**
     * Drops the event being shown from the organizer's list, so other events with ids 5, 7 and 9
     * while viewing event 7 become 5 and 9.
     */
    val otherEvents: LiveData<List<Event>> =
        LiveDataExt.combinePairLiveData(_otherEvents, _event).map { (otherEvents, event) ->
            otherEvents.filter { otherEvent -> otherEvent.id != event.id }
        }
    val invoiceEventTransaction: LiveData<Optional<InvoiceEventTransaction>> = _invoiceEventTransaction
    /**
     * Price is shown for gun events, free events, or whenever a transaction is present. A paid,
     * non-gun event with no transaction hides it.
     */
    val showPrice: LiveData<Boolean> =
        LiveDataExt.combinePairLiveData(_event, _invoiceEventTransaction).map { (event, transaction) ->
            event.gunEvent || event.free || transaction.orNull() != null
        }
    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    /**
     * Subjects emit only to current subscribers; the init pipelines subscribe at construction,
     * before getEvent can push any value.
     */
    private val languageCodeSubject = PublishSubject.create<String>()
    private val orgIdSubject = PublishSubject.create<Long>()

    init {
        // distinctUntilChanged skips reloading when the event stream re-emits the same code, and
        // switchMap drops the lookup for an earlier code once a new one arrives.
        languageCodeSubject
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { code -> languageRepository.getLanguage(code) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _language.value = it
                },
                ::onError
            )
            .addTo(disposable)

        // For each new organization id, doOnNext starts the remote refresh of its events and
        // profile, and switchMap then observes the stored events and profile together. The profile
        // stream starts with absent so combineLatest can emit the events list before any profile
        // exists. Events are sorted by start time in the user's timezone and capped at 20.
        orgIdSubject
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                fetchOrgOtherEvents(it)
                // Reads _event.value, which getEvent sets before pushing the org id, so this uses
                // the current event's language code, falling back to "en" when the event has none.
                fetchOrgProfile(it, _event.value?.language?.code ?: "en")
            }
            .switchMap { orgId ->
                Flowable.combineLatest(
                    eventRepository.getEvents(
                        statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgIds = listOf(orgId),
                        isUserRegistered = true,
                        isOpenToPublic = true,
                        isPublished = true
                    ),
                    organizationRepository.getOrgProfile(orgId)
                        .distinctUntilChanged()
                        .map { Optional.fromNullable(it) }
                        .startWith(Optional.absent()),
                    BiFunction { events: List<Event>, orgProfile: Optional<OrgProfile> ->
                        Pair(events, orgProfile)
                    }
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (events, orgProfile) ->
                    _otherEvents.value =
                        events.sortedBy { it.getStartDateTime(spInstance.userTimezone) }.take(20)

                    // An absent profile leaves the previously shown profile unchanged.
                    orgProfile.orNull()?.let { _orgProfile.value = it }
                },
                ::onError
            )
            .addTo(disposable)
    }

    /**
     * Each emitted event is stored first and only then forwarded to the language and organization
     * subjects, because the org pipeline reads _event.value when it fetches the profile.
     */
    fun getEvent(eventId: Long) {
        eventRepository.getEvent(eventId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                _event.value = event

                event.language?.code?.let { code ->
                    languageCodeSubject.onNext(code)
                }

                event.organization?.id?.let { orgId ->
                    orgIdSubject.onNext(orgId)
                }
            }, ::onError)
            .addTo(disposable)

        // startWith absent gives showPrice a transaction value at once, so it can be computed
        // before the stored transaction, if any, arrives.
        eventRepository.getInvoiceEventTransaction(eventId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { Optional.fromNullable(it) }
            .startWith(Optional.absent())
            .subscribe({ _invoiceEventTransaction.value = it }, ::onError)
            .addTo(disposable)

        // Starts the remote refresh; the result is delivered through the transaction stream
        // subscribed above.
        fetchInvoiceEventTransaction(eventId)
    }

    private fun fetchInvoiceEventTransaction(eventId: Long) {
        eventRepository.fetchInvoiceEventTransaction(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("fetchInvoiceEventTransaction $eventId finish")
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * Sets _loading to true on subscribe and back to false on success, error or disposal, which
     * drives simpleUIState.
     */
    fun fetchEvent(eventId: Long) {
        eventRepository.fetchEvent(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loading.value = true }
            .doFinally { _loading.value = false }
            .subscribe({
                Timber.d("fetchEvent $eventId finish")
            }, ::onError)
            .addTo(disposable)
    }

    private fun fetchOrgOtherEvents(orgId: Long) {
        eventRepository.loadEvents(
            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
            orgIds = listOf(orgId),
            isUserRegistered = true,
            sortBy = Pair("startDateTime", Sort.ASC),
            deleteOldData = false,
            withOffset = false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("fetchOrgOtherEvents $orgId finish")
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * The language defaults to "en" when a caller passes none.
     */
    private fun fetchOrgProfile(orgId: Long, language: String = "en") {
        organizationRepository.fetchOrgProfile(orgId, language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("fetchOrgProfile $orgId finish")
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * Does nothing until an event has been loaded.
     */
    fun likeOrUnlikeEvent() {
        _event.value?.let {
            likeOrUnlikeEvent(it)
        }
    }

    /**
     * Requests the opposite of the current liked flag, so a liked event is unliked and an unliked
     * one is liked. The progress flag stays true from subscription until the request ends.
     */
    fun likeOrUnlikeEvent(event: Event) {
        eventRepository.likeEvent(event, isLike = !event.liked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.d("likeOrUnlikeEvent finish")
            }, ::onError)
            .addTo(disposable)
    }
}
