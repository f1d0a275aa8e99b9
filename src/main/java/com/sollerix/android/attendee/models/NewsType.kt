/*
 * Holds a news type name, an organization id and a subscription flag, and copies them through an
 * Android Parcel in the fixed order string, int, byte.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class NewsType(
    var type: String? = "",
    var orgId: Int = 0,
    var subscribed: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(orgId)
        // The flag is one byte, 1 or 0; reading treats any nonzero byte as subscribed.
        parcel.writeByte(if (subscribed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsType> {
        override fun createFromParcel(parcel: Parcel): NewsType {
            return NewsType(parcel)
        }

        override fun newArray(size: Int): Array<NewsType?> {
            return arrayOfNulls(size)
        }
    }
}
