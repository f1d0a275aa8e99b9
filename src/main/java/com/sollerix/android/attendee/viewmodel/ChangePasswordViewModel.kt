/*
 * Runs a change-password request and turns its outcome into LiveData. Success becomes a one-shot
 * event. An HTTP failure becomes an error code paired with a retry count or a wait in seconds,
 * both read from the error body. Failures without an HTTP response go to the base class error
 * handling. The loading flag is set for the duration of the request.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.api.ErrorValue
import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.ChangePasswordRepository
import com.google.gson.Gson

import io.reactivex.rxkotlin.addTo

import retrofit2.HttpException

import timber.log.Timber
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(private val repository: ChangePasswordRepository) : BaseViewModel() {

    private val _isSuccess = MutableLiveData<SingleEvent<Boolean>>()

    val isSuccess: LiveData<SingleEvent<Boolean>>
        get() = _isSuccess

    private val _errorData = MutableLiveData<Pair<Int?, Int?>>()

    // errorCode to retriesLeft or secondsLeft
    val errorData: LiveData<Pair<Int?, Int?>>
        get() = _errorData

    fun subscribeChangePassword(oldPassword: String, newPassword: String) {
        repository.loadChangePassword(oldPassword, newPassword)
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe(
                {
                    _isSuccess.value = SingleEvent(true)
                },
                {
                    // HTTP errors are inspected; other failures, such as a timeout or no
                    // connectivity, are reported through error.
                    if (it is HttpException) {
                        // An OkHttp error body can be read only once, so it is parsed a single
                        // time into a GenericApiResponse; a missing response or body posts
                        // nothing.
                        it.response()?.let { res ->
                            res.errorBody()?.let { body ->
                                val response = GenericApiResponse.create<Any>(body.string())

                                when {
                                    // A null errors list falls through to the logging branch.
                                    response.errors?.isNotEmpty() == true -> {
                                        // The response value is turned back into text and parsed
                                        // by Gson as an array of ErrorValue; only the first entry
                                        // is used.
                                        val data = Gson().fromJson(response.value.toString(), Array<ErrorValue>::class.java)?.toList()
                                        when {
                                            // retriesLeft wins when the first entry has both
                                            // fields; if it has neither, errorData is not updated.
                                            data?.firstOrNull()?.retriesLeft != null -> _errorData.value =
                                                Pair(response.errorCode, data[0].retriesLeft)
                                            data?.firstOrNull()?.secondsLeft != null -> _errorData.value =
                                                Pair(response.errorCode, data[0].secondsLeft)
                                        }
                                    }
                                    // An empty errors list only logs, leaving errorData unchanged.
                                    response.errors?.isEmpty() == true -> Timber.tag("Error").e("ERROR EMPTY")
                                    else -> {
                                        Timber.e(it)
                                    }
                                }
                            }
                        }
                    } else {
                        onError(it)
                    }
                }
            ).addTo(getDisposable())
    }
}
