/*
 * Models a Gson-parsed API reply whose value is a pair-like object, with "first" carrying the
 * total count and "second" the payload. The total and data getters unwrap that pair, and total
 * falls back to 0 when value or first is null. The errorCode getter picks a single code from the
 * warnings and errors.
 */
package com.sollerix.android.attendee.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class PaginatedApiResponseV2<T> {
    var value: Value<T>? = null
    var errors: List<Error>? = null
    var warnings: List<Error>? = null

    val total: Int
        get() {
            return value?.first ?: 0
        }

    val data: T?
        get() {
            return value?.second
        }

    val errorCode: Int?
        get() {
            var errorCode: Int? = null

            // A warning's code takes priority, so warning 3 with error 9 gives 3. The first error
            // is used only when there is no warning.
            if (warnings?.firstOrNull() != null) {
                warnings?.firstOrNull()?.let { errorCode = it.code }
            }
            // when both are available - warnings is prioritized
            if (errorCode == null && errors?.firstOrNull() != null) {
                errors?.firstOrNull()?.let { errorCode = it.code }
            }
            return errorCode
        }

    open class Error {
        var code: Int = 0
    }

    /**
     * Gson fills these fields by name from the JSON keys "first" and "second".
     */
    open class Value<T> {
        var first: Int? = 0
        var second: T? = null
    }

    companion object {
        inline fun <reified T> create(body: String): GenericApiResponse<T> {
            val collectionType = object : TypeToken<GenericApiResponse<T>>() {}.type
            return Gson().fromJson(body, collectionType)
        }
    }
}
