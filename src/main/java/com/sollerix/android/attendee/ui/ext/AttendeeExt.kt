package com.sollerix.android.attendee.ui.ext

import android.content.Context
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import java.util.Locale

val Attendee.fullName: String
    get() = CommonUtil.buildName(firstName.orEmpty(), lastName.orEmpty())

/**
 * A blank position yields the company alone; for language code "zh" the separator is " - ",
 * otherwise " @ ". With no company the result is the position, or "" when that is null (the same
 * rule as UserModel.positionAtCompany).
 */
fun Attendee.positionAtCompany(context: Context): String {
    val position = position
    val company = companyName
    return when {
        company != null && position.isNullOrEmpty() -> company
        company != null && CommonUtil.getLanguageCode(context) == "zh" -> "$position - $company"
        company != null -> "$position @ $company"
        else -> position ?: ""
    }
}

/**
 * The speed-networking role named by the attendee's category ("Host", "Speaker" ...); ATTENDEE
 * for any other or no category.
 */
val Attendee.role: SpeedNetworking.Role
    get() = SpeedNetworking.Role.values()
        .firstOrNull { it.name == category?.name?.uppercase(Locale.ENGLISH) }
        ?: SpeedNetworking.Role.ATTENDEE

/**
 * Sort key of the attendee lists: hosts first, then speakers, then everyone else.
 */
val Attendee.roleRank: Int
    get() = when (role) {
        SpeedNetworking.Role.HOST -> 0
        SpeedNetworking.Role.SPEAKER -> 1
        else -> 2
    }

/**
 * The attendee's picture as the HTML image tag that the speed-networking server passes on to the
 * other attendees; "" without a picture.
 */
fun Attendee.imageHtml(context: Context): String {
    val uri = icon?.uri
    return if (uri.isNullOrBlank()) "" else "<img src=\"${ImageUtils.getShownUrl(context, uri)}\">"
}
