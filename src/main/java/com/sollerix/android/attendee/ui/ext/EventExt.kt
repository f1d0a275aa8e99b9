/*
 * Extension functions on two event models, the imported model Event and the fully qualified
 * models.Event, that turn an event into what the UI shows or launches: a banner image, a formatted
 * date range, and intents for the map, online sessions, the web view, sharing and the calendar.
 * Times are shown in the user's timezone from SPInstance. For models.Event, getConvertedStartDate
 * and getConvertedEndDate convert the stored long times using the location timezone, or the
 * default from timezoneOrDefault, and dateTimeRange, showJoinSN and isOnGoing all go through them.
 * The web redirects build the same three-key Bundle for EBWebviewActivity and differ only in the
 * path they send.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventTemplate
import com.sollerix.android.attendee.model.OnlineEventType
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activities.MapActivity
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank
import com.sollerix.android.attendee.utils.startExternalAppOrWebView
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

fun ImageView.load(event: Event) {

    // Picks the source in priority order: the header image when the template opts into it, then
    // the template banner, then the gun-event drawable, then the template's own drawable or the
    // landscape default. URLs and drawable ids are different types, hence Any, which Glide accepts
    // for both.
    val resId: Any =
        if (event.template?.isUseImageHeader() == true && event.template?.images?.headerImage != null) {
            ImageUtils.getShownUrl(context, event.template?.images?.headerImage?.uri)
        } else if (event.template?.images?.banner != null) {
            ImageUtils.getShownUrl(context, event.template?.images?.banner?.uri)
        } else if (event.gunEvent) {
            R.drawable.bg_default_banner_gun
        } else {
            event.template?.getBannerResId() ?: R.drawable.default_banner_landscape
        }

    // Placeholder and error repeat the fallback chain without the remote images, so a slow or
    // failed URL load still shows a local banner.
    Glide.with(context).load(resId)
        .placeholder(if (event.gunEvent) R.drawable.bg_default_banner_gun else event.template?.getBannerResId()
            ?: R.drawable.default_banner_landscape)
        .error(if (event.gunEvent) R.drawable.bg_default_banner_gun else event.template?.getBannerResId()
            ?: R.drawable.default_banner_landscape)
        .into(this)
}

fun ImageView.load(template: EventTemplate) {
    // Unlike the Event overload, a missing banner falls back to the gun-event drawable rather than
    // the landscape default, and the drawable is set directly without Glide.
    if (template.images?.banner != null) Glide.with(context)
        .load(ImageUtils.getShownUrl(context, template.images?.banner?.uri)).into(this)
    else (template.getBannerResId() ?: R.drawable.bg_default_banner_gun).let {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                it
            )
        )
    }
}

fun Event.dateTimeRange(context: Context, spInstance: SPInstance, includeYear: Boolean, defaultIfNull: Int):String {
    // A null start, or one not after Constants.DATETIME_NULL, counts as no date, and the
    // defaultIfNull string resource is returned instead.
    val startDate = getStartDateTime(spInstance.userTimezone)
    return if (startDate != null && startDate.millis > Constants.DATETIME_NULL) { //just over 16 hours after the epoch, earlier means an undefined time

        // A missing end collapses the range onto the start, so the formatter receives the same
        // instant for both ends.
        val endDate = getEndDateTime(spInstance.userTimezone) ?: startDate

        DateTimeFormatterLocale.getDateTimeRange(
            startDate,
            endDate,
            spInstance.userPreference?.dateFormat,
            spInstance.userPreference?.is24HourFormat,
            includeYear
        )
    }else {
        // defaultIfNull is a string resource id, not text, and getString throws if the id does not
        // exist.
        context.getString(defaultIfNull)
    }
}

/**
 * Same contract as the other overload, but the converted dates are never null, so the check is
 * only against Constants.DATETIME_NULL, and an end that fails it is replaced by the start.
 */
