package com.sollerix.android.attendee.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

/**
 * Deserializer to handle json fields, which can be of type Map<LanguageCode, Value>
 * and useful data must be at key for current language.
 */
class StringByLanguageDeserializer : JsonDeserializer<String> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): String {
        val languageCode = getLanguageCode(Locale.getDefault())
        // A primitive value is returned as its plain text, without JSON quoting; a missing
        // language key gives "".
        return json?.asJsonObject?.get(languageCode)?.let {
            if (it.isJsonPrimitive) it.asString else it.toString()
        } ?: ""
    }

    internal fun getLanguageCode(currentLocale: Locale): String {
        // Only Taiwan gets a region-qualified key, e.g. zh_TW becomes "zh-tw" while zh_CN becomes
        // "zh".
        return if (currentLocale.country.lowercase(Locale.getDefault()) == "tw") {
            "${currentLocale.language.lowercase(Locale.getDefault())}-${currentLocale.country.lowercase(Locale.getDefault())}"
        } else {
            currentLocale.language.lowercase(Locale.getDefault())
        }
    }
}
