/*
 * Gathers top-level helpers for attendee display. Names are joined or reduced to initials, with a
 * Chinese surname placed first and kept whole. People models become an uppercased sort key and a
 * one-character index letter for grouped lists. Round initial badges are drawn in a fixed or
 * random palette color. isChinese tests only the first character and drives the name, sort-key and
 * index-letter paths, while the other helpers open the web view with token extras, read asset text
 * and adjust end-of-day times.
 */
@file:JvmName("UtilsKt")

package com.sollerix.android.attendee.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity

import java.io.IOException
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Only the first character is matched against the Han script. An empty string throws
 * StringIndexOutOfBoundsException, which is caught so the result stays false, and null yields
 * false through the elvis.
 */
fun isChinese(str: String? = ""): Boolean {
    var match = false
    try {
        match = str?.substring(0, 1)?.contains(Regex("^[\\p{IsHan}]+$")) ?: false
    } catch (e: StringIndexOutOfBoundsException) {
    } catch (e: KotlinNullPointerException) {
    }
    return match
}

fun buildStringWithInfix(strings: List<String>, infix: String = ", "): String {
    return strings.joinToString(infix)
}

/**
 * A Chinese last name goes first with no space, so first "明" and last "李" give "李明". Otherwise the
 * two are space-joined, and the trim removes the gap left when either side is empty.
 */
fun buildName(firstName: String? = "", lastName: String? = ""): String =
    (if (isChinese(lastName)) lastName + firstName
    else "$firstName $lastName").trim { it <= ' ' }

fun buildNameWithBoldLastName(firstName: String, lastName: String): String =
    (if (isChinese(lastName)) "<b>$lastName</b>$firstName"
    else "$firstName <b>$lastName</b>").trim { it <= ' ' }

fun getNameInitial(firstName: String = "", lastName: String = ""): String {
    // A Chinese last name is shown whole instead of initials
    if (isChinese(lastName)) return lastName
    // Takes the first character of each non-blank name without uppercasing, so "ann" and "lee"
    // give "al". Two blank names give an empty string.
    var nameInitial = ""
    if(firstName.isNotBlank()){
        nameInitial += firstName[0]
    }
    if(lastName.isNotBlank()){
        nameInitial += lastName[0]
    }
    return nameInitial
}

fun getNameInitial(firstName: String = ""): String {
    var nameInitial = ""
    if(firstName.isNotBlank()){
        nameInitial += firstName[0]
    }
    return nameInitial
}

fun isValidEventDate(date: Long): Boolean {
    // Times in epoch milliseconds at or before magicDate are treated as invalid.
    return date > magicDate
}

fun isValidEventDate(dateTime: DateTime): Boolean {
    return isValidEventDate(dateTime.millis)
}

fun startWebviewWithToken(context: Context, orgId: Long, redirectUrl: String) {
    val b = Bundle()
    // The web view activity receives the extras has_token, org_id and redirect_url. On Android,
    // starting it from a non-Activity context without FLAG_ACTIVITY_NEW_TASK fails.
    b.putBoolean("has_token", true)
    b.putLong("org_id", orgId)
    b.putString("redirect_url", redirectUrl)
    val intent = Intent(context, EBWebviewActivity::class.java)
    intent.putExtras(b)
    context.startActivity(intent)
}

fun firstLetterUppercase(name: String): String {
    var result = ""
    // Only the first character is uppercased, using the default locale. An empty name returns
    // empty instead of failing on substring.
    if(name!="")
        result = name.substring(0,1).uppercase(Locale.getDefault())+name.substring(1)
    return result
}

fun convertDateTimeToEndOfDay(paramDateTime: DateTime): DateTime {
    // Only a time of exactly 00:00:01.000 moves to 23:59:59 on the same day. Any other time passes
    // through unchanged, including midnight.
    val localTime = LocalTime(0, 0, 1, 0)
    var dateTime = paramDateTime
    if (dateTime.toLocalTime().isEqual(localTime)) {
        dateTime = dateTime.withTime(23, 59, 59, 0)
    }
    return dateTime
}

/**
 * Each overload builds a display name, with a null or empty family name replaced by an empty
 * string, and passes it to the private getPinyin. CorporateMember uses its single name field.
 */
fun getPinyin(m: UserModel): String =
    getPinyin(CommonUtil.buildName(m.familyName().isNullOrEmpty().let { if (it) "" else m.familyName() }, m.givenName()))
