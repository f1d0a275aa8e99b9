/*
 * Parcelable pairing of one Membership with the id, name, status and logo of its organisation;
 * MembershipType holds one of these in mObj. The parcel sequence is orgId, orgName, membership,
 * orgLogo, orgStatus, not declaration order, and both the constructor and writeToParcel must keep
 * it.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MyMembershipListObj implements Parcelable {
    public Membership membership;
    public long orgId;
    public String orgName;
    public String orgStatus;
    public String orgLogo;

    public MyMembershipListObj() {
    }

    protected MyMembershipListObj(Parcel in) {
        orgId = in.readLong();
        orgName = in.readString();
        // writeParcelable stores the nested object's class name, and Membership's class loader is
        // needed to find its CREATOR again.
        membership = in.readParcelable(Membership.class.getClassLoader());
        orgLogo = in.readString();
        orgStatus = in.readString();
    }

    public static final Creator<MyMembershipListObj> CREATOR = new Creator<MyMembershipListObj>() {
        @Override
        public MyMembershipListObj createFromParcel(Parcel in) {
            return new MyMembershipListObj(in);
        }

        @Override
        public MyMembershipListObj[] newArray(int size) {
            return new MyMembershipListObj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orgId);
        dest.writeString(orgName);
        dest.writeParcelable(membership, flags);
        dest.writeString(orgLogo);
        dest.writeString(orgStatus);
    }
}
