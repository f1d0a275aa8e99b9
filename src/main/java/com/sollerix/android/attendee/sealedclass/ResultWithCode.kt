/*
 * Represents an outcome as either a Success item or an Error holding an integer code. The error
 * factory derives that code from a Throwable by reading the server's error body on HTTP failures.
 */
package com.sollerix.android.attendee.sealedclass

import com.sollerix.android.attendee.api.GenericApiResponse

import retrofit2.HttpException

import timber.log.Timber

sealed class ResultWithCode<out T> {
    data class Success<out T>(val item: T) : ResultWithCode<T>()
    data class Error<out T>(val errorCode: Int) : ResultWithCode<T>()

    companion object {
        fun <T> error(exception: Throwable): ResultWithCode<T> {
            // -1 is kept for non-HTTP exceptions, a missing error body, a body without an
            // errorCode, or a body that fails to parse.
            var error: ResultWithCode<T> = Error(-1)
            when (exception) {
                is HttpException -> {
                    exception.response()?.errorBody()?.let { responseBody ->
                        try {
                            val genericApiResponse =
                                GenericApiResponse.create<Unit>(responseBody.string())
                            genericApiResponse.errorCode?.let {
                                error = Error(it)
                            }
                        } catch (t: Throwable) {
                            // Parse failures are logged and swallowed, so the caller receives
                            // Error(-1).
                            Timber.e(t, "Unable to parse body string")
                        }
                    }
                }
            }
            return error
        }
    }
}
