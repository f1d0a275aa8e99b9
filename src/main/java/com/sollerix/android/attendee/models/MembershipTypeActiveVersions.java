/*
 * Parcelable record of one active membership type version: organisation and type ids, version
 * number, limits, currency, price list, duration, status, free flag and scheduling time. Writing
 * and reading both follow declaration order, so a new field must go at the same position in both
 * methods. The price list is rebuilt element by element through MembershipPrice.CREATOR, and
 * MembershipType rebuilds its lists of this class through this class's CREATOR.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MembershipTypeActiveVersions implements Parcelable {

    public int orgId;
    public int membershipTypeId;
    public int version;
    public int memberLimit;
    public String defaultCurrencyCode;
    public List<MembershipPrice> priceList;
    public boolean additionalMembersAllowed;
    public int duration;
    public String status;
    public boolean free;
    public long schedulerTime;
    public int additionalMembersLimit;

    public MembershipTypeActiveVersions() {
    }

    protected MembershipTypeActiveVersions(Parcel in) {
        orgId = in.readInt();
        membershipTypeId = in.readInt();
        version = in.readInt();
        memberLimit = in.readInt();
        defaultCurrencyCode = in.readString();
        // A price list written as null comes back as null, not as an empty list.
        priceList = in.createTypedArrayList(MembershipPrice.CREATOR);
        additionalMembersAllowed = in.readByte() != 0;
        duration = in.readInt();
        status = in.readString();
        free = in.readByte() != 0;
        schedulerTime = in.readLong();
        additionalMembersLimit = in.readInt();
    }

    public static final Creator<MembershipTypeActiveVersions> CREATOR = new Creator<MembershipTypeActiveVersions>() {
        @Override
        public MembershipTypeActiveVersions createFromParcel(Parcel in) {
            return new MembershipTypeActiveVersions(in);
        }

        @Override
        public MembershipTypeActiveVersions[] newArray(int size) {
            return new MembershipTypeActiveVersions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orgId);
        dest.writeInt(membershipTypeId);
        dest.writeInt(version);
        dest.writeInt(memberLimit);
        dest.writeString(defaultCurrencyCode);
        dest.writeTypedList(priceList);
        dest.writeByte((byte) (additionalMembersAllowed ? 1 : 0));
        dest.writeInt(duration);
        dest.writeString(status);
        dest.writeByte((byte) (free ? 1 : 0));
        // schedulerTime is a long and must be written and read with writeLong and readLong; an int
        // here would shift every later field.
        dest.writeLong(schedulerTime);
        dest.writeInt(additionalMembersLimit);
    }
}
