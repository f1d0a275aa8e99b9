package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.mention.MentionPerson
import com.sollerix.android.attendee.utils.buildName
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads a user found by name into the person a post can mention: the user id and the full name.
 */
class MentionUserDeserializer : JsonDeserializer<MentionPerson> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MentionPerson {
        val user = json?.asJsonObject ?: JsonObject()
        fun text(key: String) = user.get(key)?.takeUnless { it.isJsonNull }?.asString
        return MentionPerson().apply {
            userId = text("userId")
            fullName = buildName(text("givenName").orEmpty(), text("familyName").orEmpty())
        }
    }
}
