/*
 * Social sign-in data passed between Android components as a Parcelable, where sns holds the
 * provider code that the derived properties turn into a label or a WeChat check. writeToParcel and
 * createFromParcel must handle the nine fields in the same order, because strings in a Parcel are
 * read back by position, not by name.
 */
package com.sollerix.android.attendee.model

import android.os.Parcel
import android.os.Parcelable

data class SnsData(
    val id: String,
    val token: String,
    val email: String,
    val profileUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val province: String? = null,
    val city: String? = null,
    val sns: String
) : Parcelable {

    /**
     * Codes are matched exactly, so an unlisted code or a different casing such as "Google" gives
     * an empty label.
     */
    val snsDisplayName: String
        get() = when (sns) {
            "google" -> "Google"
            "twitter" -> "Twitter"
            "wechat" -> "WeChat"
            "linkedin" -> "LinkedIn"
            else -> ""
        }

    val isWeChat: Boolean
        get() = sns == "wechat"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(token)
        parcel.writeString(email)
        parcel.writeString(profileUrl)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(sns)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SnsData> {
        override fun createFromParcel(parcel: Parcel): SnsData {
            // id, token, email and sns use !!, so reading throws if any of them was written as
            // null.
            return SnsData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SnsData?> {
            return arrayOfNulls(size)
        }
    }
}
