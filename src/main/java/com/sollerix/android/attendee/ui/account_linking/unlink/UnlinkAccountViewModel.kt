/*
 * Sends an unlink request for a linked account and reports progress and outcome to the UI through
 * LiveData. The view calls unlink, observes showProgressLoading for a spinner and
 * unlinkAccountResult for a one-off Success or Error, and the Rx subscription is registered with
 * the inherited disposable.
 */
package com.sollerix.android.attendee.ui.account_linking.unlink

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

class UnlinkAccountViewModel @Inject constructor(
    private val repository: LinkedAccountRepository
) : BaseViewModel() {

    private val _showProgressLoading = MutableLiveData<Boolean>()
    private val _unlinkAccountResult = MutableLiveData<SingleEvent<LinkAccountResult>>()

    val showProgressLoading: LiveData<Boolean> get() = _showProgressLoading
    val unlinkAccountResult: LiveData<SingleEvent<LinkAccountResult>> get() = _unlinkAccountResult

    /**
     * The password goes through CommonUtil.getSignature before it reaches the repository.
     * doOnSubscribe runs on the calling thread and sets LiveData values directly, so unlink must
     * be called on the main thread; doFinally clears the spinner after success, error or disposal.
     */
    fun unlink(userId: Long, password: String) {
        repository.unlinkAccount(userId, CommonUtil.getSignature(password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                _unlinkAccountResult.value = SingleEvent(LinkAccountResult.Success)
            }, {
                Timber.e(it)
                // Errors are logged and reported with the throwable and an empty message string.
                _unlinkAccountResult.value = SingleEvent(LinkAccountResult.Error(it, ""))
            })
            .addTo(disposable)
    }
}
