/*
 * Holds three visibility settings that default to "All" and carries them through a Parcel in
 * member, directory, company order.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class Visibility(
    var member: String? = "All",
    var directory: String? = "All",
    var company: String? = "All"
) : Parcelable {
    /**
     * The defaults apply only when arguments are left out, so a null written to the Parcel is read
     * back as null, not "All".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member)
        parcel.writeString(directory)
        parcel.writeString(company)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Visibility> {
        override fun createFromParcel(parcel: Parcel): Visibility {
            return Visibility(parcel)
        }

        override fun newArray(size: Int): Array<Visibility?> {
            return arrayOfNulls(size)
        }
    }

}
