/*
 * Models one event attendee, with identity, contact, registration, check-in and profile fields, so
 * it can be filled from JSON through Gson and passed between Android components as a Parcelable.
 * SerializedName alternates let Gson accept either of two JSON keys for the icon, names and
 * position. Parcel reading and writing share one fixed field order between the constructor and
 * writeToParcel, and nested objects such as category or registrationForm travel as their own
 * Parcelables.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Attendee implements Parcelable, Comparable<Attendee> {
    public long id;
    public long userId;
    public int version;
    public long createdOn;

    public String indexLetter;
    public String indexLastName;

    public boolean showInDirectory;
    public boolean isFavorite;
    public int totalCount;

    /**
     * Gson fills this from a JSON key of either icon or image, and writes it out as icon.
     */
    @SerializedName(value = "icon", alternate = "image")
    public Image icon;
    /**
     * Accepts the JSON key firstName or givenName; the two fields below likewise also accept
     * familyName and positionTitle.
     */
    @SerializedName(value = "firstName", alternate = "givenName")
    public String firstName;
    @SerializedName(value = "lastName", alternate = "familyName")
    public String lastName;

    @SerializedName(value = "position", alternate = "positionTitle")
    public String position;
    public String companyName;

    public String email;
    public String phone;
    public String barcode;

    public boolean hasCheckedIn;
    public boolean hasCanceled;
    public String approvalStatus;
    public String paidStatus;
    public boolean isMember;
    public long checkedinDateTime;

    public Language preferredLanguage;
    public String note;
    public Location location;
    public Industry industry;
    public AttendeeCategory category;
    public RegistrationForm registrationForm;
    public long eventId;
    public User checkedInBy;
    public long lastModifiedTime;
    public BusinessFunction businessFunction;
    public BusinessRole businessRole;
    public String gdprStatus;

    public boolean haveMyCard;
    public boolean hasEbAccount;
    public boolean isCurrentUser;

    public Attendee() {
    }


    /**
     * Each read must mirror the matching write in writeToParcel in both type and position;
     * inserting a field in only one of them shifts every later value.
     */
    protected Attendee(Parcel in) {
        id = in.readLong();
        createdOn = in.readLong();

        indexLetter = in.readString();
        indexLastName = in.readString();
        checkedinDateTime = in.readLong();
        version = in.readInt();
        approvalStatus = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        paidStatus = in.readString();
        email = in.readString();
        phone = in.readString();
        companyName = in.readString();
        position = in.readString();

        barcode = in.readString();
        note = in.readString();

        // These flags travel as single bytes, while haveMyCard, hasEbAccount and isCurrentUser
        // further down travel as ints; each read must use the same width as its write.
        hasCanceled = in.readByte() != 0;
        isMember = in.readByte() != 0;
        hasCheckedIn = in.readByte() != 0;
        lastModifiedTime = in.readLong();

        eventId = in.readLong();

        showInDirectory = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
        // Each nested object is read with its own class loader so its CREATOR can be found; a null
        // written by writeParcelable reads back as null.
        category = in.readParcelable(AttendeeCategory.class.getClassLoader());
        checkedInBy = in.readParcelable(User.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        preferredLanguage = in.readParcelable(Language.class.getClassLoader());
        icon = in.readParcelable(Image.class.getClassLoader());
        industry = in.readParcelable(Industry.class.getClassLoader());
        totalCount = in.readInt();
        registrationForm = in.readParcelable(RegistrationForm.class.getClassLoader());
        gdprStatus = in.readString();
        // Read as an int and compared to 1, matching the 1 or 0 written by writeToParcel.
        haveMyCard = in.readInt() == 1;
        hasEbAccount = in.readInt() == 1;
        isCurrentUser = in.readInt() == 1;
        userId = in.readLong();

        businessFunction = in.readParcelable(BusinessFunction.class.getClassLoader());
        businessRole = in.readParcelable(BusinessRole.class.getClassLoader());
    }

    @SuppressWarnings("all")
    public static final Parcelable.Creator<Attendee> CREATOR = new Creator<Attendee>() {
        @Override
        public Attendee createFromParcel(Parcel in) {
            return new Attendee(in);
        }

        @Override
        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts with id and createdOn as longs, the same first two values the Parcel constructor
        // reads.
        dest.writeLong(id);
        dest.writeLong(createdOn);

        dest.writeString(indexLetter);
        dest.writeString(indexLastName);
        dest.writeLong(checkedinDateTime);
        dest.writeInt(version);
        dest.writeString(approvalStatus);
        dest.writeString(firstName);
        dest.writeString(lastName);

        dest.writeString(paidStatus);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(companyName);
        dest.writeString(position);

        dest.writeString(barcode);
        dest.writeString(note);

        dest.writeByte((byte) (hasCanceled ? 1 : 0));
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeByte((byte) (hasCheckedIn ? 1 : 0));
        dest.writeLong(lastModifiedTime);
        dest.writeLong(eventId);
        dest.writeByte((byte) (showInDirectory ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeParcelable(category, flags);
        dest.writeParcelable(checkedInBy, flags);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(preferredLanguage, flags);
        dest.writeParcelable(icon, flags);
        dest.writeParcelable(industry, flags);
        dest.writeInt(totalCount);
        dest.writeParcelable(registrationForm, flags);
        dest.writeString(gdprStatus);


        // Written as full ints rather than bytes, and read back with readInt in the constructor.
        dest.writeInt(haveMyCard ? 1:0);
        dest.writeInt(hasEbAccount ? 1:0);
        dest.writeInt(isCurrentUser ? 1:0);
        dest.writeLong(userId);

        // Appended last, after userId; the constructor also reads them last, in the same order.
        dest.writeParcelable(businessFunction,flags);
        dest.writeParcelable(businessRole,flags);
    }

    @Override
    public int compareTo(Attendee o) {
        return 0;
    }
}
