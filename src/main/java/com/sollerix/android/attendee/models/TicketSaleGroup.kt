/*
 * Describes a group of ticket sales with its capacity, payment status and totals, and packs it
 * into a Parcel so it can be nested inside a TicketSale or passed on its own. writeToParcel and
 * the Parcel constructor handle the nine fields in the same fixed order, and CREATOR sends
 * unpacking to that constructor.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class TicketSaleGroup(
    var id: Long = 0,
    var groupCapacity: Int = 0,
    var paidStatus: String? = null,
    var paymentWay: String? = null,
    var ticketValue: Double = 0.0,
    var faceValue: Double = 0.0,
    var discountValue: Double = 0.0,
    var invoiceChargeValue: Double = 0.0,
    var groupName: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // groupCapacity is the only Int here, so reading it with readLong or moving it would shift
        // every later value.
        parcel.writeInt(groupCapacity)
        parcel.writeString(paidStatus)
        parcel.writeString(paymentWay)
        parcel.writeDouble(ticketValue)
        parcel.writeDouble(faceValue)
        parcel.writeDouble(discountValue)
        parcel.writeDouble(invoiceChargeValue)
        parcel.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSaleGroup> {
        override fun createFromParcel(parcel: Parcel): TicketSaleGroup {
            return TicketSaleGroup(parcel)
        }

        override fun newArray(size: Int): Array<TicketSaleGroup?> {
            return arrayOfNulls(size)
        }
    }

}