fun com.sollerix.android.attendee.models.Event.dateTimeRange(context: Context, spInstance: SPInstance, includeYear: Boolean, defaultIfNull: Int):String {
    val startDate = getConvertedStartDate(context)
    val endDate =  getConvertedEndDate(context).takeIf { it.millis > Constants.DATETIME_NULL } ?: startDate //just over 16 hours after the epoch, earlier means an undefined time

    return if (startDate.millis > Constants.DATETIME_NULL) { //just over 16 hours after the epoch, earlier means an undefined time

        DateTimeFormatterLocale.getDateTimeRange(
            startDate,
            endDate,
            spInstance.userPreference?.dateFormat,
            spInstance.userPreference?.is24HourFormat,
            includeYear
        )
    }else {
        context.getString(defaultIfNull)
    }
}

/**
 * Always launches MapActivity, even with no location: the name becomes an empty string, the
 * coordinates null, and the address empty whenever getFullAddress returns null.
 */
fun com.sollerix.android.attendee.models.Event.redirectToMap(context: Context) {
    context.startActivity(
        MapActivity.newInstance(
            context,
            location?.name ?: "",
            CommonUtil.getFullAddress(location) ?: "",
            location?.coordinate?.latitude,
            location?.coordinate?.longitude
        )
    )
}

fun Event.redirectToMap(context: Context) {
    val fullAddress = venueInfo?.fullAddress
    // The map opens only for a non-empty address or a map object; otherwise the call does nothing.
    if (fullAddress?.isNotEmpty() == true || venueInfo?.map != null) {

        context.startActivity(
            MapActivity.newInstance(
                context,
                venueInfo?.name ?: "",
                fullAddress ?: "",
                venueInfo?.map?.latitude,
                venueInfo?.map?.longitude
            )
        )
    }
}

fun Event.redirectOnlineEvent(
    context: Context,
    isHostHack: Boolean = false
) {
    val onlineType = onlineEventType
    // Reading onlineEventType into a local lets the is-checks smart-cast it, which gives access to
    // the Link and Zoom URLs.
    when (onlineType) {
        OnlineEventType.SpeedNetworking -> {
            // With isHostHack the user joins through the web join page instead of the native
            // SpeedNetworkingActivity.
            if (isHostHack) {
                redirectToSpeedNetworkingAsHost(context)
            } else {
                context.startActivity(
                    SpeedNetworkingActivity.newInstance(context, id)
                )
            }
        }

        is OnlineEventType.Link -> {
            context.startExternalAppOrWebView(onlineType.externalUrl)
        }

        is OnlineEventType.Zoom -> {
            context.startExternalAppOrWebView(onlineType.zoomUrl)
        }

        // With no online type there is nowhere to send the user, so only a long toast is shown.
        null -> {
            Toast.makeText(context, "No external or zoom url found", Toast.LENGTH_LONG).show()
        }

    }
}

fun Event.redirectOnClick(
    context: Context,
    spInstance: SPInstance
) {

    val currentOrgId = spInstance.userOrgId

    // An event owned by the user's current organization opens its dashboard if published,
    // otherwise its create screen; other organizations' events open natively only for gun events
    // or registered users, and all others go to the web event page.
    if (currentOrgId == organization?.id) {
        val type =
            if (published) ArchNavActivity.Type.EventDashboard(id)
            else ArchNavActivity.Type.EventCreate(id)

        context.startActivity(ArchNavActivity.newIntent(context, type))

    }else if (gunEvent || isUserRegistered){
        context.startActivity(
                ArchNavActivity.newIntent(
                    context,
                    ArchNavActivity.Type.EventDetail(id)
                )
            )

    } else {
        redirectToUrl(context)
    }

}

fun Event.redirectToUrl(context: Context) {
    val url = "/event/${id}"

    val bundle = Bundle()
    bundle.putBoolean("has_token", true)
    // A missing organization is sent as org id 0.
    bundle.putLong("org_id", organization?.id ?: 0)
    bundle.putString("redirect_url", url)

    Timber.tag("DEBUG").e("REDIRECT_URL:: $url")
    val intent = Intent(context, EBWebviewActivity::class.java)
    intent.putExtras(bundle)
    context.startActivity(intent)
}

