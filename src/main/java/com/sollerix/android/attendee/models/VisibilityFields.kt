/*
 * Pairs a field key with its visibility level and decides whether that field may be shown, besides
 * the usual Parcel round trip of its two strings.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class VisibilityFields(var visibility: String? = "", var key: String? = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<VisibilityFields> {
        override fun createFromParcel(parcel: Parcel): VisibilityFields {
            return VisibilityFields(parcel)
        }

        override fun newArray(size: Int): Array<VisibilityFields?> {
            return arrayOfNulls(size)
        }

        const val PUBLIC = "Public"
        const val LOGGED_IN = "LoggedIn"
        const val MEMBER = "Member"
    }

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visibility)
        parcel.writeString(key)
    }

    override fun describeContents() = 0

    fun isPublicOrLoggedIn() = PUBLIC == visibility || LOGGED_IN == visibility

    /**
     * Member fields show only when includeMember is true, Public and LoggedIn fields always show,
     * and any other value, null included, hides the field.
     */
    fun isFieldVisible(includeMember: Boolean): Boolean = when {
        MEMBER == visibility && includeMember -> true
        isPublicOrLoggedIn() -> true
        else -> false
    }
}
