package com.sollerix.android.attendee.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.network.RequestBodyAuth
import com.sollerix.android.attendee.network.RequestSns
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.toGlueUpErrorCode
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import twitter4j.Twitter
import twitter4j.TwitterFactory
import twitter4j.auth.RequestToken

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
                    ErrorCodes.EBError.EMAIL_ADDRESS_ALREADY_USED -> RegisterResult.DuplicateEmail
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

    /** The session of a network account already linked to an account of the app (refused when none is). */
    fun snsSession(snsData: SnsData) = repository.loadSnsSession(snsRequest(snsData, snsData.email))

    /** Google's own sign-in screen, asking with SnsModule's options. */
    fun googleSignInIntent(activity: Activity): Intent =
        GoogleSignIn.getClient(activity, googleSignInOptions).signInIntent

    /** The Google account that Google's sign-in screen answered (ApiException when it refused). */
    fun googleSnsData(data: Intent?): SnsData {
        val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!
        return SnsData(
            id = account.id.orEmpty(),
            token = account.idToken.orEmpty(),
            email = account.email.orEmpty(),
            profileUrl = account.photoUrl?.toString(),
            firstName = account.givenName,
            lastName = account.familyName,
            sns = "google"
        )
    }

    private val twitter: Twitter by lazy { TwitterFactory(twitterConfiguration).instance }
    private var twitterRequestToken: RequestToken? = null

    /** Twitter's authorization page for a new request token; TwitterAuthActivity opens it. */
    fun twitterAuthUrl(): Single<String> =
        Single.fromCallable {
            twitter.setOAuthAccessToken(null) // the last try's access token would refuse a new request token
            twitter.getOAuthRequestToken(TWITTER_CALLBACK_URL).also { twitterRequestToken = it }.authorizationURL
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The Twitter account that authorized the request token (verifier from TwitterAuthActivity). */
    fun twitterSnsData(verifier: String?): Single<SnsData> =
        Single.fromCallable {
            val token = twitter.getOAuthAccessToken(twitterRequestToken, verifier)
            // Twitter gives no e-mail: the user enters it on the sign-in or register screen
            SnsData(id = token.userId.toString(), token = token.token, email = "", profileUrl = null,
                firstName = token.screenName, lastName = null, sns = "twitter")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun snsRequest(snsData: SnsData, email: String): RequestSns =
        RequestSns.Builder()
            .setSns(snsData.sns)
            .setUid(snsData.id)
            .setToken(snsData.token)
            .setEmail(email)
            .build()

    companion object {
        /** Where Twitter sends the user back; TwitterAuthActivity catches it. */
        const val TWITTER_CALLBACK_URL = "https://www.callback-site.example/twitter"
    }
}
