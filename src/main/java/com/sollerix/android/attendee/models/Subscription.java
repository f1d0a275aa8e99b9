/*
 * Parcelable holder for one subscription name, written and read as a single string, so the parcel
 * form is just that value.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subscription named under a news item.
 */
public class Subscription implements Parcelable {

    public String name;

    public Subscription() {
    }

    protected Subscription(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
