/*
 * Defines the data exchanged with the speed-networking server (joins, chat, tokens, pairings,
 * counts, business-card shares) and the Gson adapters for its enums. Attendee turns its HTML
 * fields into a plain tagline and an avatar, falling back to an initial-letter tile when there is
 * no usable image. Token and UserPair both extend Channel, so either can yield a broadcast kind
 * and server location parsed from its channel name. Role and Broadcast travel as lowercase
 * strings: the deserializers uppercase them to match the enum constants, and the serializers
 * lowercase the names on the way out.
 */
package com.sollerix.android.attendee.repository.speednetworking

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.Locale
import java.util.NoSuchElementException
import org.jsoup.Jsoup

object SpeedNetworking {

    data class User(
        val id: Long
    )

    enum class Role {
        HOST, AUDIENCE, ATTENDEE, SPEAKER
    }

    data class Attendee(
        val role: Role,
        val id: Long,
        @SerializedName(value = "attendeeId", alternate = ["attendeeID"])
        val attendeeId: Long,
        val image: String,
        val name: String,
        val tagline: String
    ) {
        /**
         * Jsoup drops all markup and keeps the text, so "<p>Hi <b>there</b></p>" becomes "Hi
         * there".
         */
        val taglineStr: String
            get() = Jsoup.parse(tagline).text()

        /**
         * Picks the src of the first img tag whose src contains .png, .jpg, .jpeg or .gif in any
         * letter case; this is null when image has no such tag.
         */
        private val imageUri: String?
            get() = Jsoup.parse(image).selectFirst("img[src~=(?i)\\.(png|jpe?g|gif)]")?.attr("src")

        fun loadImage(imageView: ImageView) {
            val initial = CommonUtil.getNameInitial(name, "").uppercase(Locale.getDefault())
            val imageBuilder = TextDrawable.builder()
                .beginConfig()
                .width(80)
                .height(80)
                .fontSize(36)
                .bold()
                .endConfig()

            // One tile serves as both placeholder and error image, so it shows while Glide loads
            // and stays if the load fails.
            val textDrawableRect: TextDrawable = imageBuilder
                .buildRect(initial, ContextCompat.getColor(imageView.context, R.color.eb_col_14))

            // A null or blank URL skips Glide and sets the tile directly.
            if (!imageUri.isNullOrBlank()) {
                val shownUrl = ImageUtils.getShownUrl(imageView.context, imageUri)
                Glide.with(imageView.context).load(shownUrl)
                    .placeholder(textDrawableRect)
                    .error(textDrawableRect)
                    .into(imageView)
            } else {
                imageView.setImageDrawable(textDrawableRect)
            }
        }
    }

    data class JoinAttendee(val event: Long, val user: Attendee)

    /**
     * The channel is "Event" unless the caller passes another value.
     */
    data class JoinChat(val event: Long, val channel: String = "Event", val user: Attendee)

    data class Token(
        override val channelName: String,
        val role: Role,
        val userId: Long,
        val token: String
    ) : Channel()

    data class NewToken(
        val eventId: Long,
        val token: Token
    )

    data class UserPair(
        override val channelName: String,
        val role: Role,
        val userId: Long,
        val token: String,
        val pairsLeft: Int,
        val isMe: Boolean = false
    ) : Channel()

    data class SessionInfo(val sessionDuration: Long, val sessionBreak: Long?)

    data class NewPair(val eventId: Long, val users: List<UserPair>, val sessionInfo: SessionInfo) {
        /**
         * first throws NoSuchElementException when no user is flagged isMe; getOtherUser throws
         * the same way when every user is flagged.
         */
        val getMe: UserPair
            get() = users.first { it.isMe }

        val getOtherUser: UserPair
            get() = users.first { !it.isMe }
    }

    data class RemainingPairs(val eventId: Long, val pairsLeft: Int)

    data class PairedWith(val eventId: Long, val userId: Long, val pairedWith: List<Long>)

    data class NewAnnouncement(
        val content: String
    )

    enum class EventStatus { NotStart, IntroBroadcast, OutroBroadcast, Session, Ended }

    enum class Broadcast {
        INTRO, OUTRO
    }

