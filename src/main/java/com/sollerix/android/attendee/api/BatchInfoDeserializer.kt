/*
 * Builds a CMBatchInfo by first resolving each localized field to one element, then reducing that
 * element to a string. A field that is already a plain value, or an object with its own uri, skips
 * the language lookup.
 */
package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.model.CMBatchInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads an organization's batch info: its name and logo uris come keyed by language (as OrgTranslationDetailAPI
 * reads them); the device language wins, else the organization's default language.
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
            val default = obj.get("defaultLanguageCode")?.takeUnless { it.isJsonNull }?.asString
            name = uriOf(translated(obj.get("name"), default))
            logo = uriOf(translated(obj.get("logo"), default))
            squaredLogo = uriOf(translated(obj.get("squaredLogo"), default))
        }
    }

    /**
     * Example: name is {"en":"Acme","fr":""}, the device language is fr and the default is en. The
     * empty fr entry is skipped and the en element is returned; with no default code the result is
     * null.
     */
    private fun translated(element: JsonElement?, default: String?): JsonElement? {
        if (element == null || !element.isJsonObject || element.asJsonObject.has("uri")) return element
        val byLanguage = element.asJsonObject
        return byLanguage.get(Locale.getDefault().language)?.takeUnless { it.isJsonNull || it.asString.isEmpty() }
            ?: default?.let { byLanguage.get(it) }
    }

    /**
     * Null or JSON null gives null, an object gives its uri, and any other element is read as a
     * string.
     */
    private fun uriOf(element: JsonElement?): String? = when {
        element == null || element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject.get("uri")?.takeUnless { it.isJsonNull }?.asString
        else -> element.asString
    }
}
