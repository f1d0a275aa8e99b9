/*
 * Summarises one purchase transaction for an event, with its status, currency, totals and attendee
 * counts per state, and supports both Parcel transport and ordering by creation time. The Parcel
 * constructor starts from the all-default primary constructor and then overwrites each property in
 * the order writeToParcel wrote it, so both methods must change together.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable

class TransactionKT(
    var id: Long = 0,
    var createdOn: Long = 0L,
    var status: String? = null,
    var currency: String? = null,
    var eventId: Long = 0,
    var eventName: String? = null,
    var eventStatus: String? = null,
    var faceTotal: Int = 0,
    var attendeeCount: Int = 0,
    var checkedInAttendeeCount: Int = 0,
    var cancelledAttendeeCount: Int = 0,
    var declinedAttendeeCount: Int = 0,
    var notPaidAttendeeCount: Int = 0,
    var orgId: Long = 0
) : Parcelable, Comparable<TransactionKT> {
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        createdOn = parcel.readLong()
        status = parcel.readString()
        currency = parcel.readString()
        eventId = parcel.readLong()
        eventName = parcel.readString()
        eventStatus = parcel.readString()
        faceTotal = parcel.readInt()
        attendeeCount = parcel.readInt()
        checkedInAttendeeCount = parcel.readInt()
        cancelledAttendeeCount = parcel.readInt()
        declinedAttendeeCount = parcel.readInt()
        notPaidAttendeeCount = parcel.readInt()
        orgId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createdOn)
        parcel.writeString(status)
        parcel.writeString(currency)
        parcel.writeLong(eventId)
        parcel.writeString(eventName)
        parcel.writeString(eventStatus)
        parcel.writeInt(faceTotal)
        parcel.writeInt(attendeeCount)
        parcel.writeInt(checkedInAttendeeCount)
        parcel.writeInt(cancelledAttendeeCount)
        parcel.writeInt(declinedAttendeeCount)
        parcel.writeInt(notPaidAttendeeCount)
        parcel.writeLong(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Orders by createdOn alone, oldest first, so createdOn 100 against 200 gives -1. Comparing
     * with < and > instead of subtracting keeps a large Long gap from overflowing the Int result.
     * Transactions created at the same instant return 0 whatever their ids, so a sorted set built
     * on this ordering treats them as the same element.
     */
    override fun compareTo(other: TransactionKT): Int = when {
        this.createdOn < other.createdOn -> -1
        this.createdOn > other.createdOn -> 1
        else -> 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionKT> {
        override fun createFromParcel(parcel: Parcel): TransactionKT {
            return TransactionKT(parcel)
        }

        override fun newArray(size: Int): Array<TransactionKT?> {
            return arrayOfNulls(size)
        }
    }
}
