/*
 * Formats and converts timestamps for display in the user's time zone, mostly with Joda-Time and a
 * few java.text helpers. Most epoch-millisecond inputs go through convertLongToDate(millis,
 * originalZone, userZone). It reads the instant's wall-clock time in Asia/Shanghai, reinterprets
 * that wall time at the original zone's offset, and then moves it into the user's zone. The string
 * formatters build on that result. Patterns come from the user preference held by SPInstance (date
 * format and 24-hour flag), with "MMM dd, yyyy" and "h:mm a" as fallbacks. Relative labels come
 * from a Duration measured against the current time.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import com.sollerix.android.attendee.R
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

object DateTimeFormatterLocale {
    @JvmStatic
    fun dateTime(calendarTime: Date): String {
        // The device default locale sets month abbreviations; any formatting failure is printed
        // and an empty string is returned.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        var time = ""
        try {
            time = sdf.format(calendarTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    @JvmStatic
    fun convertToUnixTimeMilliSec(dateTime: String, userTimezone: String): Long? {
        // No locale is passed, so "MMM" and "a" are parsed in the default locale, and the text is
        // read as wall time in userTimezone.
        val sdf = SimpleDateFormat("dd MMM yyyy h:mm a")
        sdf.timeZone = TimeZone.getTimeZone(userTimezone)
        var millis: Long?
        millis = 0
        // A parse failure leaves millis at 0, so callers get 0 rather than null.
        try {
            val mDate = sdf.parse(dateTime)
            millis = mDate!!.time
            println("Date in milli :: $millis")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return millis
    }

    @JvmStatic
    fun convertLongToDate(
        milliSeconds: Long,
        timezone: String,
        durationMinutes: Int,
        userTimezone: String,
        userDateFormat: String,
        is24HourFormat: Boolean
    ): String {
        val timeFormat = if (is24HourFormat) "H:mm" else "h:mm a"

        // The pipe is not a pattern letter, so Joda prints it literally between the date and the
        // time, e.g. "EEEE, dd MMM yyyy|h:mm a".
        val outputFormat = "EEEE, $userDateFormat|$timeFormat"

        var date: String
        try {
            val start = convertLongToDate(milliSeconds, timezone, userTimezone)
            val startString = start.toString(outputFormat)
            // The end time is the start plus the duration of the event
            val endString = start.plusMinutes(durationMinutes).toString(timeFormat)
            // Example: start 9:00 AM with durationMinutes 90 gives "<weekday>, <date>|9:00 AM -
            // 10:30 AM"; the end shows only a clock time, so an end past midnight carries no date.
            date = "$startString - $endString"
        } catch (e: ParseException) {
            e.printStackTrace()
            date = ""
        }
        return date
    }

    @JvmStatic
    fun convertUnixTime(
        milliSeconds: Long,
        timezone: String,
        userTimezone: String,
    ): Long {
        // withZone keeps the instant, so the millis depend on the original-zone offset only;
        // userTimezone does not change the result.
        return convertLongToDate(milliSeconds, timezone, userTimezone).toDate().time
    }

    /**
     * Checks if a date is today or not
     */
    @JvmStatic
    fun isToday(dateTime: DateTime, userTimezone: String): Boolean {
        val currentDateTime = DateTime.now(DateTimeZone.forID(userTimezone))
        val formatRFC3339 = ISODateTimeFormat.basicDate()

        // Both sides are rendered as yyyyMMdd in the user zone, so "today" means the same calendar
        // date there, whatever the time of day.
        val formattedDate1 = dateTime
            .withZone(DateTimeZone.forID(userTimezone))
            .toString(formatRFC3339)
        val formattedDate2 = currentDateTime
            .toString(formatRFC3339)

        return formattedDate1 == formattedDate2
    }

    /**
     * Converts a unix timestamp including milliseconds
     * e.g. 1577808000000 to a friendly readable date
     */
    @JvmStatic
    fun convertLongToDateString(context: Context, milliSeconds: Long): String {
        // Reads stored preferences and treats the timestamp as Asia/Shanghai.
        return convertLongToDateString(
            SPInstance.getInstance(context),
            milliSeconds,
            "Asia/Shanghai"
        )
    }

    @JvmStatic
    fun convertLongToDateString(
        spInstance: SPInstance,
        milliSeconds: Long,
        originalTimeZone: String = "Asia/Shanghai"
    ): String {
        val userTimezone = spInstance.getUserTimezone()

        val start = convertLongToDate(milliSeconds, originalTimeZone, userTimezone)
        // Falls back to "MMM dd, yyyy" when no preference or date format is stored.
        val outputFormat = spInstance.getUserPreference()?.dateFormat ?: "MMM dd, yyyy"

        return start.toString(outputFormat)
    }

    @JvmStatic
    fun convertDateTimeToDateString(
        spInstance: SPInstance,
        dateTime: DateTime
    ): String {
        val outputFormat = spInstance.getUserPreference()?.dateFormat ?: "MMM dd, yyyy"

        return dateTime.toString(outputFormat)
    }

    @JvmStatic
    fun convertDateTimeToTimeString(
        spInstance: SPInstance,
        dateTime: DateTime
    ): String {
        return dateTime.toString(getTimeOutputFormat(spInstance))
    }

    @JvmStatic
    fun convertDateTimeToString(
        spInstance: SPInstance,
        dateTime: DateTime,
        spacer: String = ""
    ): String {
        // With the default empty spacer the patterns join directly, e.g. "MMM dd, yyyyh:mm a".
        return dateTime.toString(getDateTimeOutputFormat(spInstance, spacer))
    }

    @JvmStatic
    fun convertLongToDateTimeString(context: Context, milliSeconds: Long): String {
        return convertLongToDateTimeString(
            SPInstance.getInstance(context),
            milliSeconds,
            "Asia/Shanghai"
        )
    }

    @JvmStatic
    fun convertLongToDateTimeString(
        spInstance: SPInstance,
        milliSeconds: Long,
        originalTimeZone: String = "Asia/Shanghai"
    ): String {
        val userTimezone = spInstance.getUserTimezone()

        val start = convertLongToDate(milliSeconds, originalTimeZone, userTimezone)
        return start.toString(getDateTimeOutputFormat(spInstance))
    }

    @JvmStatic
    fun getTimeOutputFormat(spInstance: SPInstance): String {
        val is24HourFormat = spInstance.getUserPreference()?.is24HourFormat ?: false
        return if (is24HourFormat) "H:mm" else "h:mm a"
    }

    @JvmStatic
    fun getDateTimeOutputFormat(spInstance: SPInstance): String {
        // A single space, e.g. "MMM dd, yyyy h:mm a".
        return getDateTimeOutputFormat(spInstance, " ")
    }

    /**
     * Concatenates date pattern, spacer and time pattern; a 24-hour preference swaps "h:mm a" for
     * "H:mm".
     */
    @JvmStatic
    fun getDateTimeOutputFormat(spInstance: SPInstance, spacer: String) =
        (spInstance.getUserPreference()?.dateFormat ?: "MMM dd, yyyy") +
                spacer +
                getTimeOutputFormat(spInstance)

    /**
     * originalTimeZone only supplies an offset, because the wall-clock fields always come from
     * Asia/Shanghai. Example: millis whose Shanghai wall time is 10:00, with originalTimeZone
     * Europe/London in winter, give offset +0000. The string "...T100000.000+0000" then parses to
     * 10:00 UTC, which is shown in userTimezone. With both zones Asia/Shanghai, the instant is
     * unchanged.
     */
    @JvmStatic
    fun convertLongToDate(
        milliSeconds: Long,
        originalTimeZone: String = "Asia/Shanghai",
        userTimezone: String = "Asia/Shanghai"
    ): DateTime {

        // First convert the milliseconds into a serverTimeZoneDT
        val serverTimeZoneDT = DateTime(milliSeconds, DateTimeZone.forID("Asia/Shanghai"))

        // Then convert it to a format excluding the time zone information
        val formatter = "yyyyMMdd'T'HHmmss.SSS"
        // The pattern carries no offset, so the later parse sees only the offset appended to it.
        val dateTimeWithoutZone = serverTimeZoneDT.toString(formatter)

        // Then take the original time zone and find out the timezone offset
        // at the event's own wall time, so daylight savings is taken into account
        val originalTimeZoneDT =
            serverTimeZoneDT.withZoneRetainFields(DateTimeZone.forID(originalTimeZone))

        // Get the original time zone offset
        val originalTimeZoneString = originalTimeZoneDT.toString("Z")

        // Parse the date again using original time zone
        val formatterWithTimeZone = ISODateTimeFormat.basicDateTime()
        // basicDateTime expects yyyyMMdd'T'HHmmss.SSSZ, which matches the concatenated string; an
        // unknown zone ID already throws in DateTimeZone.forID.
        val dateTimeWithOriginalTZ =
            formatterWithTimeZone.parseDateTime(dateTimeWithoutZone + originalTimeZoneString)

        // Then parse it using user's current time zone
        val convertedDateTimeWithUserTimeZone =
            dateTimeWithOriginalTZ.withZone(DateTimeZone.forID(userTimezone))

        Timber.d(
            "convertLongToDate: milliSeconds:$milliSeconds, originalTimeZone:$originalTimeZone, userTimezone:$userTimezone" +
                    ", serverTimeZoneDT:" + serverTimeZoneDT.toString(formatterWithTimeZone) +
                    ", dateTimeWithoutZone:$dateTimeWithoutZone, originalTimeZoneString:$originalTimeZoneString" +
                    ", convertedDateTimeWithUserTimeZone:" + convertedDateTimeWithUserTimeZone.toString(formatterWithTimeZone)
        )

        // Same instant as dateTimeWithOriginalTZ; only the zone used for printing differs.
        return convertedDateTimeWithUserTimeZone
    }

    @JvmStatic
    fun convertLongToDate(
        context: Context,
        milliSeconds: Long,
        timezone: String,
        userTimezone: String,
        userDateFormat: String,
        is24HourFormat: Boolean
    ): String {
        val timeFormat = if (is24HourFormat) "H:mm" else "h:mm a"

        // Starts with "EEEE, " so the today substitution in the next overload can apply.
        val defaultOutputFormat = "EEEE, $userDateFormat|$timeFormat"
        return convertLongToDate(
            context,
            milliSeconds,
            timezone,
            userTimezone,
            defaultOutputFormat
        )
    }

    @JvmStatic
    fun convertLongToDate(
        context: Context,
        milliSeconds: Long,
        originalTimeZone: String = "Asia/Shanghai",
        userTimezone: String = "Asia/Shanghai",
        outputFormat: String
    ): String {
        val start = convertLongToDate(milliSeconds, originalTimeZone, userTimezone)

        /**
         * If Today then show it as today only if it has EEEE format
         */
        val startDateString =
            if (isToday(start, userTimezone) && outputFormat.startsWith("EEEE,")) {
                // Example: "EEEE, MMM dd, yyyy|h:mm a" becomes "MMM dd, yyyy|h:mm a", prefixed
                // with the today string and ", ". Only the exact prefix "EEEE, " is removed.
                val todayOutputFormat = outputFormat.replace("EEEE, ", "")
                "${context.getString(R.string.today)}, ${
                    start.toString(todayOutputFormat)
                }"
            } else {
                start.toString(outputFormat)
            }
        return startDateString
    }

    @JvmStatic
    fun getDateTimeAgo(
        context: Context,
        milliSeconds: Long,
        originalTimeZone: String = "Asia/Shanghai",
        userTimezone: String = "Asia/Shanghai",
        userDateFormat: String?,
        hideTimeAfter: Long = 300L
    ): String {
        val noticeAtDateTime = convertLongToDate(milliSeconds, originalTimeZone, userTimezone)

        val currentTime = DateTime.now(DateTimeZone.forID(userTimezone))

        // Measured from the notice to now, so a notice in the future gives a negative span.
        val duration = org.joda.time.Duration(noticeAtDateTime, currentTime)

        return when {
            // Negative spans also satisfy this branch, so future notices read as recent too.
            duration.standardSeconds <= hideTimeAfter -> {
                // For any notice that is at most hideTimeAfter seconds old
                context.getString(R.string.title_recently)
            }
            // Reached only when hideTimeAfter is below 59 seconds.
            duration.standardSeconds < 60 -> {
                "${duration.standardSeconds}s ago"
            }
            duration.standardMinutes < 60 -> {
                "${duration.standardMinutes}m ago"
            }
            duration.standardHours < 24 -> {
                "${duration.standardHours}h ago"
            }
            // Exactly 24 hours matches neither this branch nor the one above, so it falls to the
            // days branch as "1d ago".
            duration.standardHours in 25..47 -> {
                "Yesterday"
            }
            // Spans of 7 days or more print the notice date with the user's pattern.
            duration.standardDays >= 7 -> {
                val outputFormat = userDateFormat ?: "MMM dd, yyyy"
                noticeAtDateTime.toString(outputFormat)
            }
            duration.standardDays < 7 -> {
                "${duration.standardDays}d ago"
            }
            else -> ""
        }
    }

    @JvmStatic
    fun getDateAgo(
        context: Context,
        localDate: LocalDate,
        userTimezone: String = "Asia/Shanghai",
        userDateFormat: String? = "MMM dd, yyyy"
    ): String {
        // Today in the user zone; toDateTimeAtCurrentTime below uses the default zone.
        val currentDate = LocalDate.now(DateTimeZone.forID(userTimezone))

        // Both ends share the current time of day, so the span is normally whole days. Same date
        // gives 0 hours; one day back gives 24 hours, which reaches the days plural as 1.
        val duration = Duration(
            localDate.toDateTimeAtCurrentTime(),
            currentDate.toDateTimeAtCurrentTime()
        )

        return when {
            duration.standardHours < 24 -> {
                // The hour count is both the plural quantity and the format argument.
                context.resources.getQuantityString(
                    R.plurals.count_hours_ago,
                    duration.standardHours.toInt(),
                    duration.standardHours.toInt()
                )
            }
            duration.standardHours in 25..47 -> {
                context.getString(R.string.events_happened_yesterday)
            }
            duration.standardDays >= 7 -> {
                localDate.toString(userDateFormat ?: "MMM dd, yyyy")
            }
            duration.standardDays < 7 -> {
                context.resources.getQuantityString(
                    R.plurals.time_day_ago_title,
                    duration.standardDays.toInt(),
                    duration.standardDays.toInt()
                )
            }
            else -> ""
        }
    }

    @JvmStatic
    fun getDateTimeRange(
        startDateTime: DateTime,
        endDateTime: DateTime,
        userDateFormat: String?,
        is24HourFormat: Boolean?,
        showDateForEnd: Boolean
    ): String {
        val timeFormat = if (is24HourFormat == true) "H:mm" else "h:mm a"

        val formatRFC3339 = ISODateTimeFormat.basicDate()
        val start = startDateTime.toString(formatRFC3339)
        val end = endDateTime.toString(formatRFC3339)
        // Compares calendar dates as yyyyMMdd, each rendered in its own DateTime's zone.
        return when (start) {
            end -> {
                // Same day with a date gives "MMM dd, yyyy h:mm a - h:mm a".
                if (showDateForEnd) {
                    "${startDateTime.toString("${userDateFormat ?: "MMM dd, yyyy"} $timeFormat")} - ${endDateTime.toString(
                        timeFormat
                    )}"
                } else {
                    "${startDateTime.toString(timeFormat)} - ${endDateTime.toString(timeFormat)}"
                }
            }
            else -> {
                // Different days print the full date and time on both sides.
                val dateTimeFormat = "${userDateFormat ?: "MMM dd, yyyy"} $timeFormat"

                val startString = startDateTime.toString(dateTimeFormat)
                val endString = endDateTime.toString(dateTimeFormat)

                "$startString - $endString"
            }
        }
    }

    /**
     * True from one hour before the event onward, with no upper bound, so it also holds after the
     * event has started.
     */
    fun isOneHourBeforeTheEvent(
        dateTime: DateTime,
        userTimeZone: String = "Asia/Shanghai"
    ): Boolean {
        // isAfter and isEqual compare instants, so the zone here does not change the result.
        val currentDateTime = DateTime(DateTimeZone.forID(userTimeZone))
        val beforeOneHourTheEvent = dateTime.minusHours(1)
        return (currentDateTime.isAfter(beforeOneHourTheEvent) ||
                currentDateTime.isEqual(beforeOneHourTheEvent))
    }

    fun DateTime.formattedOffset(): String {
        // "ZZ" prints the offset with a colon, e.g. "+08:00".
        return this.toString("ZZ")
    }

    fun startOrEndDateFormat(userTimezone: String = "Asia/Shanghai", seconds: Long?): DateTime? {
        // A null value returns null; the value is passed unchanged as milliseconds, with the same
        // zone as original and user zone.
        return seconds?.let {
            convertLongToDate(it, userTimezone, userTimezone)
        }
    }

    @JvmStatic
    fun convertHourToMinutes(hours: Int): Int {
        // Example: 2 hours gives 120; there is no overflow check.
        return 60 * hours
    }
}
