/*
 * Carries an id, a price amount and its currency as a Parcelable. The Parcel holds an int, a
 * double and a string in that order, and the constructor reads them back the same way.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipPrice implements Parcelable {
    public int id;
    public double price;
    public String currency;

    public MembershipPrice() {
    }

    protected MembershipPrice(Parcel in) {
        id = in.readInt();
        // price is a double, so an amount such as 0.1 is stored as a binary approximation, and
        // that exact bit pattern round-trips through the Parcel.
        price = in.readDouble();
        currency = in.readString();
    }

    public static final Creator<MembershipPrice> CREATOR = new Creator<MembershipPrice>() {
        @Override
        public MembershipPrice createFromParcel(Parcel in) {
            return new MembershipPrice(in);
        }

        @Override
        public MembershipPrice[] newArray(int size) {
            return new MembershipPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(price);
        dest.writeString(currency);
    }
}
