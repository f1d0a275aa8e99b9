/*
 * Aggregates one membership: its status and dates, its type and version, company, renewal, primary
 * member and other members, organisation details, purchaser contact, member counts and barcode
 * data. The Parcel constructor must read every field in the same order and at the same primitive
 * width that writeToParcel writes it, because a Parcel carries no field names. A single mismatched
 * read shifts every later value. Nested objects use writeParcelable, the member list uses
 * writeTypedList, and the boxed Boolean uses writeValue.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Membership implements Parcelable {
    public long id;
    public String status;
    public long startDate;
    public long endDate;
    public long createdDate;
    public long lastModified;
    public int duration;
    public String type;
    public MembershipType membershipType;
    public MembershipCompany company;
    public MembershipRenew renew;
    public MembershipMember primaryMember;
    public ArrayList<MembershipMember> memberList;
    public String orgName;
    public boolean showInDirectory;
    public String orgLogoUrl;
    public long orgId;
    public String purchaserEmail;
    public String purchaserPhone;
    public String purchaserGivenName;
    public String purchaserFamilyName;
    public String purchaserPositionTitle;
    public int purchasedCount;
    public int pendingExtraMembersCount;
    public MembershipTypeVersion membershipTypeVersion;
    public int additionalMembersCount;
    public int extraMembersCountl;
    // Whether the member may show a scannable barcode, and that barcode's value and symbology
    public Boolean canPrintBarcode;
    public String barCodeValue;
    public String barCodeType;

    public Membership() {

    }

    /**
     * Reads fields by position, so this sequence is the contract with writeToParcel below, and the
     * two methods must change together.
     */
    protected Membership(Parcel in) {
        id = in.readLong();
        status = in.readString();
        startDate = in.readLong();
        endDate = in.readLong();
        createdDate = in.readLong();
        lastModified = in.readLong();
        duration = in.readInt();
        type = in.readString();
        membershipType = in.readParcelable(MembershipType.class.getClassLoader());
        company = in.readParcelable(MembershipCompany.class.getClassLoader());
        renew = in.readParcelable(MembershipRenew.class.getClassLoader());
        primaryMember = in.readParcelable(MembershipMember.class.getClassLoader());
        // Each list element is rebuilt through MembershipMember.CREATOR, and a list written as
        // null comes back as null rather than as an empty list.
        memberList = in.createTypedArrayList(MembershipMember.CREATOR);
        orgName = in.readString();
        showInDirectory = in.readByte() != 0;
        orgLogoUrl = in.readString();
        orgId = in.readLong();
        purchaserEmail = in.readString();
        purchaserPhone = in.readString();
        purchaserGivenName = in.readString();
        purchaserFamilyName = in.readString();
        purchaserPositionTitle = in.readString();
        purchasedCount = in.readInt();
        pendingExtraMembersCount = in.readInt();
        membershipTypeVersion = in.readParcelable(MembershipTypeVersion.class.getClassLoader());
        additionalMembersCount = in.readInt();
        extraMembersCountl = in.readInt();
        // readValue is needed because canPrintBarcode is a boxed Boolean. writeValue tags the
        // value with its type, so null, true and false all survive the round trip, whereas a
        // single byte could not carry null.
        canPrintBarcode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        barCodeValue = in.readString();
        barCodeType = in.readString();
    }

    public static final Creator<Membership> CREATOR = new Creator<Membership>() {
        @Override
        public Membership createFromParcel(Parcel in) {
            return new Membership(in);
        }

        @Override
        public Membership[] newArray(int size) {
            return new Membership[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes longs for the id and dates first, then the nested parcelables, the member list, the
     * organisation and purchaser strings, the counts, and finally the barcode fields. The
     * constructor above must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(status);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeLong(createdDate);
        dest.writeLong(lastModified);
        dest.writeInt(duration);
        dest.writeString(type);
        dest.writeParcelable(membershipType, flags);
        dest.writeParcelable(company, flags);
        dest.writeParcelable(renew, flags);
        dest.writeParcelable(primaryMember, flags);
        // writeTypedList stores the element count and then each member through its own
        // writeToParcel, without recording class names.
        dest.writeTypedList(memberList);
        dest.writeString(orgName);
        dest.writeByte((byte) (showInDirectory ? 1 : 0));
        dest.writeString(orgLogoUrl);
        dest.writeLong(orgId);
        dest.writeString(purchaserEmail);
        dest.writeString(purchaserPhone);
        dest.writeString(purchaserGivenName);
        dest.writeString(purchaserFamilyName);
        dest.writeString(purchaserPositionTitle);
        dest.writeInt(purchasedCount);
        dest.writeInt(pendingExtraMembersCount);
        dest.writeParcelable(membershipTypeVersion, flags);
        dest.writeInt(additionalMembersCount);
        dest.writeInt(extraMembersCountl);
        // writeValue writes a type tag before the value, so a null Boolean can be told apart from
        // false when it is read back.
        dest.writeValue(canPrintBarcode);
        dest.writeString(barCodeValue);
        dest.writeString(barCodeType);
    }
}
