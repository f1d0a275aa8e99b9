/*
 * Keeps the account-switch list in LiveData. On construction it subscribes to the repository's
 * linked-account stream. Each emitted list is reordered so the signed-in user's account comes
 * first, then wrapped with a selected flag, and at most two items are published.
 * fetchLinkedAccounts asks the repository for a refresh and holds showProgressLoading true while
 * that request runs. Both subscriptions go into the disposable container inherited from
 * BaseViewModel.
 */
package com.sollerix.android.attendee.ui.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class SwitchAccountViewModel @Inject constructor(
    private val linkedAccountRepository: LinkedAccountRepository,
    private val spInstance: SPInstance
) : BaseViewModel() {

    private val _linkedAccounts = MutableLiveData<List<SelectAccountItem>>()
    val linkedAccounts: LiveData<List<SelectAccountItem>> = _linkedAccounts

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    /**
     * Subscribing here means observers of linkedAccounts get data as soon as the ViewModel exists,
     * without calling anything.
     */
    init {
        observeLinkedAccounts()
    }

    private fun observeLinkedAccounts() {
        linkedAccountRepository.getLinkedAccounts()
            .map { accountList ->
                // The signed-in user's account is moved to the top of the list
                val currentLinkedAccount = accountList.find { it.userId == spInstance.user?.id }
                // Example: with accounts [A, B, C] where B matches the signed-in user, the copy
                // becomes [A, C] after removal and [B, A, C] after insertion; with no match the
                // order is unchanged.
                mutableListOf<LinkedAccount>()
                    .apply { addAll(accountList) }
                    .apply { removeAll { it.userId == currentLinkedAccount?.userId } }
                    .apply { currentLinkedAccount?.let { add(0, it) } }
                    .map {
                        SelectAccountItem(
                            linkedAccount = it,
                            isSelected = it.userId == spInstance.user.id
                        )
                    }
            }
            .subscribe({
                // Only the first two entries are kept, so from [B, A, C] the screen receives B and
                // A.
                _linkedAccounts.value = it.take(2)
            }, this::onError)
            .addTo(disposable)
    }


    /**
     * The success handler only logs, so the shown list changes only when the stream from
     * observeLinkedAccounts emits.
     */
    fun fetchLinkedAccounts() {
        linkedAccountRepository.fetchLinkedAccounts(true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                Timber.tag("DEBUG").e("fetchLinkedAccounts success!")
            }, this::onError)
            .addTo(disposable)
    }
}
