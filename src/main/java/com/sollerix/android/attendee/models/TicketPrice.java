/*
 * Parcelable price: id as long, value as double, then the currency and payment way strings, read
 * back in the same order and types by the Parcel constructor.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price of a ticket.
 */
public class TicketPrice implements Parcelable {

    public long id;
    /**
     * The amount is a double with no currency scale or rounding applied here.
     */
    public double value;
    public String currency;
    /**
     * Free-form string; the code maps it to no fixed set of payment ways.
     */
    public String paymentWay;

    public TicketPrice() {
    }

    protected TicketPrice(Parcel in) {
        id = in.readLong();
        value = in.readDouble();
        currency = in.readString();
        paymentWay = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeDouble(value);
        dest.writeString(currency);
        dest.writeString(paymentWay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TicketPrice> CREATOR = new Creator<TicketPrice>() {
        @Override
        public TicketPrice createFromParcel(Parcel in) {
            return new TicketPrice(in);
        }

        @Override
        public TicketPrice[] newArray(int size) {
            return new TicketPrice[size];
        }
    };
}
