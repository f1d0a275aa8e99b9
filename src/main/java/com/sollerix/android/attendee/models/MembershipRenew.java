/*
 * Records a membership renewal by id and status, together with a nested membership type, as a
 * Parcelable nested inside Membership. The constructor reads the long id, then the status string,
 * then the type, which is the order in which writeToParcel writes them.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipRenew implements Parcelable {
    public long id;
    public String status;
    public MembershipType membershipType;

    public MembershipRenew() {

    }

    protected MembershipRenew(Parcel in) {
        id = in.readLong();
        status = in.readString();
        // The nested type may be null: writeParcelable marks a null, and readParcelable returns
        // null for it, using MembershipType's class loader to find the creator.
        membershipType = in.readParcelable(MembershipType.class.getClassLoader());
    }

    public static final Creator<MembershipRenew> CREATOR = new Creator<MembershipRenew>() {
        @Override
        public MembershipRenew createFromParcel(Parcel in) {
            return new MembershipRenew(in);
        }

        @Override
        public MembershipRenew[] newArray(int size) {
            return new MembershipRenew[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(status);
        dest.writeParcelable(membershipType, flags);
    }
}
