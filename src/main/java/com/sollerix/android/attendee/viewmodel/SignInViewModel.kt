/*
 * Signs a user in with email and password through the auth repository. On success it stores the
 * returned token pack and publishes a one-shot success event. The base class loading flag is
 * raised on subscribe and lowered after termination. On an HTTP failure the error body is parsed
 * into a generic response, and errorData receives the API error code paired with either retries
 * left or seconds left. Any other failure publishes the default pair (0, 0).
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.api.ErrorValue
import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import com.google.gson.Gson
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class SignInViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val utils: SPInstance
) : BaseViewModel() {

    private val _isSignInSuccess = MutableLiveData<SingleEvent<Boolean>>()
    private val isSignInSuccess: LiveData<SingleEvent<Boolean>> = _isSignInSuccess

    /**
     * Returns the same LiveData as the private property, exposed as a function.
     */
    fun isSignInSuccess(): LiveData<SingleEvent<Boolean>> = isSignInSuccess

    private val _errorData = MutableLiveData<Pair<Int?, Int?>>()
    val errorData: LiveData<Pair<Int?, Int?>> = _errorData

    fun subscribeLogin(email: String, password: String) {
        val disposable = repository.loadLogin(email, password)
            .doOnSubscribe {
                loading.value = true
            }
            .doAfterTerminate {
                // doAfterTerminate runs after success or error, but unlike doFinally it does not
                // run when the subscription is disposed.
                loading.value = false
            }
            .subscribe({
                // A null response or value publishes nothing. Otherwise the token pack is saved
                // before success is set, so observers reacting to success find it stored.
                it?.value?.let { it ->
                    utils.saveTokenPack(it.token, it.expiry!!, true)
                    _isSignInSuccess.value = SingleEvent(true)
                }
            }, { it ->
                var errorCode: Pair<Int?, Int?> = Pair(0, 0)
                // Only an HTTP error has a body to parse; any other throwable leaves the pair at
                // (0, 0).
                if (it is HttpException) {
                    it.response()?.errorBody()?.let { errorBody ->
                        val genericResponse = GenericApiResponse.create<Any>(errorBody.string())
                        if (genericResponse.errors?.isNotEmpty() == true) {
                            // The response's value field is turned back into a string and parsed
                            // as an ErrorValue array, and only its first element is read.
                            val value = Gson().fromJson(genericResponse.value.toString(), Array<ErrorValue>::class.java)?.toList()
                            // retriesLeft takes precedence over secondsLeft. For example, a first
                            // element with retriesLeft 2 and secondsLeft 30 gives (errorCode, 2),
                            // and one with neither gives (errorCode, null).
                            errorCode =
                                if (value?.get(0)?.retriesLeft != null) {
                                    Pair(genericResponse.errorCode, value[0].retriesLeft)
                                } else if (value?.get(0)?.secondsLeft != null) {
                                    Pair(genericResponse.errorCode, value[0].secondsLeft)
                                } else {
                                    Pair(genericResponse.errorCode, null)
                                }
                        } else if (genericResponse.errors?.isEmpty() == true) {
                            // An empty errors list is only logged, and the pair stays (0, 0).
                            Timber.tag("Error").e("ERROR EMPTY")
                        } else {
                            // Reached when errors is null; only the throwable is logged.
                            Timber.e(it)
                        }
                    }
                }
                Timber.tag("Error").e(it)
                // Set on every failure path, including the (0, 0) fallback.
                _errorData.value = errorCode
            })
        disposable.addTo(getDisposable())
    }
}
