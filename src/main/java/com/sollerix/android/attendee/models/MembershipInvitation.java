/*
 * Represents an invitation to a membership: the invitation, membership and organisation ids, the
 * organisation name and a verification code. Besides Parcel support, it defines value equality
 * over all five fields. Two invitations built or unparcelled separately therefore compare equal
 * and hash alike when every field matches, so they can be deduplicated in sets or found in lists.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MembershipInvitation implements Parcelable {
    public int membershipId;
    public String verificationCode;
    public long id;
    public long orgId;
    public String orgName;

    public MembershipInvitation() {

    }

    protected MembershipInvitation(Parcel in) {
        membershipId = in.readInt();
        verificationCode = in.readString();
        id = in.readLong();
        orgId = in.readLong();
        orgName = in.readString();
    }

    public static final Creator<MembershipInvitation> CREATOR = new Creator<MembershipInvitation>() {
        @Override
        public MembershipInvitation createFromParcel(Parcel in) {
            return new MembershipInvitation(in);
        }

        @Override
        public MembershipInvitation[] newArray(int size) {
            return new MembershipInvitation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(membershipId);
        dest.writeString(verificationCode);
        dest.writeLong(id);
        dest.writeLong(orgId);
        dest.writeString(orgName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a MembershipInvitation, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MembershipInvitation that = (MembershipInvitation) o;
        return membershipId == that.membershipId &&
                id == that.id &&
                orgId == that.orgId &&
                Objects.equals(verificationCode, that.verificationCode) &&
                Objects.equals(orgName, that.orgName);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(membershipId, verificationCode, id, orgId, orgName);
    }
}
