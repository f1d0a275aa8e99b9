/*
 * Models a Gson-parsed API reply that holds a payload, error and warning lists, and nested
 * pagination metadata carrying a total count. The errorCode getter reduces both lists to one code.
 * The create function parses a raw body using a reified type token.
 */
package com.sollerix.android.attendee.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class PaginatedApiResponse<T> {

    var value: T? = null
    var errors: List<Error>? = null
    var warnings: List<Error>? = null
    var metadata: Metadata? = null

    val errorCode: Int?
        get() {
            var errorCode: Int? = null

            // Only the first entry of each list counts, and errors are read only when no warning
            // supplied a code. For example, warning 5 with error 7 gives 5, and two empty lists
            // give null.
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

    open class Metadata {
        var pagination: Pagination? = null

        open class Pagination {
            var total: Int? = 0
        }
    }

    companion object {
        inline fun <reified T> create(body: String): GenericApiResponse<T> {
            // The anonymous TypeToken subclass keeps the full generic type, including T, at
            // runtime so Gson can fill nested fields.
            val collectionType = object : TypeToken<GenericApiResponse<T>>() {}.type
            return Gson().fromJson(body, collectionType)
        }
    }
}