    data class ChatMessage(
        val id: String,
        val content: String,
        val chatType: String,
        val user: Attendee,
        val sentOn: Long
    ) {
        /**
         * Formats sentOn, in milliseconds, as a relative time, using the stored user timezone and
         * the preferred date format when preferences exist.
         */
        fun dateTimeAgo(
            context: Context,
            spInstance: SPInstance
        ) =
            DateTimeFormatterLocale.getDateTimeAgo(
                context,
                milliSeconds = sentOn,
                userTimezone = spInstance.getUserTimezone(),
                userDateFormat = spInstance.getUserPreference()?.dateFormat
            )
    }

    /**
     * Carries a fixed message telling callers to call connect() first.
     */
    class SocketNotConnectedException :
        RuntimeException("`intro` and `join-attendee` not yet called, call .connect() first")

    data class CountUpdate(
        val eventId: Long,
        val onlineUserCount: Int,
        val totalCheckedInUserCount: Int,
        val totalUserCount: Int,
        val onlineTeamUserCount: Int,
        val totalCheckInTeamUserCount: Int,
        val totalTeamUserCount: Int
    )

    enum class MuxStatus {
        CONNECTED, DISCONNECTED
    }

    // Channel names are dash-separated: segment 2 is the server location, segment 3 the broadcast
    abstract class Channel {
        abstract val channelName: String

        /**
         * For "a-b-us-intro", split gives [a, b, us, intro] and index 3 gives INTRO. A name with
         * fewer than four segments throws IndexOutOfBoundsException, and an unmatched segment
         * makes valueOf throw IllegalArgumentException.
         */
        fun getBroadcast() = channelName.split("-")[3].uppercase(Locale.ENGLISH).let { Broadcast.valueOf(it) }

        /**
         * Reads index 2, so the same "a-b-us-intro" gives US.
         */
        fun getServerLocation() =
            channelName.split("-")[2].uppercase(Locale.ENGLISH).let { ServerLocation.valueOf(it) }
    }

    enum class ServerLocation { US, CN, RU }

    /**
     * The chat type defaults to "Event", the same default JoinChat uses for its channel.
     */
    data class SendChatMessage(
        val event: Long,
        val attendee: AttendeeID,
        val content: String,
        val chatType: String = "Event",
        val user: User
    )

    data class EventID(val eventId: Long)

    data class AttendeeID(val id: Long)

    data class RequestPair(val event: Long, val attendee: AttendeeID, val user: User)

    data class RequestToken(
        val event: Long,
        val attendee: Attendee,
        val user: User,
        val channel: String,
        val role: Role
    )

    data class ShareBusinessCard(
        val event: Long,
        val fromUser: AttendeeID,
        val toUser: AttendeeID
    )

    class RoleDeserializer : JsonDeserializer<Role> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) =
            try {
                // "host" becomes HOST. Any string with no matching constant, such as "guest",
                // falls back to ATTENDEE instead of failing. A null element or string gives null,
                // which the elvis turns into NoSuchElementException.
                json?.asString?.uppercase(Locale.ENGLISH)?.let { Role.valueOf(it) }
            } catch (exception: IllegalArgumentException) {
                Role.ATTENDEE
            } ?: throw NoSuchElementException("role not found")
    }

    /**
     * Writes the lowercase constant name, so HOST becomes "host", which is the form
     * RoleDeserializer reads back.
     */
    class RoleSerializer : JsonSerializer<Role?> {
        override fun serialize(
            src: Role?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonPrimitive(src?.name?.lowercase(Locale.ENGLISH))
    }

    /**
     * Unlike roles, an unknown broadcast string has no fallback: valueOf throws
     * IllegalArgumentException. A missing value throws NoSuchElementException.
     */
    class BroadcastDeserializer : JsonDeserializer<Broadcast> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Broadcast = Broadcast.valueOf(
            json?.asString?.uppercase(Locale.ENGLISH)
                ?: throw NoSuchElementException("broadcast not found")
        )
    }

    /**
     * Lowercases the name, so INTRO is written as "intro", which BroadcastDeserializer uppercases
     * back.
     */
    class BroadcastSerializer : JsonSerializer<Broadcast?> {
        override fun serialize(
            src: Broadcast?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonPrimitive(src?.name?.lowercase(Locale.ENGLISH))
    }
}
