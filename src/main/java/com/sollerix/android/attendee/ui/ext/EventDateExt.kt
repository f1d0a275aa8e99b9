@file:JvmName("EventExtKt")
@file:JvmMultifileClass

package com.sollerix.android.attendee.ui.ext

import android.content.Context
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank
import org.joda.time.DateTime

// The models.Event date helpers of EventExtKt, in a file of their own so that models.Event builds
// without the screens that the rest of EventExt starts.

fun com.sollerix.android.attendee.models.Event.getConvertedStartDate(context: Context): DateTime {
    val time = longStartTime
    val sp = SPInstance.getInstance(context)
    return DateTimeFormatterLocale.convertLongToDate(
        time,
        timezoneOrDefault(),
        sp.userTimezone
    )
}

fun com.sollerix.android.attendee.models.Event.getConvertedEndDate(context: Context): DateTime {
    val time = longEndTime
    val sp = SPInstance.getInstance(context)
    return DateTimeFormatterLocale.convertLongToDate(
        time,
        timezoneOrDefault(),
        sp.userTimezone
    )
}

/**
 * A null or blank location timezone falls back to Asia/Shanghai, so the not-null assertion only
 * fails if getIfNotNullOrBlank returns null for a non-null default.
 */
fun com.sollerix.android.attendee.models.Event.timezoneOrDefault(default: String = "Asia/Shanghai"): String {
    return location?.timezone.getIfNotNullOrBlank(default)!!
}
