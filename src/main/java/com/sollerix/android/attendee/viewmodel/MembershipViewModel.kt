/*
 * Drives the membership screen by wrapping two Volley requests, the organization list and a
 * renewal, as RxJava Singles. It turns the organizations into one filtered, end-date-sorted list
 * of MyMembershipListObj and publishes it through LiveData on the main thread. Both public methods
 * end by fetching the organization list again, so a renewal is followed by a fresh load rather
 * than a local edit. Subscriptions are added to the inherited disposable.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.net.newapi.MembershipListAPI
import com.sollerix.android.attendee.net.newapi.MembershipRenewAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import timber.log.Timber

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MembershipViewModel @Inject constructor(application: Application) : BaseViewModel() {
    private val application = application
    private val _myMembershipList = MutableLiveData<List<MyMembershipListObj>>()
    val myMembershipList: LiveData<List<MyMembershipListObj>> = _myMembershipList

    private val _isLoading = MutableLiveData<SingleEvent<Boolean>>()
    val isLoading: LiveData<SingleEvent<Boolean>> = _isLoading

    /**
     * Raised while getRenew's renewal and reload run, and lowered once they end.
     */
    private val _showLoadingDialog = MutableLiveData<SingleEvent<Boolean>>()
    val showLoadingDialog: LiveData<SingleEvent<Boolean>> = _showLoadingDialog

    /**
     * Loads the organizations, keeps the memberships worth showing and publishes them sorted by
     * end date; a failed request goes to Timber::e and the list keeps its last value.
     */
    fun getMembershipList() {
        fetchMembershipList()
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .toFlowable()
            .flatMap {
                // The filtering and sorting run on the io scheduler set above, before the result
                // moves to the main thread.
                getMyMembershipList(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // LiveData.value may only be set on the main thread, which the observeOn above
                    // provides.
                    _myMembershipList.value = it
                    _isLoading.value = SingleEvent(false)
                },
                Timber::e
            ).addTo(disposable)
    }

    private fun fetchMembershipList(): Single<List<Organization>> {
        // Adapts the callback-based Volley request to a Single, so the request is sent when the
        // Single is subscribed and each subscription sends its own request.
        return Single.create {
            MembershipListAPI.newInstance(application, object : VolleyCallback<List<Organization>> {
                override fun onStart() {

                }

                override fun onSuccess(result: List<Organization>) {
                    // The isDisposed check drops a result that arrives after the subscriber has
                    // gone.
                    if (!it.isDisposed) {
                        it.onSuccess(result)
                    }
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    if (!it.isDisposed) {
                        // Code 500 with message "x" becomes "errorCode: 500, message: x".
                        it.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                    }
                }
            }).request()
        }
    }

    /**
     * Maps each organization's kept memberships to entries that carry the organization's id, name
     * and logo, then flattens them and sorts by membership end date, with null end dates first
     * under Kotlin's sortedBy. An organization with a null membershipList adds nothing. The whole
     * list is emitted as one item.
     */
    private fun getMyMembershipList(list: List<Organization>?): Flowable<List<MyMembershipListObj>?> {
        val acceptable = listOf(
            "Active",
            "SoonExpired",
            "GracePeriod"
        )
        val inactiveRenewStatus = listOf(
            "Draft",
            "Declined",
            "Canceled",
            "Completed",
            "Recycled"
        )
        val inProgressRenewStatus = listOf(
            "AwaitingApproval",
            "AwaitingPayment",
            "AwaitingOfflinePaymentValidation"
        )
        return Flowable.fromArray(list?.map { organization ->
            // Keep current memberships without a pending renewal, and those whose renewal is finished or still in progress
            organization.membershipList?.filter { membership ->
                (membership.renew == null && acceptable.any {
                    it == membership.status
                }) || (
                    inactiveRenewStatus.any {
                        it == membership.renew?.status
                    } && acceptable.any {
                        it == membership.status
                    }
                    ) || inProgressRenewStatus.any {
                    it == membership.renew?.status
                }
            }?.map { membership ->
                MyMembershipListObj().apply {
                    this.orgId = organization.id
                    this.orgName = organization.name
                    this.membership = membership
                    this.orgLogo = organization.logoUrl
                    orgStatus = membership.status
                }
            } ?: emptyList()
        }?.flatten()?.sortedBy { it.membership?.endDate })
    }

    /**
     * Sends the renewal for renewId, and only after it succeeds reloads and refilters the
     * organization list, replacing myMembershipList. The renewal response string is discarded. If
     * either request fails, the error is logged and the list stays as it was.
     */
    fun getRenew(renewId: Long) {
        fetchRenewal(renewId)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { fetchMembershipList().toFlowable() }
            .flatMap { getMyMembershipList(it) }
            .doOnSubscribe {
                _showLoadingDialog.value = SingleEvent(true)
            }
            .doFinally {
                // doFinally also runs on error and on disposal, so the dialog is hidden when a
                // request fails.
                _showLoadingDialog.value = SingleEvent(false)
            }
            .subscribe({
                _myMembershipList.value = it
                _showLoadingDialog.value = SingleEvent(false)
            }, Timber::e)
            .addTo(disposable)
    }

    private fun fetchRenewal(renewId: Long): Single<String> {
        // Uses the same Volley-to-Single adapter as fetchMembershipList, but for the renewal
        // request.
        return Single.create {
            MembershipRenewAPI.newInstance(
                renewId,
                application,
                object : VolleyCallback<String> {
                    override fun onStart() {
                    }

                    override fun onSuccess(result: String) {
                        if (!it.isDisposed) {
                            it.onSuccess(result)
                        }
                    }

                    override fun onFailure(errorMsg: String, errorCode: Int) {
                        if (!it.isDisposed) {
                            it.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                        }
                    }
                }
            ).request()
        }
    }
}
