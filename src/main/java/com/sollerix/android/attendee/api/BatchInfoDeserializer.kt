package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.model.CMBatchInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads an organization's batch info; its logos come as image objects and are kept as their uri.
 */
class BatchInfoDeserializer : JsonDeserializer<CMBatchInfo> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CMBatchInfo {
        val obj = json?.asJsonObject ?: JsonObject()
        return CMBatchInfo().apply {
            id = obj.get("id")?.takeUnless { it.isJsonNull }?.asLong ?: 0
            name = obj.get("name")?.takeUnless { it.isJsonNull }?.asString
            logo = uriOf(obj.get("logo"))
            squaredLogo = uriOf(obj.get("squaredLogo"))
        }
    }

    private fun uriOf(element: JsonElement?): String? = when {
        element == null || element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject.get("uri")?.takeUnless { it.isJsonNull }?.asString
        else -> element.asString
    }
}
