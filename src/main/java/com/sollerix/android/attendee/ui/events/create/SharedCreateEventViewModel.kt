/*
 * Holds the state shared by the screens of a multi-step event creation and editing flow, and turns
 * each step's input into repository calls. Screens write their choices through setter methods into
 * private MutableLiveData fields, read them back through read-only LiveData, and then trigger a
 * save for that step. Most saves end in subscribeUpdateEvent, which resends every stored field for
 * the event held in _event. An event must first be loaded by getEvent or created by
 * subscribeCreateEvent, because updates return early without one and uploads need its id. Every Rx
 * subscription is added to the inherited disposable container, and results are reported through
 * SingleEvent values so each is handled only once.
 */
package com.sollerix.android.attendee.ui.events.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.api.request.EventBanner
import com.sollerix.android.attendee.api.request.SquaredLogo
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventTemplate
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.industry.Industry
import com.sollerix.android.attendee.model.snapshot.UserOrganization
import com.sollerix.android.attendee.model.timezone.Timezone
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.SettingsRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber
import javax.inject.Inject

/**
 * The init block already starts the hosted-events query, so the repositories and utils must be
 * usable as soon as the view model is constructed; utils supplies the user, organization id and
 * user timezone read throughout.
 */
class SharedCreateEventViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val eventRepository: EventRepository,
    private val uploadRepository: UploadRepository,
    private val organizationRepository: OrganizationRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val utils: SPInstance
) :
    BaseViewModel() {

    /**
     * Only decides which event getEvent loads; every save uses the id of the loaded or created
     * _event instead.
     */
    private val _eventId = MutableLiveData<Long>()

    val eventId get() = _eventId.value

    /**
     * The event that all saves act on: while null, subscribeUpdateEvent does nothing and
     * subscribeCreateEvent creates a new one. It is replaced by each successful load, create or
     * update.
     */
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    /**
     * Set only from the cover image save result; _event itself is not refreshed by that save.
     */
    private val _template = MutableLiveData<EventTemplate>()
    val template: LiveData<EventTemplate> = _template

    /**
     * Fired after each step's save succeeds, including the cover image and organization logo
     * shortcuts that make no network call.
     */
    private val _isEventUpdated = MutableLiveData<SingleEvent<Boolean>>()
    val isEventUpdated: LiveData<SingleEvent<Boolean>> get() = _isEventUpdated

    private val _isEventPublished = MutableLiveData<SingleEvent<Boolean>>()
    val isEventPublished: LiveData<SingleEvent<Boolean>> get() = _isEventPublished

    /**
     * getEvent sets this to true on every path that finishes, both the create shortcut and a
     * loaded event.
     */
    private val _isEdit = MutableLiveData<Boolean>()
    val isEdit: LiveData<Boolean> get() = _isEdit

    private val _timezones = MutableLiveData<SingleEvent<List<Timezone>>>()
    val timezones: LiveData<SingleEvent<List<Timezone>>> get() = _timezones

    /**
     * Keeps the timezone together with the position the caller passed in; saveDateAndTime refuses
     * to save while this is unset.
     */
    private val _selectedTimezone = MutableLiveData<Pair<Timezone, Int>>()
    val selectedTimezone: LiveData<Pair<Timezone, Int>> get() = _selectedTimezone

    // event date time

    private val _selectedStartDateTime = MutableLiveData<Long>()

    /**
     * Sent to updateEvent unchanged, without the conversion applied to the start value.
     */
    private val _endDateTime = MutableLiveData<Long>() // always start + 30 mins

    /**
     *  Start & End Date Default Label
     */

    private val _defaultStartDateTimeHint = MutableLiveData<SingleEvent<String>>()
    val defaultStartDateTimeHint: LiveData<SingleEvent<String>> get() = _defaultStartDateTimeHint

    /**
     * Has no public getter; its only reader is the startDateTime mediator.
     */
    private val _defaultStartDateTimeText = MutableLiveData<SingleEvent<String>>()

    private val _defaultEndTimeHint = MutableLiveData<SingleEvent<String>>()
    val defaultEndTimeHint: LiveData<SingleEvent<String>> get() = _defaultEndTimeHint

    private val _defaultEndTimeText = MutableLiveData<SingleEvent<String>>()
    val defaultEndTimeText: LiveData<SingleEvent<String>> get() = _defaultEndTimeText

    /**
     * Property initializers run in declaration order, so both sources of this mediator must stay
     * declared above this line or they would not exist yet when addSource is called.
     */
    val startDateTime: LiveData<SingleEvent<String>> = generateStartDateTime()

    // ticket
    private val _defaultTicketStartDateTimeHint = MutableLiveData<SingleEvent<String>>()
    val defaultTicketStartDateTimeHint: LiveData<SingleEvent<String>> get() = _defaultTicketStartDateTimeHint
    private val _defaultTicketStartDateTimeText = MutableLiveData<SingleEvent<String>>()

    /**
     * The setters ignore 0, but saveTicket writes 0 into both fields directly when no specific
     * date is wanted.
     */
    private val _selectedTicketStartDateTime = MutableLiveData<Long>()
    private val _selectedTicketEndDateTime = MutableLiveData<Long>()

    private val _defaultTicketEndDateTimeHint = MutableLiveData<SingleEvent<String>>()
    val defaultTicketEndDateTimeHint: LiveData<SingleEvent<String>> get() = _defaultTicketEndDateTimeHint
    private val _defaultTicketEndDateTimeText = MutableLiveData<SingleEvent<String>>()

    private val _defaultTicketAvailable = MutableLiveData<SingleEvent<Pair<String, String>>>()
    val defaultTicketAvailable: LiveData<SingleEvent<Pair<String, String>>> get() = _defaultTicketAvailable

    /**
     * Like startDateTime, this depends on its source fields being declared above it.
     */
    val ticketStartDateTime: LiveData<SingleEvent<String>> =
        generateTicketStartDateTime()

    /**
     * Shows the ticket end time formatted from _selectedTicketEndDateTime, or an empty string when
     * none is picked.
     */
    val ticketEndDateTime: LiveData<SingleEvent<String>> =
        generateTicketEndDateTime()

    // event details
    private val _title = MutableLiveData<String?>()
    /**
     * Set only by subscribeCreateEvent, then resent with every later update so other steps do not
     * clear them.
     */
    private val _about = MutableLiveData<String?>()

    private val _selectedIndustry = MutableLiveData<Pair<Industry, Int>>()
    val selectedIndustry: LiveData<Pair<Industry, Int>> get() = _selectedIndustry

    private val _keywords = MutableLiveData<String?>()
    val keywords: LiveData<String?> get() = _keywords

    // ticket

    private val _registrationDisabled = MutableLiveData<Boolean>()
    /**
     * Set by setRegistrationDisabled; saveTicket reads it to decide between demanding both ticket
     * dates and zeroing them.
     */
    private val _hasSpecificDate = MutableLiveData<Boolean>()

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> get() = _showProgressLoading

    /**
     * setCoverImageFile uses postValue, so the new file is stored on a later main-thread pass; a
     * saveCoverImage call made right after it may still read the previous value.
     */
    private val _coverImageFile = MutableLiveData<File?>()
    val coverImageFile: LiveData<File?> get() = _coverImageFile

    private val _userOrganization = MutableLiveData<UserOrganization?>()
    val userOrganization: LiveData<UserOrganization?> get() = _userOrganization

    private val _orgProfileFile = MutableLiveData<File?>()
    /**
     * The last logo file that uploaded successfully, so saveOrgProfile can skip uploading the same
     * file again.
     */
    private val _prevOrgProfileFile = MutableLiveData<File?>()

    val orgProfileFile: LiveData<File?> get() = _orgProfileFile

    private val _isHostedEvents = MutableLiveData<Boolean>()
    val isHostedEvents: LiveData<Boolean> get() = _isHostedEvents

    private val _eventLoaded = MutableLiveData<SingleEvent<Unit>>()
    val eventLoaded: LiveData<SingleEvent<Unit>> get() = _eventLoaded

    /**
     * The init block runs after all property initializers above it, so _isHostedEvents already
     * exists when initIsHostedEvents subscribes.
     */
    init {
        Timber.tag("DEBUG").e("userOrganizationId:: ${utils.userOrgId}")
        initIsHostedEvents()
    }

    fun setEventId(eventId: Long) {
        _eventId.value = eventId
    }

    /**
     * With no id, or with id -1, the create path is taken: the screen is released at once through
     * _eventLoaded and nothing is fetched. Any other id loads that event into _event.
     */
    fun getEvent() {
        Timber.tag("DEBUG").e("FROM CREATE Event dashboard get Event! $eventId")
        eventId?.let {
            if (it == -1L) {
                Timber.tag("DEBUG").e("for create event, just continue the user to the next screen")
                _eventLoaded.value = SingleEvent(Unit)
                _isEdit.value = true
                return
            }
        } ?: run {
            Timber.tag("DEBUG")
                .e("for create event, just continue the user to the next screen")
            _eventLoaded.value = SingleEvent(Unit)
            _isEdit.value = true
            return
        }

        // take(1) keeps only the first emission, so later emissions from the repository do not
        // overwrite _event while the user is editing.
        val disposable = eventRepository.getEvent(eventId!!)
            .take(1)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _event.value = it
                _isEdit.value = true
                Timber.tag("isEventUpdated").e("getEvent")
                _eventLoaded.value = SingleEvent(Unit)
            }, { onError(it) })
        disposable.addTo(this.disposable)
    }

    /**
     * Each fetched list is wrapped in a new SingleEvent, so an observer handles a given list once
     * even if the screen is recreated.
     */
    fun subscribeTimezone() {
        val disposable = settingsRepository.getOrFetchTimezone()
            .subscribe({
                Timber.tag("DEBUG").e("Timezone success!")
                _timezones.value = SingleEvent(it)
            }, {
                onError(it)
            })
        disposable.addTo(this.disposable)
    }

    fun selectedTimezone(timezone: Timezone, position: Int) {
        _selectedTimezone.value = Pair(timezone, position)
    }

    fun defaultStartDateTimeLabel(startTimeHint: String, startTimeText: String) {
        _defaultStartDateTimeHint.value = SingleEvent(startTimeHint)
        _defaultStartDateTimeText.value = SingleEvent(startTimeText)
    }

    fun defaultEndTimeLabel(endTimeHint: String, endTimeText: String) {
        _defaultEndTimeHint.value = SingleEvent(endTimeHint)
        _defaultEndTimeText.value = SingleEvent(endTimeText)
    }

    /**
     * The end is derived, not picked: a start of 1,700,000,000,000 gives an end of
     * 1,700,001,800,000. Each new start value therefore replaces any earlier end.
     */
    fun selectedStartDateTime(startDateTime: Long) {
        _selectedStartDateTime.value = startDateTime
        _endDateTime.value = startDateTime + 1800000 // add 30 minutes
    }

    /**
     * Merges the default label text and the picked start time into one display string; the
     * formatter uses the user's timezone from utils.
     */
    private fun generateStartDateTime(): MediatorLiveData<SingleEvent<String>> {
        val result = MediatorLiveData<SingleEvent<String>>()
        var things: String? = null
        var unixTime: Long? = null
        // The string comes only from unixTime: with no time picked, every branch gives an empty
        // string, so the text source only triggers a refresh. For example, text "Start" and a null
        // time give "".
        fun update() {
            val unix = unixTime
            if (things.isNullOrEmpty() && unix == null) {
                result.value = SingleEvent("")
            } else if (unix != null) {
                val date = DateTimeFormatterLocale.startOrEndDateFormat(
                    utils.userTimezone, unix
                )
                // A null result from the formatter leaves the previous display value in place.
                date?.let { d ->
                    result.value = SingleEvent(
                        DateTimeFormatterLocale.convertDateTimeToString(
                            utils, d, " • "
                        )
                    )
                }
            } else {
                result.value = SingleEvent("")
            }
        }
        result.addSource(_defaultStartDateTimeText) {
            // Each label event is consumed once here, so the same SingleEvent delivered again does
            // not trigger another refresh.
            it.getContentIfNotHandled()?.let { content ->
                things = content
                update()
            }
        }
        result.addSource(_selectedStartDateTime) {
            unixTime = it
            update()
        }
        return result
    }

    /**
     * Hint and text travel together as one Pair, so an observer always gets both at once.
     */
    fun defaultTicketAvailableLabel(ticketHint: String, ticketText: String) {
        _defaultTicketAvailable.value = SingleEvent(Pair(ticketHint, ticketText))
    }

    fun defaultTicketStartDateTimeLabel(startDateHint: String, startDateText: String) {
        Timber.tag("DEBUG").e("defaultTicketStartDateTimeLabel:: $startDateHint")
        _defaultTicketStartDateTimeHint.value = SingleEvent(startDateHint)
        _defaultTicketStartDateTimeText.value = SingleEvent(startDateText)
    }

    fun defaultTicketEndDateTimeLabel(endDateHint: String, endDateText: String) {
        Timber.tag("DEBUG").e("defaultTicketEndDateTimeLabel:: $endDateHint")
        _defaultTicketEndDateTimeHint.value = SingleEvent(endDateHint)
        _defaultTicketEndDateTimeText.value = SingleEvent(endDateText)
    }

    fun selectedTicketStartDateTime(startDateTime: Long) {
        // Zero counts as no selection and leaves any earlier ticket start in place.
        if (startDateTime == 0L) return
        _selectedTicketStartDateTime.value = startDateTime
    }

    fun selectedTicketEndDateTime(endDateTime: Long) {
        if (endDateTime == 0L) return
        _selectedTicketEndDateTime.value = endDateTime
    }

    /**
     * Same merge as generateStartDateTime, but for the ticket sale start, also formatted in the
     * user's timezone.
     */
    private fun generateTicketStartDateTime(): MediatorLiveData<SingleEvent<String>> {
        val result = MediatorLiveData<SingleEvent<String>>()
        var things: String? = null
        var unixTime: Long? = null
        fun update() {
            val unix = unixTime
            if (things.isNullOrEmpty() && unix == null) {
                result.value = SingleEvent("")
            } else if (unix != null) {
                val date = DateTimeFormatterLocale.startOrEndDateFormat(
                    utils.userTimezone, unix
                )
                date?.let { d ->
                    result.value = SingleEvent(
                        DateTimeFormatterLocale.convertDateTimeToString(
                            utils, d, " • "
                        )
                    )
                }
            } else {
                result.value = SingleEvent("")
            }
        }

        result.addSource(_defaultTicketStartDateTimeText) {
            it.getContentIfNotHandled()?.let { content ->
                things = content
                update()
            }
        }
        result.addSource(_selectedTicketStartDateTime) {
            unixTime = it
            update()
        }
        return result
    }

    /**
     * Same merge for the ticket sale end; the formatter call differs from the other two mediators
     * only in the timezone argument.
     */
    private fun generateTicketEndDateTime(): MediatorLiveData<SingleEvent<String>> {
        val result = MediatorLiveData<SingleEvent<String>>()
        var things: String? = null
        var unixTime: Long? = null
        fun update() {
            val unix = unixTime
            if (things.isNullOrEmpty() && unix == null) {
                result.value = SingleEvent("")
            } else if (unix != null) {
                // timezone left at its default here
                val date = DateTimeFormatterLocale.startOrEndDateFormat(
                    seconds = unix
                )
                date?.let { d ->
                    result.value = SingleEvent(
                        DateTimeFormatterLocale.convertDateTimeToString(
                            utils, d, " • "
                        )
                    )
                }
            } else {
                result.value = SingleEvent("")
            }
        }

        result.addSource(_defaultTicketEndDateTimeText) {
            it.getContentIfNotHandled()?.let { content ->
                things = content
                update()
            }
        }
        result.addSource(_selectedTicketEndDateTime) {
            unixTime = it
            update()
        }
        return result
    }

    /**
     * Both fields are required: a null or empty title or summary returns before anything is
     * stored.
     */
    fun subscribeCreateEvent(title: String?, summary: String?) {

        if (title.isNullOrEmpty() || summary.isNullOrEmpty()) return

        _title.value = title
        _about.value = summary

        // Creates the event only when none is held yet; once one exists, the same call updates it
        // with the stored title and summary.
        if (_event.value == null) {
            val disposable = userSettingsRepository.run {
                // The user snapshot is fetched first and its value is discarded; createEvent runs
                // only after the fetch emits.
                getOrFetchSnapshot(utils.user, true)
            }.flatMap {
                eventRepository.createEvent(title, summary)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _event.value = it
                    _isEventUpdated.value = SingleEvent(true)
                }, {
                    onError(it)
                })
            disposable.addTo(this.disposable)
        } else {

            subscribeUpdateEvent()
        }
    }

    /**
     * Requires both a start time and a timezone; without them nothing is sent.
     */
    fun saveDateAndTime() {
        if (_selectedStartDateTime.value == null || _selectedTimezone.value == null) return
        subscribeUpdateEvent()
    }

    fun setCoverImageFile(file: File?) {
        _coverImageFile.postValue(file)
    }

    /**
     * Uploads the picked cover image as the event banner. With no new file, it only signals
     * success when the event already has a banner.
     */
    fun saveCoverImage() {
        Timber.tag("DEBUG").e("saveCoverImage")
        Timber.tag("DEBUG").e("_event:: ${_event.value}")
        Timber.tag("DEBUG").e("_coverImageFile:: ${_coverImageFile.value}")
        Timber.tag("DEBUG").e("save cover image Banner:: ${_event.value?.template?.images?.banner?.uri}")
        // Returns only when both are null; a file with no event still reaches the upload, whose
        // later step reads the event id.
        if (_event.value == null && _coverImageFile.value == null) return
        if (_coverImageFile.value != null) {
            val image = coverImageFile.value
            val uploadImageFlowable = when (image) {
                null -> Flowable.just(Optional.absent<Image>())
                else -> uploadRepository.uploadImage(image)
            }
                .map {
                    Timber.tag("DEBUG").e("uploaded image id: ${it.orNull()?.id}")
                    // Builds the banner from the uploaded image id with a fixed "Center"
                    // alignment.
                    EventBanner(
                        id = it.orNull()?.id ?: return@map null,
                        alignment = "Center"
                    )
                }
            val disposable = uploadImageFlowable
                .observeOn(Schedulers.io())
                .flatMap {
                    Timber.tag("DEBUG").e("image uploaded ID: $it")
                    eventRepository.eventTemplate(
                        _event.value?.id!!, it
                    ).toFlowable()
                }
                .doOnSubscribe {
                    _showProgressLoading.postValue(true)
                }
                .doOnNext {
                    // Progress is hidden on the first result or on error, whichever comes first.
                    _showProgressLoading.postValue(false)
                }
                .doOnError {
                    _showProgressLoading.postValue(false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.tag("DEBUG")
                        .e("Success updating event template ${_event.value?.template?.images?.banner?.uri}")
                    _template.value = it
                    _isEventUpdated.value = SingleEvent(true)
                }, {
                    onError(it)
                })
            disposable.addTo(this.disposable)
        } else {
            // With no new file, success is signalled only when the event already has a non-empty
            // banner uri; otherwise the call does nothing.
            if (!_event.value?.template?.images?.banner?.uri.isNullOrEmpty()) {
                Timber.tag("DEBUG").e("saveCoverImage isEventUpdated = true")
                _isEventUpdated.value = SingleEvent(true)
            }
        }
    }

    /**
     * Stores the industry with its position; saveDetails refuses to save until one is chosen.
     */
    fun selectedIndustry(industry: Industry, position: Int) {
        _selectedIndustry.value = Pair(industry, position)
    }

    /**
     * Only the industry is required; keywords may be null and are sent as given.
     */
    fun saveDetails(keywords: String?) {
        if (_selectedIndustry.value == null) return
        _keywords.value = keywords
        subscribeUpdateEvent()
    }

    /**
     * showTicketDateTime decides whether saveTicket demands both ticket dates or resets them to 0.
     */
    fun setRegistrationDisabled(disabled: Boolean, showTicketDateTime: Boolean) {
        _registrationDisabled.value = disabled
        _hasSpecificDate.value = showTicketDateTime
    }

    /**
     * Does nothing until setRegistrationDisabled has run, because the whole body depends on
     * _registrationDisabled being set.
     */
    fun saveTicket() {
        _registrationDisabled.value?.let { registration ->
            if (_hasSpecificDate.value == true && (_selectedTicketStartDateTime.value == null || _selectedTicketEndDateTime.value == null)) {
                Timber.tag("DEBUG").e("Selected Ticket StartDate or EndDate is null!")
                return
            } else if (_hasSpecificDate.value == false) {
                // Writing 0 directly skips the setters' zero check, so updateEvent receives
                // converted 0 values for both ticket dates and the ticket mediators also receive 0
                // as a time.
                _selectedTicketStartDateTime.value = 0
                _selectedTicketEndDateTime.value = 0
                Timber.tag("DEBUG").e("Selected Ticket Specific Date! reset start & end date.")
            }

            subscribeUpdateEvent()
        } ?: return
    }

    /**
     * Fetches the organization snapshot only when neither a logo file nor an organization is held,
     * so repeated calls do not refetch.
     */
    fun getSnapshot() {
        if (_orgProfileFile.value == null && _userOrganization.value == null) {
            val disposable = userSettingsRepository.run {
                fetchSnapshotSingle(utils.user, false)
            }.subscribe({
                // A null snapshot leaves _userOrganization unchanged.
                it?.let { snapshot ->
                    _userOrganization.value = snapshot.userOrganization
                }
            }, {
                onError(it)
            })
            disposable.addTo(this.disposable)
        }
    }

    fun setOrgProfile(file: File?) {
        _orgProfileFile.postValue(file)
    }

    /**
     * Uploads a new square logo for the user's organization, or only signals success when there is
     * nothing new to upload.
     */
    fun saveOrgProfile() {
        if (_orgProfileFile.value == null && _userOrganization.value == null) return
        // && binds tighter than ||, so the upload is skipped when there is no file but an
        // organization exists, or when the file equals the last uploaded one; for example, picking
        // the same file twice uploads it once.
        if (_orgProfileFile.value == null && _userOrganization.value != null || _orgProfileFile.value == _prevOrgProfileFile.value) {
            Timber.tag("DEBUG").e("saveOrgProfile existing org data")
            _isEventUpdated.value = SingleEvent(true)
        } else {
            val image = _orgProfileFile.value
            val uploadImageFlowable = when (image) {
                null -> Flowable.just(Optional.absent<Image>())
                else -> uploadRepository.uploadImageAvatar(image)
            }.map {
                Timber.tag("DEBUG").e("uploaded image avatar id: ${it.orNull()?.id}")
                SquaredLogo(
                    id = it.orNull()?.id ?: return@map null
                )
            }
            // The organization update runs on the io scheduler, so the progress flags are posted
            // and the result is moved back to the main thread.
            val disposable = uploadImageFlowable.observeOn(Schedulers.io()).flatMap {
                organizationRepository.updateOrgSquareLogo(utils.userOrgId, it).toFlowable()
            }.doOnSubscribe {
                _showProgressLoading.postValue(true)
            }.doOnNext {
                _showProgressLoading.postValue(false)
            }.doOnError {
                _showProgressLoading.postValue(false)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                // reset
                _prevOrgProfileFile.value = orgProfileFile.value
                // _prevOrgProfileFile is updated first, so a second save with the same file takes
                // the skip branch.
                _isEventUpdated.value = SingleEvent(true)
            }, {
                onError(it)
            })
            disposable.addTo(this.disposable)
        }
    }

    /**
     * Does nothing while no event is held. Otherwise it sends every stored field, with null for
     * any step not yet filled, so each step's save also resends the values of earlier steps.
     */
    private fun subscribeUpdateEvent() {

        if (_event.value == null) return

        // The start time is converted only once both a timezone and a start time are picked. The
        // same fixed zone id is passed as both conversion arguments, and the picked timezone is
        // sent separately as its jodaId.
        val eventStartDateTime =
            if (_selectedTimezone.value?.first != null && _selectedStartDateTime.value != null) DateTimeFormatterLocale.convertUnixTime(
                _selectedStartDateTime.value!!, "Asia/Shanghai", "Asia/Shanghai"
            ) else null


        // Each ticket time is converted only when set; unset ticket times are sent as null.
        val ticketStartDateTime =
            if (_selectedTicketStartDateTime.value != null) DateTimeFormatterLocale.convertUnixTime(
                _selectedTicketStartDateTime.value!!, "Asia/Shanghai", "Asia/Shanghai"
            ) else null

        val ticketEndDateTime =
            if (_selectedTicketEndDateTime.value != null) DateTimeFormatterLocale.convertUnixTime(
                _selectedTicketEndDateTime.value!!, "Asia/Shanghai", "Asia/Shanghai"
            ) else null

        // The returned event replaces _event, so a later step works from the server's latest copy.
        val disposable = eventRepository.updateEvent(
            eventId = _event.value?.id!!,
            title = _title.value,
            about = _about.value,
            industry = _selectedIndustry.value?.first?.code,
            keywords = _keywords.value,
            startDateTime = eventStartDateTime,
            endDateTime = _endDateTime.value,
            timezone = _selectedTimezone.value?.first?.jodaId,
            registrationDisabled = _registrationDisabled.value,
            registrationStartDateTime = ticketStartDateTime,
            registrationEndDateTime = ticketEndDateTime
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.tag("DEBUG").e("update event successful!")
            _event.value = it
            _isEventUpdated.value = SingleEvent(true)
        }, {
            onError(it)
        })
        disposable.addTo(this.disposable)
    }

    /**
     * Publishes the held event; progress is shown on subscribe and hidden in doFinally whether the
     * call succeeds or fails.
     */
    fun publishEvent() {
        val disposable = eventRepository.publishEvent(_event.value?.id!!, true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _showProgressLoading.value = true
            }
            .doFinally {
                _showProgressLoading.value = false
            }
            .subscribe({
                Timber.tag("DEBUG").e("Success Published Event:: ${it.validate}!!!")
                _isEventPublished.value = SingleEvent(true)
            }, {
                onError(it)
            })

        disposable.addTo(this.disposable)
    }

    /**
     * Decides whether the user's organization has any draft, ongoing or upcoming events. Users
     * with no organization are filtered out, so for them _isHostedEvents is never set.
     */
    private fun initIsHostedEvents() {
        val disposable = userSettingsRepository.getUserSnapshot()
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it.userOrganization != null }
            .map { it.userOrganization!!.organizationId }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { orgId ->
                eventRepository.getEvents(
                    statuses = listOf(
                        EventStage.Draft,
                        EventStage.Ongoing,
                        EventStage.Upcoming,
                    ),
                    orgIds = listOf(orgId),
                    isPublished = null,
                    isGunEvent = true
                ).take(1).map { it.isNotEmpty() }
            }
            .subscribe({
                // Each snapshot emission with an organization runs a new query whose first result
                // list sets the flag: true when it is not empty.
                _isHostedEvents.value = it
            }, {
                onError(it)
            })
        disposable.addTo(this.disposable)
    }
}
