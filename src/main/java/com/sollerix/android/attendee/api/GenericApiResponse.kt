package com.sollerix.android.attendee.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The envelope of every JSON answer: the payload under "value" (none in an error body), problems
 * under "errors" and "warnings", counts under "metadata" (read from its "pagination" object by
 * MetaDataDeserializer).
 */
open class GenericApiResponse<T>(
    val value: T?,
    val errors: List<Error>? = null,
    val warnings: List<Error>? = null,
    val metadata: Metadata? = null
) {

    /** The first warning's code, else the first error's; null when there is neither. */
    val errorCode: Int?
        get() = warnings?.firstOrNull()?.code ?: errors?.firstOrNull()?.code

    companion object {
        /**
         * Parses a body (an error body too); reified T keeps the payload type for Gson.
         */
        inline fun <reified T> create(body: String): GenericApiResponse<T> {
            val type = object : TypeToken<GenericApiResponse<T>>() {}.type
            return Gson().fromJson(body, type)
        }
    }
}
