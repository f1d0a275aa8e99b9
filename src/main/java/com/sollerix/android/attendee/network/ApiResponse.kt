/*
 * An ApiResponse is built either from a Retrofit Response or from the Throwable of a call that got
 * no answer. A thrown error gets code 500 and its message, so isSuccessful is false for it.
 */
package com.sollerix.android.attendee.network

import retrofit2.Response

/**
 * The outcome of a call: its body when it succeeded, otherwise what went wrong.
 */
class ApiResponse<T> {
    val code: Int
    val body: T?
    val errorMessage: String?

    constructor(error: Throwable) {
        code = 500
        body = null
        errorMessage = error.message
    }

    constructor(response: Response<T>) {
        code = response.code()
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            body = null
            // Uses the error body's text when it is not blank, and otherwise the HTTP reason
            // phrase.
            errorMessage = response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message()
        }
    }

    val isSuccessful: Boolean
        get() = code in 200..299
}
