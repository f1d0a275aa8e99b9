/*
 * Holds an attendee category's id and name and flattens them into a Parcel, the long first and
 * then the string, in the same order the constructor reads them.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendeeCategory implements Parcelable {
    public long id;
    public String name;

    public AttendeeCategory() {

    }
    protected AttendeeCategory(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    /**
     * Used by Parcel.readParcelable, as in Attendee, to rebuild the category; newArray serves
     * typed array creation.
     */
    public static final Creator<AttendeeCategory> CREATOR = new Creator<AttendeeCategory>() {
        @Override
        public AttendeeCategory createFromParcel(Parcel in) {
            return new AttendeeCategory(in);
        }

        @Override
        public AttendeeCategory[] newArray(int size) {
            return new AttendeeCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }
}
