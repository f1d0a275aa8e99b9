/*
 * Holds a Fapiao's title, phone, tax registration, bank and note strings, a nested Location
 * delivery address and two longs, and copies them through an Android Parcel. The Parcel
 * constructor mirrors writeToParcel one field at a time, so a new field must go in at the same
 * position in both or every later value is read into the wrong property.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class Fapiao(
    var id: Long = 0,
    var title: String? = "",
    var deliveryAddress: Location? = null,
    var phone: String? = "",
    var taxRegistrationId: String? = "",
    var taxRegistrationAddress: String? = "",
    var bankName: String? = "",
    var bankAccount: String? = "",
    var note: String? = "",
    var pickupWay: String? = "",
    var createdOn: Long = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Location::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeParcelable(deliveryAddress, flags)
        parcel.writeString(phone)
        parcel.writeString(taxRegistrationId)
        parcel.writeString(taxRegistrationAddress)
        parcel.writeString(bankName)
        parcel.writeString(bankAccount)
        parcel.writeString(note)
        parcel.writeString(pickupWay)
        parcel.writeLong(createdOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fapiao> {
        override fun createFromParcel(parcel: Parcel): Fapiao {
            return Fapiao(parcel)
        }

        override fun newArray(size: Int): Array<Fapiao?> {
            return arrayOfNulls(size)
        }
    }
}
