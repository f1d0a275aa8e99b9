/*
 * Backs an organization detail screen. A caller pushes an organization id through getOrganization.
 * Each new id starts network refreshes of the profile and events, and the view switches to
 * observing that organization's profile and event streams, which fill the LiveData fields. The
 * follow state is computed by matching the shown profile against the subscribed organizations list
 * loaded in init. The follow, unfollow and like actions raise a shared progress flag while they
 * run, and every subscription is added to disposable so it ends with the view model.
 */
package com.sollerix.android.attendee.ui.organization.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class OrganizationDetailsViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val eventRepository: EventRepository,
    private val spInstance: SPInstance,
    private val application: Application
) : BaseViewModel() {

    /**
     * A PublishSubject does not replay earlier values. Ids reach the pipeline because init
     * subscribes to it during construction, before any call to getOrganization.
     */
    private val orgIdSubject = PublishSubject.create<Long>()

    private val _orgProfile = MutableLiveData<OrgProfile>()
    private val _subscribedOrgs = MutableLiveData<List<Organization>>()
    private val _orgEvents = MutableLiveData<List<Event>>()
    private val _hasMemberships = MutableLiveData<Boolean>()

    val orgProfile: LiveData<OrgProfile> = _orgProfile
    val orgEvents: LiveData<List<Event>> = _orgEvents
    /**
     * Recomputed whenever either the profile or the subscribed list changes. It is true only when
     * some subscribed organization has the same id as the shown profile.
     */
    val isFollowing: LiveData<Boolean> =
        LiveDataExt.combinePairLiveData(_orgProfile, _subscribedOrgs).map { (orgProfile, subscribeOrgs) ->
            subscribeOrgs.any { it.id == orgProfile.id }
        }
    val hasMemberships: LiveData<Boolean> = _hasMemberships

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    init {
        // The subscribed list is kept up to date for the life of the view model, so a follow or
        // unfollow changes isFollowing only through this stream.
        organizationRepository.getOrganizations()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _subscribedOrgs.value = it },
                this::onError
            )
            .addTo(disposable)

        // distinctUntilChanged stops a repeated id from refetching, and LATEST keeps only the
        // newest id when the pipeline falls behind. switchMap drops the previous organization's
        // stream, so old data cannot overwrite the new screen. combineLatest emits nothing until
        // both the profile and the events have produced a value, then emits a new pair on each
        // later change.
        orgIdSubject
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { orgId ->
                fetchOrgProfile(orgId, CommonUtil.getLanguageCode(application))
                // The results of both fetches are only logged. What the screen shows comes from
                // the observed streams in the switchMap below.
                fetchOrgEvents(orgId)
            }
            .switchMap { orgId ->
                Flowable
                    .combineLatest(
                        organizationRepository.getOrgProfile(orgId),
                        eventRepository.getEvents(
                            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
                            orgIds = listOf(orgId),
                            isOpenToPublic = true,
                            isPublished = true
                        ),
                        BiFunction<OrgProfile, List<Event>, Pair<OrgProfile, List<Event>>> { orgProfile, events ->
                            orgProfile to events
                        }
                    )
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (orgProfile, events) ->
                    _orgProfile.value = orgProfile
                    // Sorted by earliest start in the user's timezone and capped, so with 25
                    // matching events only the first 20 are shown.
                    _orgEvents.value = events
                        .sortedBy {
                            it.getStartDateTime(spInstance.userTimezone)
                        }
                        .take(20)
                },
                this::onError
            )
            .addTo(disposable)
    }

    /**
     * Calling this with the same id twice in a row has no effect because of distinctUntilChanged.
     */
    fun getOrganization(orgId: Long) {
        orgIdSubject.onNext(orgId)
    }

    /**
     * The default language is never used here, because the pipeline always passes the device
     * language code.
     */
    private fun fetchOrgProfile(orgId: Long, language: String = "en") {
        organizationRepository.fetchOrgProfile(orgId, language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("fetchOrgProfile $orgId finish")
                },
                this::onError
            )
            .addTo(disposable)
    }

    private fun fetchOrgEvents(orgId: Long) {
        // This request filters by stage and organization only, while the observed stream in init
        // also requires public, published events, so the screen shows only that subset.
        eventRepository.loadEvents(
            statuses = listOf(EventStage.Ongoing, EventStage.Upcoming),
            orgIds = listOf(orgId),
            sortBy = "startDateTime" to Sort.ASC,
            deleteOldData = false,
            withOffset = false
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("fetchOrgEvents $orgId finish")
                },
                this::onError
            )
            .addTo(disposable)
    }

    /**
     * doFinally clears the progress flag after success, error or disposal, so the flag cannot stay
     * on after the request ends.
     */
    fun followOrg(orgId: Long) {
        organizationRepository.followOrg(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe(
                {
                    Timber.d("followOrg $orgId finish")
                },
                this::onError
            )
            .addTo(disposable)
    }

    /**
     * Works like followOrg, including the progress flag.
     */
    fun unfollowOrg(orgId: Long) {
        organizationRepository.unfollowOrg(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe(
                {
                    Timber.d("unfollowOrg $orgId finish")
                },
                this::onError
            )
            .addTo(disposable)
    }

    fun likeOrUnlikeEvent(event: Event) {
        // Sends the opposite of the event's current liked flag, so an event with liked true is
        // sent false.
        eventRepository.likeEvent(event, !event.liked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe(
                {
                    Timber.d("likeOrUnlikeEvent finish")
                },
                this::onError
            )
            .addTo(disposable)
    }

    fun organizationMembership(orgId: Long) {
        // Not started by getOrganization, so the screen must call this on its own to fill
        // hasMemberships.
        organizationRepository.hasOrgMemberships(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _hasMemberships.value = it
                },
                this::onError
            )
            .addTo(disposable)
    }
}
