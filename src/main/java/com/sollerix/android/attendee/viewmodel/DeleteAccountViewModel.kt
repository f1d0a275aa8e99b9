/*
 * Deletes the account through the repository, logs out when the result is not Failed, and
 * publishes the outcome wrapped in SingleEvent while the inherited loading flag is on.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.DeleteAccountRepository
import com.sollerix.android.attendee.repository.SettingsRepository
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.DeleteAccountResult

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    private val repository: DeleteAccountRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {
    /**
     * Receives exactly one value per deleteAccount call: the result on success, or Failed on
     * error.
     */
    private val _deleteAccount = MutableLiveData<SingleEvent<DeleteAccountResult>>()
    val deleteAccount: LiveData<SingleEvent<DeleteAccountResult>> = _deleteAccount

    fun deleteAccount() {
        repository.deleteAccount()
            .flatMap {
                // a failed result is passed on as is, otherwise log out first
                if (it is DeleteAccountResult.Failed) Single.just(it)
                else settingsRepository.logout().map { _ -> it }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({
                // This is either the repository's Failed result passed through unchanged, or a
                // non-failed result that is only emitted after logout has also succeeded.
                _deleteAccount.value = SingleEvent(it)
            }, {
                // An error from either the delete call or the logout becomes Failed carrying the
                // throwable, so observers handle one result type for both paths.
                _deleteAccount.value = SingleEvent(DeleteAccountResult.Failed(it))
            })
            .addTo(disposable)
    }
}
