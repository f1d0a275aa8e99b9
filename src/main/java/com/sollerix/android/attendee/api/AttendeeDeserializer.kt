/*
 * Maps one attendee JSON object field by field and tolerates gaps. A null element becomes an empty
 * object, so the result is an Attendee with zero ids, null texts, no icon and false flags. The
 * local field helper treats missing keys and explicit JSON nulls alike.
 */
package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Image
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads an event attendee into the app's Attendee, whose fields are named apart from the JSON
 * (givenName is firstName, positionTitle is position, emailAddress.value is email, image is icon).
 */
class AttendeeDeserializer : JsonDeserializer<Attendee> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Attendee {
        val obj = json?.asJsonObject ?: JsonObject()
        fun field(o: JsonObject?, key: String) = o?.get(key)?.takeUnless { it.isJsonNull }
        // Only object values count, so an emailAddress given as a bare string yields a null email
        // rather than an exception.
        fun child(key: String) = field(obj, key)?.takeIf { it.isJsonObject }?.asJsonObject
        return Attendee().apply {
            // A present but non-numeric id makes asLong throw NumberFormatException, which escapes
            // deserialize.
            id = field(obj, "id")?.asLong ?: 0
            userId = field(obj, "userId")?.asLong ?: 0
            eventId = field(obj, "eventId")?.asLong ?: 0
            firstName = field(obj, "givenName")?.asString
            lastName = field(obj, "familyName")?.asString
            companyName = field(obj, "companyName")?.asString
            position = field(obj, "positionTitle")?.asString
            email = field(child("emailAddress"), "value")?.asString
            phone = field(child("phoneNumber"), "value")?.asString
            // An icon is built only when image is an object, and its id and uri may each still be
            // null.
            icon = child("image")?.let { image ->
                Image().apply {
                    id = field(image, "id")?.asString
                    uri = field(image, "uri")?.asString
                }
            }
            haveMyCard = field(obj, "haveMyCard")?.asBoolean ?: false
            hasEbAccount = field(obj, "hasEbAccount")?.asBoolean ?: false
            isCurrentUser = field(obj, "isCurrentUser")?.asBoolean ?: false
        }
    }
}
