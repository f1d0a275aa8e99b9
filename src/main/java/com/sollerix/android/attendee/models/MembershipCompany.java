/*
 * Describes the company attached to a membership: contact details, directory visibility, a logo
 * image, a location, an industry and a list of custom property fields. As a Parcelable, it writes
 * each field in a fixed order that its Parcel constructor reads back the same way. Image, Location
 * and Industry are nested with writeParcelable, and the Field list is written with writeTypedList.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MembershipCompany implements Parcelable {
    public int id;
    public String phone;
    public String industryCode;
    public long createdDate;
    public String name;
    public String email;
    public boolean showInDirectory;
    public Image image;
    public String fax;
    public Location location;
    public String websiteAddress;
    public Industry industry;
    /**
     * Starts as an empty list for objects built with the no-argument constructor. The Parcel
     * constructor replaces it with whatever was written, which is null if a null list was written.
     */
    public List<Field> customPropertiesList = new ArrayList<>();

    public MembershipCompany() {
    }

    protected MembershipCompany(Parcel in) {
        // id is an int here, while Membership and MembershipMember carry long ids, so both the
        // read and the write must stay int.
        id = in.readInt();
        phone = in.readString();
        industryCode = in.readString();
        createdDate = in.readLong();
        name = in.readString();
        email = in.readString();
        showInDirectory = in.readByte() != 0;
        image = in.readParcelable(Image.class.getClassLoader());
        fax = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
        websiteAddress = in.readString();
        industry = in.readParcelable(Industry.class.getClassLoader());
        customPropertiesList = in.createTypedArrayList(Field.CREATOR);
    }

    public static final Creator<MembershipCompany> CREATOR = new Creator<MembershipCompany>() {
        @Override
        public MembershipCompany createFromParcel(Parcel in) {
            return new MembershipCompany(in);
        }

        @Override
        public MembershipCompany[] newArray(int size) {
            return new MembershipCompany[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(phone);
        dest.writeString(industryCode);
        dest.writeLong(createdDate);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeByte((byte) (showInDirectory ? 1 : 0));
        dest.writeParcelable(image, flags);
        dest.writeString(fax);
        dest.writeParcelable(location, flags);
        dest.writeString(websiteAddress);
        dest.writeParcelable(industry, flags);
        dest.writeTypedList(customPropertiesList);
    }
}
