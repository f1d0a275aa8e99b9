/*
 * Supplies the linked-account list screen and switches the signed-in user to another linked
 * account. The local query reorders the repository's account list so the current user's account
 * comes first, and the remote query hands fetching to the repository. switchAccount chains four
 * steps. It switches the account, initializes the user and, only on a completed sign-in, fetches
 * subscribed organizations and then languages, before posting the result. Progress is shown from
 * subscription until the chain ends, failures go to onError, and the subscription is added to the
 * base class's disposable.
 */
package com.sollerix.android.attendee.ui.account_linking.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.LanguageRepository
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.utils.SPInstance

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountLinkingListViewModel @Inject constructor(
    private val linkedAccountRepository: LinkedAccountRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val organizationRepository: OrganizationRepository,
    private val languageRepository: LanguageRepository,
    private val spInstance: SPInstance
) : BaseListViewModel<LinkedAccount, Boolean>() {

    /**
     * True from the moment the switch chain is subscribed until it succeeds, fails or is disposed.
     */
    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    /**
     * Each switch outcome is wrapped in a new SingleEvent, so observers receive one event per
     * completed switch.
     */
    private val _switchAccountResult = MutableLiveData<SingleEvent<SignInResult>>()
    val switchAccountResult: LiveData<SingleEvent<SignInResult>> = _switchAccountResult

    override fun queryLocal(forceRefresh: Boolean): Flowable<List<LinkedAccount>> {
        //this block of code is to always place the current account at the top
        return linkedAccountRepository.getLinkedAccounts().map {
            // The current account is matched by the stored user's id and is null when no user is
            // stored or no entry matches.
            val currentAccount = it.find { linkedAccount -> linkedAccount.userId == spInstance.getUser()?.id }
            val newResult = it.toMutableList()
            // Every entry with the current user's id is removed, duplicates included, so exactly
            // one copy is reinserted.
            newResult.removeAll { linkedAccount -> linkedAccount.userId == currentAccount?.userId }
            // Example: [B, A, C] with A signed in becomes [A, B, C], and with no match the list
            // keeps its order.
            currentAccount?.let { account -> newResult.add(0, account) }
            newResult
        }
    }

    override fun queryRemote(forceRefresh: Boolean, isRetry: Boolean): Single<Boolean> {
        return linkedAccountRepository.fetchLinkedAccounts(isRetry)
    }

    fun switchAccount(userId: Long) {
        // Choosing the already-active account does nothing, so no progress is shown and no result
        // is posted.
        if (spInstance.getUser()?.id == userId) {
            return
        }
        linkedAccountRepository.switchAccount(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // The SignInResult from initialization decides whether extra data is fetched
                // below.
                userSettingsRepository.initializeUser()
            }
            .observeOn(Schedulers.io())
            .flatMap { signInResult ->
                when (signInResult) {
                    // Onboarding is passed straight through without fetching organizations or
                    // languages.
                    SignInResult.GoToOnBoarding -> Single.just(signInResult)
                    // Organizations and then languages are fetched in sequence, their values are
                    // discarded and the original result is re-emitted, and a failure in either
                    // step reaches onError instead.
                    SignInResult.SignInComplete -> {
                        // Fetch subscribed organizations when sign in complete
                        organizationRepository.getSubscribedOrganizations()
                            .observeOn(Schedulers.io())
                            .flatMap { languageRepository.fetchLanguages() }
                            .map { signInResult }
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                // LiveData.value is set directly here, which is allowed because the preceding
                // observeOn delivers the result on the main thread.
                _switchAccountResult.value = SingleEvent(it)
            }, this::onError).addTo(getDisposable())
    }
}
