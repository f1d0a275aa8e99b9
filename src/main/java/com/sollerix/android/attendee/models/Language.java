/*
 * Parcelable wrapper for one language code: writeToParcel writes code and the Parcel constructor
 * reads it back, and CREATOR lets Android rebuild instances and arrays.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A language by its code.
 */
public class Language implements Parcelable {

    public String code;

    public Language() {
    }

    protected Language(Parcel in) {
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are in the parcel.
        return 0;
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };
}
