/*
 * Parcelable pair of a store name and url, written and read in that order, name first. Either may
 * be null, because writeString and readString carry null strings.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Stores implements Parcelable{
    public String name;
    public String url;

    public Stores() {
    }

    protected Stores(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<Stores> CREATOR = new Creator<Stores>() {
        @Override
        public Stores createFromParcel(Parcel in) {
            return new Stores(in);
        }

        @Override
        public Stores[] newArray(int size) {
            return new Stores[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }
}
