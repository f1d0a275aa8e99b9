/*
 * Reads Metadata from the nested "pagination" object rather than from the top-level JSON object.
 */
package com.sollerix.android.attendee.api

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MetaDataDeserializer : JsonDeserializer<Metadata>{

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Metadata {
        // A plain Gson without registered adapters parses the inner object, so this deserializer
        // is not entered again.
        return Gson().fromJson(json?.asJsonObject?.get("pagination"), typeOfT)
    }
}
