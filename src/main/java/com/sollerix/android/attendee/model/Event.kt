/*
 * Event is a Realm-stored event record whose fields hold server data, with timestamps in epoch
 * milliseconds. Computed properties derive the online type, capacity figures and the venue time
 * zone label from those fields. The formatting methods divide times by 1000 and render them
 * through the private dateTime helper. The Joda-based checks build their dates through
 * getStartDateTime and getEndDateTime, which map implausibly early dates to null.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.api.request.EventRole
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.model.industry.IndustryEmbedded
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

open class Event : RealmObject() {
    var about: String? = null
    var attendeeLimit: Int? = null
    var eventType: EventType? = null
    var externalUrl: String? = null
    var subtype: String? = null
    @PrimaryKey
    var id: Long = 0
    var organization: EventOrg? = null
    var registrationEndDateTime: Long = 0
    var registrationStartDateTime: Long = 0
    var startDateTime: Long? = null
    var title: String? = null
    var endDateTime: Long? = null
    var venueInfo: EventVenueInfo? = null
    var cpdEvent: Boolean = false
    var eventRole: EventRole? = null
    var gunEvent: Boolean = false
    var keywords: String? = null
    var openToPublic: Boolean = false
    var totalAttendeeCount: Int = 0
    var eventTag: RealmList<EventTagEmbedded>? = null
    var industry: IndustryEmbedded? = null
    var template: EventTemplate? = null
    var eventStage: String? = null
    var registrationDisabled: Boolean = false
    var free: Boolean = false
    var directoryVisibility: String? = null
    var directoryAttendees: RealmList<EventDirectoryAttendee>? = null
    var directoryAttendeeCount: Int = 0
    var directoryAvailableTime: String? = null
    var language: EventLanguage? = null
    var subTitle: String? = null
    var liked: Boolean = false
    var isUserRegistered: Boolean = false
    var published: Boolean = false

    /**
     * Speed networking and the other online checks all depend on this event type code, so a
     * non-online event never counts as either.
     */
    val isOnline get() = eventType?.code == "WEBIN"
    val isSpeedNetworking get() = isOnline && (subtype == "networking")
    val isNonSNOnlineEvent get() = isOnline && (subtype != "networking")
    // No start time, or one too close to the epoch to be real, means the date is not announced yet
    val isToBeAnnounce get() = startDateTime?.let{ it > 57601000 } != true
    /**
     * Returns null for offline events, for unknown subtypes, and for zoom or link events without
     * an externalUrl.
     */
    val onlineEventType: OnlineEventType?
        get() {
            return if (isOnline) {
                when (subtype) {
                    "networking" -> {
                        OnlineEventType.SpeedNetworking
                    }
                    "zoom" -> {
                        externalUrl?.let { OnlineEventType.Zoom(it) }
                    }
                    "link" -> {
                        externalUrl?.let { OnlineEventType.Link(it) }
                    }
                    else -> {
                        null
                    }
                }
            } else {
                null
            }
        }

    /**
     * Uses the capacity minus one. For example, a limit of 50 with 49 attendees gives 49 / 49 *
     * 100 = 100.0, and a limit of 0, 1 or null gives 0.0.
     */
    val registeredPercent get() = if (theRealAttendeeLimit > 0) { totalAttendeeCount.toDouble()/theRealAttendeeLimit * 100 } else { 0.0 }
    /**
     * Needs a positive limit. A limit of 10 makes the event sold out from 9 attendees, since the
     * comparison uses theRealAttendeeLimit.
     */
    val isSoldOut get() = (attendeeLimit != null && attendeeLimit!! > 0) && totalAttendeeCount >= theRealAttendeeLimit
    val remainingSlot get() = theRealAttendeeLimit - totalAttendeeCount
    /**
     * True when a positive limit exists and at most five places remain. For example, a limit of 20
     * with 14 attendees leaves 19 - 14 = 5, which gives true.
     */
    val hasRemainingSlot get() = (attendeeLimit != null && attendeeLimit!! > 0) && remainingSlot <= 5
    /**
     * A null limit becomes -1 here, so remainingSlot is negative in that case.
     */
    val theRealAttendeeLimit get() = (attendeeLimit ?: 0) - 1
    /**
     * The venue zone is used only for the label in displayTimeZone and for convertLongToDate.
     * Every string from dateTime is rendered in that helper's default zone, because no call here
     * passes zoneId.
     */
    private val timeZone get() = venueInfo?.timezone ?: "Asia/Shanghai"


    /**
     * Returns null without a start time. Otherwise it gives the default date-and-time pattern,
     * with the zone label added unless showTimeZone is false.
     */
    fun getFormattedDateTime(showTimeZone: Boolean = true): String? {
        val startDateTime = startDateTime ?: return null
        val str = dateTime(startDateTime / 1000)
        if (str.isNotEmpty() && showTimeZone) {
            return "$str $displayTimeZone"
        }
        return str
    }

    /**
     * Builds text shaped like "date start - end (zone)". The start date and start time appear only
     * if startDateTime is set, and the end time needs both showTime and endDateTime. When showTime
     * is false, the date keeps its trailing space. The zone label is added only if something was
     * written.
     */
    fun getFormattedDateRange(spInstance: SPInstance, showDate: Boolean = true, showTime: Boolean = true, showTimeZone: Boolean = true): String {
        val sb = StringBuilder()
        // get start date time
        startDateTime?.let {
            if (showDate) {
                val startDate = dateTime(it / 1000, dateFormat = getDateTimeOutputFormat(spInstance))
                if (startDate.isNotEmpty()) {
                    sb.append(startDate)
                    sb.append(" ")
                }
            }
            if (showTime) {
                val startTime = getStartTime(spInstance)
                if (startTime.isNotEmpty()) {
                    sb.append(startTime)
                }
            }
        }
        // get end date time
        if (showTime) {
            endDateTime?.let {
                val endTime = getEndTime(spInstance)
                if (endTime.isNotEmpty()) {
                    sb.append(" - ")
                    sb.append(endTime)
                }
            }
        }
        if (sb.isNotEmpty() && showTimeZone) {
            sb.append(" ")
            sb.append(displayTimeZone)
        }
        return sb.toString()
    }

    /**
     * A null start formats as the epoch instant rather than as an empty string.
     */
    fun getStartTime(spInstance: SPInstance): String {
        return dateTime((startDateTime ?: 0) / 1000, dateFormat = DateTimeFormatterLocale.getTimeOutputFormat(spInstance))
    }

    fun getEndTime(spInstance: SPInstance): String {
        return dateTime((endDateTime ?: 0) / 1000, dateFormat = DateTimeFormatterLocale.getTimeOutputFormat(spInstance))
    }
    private fun getDateTimeOutputFormat(preferences: SPInstance): String {
        // The user's saved date pattern wins. The fallback pattern is used only when no preference
        // or format is stored.
        return preferences.getUserPreference()?.dateFormat ?: "E, MMM  d, yyyy"
    }
    val displayTimeZone: String
        get() {
            // Turns a short name such as "GMT+08:00" into "(GMT +08:00)". An unknown zone ID is
            // resolved by TimeZone.getTimeZone as GMT.
            return "(" + TimeZone.getTimeZone(timeZone).getDisplayName(false, TimeZone.SHORT).replace("GMT", "GMT ", false) + ")"
        }

    /**
     * Expects epoch seconds, not milliseconds. Locale.ENGLISH keeps day and month names in English
     * whatever the device language is.
     */
    private fun dateTime(time: Long, zoneId: String = "Asia/Shanghai", dateFormat: String = "E, MMM  d, yyyy • h:mm a"): String {
        val zone = ZoneId.of(zoneId)
        val instant = Instant.ofEpochSecond(time)
        val formatter = DateTimeFormatter.ofPattern(dateFormat, Locale.ENGLISH)
        return instant.atZone(zone).format(formatter)
    }

    /**
     * A null start is passed as 0. Any converted result in 1971 or earlier is reported as null, so
     * callers treat it as having no date.
     */
    fun getStartDateTime(userTimeZone: String = "Asia/Shanghai"): DateTime? {
        val dateTime = DateTimeFormatterLocale.convertLongToDate(startDateTime ?: 0, timeZone, userTimeZone)
        return if (dateTime.year <= 1971) null else dateTime
    }

    fun getEndDateTime(userTimeZone: String = "Asia/Shanghai"): DateTime? {
        val dateTime = DateTimeFormatterLocale.convertLongToDate(endDateTime ?: 0, timeZone, userTimeZone)
        return if (dateTime.year <= 1971) null else dateTime
    }

    /**
     * True when the event overlaps today in the user's zone and is not marked Past. For example, a
     * start at 10:00 yesterday and an end at 09:00 today gives true. A missing start or end gives
     * false.
     */
    fun isOnGoing(userTimeZone: String = "Asia/Shanghai"): Boolean {
        val startOfToday = DateTime(DateTimeZone.forID(userTimeZone)).withTimeAtStartOfDay()
        val endOfToday = startOfToday.withTime(23, 59, 59, 999)
        return getStartDateTime(userTimeZone)?.isBefore(endOfToday) == true
                && getEndDateTime(userTimeZone)?.isAfter(startOfToday) == true
                && eventStage != EventStage.Past.status
    }

    /**
     * Compares calendar days only, so any start time on tomorrow's date in the user's zone counts.
     */
    fun isTomorrow(userTimeZone: String = "Asia/Shanghai"): Boolean {
        val tomorrow = LocalDate.now(DateTimeZone.forID(userTimeZone)).plusDays(1)
        return getStartDateTime(userTimeZone)?.let {
            tomorrow.compareTo(LocalDate(
                it,
                DateTimeZone.forID(userTimeZone)
            )) == 0
        } == true
    }

    fun getStartLocalDate(userTimeZone: String = "Asia/Shanghai"): LocalDate? {
        val dateTime = getStartDateTime(userTimeZone) ?: return null
        return LocalDate(
            dateTime,
            DateTimeZone.forID(userTimeZone)
        )
    }

    /**
     * Has no upper bound. With a 14:00 start, this is true from 13:00 onward, including after the
     * event has ended. A missing start gives false.
     */
    fun isOneHourBeforeTheEvent(userTimeZone: String = "Asia/Shanghai"): Boolean {
        val nowDateTime = DateTime(DateTimeZone.forID(userTimeZone))
        val startDateTime = getStartDateTime(userTimeZone)?.minusHours(1) ?: return false
        return nowDateTime.isAfter(startDateTime) || nowDateTime.isEqual(startDateTime)
    }
}
