/*
 * Runs the link request for the add-account screen and reports it through a loading flag and a
 * one-shot result event. linkAccount hands the email and signed password to the repository on the
 * io scheduler, returns to the main thread, and posts Success or an Error that carries the
 * throwable and the email.
 */
package com.sollerix.android.attendee.ui.account_linking.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.ui.account_linking.LinkAccountResult
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class AddLinkedAccountViewModel @Inject constructor(
    private val repository: LinkedAccountRepository,
) : BaseViewModel() {

    private val _showProgressLoading = MutableLiveData<Boolean>()
    private val _linkAccountResult = MutableLiveData<SingleEvent<LinkAccountResult>>()

    val showProgressLoading: LiveData<Boolean> = _showProgressLoading
    val linkAccountResult: LiveData<SingleEvent<LinkAccountResult>> = _linkAccountResult

    /**
     * Loading is set true on subscribe and false in doFinally after success, failure or disposal.
     * observeOn keeps the setValue calls on the main thread.
     */
    fun linkAccount(email: String, password: String) {
        // The password is sent as its signature
        repository.linkAccount(email, CommonUtil.getSignature(password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                _linkAccountResult.value = SingleEvent(LinkAccountResult.Success)
            }, {
                Timber.e(it)
                _linkAccountResult.value = SingleEvent(
                    LinkAccountResult.Error(
                        it,
                        email,
                    ),
                )
            }).addTo(disposable)
    }
}
