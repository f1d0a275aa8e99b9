/*
 * Holds an industry's code and name as a Parcelable, nested inside MembershipCompany and
 * MembershipMember. The Parcel constructor reads code and then name, the same order in which
 * writeToParcel writes them.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Industry implements Parcelable {
    public String code;
    public String name;

    public Industry() {

    }

    protected Industry(Parcel in) {
        // Either string may be null, because writeString and readString both preserve null.
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel in) {
            return new Industry(in);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }
}
