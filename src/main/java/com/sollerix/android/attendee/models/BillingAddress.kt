/*
 * Holds a billing address linked to a user and to an object named by objectType and objectId, plus
 * creation and modification stamps. It passes between Android components as a Parcelable. The
 * Parcel constructor feeds reads straight into the primary constructor in parameter order, and
 * writeToParcel writes the fields in that same order, so the two must stay aligned.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class BillingAddress(var id: Long = 0L,
                     var objectType: String? = "",
                     var objectId: Long = 0L,
                     var addressType: String? = "",
                     var userId: Long = 0L,
                     var companyName: String? = "",
                     var streetAddress: String? = "",
                     var zipCode: String? = "",
                     var city: String? = "",
                     var province: String? = "",
                     var countryCode: String? = "",
                     var createdOn: Long = 0L,
                     var createdBy: Long = 0L,
                     var lastModified: Long = 0L,
                     var lastModifiedBy: Long = 0L) : Parcelable {

    /**
     * Arguments are positional: seven Long and eight String reads must match the parameter list
     * one for one. Swapping two adjacent String reads, such as zipCode and city, would silently
     * exchange those values. Mixing a Long with a String would misread every value after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    /**
     * This order is the contract with the Parcel constructor. A null string comes back as null,
     * not as the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(objectType)
        parcel.writeLong(objectId)
        parcel.writeString(addressType)
        parcel.writeLong(userId)
        parcel.writeString(companyName)
        parcel.writeString(streetAddress)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(countryCode)
        parcel.writeLong(createdOn)
        parcel.writeLong(createdBy)
        parcel.writeLong(lastModified)
        parcel.writeLong(lastModifiedBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static creator field when rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            return BillingAddress(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