fun Event.redirectToSpeedNetworkingAsHost(context: Context) {
    val url = "my/events/${id}/join"

    val bundle = Bundle()
    bundle.putBoolean("has_token", true)
    bundle.putLong("org_id", organization?.id ?: 0)
    bundle.putString("redirect_url", url)

    Timber.tag("DEBUG").e("REDIRECT_URL:: $url")
    val intent = Intent(context, EBWebviewActivity::class.java)
    intent.putExtras(bundle)
    context.startActivity(intent)
}

fun Event.redirectRegisterOnClick(context: Context) {
    // Same bundle as redirectToUrl but with the registration path, e.g. event id 42 gives
    // /event/42/register.
    val url = "/event/${id}/register"
    val bundle = Bundle()
    bundle.putBoolean("has_token", true)
    bundle.putLong("org_id", organization?.id ?: 0)
    bundle.putString("redirect_url", url)

    Timber.tag("DEBUG").e("REDIRECT_URL REGISTER:: $url")
    val intent = Intent(context, EBWebviewActivity::class.java)
    intent.putExtras(bundle)
    context.startActivity(intent)
}

fun com.sollerix.android.attendee.models.Event.getConvertedStartDate(context: Context): DateTime {
    // Passes the stored start time, the event timezone from timezoneOrDefault and the user's
    // timezone to convertLongToDate, producing the DateTime that dateTimeRange, showJoinSN and
    // isOnGoing use.
    val time = longStartTime
    val sp = SPInstance.getInstance(context)
    return DateTimeFormatterLocale.convertLongToDate(
        time,
        timezoneOrDefault(),
        sp.userTimezone
    )
}

fun com.sollerix.android.attendee.models.Event.getConvertedEndDate(context: Context): DateTime {
    // Mirror of getConvertedStartDate for longEndTime; when no end is set the result may fall at
    // or before Constants.DATETIME_NULL, which dateTimeRange checks for.
    val time = longEndTime
    val sp = SPInstance.getInstance(context)
    return DateTimeFormatterLocale.convertLongToDate(
        time,
        timezoneOrDefault(),
        sp.userTimezone
    )
}

fun com.sollerix.android.attendee.models.Event.timezoneOrDefault(default: String = "Asia/Shanghai"): String {
    // A null or blank location timezone yields the default; the !! throws if getIfNotNullOrBlank
    // returns null.
    return location?.timezone.getIfNotNullOrBlank(default)!!
}

fun com.sollerix.android.attendee.models.Event.showJoinSN(context: Context): Boolean {
    // The result comes entirely from isOneHourBeforeTheEvent applied to the converted start in the
    // user's timezone, which decides the exact window.
    val dateStart = getConvertedStartDate(context)
    val sp = SPInstance.getInstance(context)
    return DateTimeFormatterLocale.isOneHourBeforeTheEvent(dateStart, sp.userTimezone)
}

fun com.sollerix.android.attendee.models.Event.isOnGoing(context: Context): Boolean {
    val sp = SPInstance.getInstance(context)
    // Today's bounds in the user's timezone, from midnight to 23:59:59.999.
    val startOfDay = DateTime(DateTimeZone.forID(sp.userTimezone)).withTimeAtStartOfDay()
    val endOfDay = startOfDay.withTime(23, 59, 59, 999)
    val startDate = getConvertedStartDate(context)
    val endDate = getConvertedEndDate(context)

    // Overlap test, so an event spanning today counts even if it starts yesterday at 10:00 and
    // ends tomorrow at 18:00; one that ends exactly at midnight today does not.
    return startDate.isBefore(endOfDay) && endDate.isAfter(startOfDay)
}

fun Event.doShare(context: Context) {
    val webUrl = "/event/${id}"
    // buildWWWFullUrl turns the relative event path into the absolute link that is shared.
    context.doDefaultShare(CommonUtil.buildWWWFullUrl(context, webUrl))

}

fun Event.addToCalendar(context: Context, spInstance: SPInstance) {
    // Insert intent for the system calendar with title, address, and begin and end times taken as
    // epoch millis from the user-timezone DateTimes.
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(Uri.parse("content://com.android.calendar/events"))
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, venueInfo?.fullAddress)
        .putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            getStartDateTime(spInstance.userTimezone)?.millis
        )
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getEndDateTime(spInstance.userTimezone)?.millis)
    context.startActivity(intent)
}
