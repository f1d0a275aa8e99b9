/*
 * Holds one sold ticket with its optional group, attendee, ticket, money amounts and membership
 * flags, and lets it travel through an Android Parcel. writeToParcel writes the fifteen fields in
 * constructor order, and the secondary constructor, called from CREATOR, reads them back in that
 * same order. The two sequences must stay aligned field for field, since a Parcel carries no
 * names. Nested objects are packed by their own Parcelable code.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class TicketSale(
    var id: Long = 0,
    var transactionId: Long = 0,
    var ticketSaleGroup: TicketSaleGroup? = null,
    var status: String? = null,
    var attendee: Attendee? = null,
    var ticket: Ticket? = null,
    var paymentWay: String? = null,
    var ticketValue: Double = 0.0,
    var faceValue: Double = 0.0,
    var discountValue: Double = 0.0,
    var invoiceChargeValue: Double = 0.0,
    var ticketRegistrationExpirationDateTime: Long = 0,
    var memberOnly: Boolean = false,
    var primaryMemberOnly: Boolean = false,
    var ticketPriceId: Long = 0
) : Parcelable {
    /**
     * Reads values by position, so adding or moving a property means changing this list and
     * writeToParcel together. Each nested readParcelable call passes that type's class loader so
     * the object can be rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(TicketSaleGroup::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(Attendee::class.java.classLoader),
        parcel.readParcelable(Ticket::class.java.classLoader),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(transactionId)
        parcel.writeParcelable(ticketSaleGroup, flags)
        parcel.writeString(status)
        parcel.writeParcelable(attendee, flags)
        parcel.writeParcelable(ticket, flags)
        parcel.writeString(paymentWay)
        parcel.writeDouble(ticketValue)
        parcel.writeDouble(faceValue)
        parcel.writeDouble(discountValue)
        parcel.writeDouble(invoiceChargeValue)
        parcel.writeLong(ticketRegistrationExpirationDateTime)
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (memberOnly) 1 else 0)
        parcel.writeByte(if (primaryMemberOnly) 1 else 0)
        parcel.writeLong(ticketPriceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSale> {
        override fun createFromParcel(parcel: Parcel): TicketSale {
            return TicketSale(parcel)
        }

        override fun newArray(size: Int): Array<TicketSale?> {
            return arrayOfNulls(size)
        }
    }
}
