/*
 * Parcelable description of a membership type version with its status, member limits and whether
 * additional members are allowed. It holds no prices, and its type and organisation ids are longs,
 * moved with writeLong and readLong. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MembershipTypeVersion implements Parcelable {

    public int version;
    public long membershipTypeId;
    public String status;
    public long organizationId;
    public int memberLimit;
    public int additionalMembersLimit;
    public boolean additionalMembersAllowed;

    public MembershipTypeVersion() {
    }

    protected MembershipTypeVersion(Parcel in) {
        version = in.readInt();
        membershipTypeId = in.readLong();
        status = in.readString();
        organizationId = in.readLong();
        memberLimit = in.readInt();
        additionalMembersLimit = in.readInt();
        // The byte is written as 1 or 0 and read as true for any nonzero value.
        additionalMembersAllowed = in.readByte() != 0;
    }

    public static final Creator<MembershipTypeVersion> CREATOR = new Creator<MembershipTypeVersion>() {
        @Override
        public MembershipTypeVersion createFromParcel(Parcel in) {
            return new MembershipTypeVersion(in);
        }

        @Override
        public MembershipTypeVersion[] newArray(int size) {
            return new MembershipTypeVersion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeLong(membershipTypeId);
        dest.writeString(status);
        dest.writeLong(organizationId);
        dest.writeInt(memberLimit);
        dest.writeInt(additionalMembersLimit);
        dest.writeByte((byte) (additionalMembersAllowed ? 1 : 0));
    }
}
