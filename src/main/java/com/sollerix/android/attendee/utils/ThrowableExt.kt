/*
 * Pulls the API's error list out of a Retrofit HttpException's error body; any other throwable, a
 * missing body or an unparsable body gives null, and the code helper returns the last error's
 * code.
 */
package com.sollerix.android.attendee.utils

import com.sollerix.android.attendee.api.Error
import com.sollerix.android.attendee.api.GenericApiResponse
import retrofit2.HttpException
import timber.log.Timber

fun Throwable.toGlueUpErrors(): List<Error>? {
    return (this as? HttpException)?.let {
        it.response()?.errorBody()?.let {
            try {
                // OkHttp's string() reads the body to the end and closes it, so a second call on
                // the same exception cannot read it again.
                GenericApiResponse.create<Any>(it.string()).errors
            } catch (e: Throwable) {
                Timber.w(e, "Unable to parse body string")
                null
            }
        }
    }
}

fun Throwable.toGlueUpErrorCode(): Int? {
    return this.toGlueUpErrors()?.lastOrNull()?.code
}
