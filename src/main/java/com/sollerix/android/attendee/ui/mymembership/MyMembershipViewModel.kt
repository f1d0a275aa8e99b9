/*
 * Loads the user's memberships and membership invitations from two network calls, reshapes them
 * into list items, and publishes them through LiveData for the screen. It also runs one-off
 * requests that fetch tenant keys or renew a membership and then signal the screen. Each network
 * call is wrapped in an RxJava Single built from a Volley callback, and each chain switches to the
 * main thread before any LiveData value is set. Every subscription is added to the disposable
 * inherited from BaseViewModel.
 */
package com.sollerix.android.attendee.ui.mymembership

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.MembershipInvitation
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.net.newapi.GetMyMembershipInvitationsAPI
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI
import com.sollerix.android.attendee.net.newapi.MembershipListAPI
import com.sollerix.android.attendee.net.newapi.MembershipRenewAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Each public function starts one Rx chain, and its result reaches observers only through the
 * LiveData pairs below.
 */
class MyMembershipViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Holds active memberships only; those with status Expired, Canceled or Recycled go to
     * _disableList instead.
     */
    private val _myMembershipList = MutableLiveData<List<MyMembershipListObj>>()

    val myMembershipList: LiveData<List<MyMembershipListObj>> = _myMembershipList

    private val _myInvitationList = MutableLiveData<List<MembershipInvitation>>()

    val myInvitationList: LiveData<List<MembershipInvitation>> = _myInvitationList

    private val _disableList = MutableLiveData<List<MyMembershipListObj>>()

    val disableList: LiveData<List<MyMembershipListObj>> = _disableList

    /**
     * Set true on subscribe and false after termination by getMembershipList, renew and
     * getPayOrgTenant; getOrgTenant only clears it on success.
     */
    private val _isLoading = MutableLiveData<SingleEvent<Boolean>>()

    val isLoading: LiveData<SingleEvent<Boolean>> = _isLoading

    /**
     * Used only by getDetailTenant, which shows a dialog rather than the inline loading state.
     */
    private val _showLoadingDialog = MutableLiveData<SingleEvent<Boolean>>()

    val showLoadingDialog: LiveData<SingleEvent<Boolean>> = _showLoadingDialog

    private val _showEmpty = MutableLiveData<SingleEvent<Boolean>>()

    val showEmpty: LiveData<SingleEvent<Boolean>> = _showEmpty

    /**
     * Published as a plain value rather than a SingleEvent, so LiveData redelivers the last
     * invitation to any observer that attaches later.
     */
    private val _memberInvitation = MutableLiveData<MembershipInvitation>()

    val membershipInvitation: LiveData<MembershipInvitation> = _memberInvitation

    private val _showBrowser = MutableLiveData<SingleEvent<MyMembershipListObj>>()

    val showBrowser: LiveData<SingleEvent<MyMembershipListObj>> = _showBrowser

    private val _membershipDetail = MutableLiveData<SingleEvent<MyMembershipListObj>>()

    val membershipDetail: LiveData<SingleEvent<MyMembershipListObj>> = _membershipDetail

    /**
     * Both fetches must succeed before anything is published, because zip waits for one list from
     * each and an error from either goes straight to onError. doOnSubscribe runs on the thread
     * that subscribes, so this must be called from the main thread for the setValue inside it. For
     * example, memberships Active and Expired plus one invitation give one active item, one
     * disabled item and one invitation, and the empty state is not shown.
     */
    fun getMembershipList(context: Context) {

        Flowable.zip(fetchMembershipList(
            context).toFlowable(),
                     fetchInvitationList(context).toFlowable(),
                     BiFunction { t1: List<Organization>, t2: List<Organization> ->
                         t1 to t2
                     })
            .observeOn(Schedulers.io())
            .flatMap { result ->
                Flowable.zip(getMyMembershipList(result.first),
                             getInvitationList(result.second),
                             BiFunction { t1: List<MyMembershipListObj>, t2: List<MembershipInvitation> ->
                                 t1 to t2
                             })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.value = SingleEvent(true)
            }
            .doAfterTerminate {
                // This runs after success or error, so the loading state is cleared in both cases.
                _isLoading.value = SingleEvent(false)
            }
            .subscribe({ res ->

                val processData = getProcessData(res.first)
                val disableList = getDisableData(res.first)
                val invitationData = res.second

                // The empty screen is shown only when the active, disabled and invitation lists
                // are all empty; the published lists are then cleared as well.
                if (processData.isEmpty() && invitationData.isEmpty() && disableList.isEmpty()) {
                    _disableList.value = emptyList()
                    _myInvitationList.value = emptyList()
                    _myMembershipList.value = emptyList()
                    _showEmpty.value = SingleEvent(true)
                } else {
                    _disableList.value = disableList

                    Timber.tag("DEBUG").e("disableList:: ${disableList.size}")

                    _myInvitationList.value = invitationData
                    _myMembershipList.value = processData
                }

                Timber.tag("DEBUG").e("invitationList:: ${res.second.size}")

            }, this::onError).addTo(disposable)
    }

    /**
     * The tenant-key response is not used. On success the invitation that was passed in is
     * published. Errors are only logged, and isLoading stays as it was.
     */
    fun getOrgTenant(invitation: MembershipInvitation, context: Context) {

        fetchOrgTenants(invitation.orgId, invitation, context)
            .observeOn(Schedulers.io())
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _memberInvitation.value = invitation
                _isLoading.value = SingleEvent(false)
            }, Timber::e).addTo(disposable)
    }

    /**
     * A successful renewal reloads the whole list through getMembershipList, which sets and clears
     * the loading state itself.
     */
    fun renew(renewId: Long, context: Context) {

        renewMembership(renewId, context)
            .observeOn(Schedulers.io())
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.value = SingleEvent(true)
            }
            .doAfterTerminate {
                _isLoading.value = SingleEvent(false)
            }
            .subscribe({
                getMembershipList(context)
            }, Timber::e).addTo(disposable)
    }

    /**
     * On success the same item is sent to showBrowser. The tenant-key response itself is
     * discarded.
     */
    fun getPayOrgTenant(obj: MyMembershipListObj, context: Context) {

        fetchPayOrgTenant(obj, context)
            .observeOn(Schedulers.io())
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.value = SingleEvent(true)
            }
            .doAfterTerminate {
                _isLoading.value = SingleEvent(false)
            }
            .subscribe({
                _showBrowser.value = SingleEvent(obj)

            }, Timber::e).addTo(disposable)
    }

    /**
     * It is the same tenant-key call as getPayOrgTenant, but it drives showLoadingDialog and ends
     * in membershipDetail.
     */
    fun getDetailTenant(obj: MyMembershipListObj, context: Context) {

        fetchOrgDetailTenant(obj, context)
            .observeOn(Schedulers.io())
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _showLoadingDialog.value = SingleEvent(true)
            }
            .doAfterTerminate {
                _showLoadingDialog.value = SingleEvent(false)
            }
            .subscribe({
                _membershipDetail.value = SingleEvent(obj)
            }, Timber::e).addTo(disposable)
    }

    /**
     * The request starts when the Single is subscribed. The isDisposed checks stop a late Volley
     * callback from emitting into a chain that has already been disposed.
     */
    private fun fetchMembershipList(context: Context) = Single.create<List<Organization>> { emitter ->
        MembershipListAPI.newInstance(context, object : VolleyCallback<List<Organization>> {
            override fun onStart() {
            }

            override fun onSuccess(result: List<Organization>) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                if (!emitter.isDisposed) {
                    // The error code and message are packed into the exception text, so onError
                    // receives only a string and not a typed code.
                    emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                }
            }
        }).request()
    }

    /**
     * Same pattern as fetchMembershipList, but errorMsg is nullable here, so the error text can
     * read "message: null".
     */
    private fun fetchInvitationList(context: Context) = Single.create<List<Organization>> { emitter ->
        GetMyMembershipInvitationsAPI.newInstance(context, object : VolleyCallback<List<Organization>> {
            override fun onStart() {
            }

            override fun onSuccess(result: List<Organization>) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                }
            }
        }).request()
    }

    /**
     * The API result is ignored. The Single emits a Triple of membershipId, orgId and
     * verificationCode, typed as Any.
     */
    private fun fetchOrgTenants(orgId: Long, invitation: MembershipInvitation, context: Context) = Single.create<Any> { emitter ->
        GetOrgTenantKeysAPI.newInstance(orgId, context, object : VolleyCallback<Any> {
            override fun onStart() {
            }

            override fun onSuccess(result: Any) {
                val triple = Triple(invitation.membershipId, orgId, invitation.verificationCode)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(triple)
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                }
            }
        }).request()
    }

    /**
     * Emits the server's string response unchanged. renew uses it only as a success signal.
     */
    private fun renewMembership(renewId: Long, context: Context) = Single.create<String> { emitter ->
        MembershipRenewAPI.newInstance(renewId, context, object : VolleyCallback<String> {
            override fun onStart() {
            }

            override fun onSuccess(result: String) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                }
            }
        }).request()
    }

    /**
     * Same call as fetchOrgDetailTenant, keyed by the item's orgId, and it emits the raw response.
     */
    private fun fetchPayOrgTenant(obj: MyMembershipListObj, context: Context) = Single.create<Any> { emitter ->
        GetOrgTenantKeysAPI.newInstance(obj.orgId, context, object : VolleyCallback<Any> {
            override fun onStart() {
            }

            override fun onSuccess(result: Any) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                }
            }
        }).request()
    }

    private fun fetchOrgDetailTenant(obj: MyMembershipListObj, context: Context) = Single.create<Any> { emitter ->
        GetOrgTenantKeysAPI.newInstance(obj.orgId, context, object : VolleyCallback<Any> {
            override fun onStart() {
            }

            override fun onSuccess(result: Any) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                if (!emitter.isDisposed) {
                    emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                }
            }
        }).request()
    }

    /**
     * Flattens each organization's memberships into list items, keeps them by status rules, and
     * sorts them by membership endDate ascending; Kotlin's sortedBy puts null end dates first.
     */
    private fun getMyMembershipList(list: List<Organization>?): Flowable<List<MyMembershipListObj>> {
        // These are membership statuses; any other status, such as Draft, drops a membership
        // unless an awaiting renewal keeps it.
        val statusArray = listOf("Active",
                                        "SoonExpired",
                                        "GracePeriod",
                                        "Expired",
                                        "Canceled",
                                        "Recycled")
        // These are renewal statuses under which the membership is still judged by its own status,
        // the same as having no renewal.
        val finishedRenewStatuses = listOf("Draft", "Declined", "Canceled", "Completed", "Recycled")
        // A renewal in one of these states keeps the membership whatever its own status is. For
        // example, status Expired with a renewal awaiting payment is kept, while a renewal status
        // outside all three lists drops it.
        val awaitingRenewStatuses = listOf("AwaitingApproval",
                                         "AwaitingPayment",
                                         "AwaitingOfflinePaymentValidation")

        // Keep memberships without a pending renewal, or whose renewal is finished or awaiting action
        return Flowable.fromArray(list?.map { org ->

            org.membershipList?.filter { membershipList ->
                (membershipList.renew == null && membershipList.status in statusArray) ||
                        (membershipList.renew?.status in finishedRenewStatuses && membershipList.status in statusArray) ||
                        (membershipList.renew?.status in awaitingRenewStatuses)
            }?.map { membership ->
                MyMembershipListObj().apply {
                    orgId = org.id
                    orgName = org.name
                    this.membership = membership
                    orgLogo = org.logoUrl
                    // orgStatus copies the membership status, and getProcessData and
                    // getDisableData split the list by this field.
                    orgStatus = membership.status
                }
            } ?: emptyList()
        }
            ?.flatten()
            ?.sortedBy { it.membership?.endDate })

    }

    /**
     * Each invitation is rebuilt with only these fields, and the parent organization's id and name
     * are stamped on. An organization without invitations adds nothing, and a null organization
     * list becomes one empty list.
     */
    private fun getInvitationList(list: List<Organization>?): Flowable<List<MembershipInvitation>> {
        return Flowable.fromArray(list?.flatMap { org ->
            org.membershipInvitationList?.map { invitation ->
                MembershipInvitation().apply {
                    membershipId = invitation.membershipId
                    id = invitation.id
                    verificationCode = invitation.verificationCode
                    orgId = org.id
                    orgName = org.name
                }
            } ?: emptyList()
        } ?: emptyList())
    }

    /**
     * Together with getProcessData this splits the list in two, so each item lands in exactly one
     * of them. For example, items with Active, Expired and SoonExpired give a disabled list of
     * one, the Expired item.
     */
    private fun getDisableData(list: List<MyMembershipListObj>?): List<MyMembershipListObj> {
        val statusArray = listOf("Expired", "Canceled", "Recycled")

        return list?.filter { it.orgStatus in statusArray } ?: emptyList()
    }

    private fun getProcessData(list: List<MyMembershipListObj>?): List<MyMembershipListObj> {
        // The same three statuses as getDisableData must be kept here, or items would appear in
        // both lists or in neither.
        val statusArray = listOf("Expired", "Canceled", "Recycled")

        return list?.filterNot { it.orgStatus in statusArray } ?: emptyList()
    }
}
