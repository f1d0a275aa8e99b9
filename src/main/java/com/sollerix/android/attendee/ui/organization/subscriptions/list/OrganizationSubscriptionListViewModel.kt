/*
 * Backs the subscription list: list data comes from the repository through the base class's local
 * and remote queries, keyed by Param. A separate stream keeps the organization profile for the
 * requested id in LiveData. Toggles go through updateSubscription, which needs that profile loaded
 * and may defer to a policy dialog through a callback. The dialog's confirmation comes back as
 * updateGDPRAndSubscriptionStatus, and both update paths raise showProgressLoading while they run.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.model.org.OrgSubscription
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import timber.log.Timber
import javax.inject.Inject

class OrganizationSubscriptionListViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository
) : BaseListViewModel<OrgSubscription, OrganizationSubscriptionListViewModel.Param>() {

    private val orgIdSubject: PublishSubject<Long> = PublishSubject.create()
    private val _orgProfile = MutableLiveData<OrgProfile>()
    val orgProfile: LiveData<OrgProfile> = _orgProfile

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    init {
        // Repeated ids are dropped, and switchMap drops the previous profile stream when a new id
        // arrives, so only the latest organization's profile reaches _orgProfile; equal profiles
        // are not re-emitted either. An error goes to onError and ends this chain, so later ids
        // are no longer processed.
        orgIdSubject
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { organizationRepository.getOrgProfile(it) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _orgProfile.value = it
            }, ::onError)
            .addTo(disposable)
    }

    override fun queryLocal(param: Param): Flowable<List<OrgSubscription>> {
        return organizationRepository.getOrgSubscriptionListSettings(param.orgId, param.workingGroup)
    }

    override fun queryRemote(param: Param, loadMore: Boolean): Single<Boolean> {
        // Unlike the local query, the remote fetch also uses isMember.
        return organizationRepository.fetchOrgSubscriptionListSettings(param.orgId, param.workingGroup, param.isMember)
    }

    fun getOrganization(orgId: Long) {
        orgIdSubject.onNext(orgId)
    }

    fun updateSubscription(subscription: OrgSubscription, newSubscribeStatus: Boolean, showPolicyDialogCallback: (OrgProfile) -> Unit) {
        // Ignores a toggle that matches the stored state, and also one made before the profile has
        // loaded.
        if (subscription.subscribed == newSubscribeStatus) return
        val orgProfile = _orgProfile.value ?: return
        // Example: gdprStatus "NA" lowercases to "na", which gives false. A null status is not in
        // the list, which gives true, so it goes straight to the direct update.
        val needUpdateGDPRStatus = orgProfile.gdprStatus?.lowercase(Locale.ROOT) !in listOf("no", "na")
        // Subscribing while GDPR consent is "no"/"na" requires the policy dialog first
        if (newSubscribeStatus && !needUpdateGDPRStatus && subscription.isGdprActivated) {
            showPolicyDialogCallback(orgProfile)
        } else {
            // Otherwise the status is written directly; the progress flag is set on subscribe and
            // cleared on success or error.
            organizationRepository.updateSubscriptionStatus(subscription, newSubscribeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _showProgressLoading.value = true }
                .doFinally { _showProgressLoading.value = false }
                .subscribe({
                    Timber.d("updateSubscription ${subscription.id} finish")
                }, ::onError)
                .addTo(disposable)
        }
    }

    fun updateGDPRAndSubscriptionStatus(orgProfile: OrgProfile, subscription: OrgSubscription, newSubscribeStatus: Boolean) {
        // Consent is stored as "YES" first, and flatMap runs the subscription update only after
        // that succeeds; if the GDPR update fails, the subscription is left unchanged.
        organizationRepository.updateGDPRStatus(orgProfile, "YES")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { organizationRepository.updateSubscriptionStatus(subscription, newSubscribeStatus) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.d("updateGDPRAndSubscriptionStatus ${subscription.id} finish")
            }, ::onError)
            .addTo(disposable)
    }

    data class Param(val orgId: Long, val workingGroup: Boolean, val isMember: Boolean)
}
