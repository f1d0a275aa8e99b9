/*
 * Summarizes one transaction: id, creation time, status, currency, the related event, a face total
 * and attendee counts split by state. The empty constructor plus public fields build it in code,
 * and the Parcel constructor and writeToParcel carry it across components in the same field order.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Transaction implements Parcelable {
    public long id;
    public long createdOn;
    public String status;
    public String currency;
    public Event event;
    public int faceTotal;
    public int attendeeCount;

    public int checkedInAttendeeCount;
    public int cancelledAttendeeCount;
    public int declinedAttendeeCount;
    public int notPaidAttendeeCount;

    /**
     * Fields keep their defaults until assigned. The nested event stays null until one is
     * assigned.
     */
    public Transaction() {
    }

    /**
     * Reads two longs, two strings, the nested event and then six ints, in the same order
     * writeToParcel writes them. Swapping any two reads scrambles the counts.
     */
    protected Transaction(Parcel in) {
        id = in.readLong();
        createdOn = in.readLong();
        status = in.readString();
        currency = in.readString();
        // The nested event must be Parcelable and is restored with its own class loader. A null
        // event round-trips as null.
        event = in.readParcelable(Event.class.getClassLoader());
        faceTotal = in.readInt();
        attendeeCount = in.readInt();
        checkedInAttendeeCount = in.readInt();
        cancelledAttendeeCount = in.readInt();
        declinedAttendeeCount = in.readInt();
        notPaidAttendeeCount = in.readInt();
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(createdOn);
        dest.writeString(status);
        dest.writeString(currency);
        dest.writeParcelable(event, flags);
        dest.writeInt(faceTotal);
        dest.writeInt(attendeeCount);
        dest.writeInt(checkedInAttendeeCount);
        dest.writeInt(cancelledAttendeeCount);
        dest.writeInt(declinedAttendeeCount);
        dest.writeInt(notPaidAttendeeCount);
    }

}
