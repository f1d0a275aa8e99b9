/*
 * Parcelable country record whose Parcel constructor reads code, name, indexLetter and
 * indexLastName in the exact order writeToParcel writes them; reordering either side swaps the
 * values on unparcelling.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country by code and name; the pickers fill indexLetter and indexLastName to group and sort it.
 */
public class Country implements Parcelable {

    public String code;
    public String name;
    public String indexLetter;
    public String indexLastName;

    public Country() {
    }

    protected Country(Parcel in) {
        code = in.readString();
        name = in.readString();
        indexLetter = in.readString();
        indexLastName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(indexLetter);
        dest.writeString(indexLastName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild countries from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
