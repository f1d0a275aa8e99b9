/*
 * Base for the app's view models, giving each one CompositeDisposable for RxJava subscriptions, a
 * loading flag, and one-shot error and error-code events. Subclasses call onError or onErrorCode
 * from their subscribers, and every added subscription is disposed when the view model is cleared.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.SingleEvent
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    /**
     * Exposed both as a Java field and through getDisposable.
     */
    @JvmField
    protected val disposable = CompositeDisposable()

    protected fun getDisposable() = disposable

    val loading = MutableLiveData(false)

    private val _error = MutableLiveData<SingleEvent<Throwable>>()
    val error: LiveData<SingleEvent<Throwable>> = _error

    private val _errorCode = MutableLiveData<SingleEvent<Int>>()
    val errorCode: LiveData<SingleEvent<Int>> = _errorCode

    override fun onCleared() {
        super.onCleared()

        // clear disposes every added subscription but leaves the container usable.
        disposable.clear()
    }

    /**
     * It posts with setValue, so it must be called on the main thread.
     */
    protected fun onError(throwable: Throwable) {
        Timber.e(throwable)
        _error.value = SingleEvent(throwable)
    }

    protected fun onErrorCode(errorCode: Int) {
        _errorCode.value = SingleEvent(errorCode)
    }
}
