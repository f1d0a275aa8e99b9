/*
 * Registers a new account from form fields and reports the outcome once through a SingleEvent.
 * subscribeRegister builds the auth request body and calls the repository. It stores any returned
 * token and turns both success and errors into a register result. The progress flag goes true on
 * subscribe and false after the stream ends. The subscription is added to the inherited disposable
 * container.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.network.RequestBodyAuth
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.toGlueUpErrorCode
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val utils: SPInstance
) : BaseViewModel() {

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _registerResult = MutableLiveData<SingleEvent<SnsLoginViewModel.RegisterResult>>()
    val registerResult: LiveData<SingleEvent<SnsLoginViewModel.RegisterResult>> = _registerResult

    fun subscribeRegister(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        language: String
    ) {
        // Language, password and email are wrapped in their request types, while the enterprise
        // flag (false) and the opt-in (true) are fixed for every sign-up.
        val auth = RequestBodyAuth.Builder()
            .setLanguage(
                RequestBodyAuth.Language(language)
            )
            .setPassphrase(
                RequestBodyAuth.Password(password)
            )
            .setEnterprise(false)
            .setGivenName(firstName)
            .setFamilyName(lastName)
            .setEbOptin(true)
            .setEmail(RequestBodyAuth.EmailAddress(email))
            .build()

        val disposable = repository.loadRegister(auth)
            .doOnSubscribe { _showProgressLoading.value = true }
            .doAfterTerminate { _showProgressLoading.value = false }
            .map<SnsLoginViewModel.RegisterResult> { tokenResponse ->
                tokenResponse.value?.let {
                    // The token is saved only when it is non-empty; a null expiry throws inside
                    // map, and onErrorReturn then turns that into Failed.
                    if (!it.token.isNullOrEmpty()) {
                        utils.saveTokenPack(it.token, it.expiry!!, true)
                    }
                }
                // Success is returned even when the response has no value or no token.
                SnsLoginViewModel.RegisterResult.Success
            }.onErrorReturn {
                // Any upstream or map error ends here: only the already-used-email code becomes
                // DuplicateEmail and every other code becomes Failed, so the onError handler is
                // reached only if this mapping itself throws.
                when (it.toGlueUpErrorCode()) {
                    ErrorCodes.EBError.EMAIL_ADDRESS_ALREADY_USED -> SnsLoginViewModel.RegisterResult.DuplicateEmail
                    else -> SnsLoginViewModel.RegisterResult.Failed
                }
            }
            .subscribe({
                _registerResult.value = SingleEvent(it)
            }, ::onError)

        disposable.addTo(this.disposable)
    }
}
