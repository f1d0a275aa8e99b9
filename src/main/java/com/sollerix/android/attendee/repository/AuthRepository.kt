/*
 * Groups the authentication calls: social-login (SNS) checks, session, connect and disconnect,
 * email and password registration and login, verification resend, password reset and passcode
 * login. Most methods pass a request straight to WebService, subscribe on the IO scheduler and
 * observe on the Android main thread, so results reach subscribers on the UI thread. The two
 * passcode methods use UserApiService instead, return a Single<Boolean> and set no schedulers
 * here. A successful passcode verification is the only path that writes to SPInstance, where it
 * stores the returned token pack.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.request.EmailBody
import com.sollerix.android.attendee.api.request.ObjValueRequest
import com.sollerix.android.attendee.api.request.VerifyPasscodeBody
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.model.SnsResponse
import com.sollerix.android.attendee.model.TokenResponse
import com.sollerix.android.attendee.network.RequestBodyAuth
import com.sollerix.android.attendee.network.RequestSns
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import javax.inject.Inject

class AuthRepository @Inject constructor(
    private val webService: WebService,
    private val userApiService: UserApiService,
    private val spInstance: SPInstance
) {

    /**
     * check if socialID is already exist
     * return [GenericApiResponse<List<String>>]
     */
    fun loadCheckUid(
        snsId: String,
        requestParams: RequestSns
    ): Flowable<GenericApiResponse<List<String>>> =
        webService.snsCheckUid(snsId, requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * check if social login User's email is already sign up
     * return [GenericApiResponse<List<String>>]
     */
    fun loadCheckEmail(requestParams: RequestSns): Flowable<GenericApiResponse<List<String>>> =
        webService.snsEmailCheck(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * login User by social login API
     * return [GenericApiResponse<SnsResponse>: SnsResponse]
     */
    fun loadSnsSession(requestParams: RequestSns): Flowable<GenericApiResponse<SnsResponse>> =
        webService
            .snsSession(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Takes only the SNS type string and no RequestSns body, unlike the other social-login calls.
     */
    fun loadGetSns(snsType: String): Flowable<GenericApiResponse<SnsResponse>> =
        webService.getSns(snsType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the raw ResponseBody, so callers parse or ignore the body themselves;
     * loadSnsDisconnect below works the same way.
     */
    fun loadSnsConnect(requestParams: RequestSns): Flowable<ResponseBody> =
        webService.snsConnect(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun loadSnsDisconnect(requestParams: RequestSns): Flowable<ResponseBody> =
        webService.snsDisconnect(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    fun loadRegister(requestParams: RequestBodyAuth): Flowable<GenericApiResponse<TokenResponse>> =
        webService.registerUser(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends a RequestBodyAuth that the caller has already built to the sign-in endpoint.
     */
    fun loadLogin(requestParams: RequestBodyAuth): Flowable<GenericApiResponse<TokenResponse>> =
        webService.signInUser(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Convenience overload: wraps email and password in RequestBodyAuth.EmailAddress and
     * RequestBodyAuth.Password, builds the body and sends it through the same signInUser call as
     * the overload above.
     */
    fun loadLogin(email: String, password: String): Flowable<GenericApiResponse<TokenResponse>> =
        webService.signInUser(
            RequestBodyAuth
                .Builder()
                .setEmail(
                    RequestBodyAuth.EmailAddress(email)
                )
                .setPassphrase(
                    RequestBodyAuth.Password(password)
                )
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The email is sent as a one-entry map under the key value; loadForgotPassword builds the same
     * body for its own endpoint.
     */
    fun loadResendVerification(email: String): Flowable<ResponseBody> =
        webService.resendVerification(HashMap<String, String>().apply { put("value", email) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun loadForgotPassword(email: String): Flowable<ResponseBody> =
        webService.forgotPassword(HashMap<String, String>().apply { put("value", email) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Any successful response maps to true. A failed call reaches the subscriber as an error
     * rather than false, since nothing here catches it.
     */
    fun requestPasscode(email: String): Single<Boolean> =
        userApiService.requestPasscode(EmailBody(ObjValueRequest(email)))
            .map { true }

    fun verifyPasscode(email: String, passcode: String): Single<Boolean> =
        userApiService.verifyPasscode(VerifyPasscodeBody(ObjValueRequest(email), ObjValueRequest(passcode)))
            .map {
                // A response with a null value ends the mapping with false, and nothing is saved.
                val token = it.value ?: return@map false
                // Saves token and expiry with the flag true before reporting success. A null
                // expiry throws inside map, so the Single emits an error instead of a result.
                spInstance.saveTokenPack(token.token, token.expiry!!, true)
                true
            }
}
