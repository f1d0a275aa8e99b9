/*
 * Sends two email-based account requests through the repository and publishes their outcomes to
 * LiveData observers. Each call adds its subscription to the inherited disposable and sets the
 * inherited loading flag while the request runs.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.toGlueUpErrorCode
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val repository: AuthRepository) : BaseViewModel() {
    var isResendSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var errorCodeForgotPassword: MutableLiveData<Int> = MutableLiveData()

    /**
     * A success publishes true and any error publishes false, so observers always receive a
     * result.
     */
    fun subscribeResendVerification(email: String) {
        disposable.add(repository.loadResendVerification(email)
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({ isResendSuccess.value = true }, {
                    loading.value = false
                    isResendSuccess.value = false
                }))
    }

    /**
     * A success emits nothing, so observers only hear about failures through
     * errorCodeForgotPassword.
     */
    fun subscribeForgotPassword(email: String) {
        disposable.add(repository.loadForgotPassword(email)
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({}, {
                    loading.value = false
                    // Uses 400 when no code can be extracted from the throwable.
                    errorCodeForgotPassword.value = it.toGlueUpErrorCode() ?: 400
                }))
    }

}
