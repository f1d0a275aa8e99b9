/*
 * Describes one member of a membership: personal and company details, status, and flags for
 * primary member, directory visibility, verification and profile activation. It also holds a
 * nested head image, industry, business function, business role and address, plus custom property
 * fields. It crosses component boundaries as a Parcelable whose constructor reads each value in
 * the exact order and width that writeToParcel writes it. Each of the four booleans takes one
 * byte, and the five nested objects go through writeParcelable, so any of them may be null.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MembershipMember implements Parcelable {
    public long id;
    public long userId;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String companyName;
    public String position;
    public String status;
    public long createdDate;
    public boolean isPrimary;
    public boolean showInDirectory;
    public boolean userVerified;
    public boolean profileActivated;
    public Image headImage;
    public Industry industry;
    public BusinessFunction businessFunction;
    public BusinessRole businessRole;
    public Location address;
    /**
     * Empty for objects built with the no-argument constructor. After unparcelling, it holds
     * whatever list was written, or null if a null list was written.
     */
    public List<Field> customPropertiesList = new ArrayList<>();
    public long lastModfiyDate;
    public long refId;

    public MembershipMember() {

    }

    protected MembershipMember(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        companyName = in.readString();
        position = in.readString();
        status = in.readString();
        createdDate = in.readLong();
        // The four flags are read in the order isPrimary, showInDirectory, userVerified,
        // profileActivated. Reordering only one side would swap their meanings without raising any
        // error.
        isPrimary = in.readByte() != 0;
        showInDirectory = in.readByte() != 0;
        userVerified = in.readByte() != 0;
        profileActivated = in.readByte() != 0;
        headImage = in.readParcelable(Image.class.getClassLoader());
        industry = in.readParcelable(Industry.class.getClassLoader());
        businessFunction = in.readParcelable(BusinessFunction.class.getClassLoader());
        businessRole = in.readParcelable(BusinessRole.class.getClassLoader());
        address = in.readParcelable(Location.class.getClassLoader());
        customPropertiesList = in.createTypedArrayList(Field.CREATOR);
        lastModfiyDate = in.readLong();
        refId = in.readLong();
    }

    public static final Creator<MembershipMember> CREATOR = new Creator<MembershipMember>() {
        @Override
        public MembershipMember createFromParcel(Parcel in) {
            return new MembershipMember(in);
        }

        @Override
        public MembershipMember[] newArray(int size) {
            return new MembershipMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor: ids and strings first, then the flags, the nested objects
     * and the custom field list, and finally the two trailing longs, lastModfiyDate and refId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(companyName);
        dest.writeString(position);
        dest.writeString(status);
        dest.writeLong(createdDate);
        dest.writeByte((byte) (isPrimary ? 1 : 0));
        dest.writeByte((byte) (showInDirectory ? 1 : 0));
        dest.writeByte((byte) (userVerified ? 1 : 0));
        dest.writeByte((byte) (profileActivated ? 1 : 0));
        dest.writeParcelable(headImage, flags);
        dest.writeParcelable(industry, flags);
        dest.writeParcelable(businessFunction, flags);
        dest.writeParcelable(businessRole, flags);
        dest.writeParcelable(address, flags);
        dest.writeTypedList(customPropertiesList);
        dest.writeLong(lastModfiyDate);
        dest.writeLong(refId);
    }
}