fun getPinyin(obj: CorporateMember): String = getPinyin(obj.name)
fun getPinyin(obj: CommunityMember): String = getPinyin(CommonUtil.buildName(obj.familyName.isNullOrEmpty().let{if(it) "" else obj.familyName}, obj.givenName))
fun getPinyin(obj: LinkedAccount): String = getPinyin(CommonUtil.buildName(obj.familyName.isNullOrEmpty().let{if(it) "" else obj.familyName}, obj.givenName))

/**
 * Builds the sort key. A name starting with a Chinese character is converted by PinYinUtils and
 * then uppercased, and any other name is only uppercased. A null or empty name uses PinYinUtils
 * applied to "0".
 */
private fun getPinyin(fullName: String?): String {
    var city: String
    if (!fullName.isNullOrEmpty()) {
        if (isChinese(fullName)){
            city = PinYinUtils.getPinYin(fullName).uppercase(Locale.getDefault())
        } else {
            city = fullName.uppercase(Locale.getDefault())
        }
    } else {
        city = "0"
        city = PinYinUtils.getPinYin(city)
    }
    return city
}

/**
 * Each overload pairs the model's sort key with its display name. Only UserModel and
 * CorporateMember pass their featured flag, and the other two always pass false.
 */
fun getIndexLetter(m: UserModel) = getPinyin(m).getIndexLetter(CommonUtil.buildName(m.familyName().isNullOrEmpty().let{if(it) "" else m.familyName()}, m.givenName().isNullOrEmpty().let{if(it) "" else m.givenName()}), m.featured())
fun getIndexLetter(obj: CorporateMember) = getPinyin(obj).getIndexLetter(obj.name, obj.featured)
fun getIndexLetter(obj: CommunityMember) = getPinyin(obj).getIndexLetter(CommonUtil.buildName(if(obj.familyName.isNullOrEmpty()) "" else obj.familyName, if(obj.givenName.isNullOrEmpty()) "" else obj.givenName), false)
fun getIndexLetter(obj: LinkedAccount) = getPinyin(obj).getIndexLetter(CommonUtil.buildName(if(obj.familyName.isNullOrEmpty()) "" else obj.familyName, if(obj.givenName.isNullOrEmpty()) "" else obj.givenName), false)

/**
 * The receiver is the sort key from getPinyin, and userName is the display name. Featured entries
 * get ★. A name starting with a Chinese character takes the first letter of its pinyin. Any other
 * name gives its own first letter only when the sort key starts with A to Z, so digits, symbols,
 * accented letters and empty names give #.
 */
private fun String.getIndexLetter(userName: String?, isFeatured: Boolean): String {
    var indexStr = "#"
    if (isFeatured) {
        indexStr = "★"
    } else {
        if(!userName.isNullOrEmpty()){
            if (isChinese(userName)) {
                val pinyin = PinYinUtils.getPinYin(userName)
                indexStr = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            } else {
                val c = this.toCharArray()[0]
                if (c in 'A'..'Z') {
                    indexStr = userName.substring(0, 1).uppercase(Locale.getDefault())
                }
            }
        }
    }
    return indexStr
}

fun getInitialDrawable(context: Context, text: String?, @ColorRes colorInt: Int): TextDrawable {
    // colorInt is a color resource id, resolved here through ContextCompat, not a color value. The
    // badge is 80 by 80 with bold size-32 text that the builder uppercases.
    val color = ContextCompat.getColor(context, colorInt)
    return TextDrawable.builder()
        .beginConfig()
        .width(80)
        .height(80)
        .fontSize(32)
        .bold()
        .toUpperCase()
        .endConfig()
        .buildRound(text, color)
}

fun getRandomInitialDrawable(context: Context, text: String?): TextDrawable {
    // One of three palette resources is picked at random on each call, so the same text can get a
    // different color each time.
    val color = arrayOf(
        R.color.eb_col_14,
        R.color.eb_col_44,
        R.color.eb_col_36
    ).random()
    return getInitialDrawable(context, text, color)
}

val getDefaultServer: String get() = NetConstants.getSingleServerUrl()

fun getJsonDataFromAsset(context: Context, fileName: String): String? {
    try {
        // Reads the whole asset as text and closes the reader through use. A missing or unreadable
        // file is logged and returns null instead of throwing.
        val jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        return jsonString
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
    }
}

fun SPInstance.isGunEnabled(): Boolean {
    userLoginSavedServer == "api.vendor.example" || userLoginSavedServer == "apidemo.vendor.example"
    // Disabled for every server
    return false
}

val magicDate: Long get() = 1325376000000L
