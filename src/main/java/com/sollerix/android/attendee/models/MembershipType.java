/*
 * Carries one membership type between Android components as a Parcelable, together with its
 * membership entry in mObj and its active versions. writeToParcel and the Parcel constructor must
 * walk the fields in the same sequence, which differs from declaration order; for instance
 * gracePeriodEnabled travels last. Nested values go through their own parcel code: mObj through
 * MyMembershipListObj and each list element through MembershipTypeActiveVersions.CREATOR.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MembershipType implements Parcelable {
    public MyMembershipListObj mObj;
    public String type;
    public int id;
    public String title;
    public String status;
    public String description;
    public List<MembershipTypeActiveVersions> mbershipTypeActiveVerList;
    public boolean approvalRequired;
    public int gracePeriod;
    public boolean gracePeriodEnabled;
    public boolean isOwn;
    public boolean isShowDescription;

    public MembershipType() {
    }

    protected MembershipType(Parcel in) {
        type = in.readString();
        id = in.readInt();
        title = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        approvalRequired = in.readByte() != 0;
        description = in.readString();
        gracePeriod = in.readInt();
        status = in.readString();
        isOwn = in.readByte() != 0;
        isShowDescription = in.readByte() != 0;
        // MyMembershipListObj's class loader lets the parcel resolve the class written with the
        // nested object; a null mObj reads back as null.
        mObj = in.readParcelable(MyMembershipListObj.class.getClassLoader());
        mbershipTypeActiveVerList = in.createTypedArrayList(MembershipTypeActiveVersions.CREATOR);
        gracePeriodEnabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeByte((byte) (approvalRequired ? 1 : 0));
        dest.writeString(description);
        dest.writeInt(gracePeriod);
        dest.writeString(status);
        dest.writeByte((byte) (isOwn ? 1 : 0));
        dest.writeByte((byte) (isShowDescription ? 1 : 0));
        dest.writeParcelable(mObj, flags);
        dest.writeTypedList(mbershipTypeActiveVerList);
        dest.writeByte((byte) (gracePeriodEnabled ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, including arrays and typed
     * lists of this class.
     */
    public static final Creator<MembershipType> CREATOR = new Creator<MembershipType>() {
        @Override
        public MembershipType createFromParcel(Parcel in) {
            return new MembershipType(in);
        }

        @Override
        public MembershipType[] newArray(int size) {
            return new MembershipType[size];
        }
    };

    /**
     * Only type, id and title are printed, so instances that differ in other fields log the same
     * text.
     */
    @Override
    public String toString() {
        return "MembershipType{" +
                "type='" + type + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
