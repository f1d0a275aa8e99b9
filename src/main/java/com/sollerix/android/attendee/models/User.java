/*
 * Holds a user profile: name, contact data, position, company, language, the selected industry,
 * business function and role, location, icon, a list of emails and several flags. It is built by
 * assigning public fields after the empty constructor, or restored from a Parcel. The Parcel
 * constructor and writeToParcel share one order that differs from the declaration order, so the
 * two must be edited together.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class User implements Parcelable {

    public long id;

    public String firstName;

    public String lastName;

    public String email;

    public String phone;

    public String position;

    public String company;

    public Industry industry;

    public BusinessFunction businessFunction;
    public BusinessRole businessRole;

    public String defaultLanguage;

    public Location location;

    public Image icon;

    /**
     * Sent with writeStringList and read with createStringArrayList, so a List<String> rebuilds as
     * an ArrayList.
     */
    public List<String> emailList;

    public boolean isEbOptin;
    public boolean communityOptout;

    public boolean verified;

    public boolean registered;

    /**
     * Starts with null references, zero id and all flags false.
     */
    public User() {

    }


    /**
     * defaultLanguage comes right after company, and businessFunction and businessRole come after
     * the two opt flags. This matches the write order, not the field list.
     */
    protected User(Parcel in) {
        id = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        position = in.readString();
        company = in.readString();
        defaultLanguage = in.readString();
        // Each nested object is read with its own class's loader. A null written for it reads back
        // as null.
        industry = in.readParcelable(Industry.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        icon = in.readParcelable(Image.class.getClassLoader());
        emailList = in.createStringArrayList();
        // Flags are single bytes, where nonzero means true.
        isEbOptin = in.readByte() != 0;
        communityOptout = in.readByte() != 0;
        businessFunction = in.readParcelable(BusinessFunction.class.getClassLoader());
        businessRole = in.readParcelable(BusinessRole.class.getClassLoader());
        verified = in.readByte() != 0;
        registered = in.readByte() != 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(position);
        dest.writeString(company);
        dest.writeString(defaultLanguage);
        dest.writeParcelable(industry, flags);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(icon, flags);
        dest.writeStringList(emailList);
        dest.writeByte((byte) (isEbOptin ? 1 : 0));
        dest.writeByte((byte) (communityOptout ? 1 : 0));
        dest.writeParcelable(businessFunction, flags);
        dest.writeParcelable(businessRole, flags);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (registered ? 1 : 0));
    }
}
