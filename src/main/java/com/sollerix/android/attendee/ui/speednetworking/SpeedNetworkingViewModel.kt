/*
 * Runs one attendee's speed networking screen. It turns callbacks from the speed networking mux
 * into LiveData, merges the published attendee list with who is online, and walks the attendee
 * through broadcasts, timed pair sessions and breaks between them. Event status changes pass
 * through a de-duplicating subject whose subscriber requests broadcast tokens, the next pair or
 * the final paired-with list. getEvent loads the event and the current attendee, and start then
 * connects to the mux. Pairs are ignored until the current attendee has loaded, and onCleared
 * disconnects the mux.
 */
package com.sollerix.android.attendee.ui.speednetworking

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.AttendeeRepository
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworkingMux
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.ui.ext.fullName
import com.sollerix.android.attendee.ui.ext.imageHtml
import com.sollerix.android.attendee.ui.ext.positionAtCompany
import com.sollerix.android.attendee.ui.ext.role
import com.sollerix.android.attendee.ui.ext.roleRank
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The whole class uses utils for the signed-in user's id and timezone, and application for string
 * resources.
 */
class SpeedNetworkingViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val attendeeRepository: AttendeeRepository,
    private val eventRepository: EventRepository,
    private val mux: SpeedNetworkingMux,
    private val application: Application,
    private val utils: SPInstance
) : BaseViewModel() {

    /**
     * Both are built in start and stay null until then, so sendChatMessage throws if it is called
     * before start.
     */
    private var attendee: SpeedNetworking.Attendee? = null
    private var user: SpeedNetworking.User? = null

    /**
     * Filled by fetchAttendeeMe from getEvent; while it is empty, onNewPair drops every incoming
     * pair.
     */
    private val _currentAttendee = MutableLiveData<Attendee>()
    val currentAttendee: LiveData<Attendee> = _currentAttendee

    /** Attendees online. */
    private val _onlineAttendees = MutableLiveData<List<SpeedNetworking.Attendee>>()

    /** Attendee list of this event. */
    private val _allAttendees = MutableLiveData<List<Attendee>>()

    /** Attendees of this event with their online state. */
    val attendees: LiveData<List<AttendeeOnline>> = generateOnlineAttendees()

    /**
     * Only doJoinBroadcastSession sets this, to the size of the online list at that moment.
     */
    private val _attendeesCount = MutableLiveData<SingleEvent<Int>>()
    val attendeesCount: LiveData<SingleEvent<Int>> = _attendeesCount

    private val _host = MutableLiveData<SingleEvent<Pair<SpeedNetworking.Attendee?, Attendee?>>>()
    val host: LiveData<SingleEvent<Pair<SpeedNetworking.Attendee?, Attendee?>>> = _host

    private val _announcement = MutableLiveData<String>()
    /**
     * distinctUntilChanged keeps an identical announcement that arrives again from being delivered
     * twice.
     */
    val announcement: LiveData<String> = _announcement.distinctUntilChanged()

    private val _messages = MutableLiveData<List<SpeedNetworking.ChatMessage>>()
    val messages: LiveData<List<SpeedNetworking.ChatMessage>> = _messages

    private val _muxStatus = MutableLiveData<SpeedNetworking.MuxStatus>()
    val muxStatus: LiveData<SpeedNetworking.MuxStatus> = _muxStatus

    private val _muxEventStatus = MutableLiveData<SpeedNetworking.EventStatus>()
    val eventStatus: LiveData<SpeedNetworking.EventStatus> = _muxEventStatus.distinctUntilChanged()
    /**
     * Mux status updates are pushed here and de-duplicated by the init subscription, so each real
     * change triggers at most one token, pair or paired-with request. _muxEventStatus is written
     * only from that subscription.
     */
    private val muxStatusDistinct: PublishSubject<SpeedNetworking.EventStatus> = PublishSubject.create()

    private val _muxNewToken = MutableLiveData<SingleEvent<SpeedNetworking.Token>>()
    val newToken: LiveData<SingleEvent<SpeedNetworking.Token>> = _muxNewToken
    private val _muxNewPair = MutableLiveData<SpeedNetworking.NewPair>()
    /**
     * Observers get a pair only when it differs from the last one by equals.
     */
    val newPair: LiveData<SpeedNetworking.NewPair> = _muxNewPair.distinctUntilChanged()
    private val _muxRemainingPairs = MutableLiveData<SpeedNetworking.RemainingPairs>()
    val remainingPairs: LiveData<SpeedNetworking.RemainingPairs> = _muxRemainingPairs.distinctUntilChanged()

    // Is attendee/user join current session
    private val _isJoinSession = MutableLiveData<Boolean>()
    /**
     * Gates the other-attendee lookup in getAttendeeList, the ended signal in
     * doSessionDurationEnded and the whole of doBackPressed.
     */
    val isJoinSession: LiveData<Boolean> = _isJoinSession

    // Is duration of current session ended
    private val _isSessionDurationEnded = MutableLiveData<SingleEvent<Boolean>>()
    val isSessionDurationEnded: LiveData<SingleEvent<Boolean>> = _isSessionDurationEnded

    /** Set when the attendee leaves a broadcast session */
    private val _isLeaveBroadcastSession = MutableLiveData<SingleEvent<Boolean>>()
    val isLeaveBroadcastSession: LiveData<SingleEvent<Boolean>> = _isLeaveBroadcastSession

    /** Show intro/outro string to join live session */
    private val _joinLiveSessionStatus = MutableLiveData<SingleEvent<String>>()
    val joinLiveSessionStatus: LiveData<SingleEvent<String>> = _joinLiveSessionStatus

    /**
     * Carries the break length taken from sessionBreak whenever doLeaveSession runs.
     */
    private val _showSessionBreak = MutableLiveData<SingleEvent<Long>>()
    val showSessionBreak: LiveData<SingleEvent<Long>> = _showSessionBreak

    /** session break time */
    private var sessionBreak: Long? = 30

    /** Whether no pairs are left to be matched */
    private var isNoPairLeft = true

    /** Is matched message */
    private val _isAlreadyMatched = MutableLiveData<SingleEvent<Boolean>>()
    val isAlreadyMatched: LiveData<SingleEvent<Boolean>> = _isAlreadyMatched

    private val _stopSessionDuration = MutableLiveData<SingleEvent<Boolean>>()
    val stopSessionDuration: LiveData<SingleEvent<Boolean>> = _stopSessionDuration

    private val _startSessionDuration = MutableLiveData<SingleEvent<Long>>()
    val startSessionDuration: LiveData<SingleEvent<Long>> = _startSessionDuration

    /**
     * Filled from the mux's paired-with reply, which is requested when the status reaches Ended.
     * It marks previews as already paired.
     */
    private val _onPairedWith = MutableLiveData<List<Long>>()

    /**
     * Must be declared after attendees and _onPairedWith, because property initializers run in
     * order and addSource needs both sources to exist.
     */
    val previewAttendees: LiveData<List<AttendeePreview>> = generatePreviewAttendees()

    private val _organization = MutableLiveData<Organization?>()
    val organization: LiveData<Organization?> = _organization

    private val _onAppBarBackgroundChanged = MutableLiveData<SingleEvent<Boolean>>()
    val onAppBarBackgroundChanged: LiveData<SingleEvent<Boolean>> = _onAppBarBackgroundChanged

    // Set event
    private val _event = MutableLiveData<Event?>()
    val event: LiveData<Event?> = _event

    // Seconds left until the event starts
    private val _eventStartTime = MutableLiveData<SingleEvent<Long>>()
    val eventStartTime: LiveData<SingleEvent<Long>> = _eventStartTime

    // show event start time
    private val _showEventTime = MutableLiveData<Boolean>()
    val showEventTime: LiveData<Boolean> = _showEventTime

    // Event start status text
    private val _eventStartStatus = MutableLiveData<String>()
    val eventStartStatus: LiveData<String> = _eventStartStatus

    /**
     * Private flag read only by doBackPressed, set by the join and leave broadcast methods.
     */
    private val _isJoinBroadcast = MutableLiveData<Boolean>()

    /** Show warning dialog box when leaving a joined live session */
    private val _showBroadcastWarning = MutableLiveData<SingleEvent<Boolean>>()
    val showBroadcastWarning: LiveData<SingleEvent<Boolean>> = _showBroadcastWarning

    /** Show session warning dialog box */
    private val _showSessionWarning = MutableLiveData<SingleEvent<Boolean>>()
    val showSessionWarning: LiveData<SingleEvent<Boolean>> = _showSessionWarning

    // Show Exit Speed Networking
    private val _exitEvent = MutableLiveData<SingleEvent<Boolean>>()
    val exitEvent: LiveData<SingleEvent<Boolean>> = _exitEvent

    /**
     * Stays -1 until start, which is also the value getAttendeePair returns before then.
     */
    private var eventId: Long = -1L
    private val _otherAttendee = MutableLiveData<Attendee?>()
    val otherAttendee: LiveData<Attendee?> = _otherAttendee

    init {
        // Every subscriber call first publishes the status, then acts on it. Statuses not listed
        // here are only published.
        muxStatusDistinct
                .distinctUntilChanged()
                .subscribe({
                    _muxEventStatus.value = it

                    when (it) {
                        SpeedNetworking.EventStatus.IntroBroadcast -> {
                            requestToken(it)
                        }
                        SpeedNetworking.EventStatus.OutroBroadcast -> {
                            requestToken(it)
                        }
                        SpeedNetworking.EventStatus.Session -> {
                            // Request a new pair
                            mux.requestPair()
                        }
                        // The reply fills _onPairedWith, which then marks preview entries as
                        // paired.
                        SpeedNetworking.EventStatus.Ended -> {
                            mux.requestPairedWith()
                        }
                        else -> {
                        }
                    }
                }, {
                    Timber.e(it)
                })
                .addTo(disposable)


    }

    /**
     * Sets user, eventId and the attendee-list load before building the mux attendee, and connect
     * needs both user and attendee non-null. The SpeedNetworking.Attendee arguments are
     * positional: role, user id, attendee id, image, name, position.
     */
    fun start(attendee: Attendee) {
        this.user = SpeedNetworking.User(utils.user.id)
        this.eventId = attendee.eventId
        getAttendeeList(eventId)

        this.attendee = SpeedNetworking.Attendee(

                attendee.role,
                utils.user.id ,
                attendee.id,
                attendee.imageHtml(application),
                attendee.fullName,
                attendee.positionAtCompany(application)
        )

        // Each callback assigns .value directly, which LiveData only allows on the main thread.
        // Event status goes through muxStatusDistinct instead of straight into LiveData, and
        // onNewPair applies extra checks.
        mux.connect(
                attendee.eventId,
                this.attendee!!,
                this.user!!,
                onMuxStatus = {
                    _muxStatus.value = it
                },
                onError = { frameErrors ->
                    frameErrors.forEach { onError(it) }
                },
                onUpdateAttendees = {
                    _onlineAttendees.value = it
                },
                onNewAnnouncement = {
                    _announcement.value = it
                },
                onUpdateEventStatus = {
                    muxStatusDistinct.onNext(it)
                },
                onNewToken = {
                    _muxNewToken.value = SingleEvent(it)
                },
                onNewPair = this::onNewPair,
                onRemainingPairs = {
                    _muxRemainingPairs.value = it
                },
                onPairedWith = {
                    _onPairedWith.value = it.pairedWith
                },
                onUpdateChatMessages = {
                    _messages.value = it
                },
                onCountUpdate = {
                }
        )
    }

    /**
     * Replaces the whole published list on success and only logs failures, so a failed load leaves
     * the previous list in place.
     */
    fun getAttendeeList(eventId: Long, attendeePairId: Long? = null) {
        attendeeRepository.loadPublishedAttendeeList(eventId)
                .subscribe({
                    when (it) {
                        is ResultWithCode.Success -> {
                            _allAttendees.value = it.item
                            // The pair lookup runs only while joined to a session. For example,
                            // with attendeePairId 42 the other attendee becomes the entry whose
                            // userId is 42, or null if none matches.
                            if (isJoinSession.value == true) {
                                attendeePairId?.let {
                                    _otherAttendee.value = _allAttendees.value?.find {
                                        it.userId == attendeePairId
                                    }
                                }
                            }
                        }
                        is ResultWithCode.Error -> {
                            Timber.e("loadPublishedAttendeeList failed: errorCode=${it.errorCode}")
                        }
                    }
                }, {
                    Timber.e(it)
                })
                .addTo(disposable)
    }

    /**
     * Emits only once both sources have delivered something, with a null value counted as an empty
     * list. Example: all [A id 1, B id 2] with online [attendeeId 2] gives A offline and B online,
     * in roleRank then fullName order.
     */
    private fun generateOnlineAttendees(): MediatorLiveData<List<AttendeeOnline>> {
        return MediatorLiveData<List<AttendeeOnline>>().apply {
            var onlineAttendees: List<SpeedNetworking.Attendee>? = null
            var allAttendees: List<Attendee>? = null

            fun update() {
                val onlineAttendees = onlineAttendees
                val allAttendees = allAttendees
                // Without this guard, the first source to arrive would produce a list with every
                // attendee marked offline, or no list at all.
                if (onlineAttendees == null || allAttendees == null) return

                value = allAttendees
                        .sortedWith(compareBy(Attendee::roleRank, Attendee::fullName))
                        .map { allAttendee ->
                            AttendeeOnline(
                                    allAttendee,
                                    onlineAttendees.any { it.attendeeId == allAttendee.id }
                            )
                        }
            }

            // These sources are the properties declared just above attendees, which is why that
            // declaration order matters.
            addSource(_onlineAttendees) {
                onlineAttendees = it ?: emptyList()
                update()
            }

            addSource(_allAttendees) {
                allAttendees = it ?: emptyList()
                update()
            }
        }
    }

    /**
     * Needs the merged attendees before it emits anything; the paired-with list is optional and
     * counts as not paired while it is absent.
     */
    private fun generatePreviewAttendees(): MediatorLiveData<List<AttendeePreview>> {
        return MediatorLiveData<List<AttendeePreview>>().apply {
            var onlineAttendees: List<AttendeeOnline>? = null
            var pairedWith: List<Long>? = null

            fun update() {
                val onlineAttendees = onlineAttendees ?: return

                value = onlineAttendees
                        .filter { it.attendee.userId != user?.id }
                        .map { onlineAttendee ->
                            AttendeePreview(
                                    onlineAttendee,
                                    pairedWith?.any { it == onlineAttendee.attendee.userId } ?: false
                            )
                        }
                        .filter(AttendeePreview::appearOnPreview)
                        .sortedBy(AttendeePreview::comparePair)
            }

            addSource(attendees) {
                onlineAttendees = it
                update()
            }

            addSource(_onPairedWith) {
                pairedWith = it
                update()
            }
        }
    }

    fun sendChatMessage(message: String) {
        // Throws before start, because user is still null.
        mux.sendChatMessage(message, user!!)
    }

    /**
     * Ignores a null pair and any pair that arrives before _currentAttendee has loaded.
     */
    private fun onNewPair(pair: SpeedNetworking.NewPair?) {
        Timber.tag("DEBUG").e("onNewPair Before:: ${pair?.getMe}")
        if (pair != null && _currentAttendee.value != null) {
            Timber.tag("DEBUG").e("onNewPair After:: ${pair.getMe}")
            _muxNewPair.value = pair

            // No pairs are left once pairsLeft drops to zero
            Timber.tag("DEBUG").e("newpair pairsLeft:: ${pair.getMe.pairsLeft}")
            // For example, pairsLeft 0 sets true, so the next sessionBreakEnded skips requestPair,
            // while pairsLeft 1 sets false.
            isNoPairLeft = pair.getMe.pairsLeft <= 0

            // Keeps the previous break length when the pair carries none.
            pair.sessionInfo.sessionBreak?.run {
                sessionBreak = this
                Timber.tag("DEBUG").e("sessionBreak:: $sessionBreak")
            }

            // Runs after _muxNewPair is set, because doSessionDurationStarted reads the pair from
            // it.
            doSessionDurationStarted()
        }
    }

    fun joinChannel() {
        mux.videoStart()
    }

    /**
     * The remaining-pairs reply comes back through onRemainingPairs into _muxRemainingPairs.
     */
    fun sessionEnded() {
        Timber.tag("DEBUG").e("sessionEnded ==>")
        mux.videoEnd()
        mux.requestRemaining()
    }

    /**
     * Always asks for the US location; any status other than the two broadcasts requests nothing.
     */
    private fun requestToken(status: SpeedNetworking.EventStatus) {
        Timber.tag("DEBUG").e("eventStatus $status")
        when (status) {
            SpeedNetworking.EventStatus.IntroBroadcast -> {
                mux.requestToken(SpeedNetworking.ServerLocation.US, SpeedNetworking.Broadcast.INTRO)
            }
            SpeedNetworking.EventStatus.OutroBroadcast -> {
                mux.requestToken(SpeedNetworking.ServerLocation.US, SpeedNetworking.Broadcast.OUTRO)
            }
            else -> {
            }
        }
    }

    fun shareBusinessCard(userId: Long) {
        mux.shareBusinessCard(userId)
    }

    /** Is join current session */
    fun doJoinSession() {
        Timber.tag("DEBUG").e("doJoinSession")
        _isJoinSession.value = true
    }

    /** Is leave current session */
    fun doLeaveSession() {
        Timber.tag("DEBUG").e("doLeaveSession")
        // Leaving a session also starts the break, and because sessionBreak is never null, the
        // break event is always emitted.
        _isJoinSession.value = false

        Timber.tag("DEBUG").e("doSessionBreakStart")
        sessionBreak?.run {
            _showSessionBreak.value = SingleEvent(this)
        }
    }

    /**
     * Restart the session duration countdown for the current pair
     */
    private fun doSessionDurationStarted() {
        Timber.tag("DEBUG").e("doSessionDurationStarted")
        // Acts only while the status is Session and a pair is known. Otherwise no countdown event
        // is sent.
        when (_muxEventStatus.value) {
            SpeedNetworking.EventStatus.Session -> {
                _muxNewPair.value?.run {
                    val sessionTime = this.sessionInfo.sessionDuration
                    // Stop is emitted before start so a countdown that is already running is told
                    // to stop before the new length arrives. For example, sessionDuration 5 gives
                    // 300.
                    _stopSessionDuration.value = SingleEvent(true)
                    _startSessionDuration.value = SingleEvent(sessionTime * 60)
                }
            }
            else -> {
            }
        }
    }

    /** Session Ended */
    fun doSessionDurationEnded() {
        Timber.tag("DEBUG").e("doSessionDurationEnded")
        // The ended signal goes out only while joined to a session.
        if (_isJoinSession.value == true)
            _isSessionDurationEnded.value = SingleEvent(true)

        when (_muxEventStatus.value) {
            // The same method also handles the NotStart case: when the event-time display is
            // shown, the status text switches to "starting soon".
            SpeedNetworking.EventStatus.NotStart -> {
                if (_showEventTime.value == true)
                    _eventStartStatus.value = application.getString(R.string.speed_networking_starting_soon)
            }
            else -> {
            }
        }
    }

    /** session break Ended */
    fun sessionBreakEnded() {
        Timber.tag("DEBUG").e("sessionBreakEnded")
        // Emitted every time; the next pair is requested only while pairs remain.
        _isAlreadyMatched.value = SingleEvent(isNoPairLeft)

        if (!isNoPairLeft) {
            // Request the next pair
            mux.requestPair()
        }
    }

    fun doLeaveBroadcastSession() {
        Timber.tag("DEBUG").e("doLeaveBroadcastSession")
        // Sends the one-shot leave signal and clears the flag that doBackPressed checks.
        _isLeaveBroadcastSession.value = SingleEvent(true)
        _isJoinBroadcast.value = false
    }

    fun doJoinBroadcastSession() {
        Timber.tag("DEBUG").e("doJoinBroadcastSession")
        // Only the two broadcast statuses do anything here. In any other status, nothing is
        // emitted and the join flag is left as it was.
        when (_muxEventStatus.value) {
            SpeedNetworking.EventStatus.IntroBroadcast -> {
                _joinLiveSessionStatus.value = SingleEvent(application.getString(R.string.sn_org_intro))
                _onlineAttendees.value?.apply {
                    // The count is sent only when an online list has already arrived.
                    _attendeesCount.value = SingleEvent(this.size)
                }
                _isJoinBroadcast.value = true
            }
            SpeedNetworking.EventStatus.OutroBroadcast -> {
                _joinLiveSessionStatus.value = SingleEvent(application.getString(R.string.sn_org_outro))
                _onlineAttendees.value?.apply {
                    _attendeesCount.value = SingleEvent(this.size)
                }
                _isJoinBroadcast.value = true
            }
            else -> {
            }
        }
    }

    /** Get the Event */
    fun getEvent(eventId: Long) {
        // Runs the event fetch and the current-attendee fetch independently, each on the io
        // scheduler and observed on the main thread.
        eventRepository.getOrFetchEvent(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    _event.value = event
                    val currentTime = System.currentTimeMillis()
                    // The start countdown uses the device clock at the moment the event arrives.
                    eventStart(event, currentTime)
                    // The organization is fetched only when the event has one with an id.
                    event.organization?.id?.let { organizationId -> getOrganization(organizationId) }
                }, {
                    onError(it)
                })
                .addTo(disposable)


        // The result fills _currentAttendee, which onNewPair needs before it will accept pairs.
        fetchAttendeeMe(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("fetchAttendeeMe finish")
                    _currentAttendee.value = it
                }, {
                    onError(it)
                })
                .addTo(disposable)
    }

    private fun fetchAttendeeMe(eventId: Long): Single<Attendee> {
        // Wraps the callback-based API call in a Single. A null result is turned into an error, so
        // subscribers always receive an attendee or an error.
        return Single.create<Attendee> { emitter ->
            EventAttendeeMeAPI.newInstance(
                    eventId,
                    application,
                    object : VolleyCallback<Attendee?> {
                        override fun onStart() {}

                        override fun onSuccess(result: Attendee?) {
                            // The disposed check keeps a late callback from emitting into a
                            // subscriber that has already been disposed.
                            if (!emitter.isDisposed) {
                                if (result != null) emitter.onSuccess(result)
                                else emitter.onError(IllegalStateException("attendee is null"))
                            }
                        }

                        override fun onFailure(errorMsg: String?, errorCode: Int) {
                            if (!emitter.isDisposed) {
                                emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                            }
                        }
                    }
            ).request()
        }
    }

    private fun getOrganization(orgId: Long) {
        // No schedulers are set here, so threading follows whatever the repository's Single uses.
        organizationRepository.getOrganization(orgId)
                .subscribe({ org ->
                    _organization.value = org
                }, {
                    Timber.e(it)
                })
                .addTo(disposable)
    }

    private fun eventStart(event: Event, currentTime: Long) {
        val event_timezone = utils.userTimezone
        // A missing start date gives 0, so the difference is negative and the event is treated as
        // already started.
        val startTime = event.getStartDateTime(event_timezone)?.toDate()?.time ?: 0L
        Timber.tag("DEBUG").e("startTime converted time:: $startTime")
        // toSeconds truncates. For example, 90,500 ms ahead gives a 90-second countdown, while 400
        // ms ahead gives 0, which counts as started.
        val totalTime = TimeUnit.MILLISECONDS.toSeconds(startTime - currentTime)

        if (totalTime > 0) {
            // Set speednetworking event start time
            _eventStartTime.value = SingleEvent(totalTime)
            _showEventTime.value = true
        } else {
            // Start time reached
            _eventStartStatus.value = application.getString(R.string.speed_networking_starting_soon)
            _showEventTime.value = false
        }
    }

    override fun onCleared() {
        // Disconnects the mux before the base cleanup.
        mux.disconnect()
        super.onCleared()
    }

    /**
     * The attendee is null if the list has not loaded or no entry has the other user's id. The
     * eventId is -1 before start.
     */
    fun getAttendeePair(newPair: SpeedNetworking.NewPair): Triple<Attendee?, Long, Long> {
        val otherAttendee = _allAttendees.value?.find {
            it.userId == newPair.getOtherUser.userId
        }
        return Triple(otherAttendee, eventId, newPair.getOtherUser.userId)
    }

    fun getHost(id: Int) {
        // Looks up the online entry by its own id, converting the Int id to Long, then finds the
        // published attendee by that entry's attendeeId. Either half may be null, and the event is
        // emitted even when neither half is found.
        val host = _onlineAttendees.value?.find {
            it.id == id.toLong()
        }
        _host.value = SingleEvent(Pair(host, _allAttendees.value?.find {
            it.id == host?.attendeeId
        }))
    }

    fun showAppBarBackground(visible: Boolean) {
        // Wraps the flag so that each change is handled once.
        _onAppBarBackgroundChanged.value = SingleEvent(visible)
    }

    fun doBackPressed() {
        Timber.tag("DEBUG").e("doBackPressed :: ${_muxEventStatus.value}")
        // Does nothing while joined to a session. Otherwise it warns only when joined to a running
        // broadcast, and emits exit true only when the event has Ended and false in every other
        // case.
        if (_isJoinSession.value != true) {
            if (_isJoinBroadcast.value == true && (_muxEventStatus.value == SpeedNetworking.EventStatus.IntroBroadcast || _muxEventStatus.value == SpeedNetworking.EventStatus.OutroBroadcast)) {
                _showBroadcastWarning.value = SingleEvent(true)
            } else if (_muxEventStatus.value == SpeedNetworking.EventStatus.Ended) {
                _exitEvent.value = SingleEvent(true)
            } else {
                _exitEvent.value = SingleEvent(false)
            }
        }
    }

}
