/*
 * Holds one membership-directory entry: names with pinyin and an index letter, position, company,
 * head image URL, a type code, a featured flag and its members. It is Parcelable and Comparable,
 * and entries sort by pinyin without regard to case. Collections.sort or a sorted set therefore
 * orders entries alphabetically by that field.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MembershipDirectory implements Parcelable, Comparable<MembershipDirectory> {
    public int total;
    public String indexLetter;
    public String pinyin;
    public long id;
    public long membershipId;
    public String givenName;
    public String familyName;
    public String content;
    public long startDate;
    public String headUrl;
    public int dataType;
    public boolean featured;
    public String positionTitle;
    public String companyName;
    public List<MembershipMember> members;

    public MembershipDirectory() {
    }

    /**
     * The read order differs from the order in which the fields are declared. indexLetter is read
     * last, matching its last position in writeToParcel, so the two methods agree even though the
     * declarations do not.
     */
    protected MembershipDirectory(Parcel in) {
        total = in.readInt();
        pinyin = in.readString();
        id = in.readLong();
        membershipId = in.readLong();
        givenName = in.readString();
        familyName = in.readString();
        content = in.readString();
        startDate = in.readLong();
        headUrl = in.readString();
        dataType = in.readInt();
        featured = in.readByte() != 0;
        positionTitle = in.readString();
        companyName = in.readString();
        members = in.createTypedArrayList(MembershipMember.CREATOR);
        indexLetter = in.readString();
    }

    public static final Creator<MembershipDirectory> CREATOR = new Creator<MembershipDirectory>() {
        @Override
        public MembershipDirectory createFromParcel(Parcel in) {
            return new MembershipDirectory(in);
        }

        @Override
        public MembershipDirectory[] newArray(int size) {
            return new MembershipDirectory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeString(pinyin);
        dest.writeLong(id);
        dest.writeLong(membershipId);
        dest.writeString(givenName);
        dest.writeString(familyName);
        dest.writeString(content);
        dest.writeLong(startDate);
        dest.writeString(headUrl);
        dest.writeInt(dataType);
        dest.writeByte((byte) (featured ? 1 : 0));
        dest.writeString(positionTitle);
        dest.writeString(companyName);
        dest.writeTypedList(members);
        dest.writeString(indexLetter);
    }

    /**
     * Compares pinyin with compareToIgnoreCase, so "abc" and "ABC" give 0, and "a" sorts before
     * "B" with a negative result. Both entries need a non-null pinyin, because a null on either
     * side throws NullPointerException.
     */
    @Override
    public int compareTo(MembershipDirectory other) {
        return this.pinyin.compareToIgnoreCase(other.pinyin);
    }
}
