/*
 * Carries one email address with verified and primary flags and copies it through an Android
 * Parcel; the Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class Email(
    var value: String? = "",
    var verified: Boolean = false,
    var isPrimary: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Booleans travel as one byte, 1 or 0; the reading side treats any nonzero byte as true.
        parcel.writeByte(if (verified) 1 else 0)
        parcel.writeByte(if (isPrimary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            return Email(parcel)
        }

        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
