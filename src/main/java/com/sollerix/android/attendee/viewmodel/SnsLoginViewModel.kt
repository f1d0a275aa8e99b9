package com.sollerix.android.attendee.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.network.RequestBodyAuth
import com.sollerix.android.attendee.network.RequestSns
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.toGlueUpErrorCode
import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Joins a social network account (SnsData, e.g. from LinkedIn) to an account of the app: by signing
 * in to an existing account, or by registering a new one, and then connecting the network account
 * to it.
 */
class SnsLoginViewModel @Inject constructor(
    private val googleSignInOptions: GoogleSignInOptions,
    private val twitterConfiguration: twitter4j.conf.Configuration,
    private val repository: AuthRepository,
    private val spInstance: SPInstance
) : BaseViewModel() {

    sealed class LoginSnsResult {
        object Success : LoginSnsResult()
        object NoAction : LoginSnsResult()
        data class ShowError(val error: Throwable) : LoginSnsResult()
        object EnterEmail : LoginSnsResult()
    }

    sealed class RegisterResult {
        object Success : RegisterResult()
        object DuplicateEmail : RegisterResult()
        object Failed : RegisterResult()
    }

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _loginSnsResult = MutableLiveData<SingleEvent<LoginSnsResult>>()
    val loginSnsResult: LiveData<SingleEvent<LoginSnsResult>> = _loginSnsResult

    private val _registerResult = MutableLiveData<SingleEvent<RegisterResult>>()
    val registerResult: LiveData<SingleEvent<RegisterResult>> = _registerResult

    /**
     * Signs in with the e-mail and password, then connects the network account. A refusal with an
     * error code (unverified e-mail, no such user, wrong password) goes to errorCode; anything else
     * to ShowError.
     */
    fun login(snsData: SnsData, email: String, password: String, servers: List<String>, activity: Activity) {
        repository.loadLogin(email, password)
            .flatMap { response ->
                val token = response.value
                if (token?.token.isNullOrEmpty()) {
                    Flowable.just<LoginSnsResult>(LoginSnsResult.NoAction)
                } else {
                    spInstance.saveTokenPack(token!!.token, token.expiry!!, true)
                    repository.loadSnsConnect(snsRequest(snsData, email)).map<LoginSnsResult> { LoginSnsResult.Success }
                }
            }
            .doOnSubscribe { _showProgressLoading.value = true }
            .doAfterTerminate { _showProgressLoading.value = false }
            .subscribe({
                _loginSnsResult.value = SingleEvent(it)
            }, { error ->
                val code = error.toGlueUpErrorCode()
                if (code != null) {
                    onErrorCode(code)
                } else {
                    _loginSnsResult.value = SingleEvent(LoginSnsResult.ShowError(error))
                }
            })
            .addTo(disposable)
    }

    /**
     * Registers a new account (as SignUpViewModel does), then connects the network account. -1002:
     * the e-mail address is already registered.
     */
    fun register(snsData: SnsData, email: String, password: String, lastName: String, firstName: String, language: String) {
        val auth = RequestBodyAuth.Builder()
            .setLanguage(RequestBodyAuth.Language(language))
            .setPassphrase(RequestBodyAuth.Password(password))
            .setEnterprise(false)
            .setGivenName(firstName)
            .setFamilyName(lastName)
            .setEbOptin(true)
            .setEmail(RequestBodyAuth.EmailAddress(email))
            .build()

        repository.loadRegister(auth)
            .flatMap { response ->
                val token = response.value
                if (token?.token.isNullOrEmpty()) {
                    Flowable.just<RegisterResult>(RegisterResult.Success)
                } else {
                    spInstance.saveTokenPack(token!!.token, token.expiry!!, true)
                    repository.loadSnsConnect(snsRequest(snsData, email)).map<RegisterResult> { RegisterResult.Success }
                }
            }
            .onErrorReturn {
                when (it.toGlueUpErrorCode()) {
                    -1002 -> RegisterResult.DuplicateEmail
                    else -> RegisterResult.Failed
                }
            }
            .doOnSubscribe { _showProgressLoading.value = true }
            .doAfterTerminate { _showProgressLoading.value = false }
            .subscribe({
                _registerResult.value = SingleEvent(it)
            }, ::onError)
            .addTo(disposable)
    }

    private fun snsRequest(snsData: SnsData, email: String): RequestSns =
        RequestSns.Builder()
            .setSns(snsData.sns)
            .setUid(snsData.id)
            .setToken(snsData.token)
            .setEmail(email)
            .build()
}
