/*
 * Flattens a nested directory entry: plain Gson parses the member object, then the membership
 * dates overwrite whatever dates Gson read.
 */
package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads one entry of the member directory: the member's fields sit under "individualMember", the
 * membership's dates under "membership".
 */
class MembershipDeserializer : JsonDeserializer<MembershipDirectoryKt> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MembershipDirectoryKt {
        val entry = json?.asJsonObject ?: JsonObject()
        // Without an individualMember object the whole entry is parsed, so a flat entry also
        // works.
        val member = entry.get("individualMember")?.takeIf { it.isJsonObject } ?: entry
        val membership = entry.get("membership")?.takeIf { it.isJsonObject }?.asJsonObject
        // A fresh Gson carries no registered adapters, so this deserializer is not re-entered for
        // the member object.
        return Gson().fromJson(member, MembershipDirectoryKt::class.java).apply {
            // A date is copied only when it is present and not JSON null; otherwise the parsed
            // value stays.
            membership?.get("startDate")?.takeUnless { it.isJsonNull }?.let { startDate = it.asString }
            membership?.get("endDate")?.takeUnless { it.isJsonNull }?.let { endDate = it.asString }
        }
    }
}
