/*
 * Holds a collaborator's identity, flags, website, description and icon image, and moves them
 * across Android parcels. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Booleans travel as one byte each, 1 for true, and the icon is nested
 * through its own Parcelable using Image's class loader.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Collaborator implements Parcelable {

    public String id;
    public String name;
    public boolean isMainOrganizer;
    public boolean isPublic;
    public String website;
    public String description;
    public Image icon;

    public Collaborator() {
    }

    /**
     * Reads in the same sequence as writeToParcel; reordering either side shifts every later
     * value.
     */
    protected Collaborator(Parcel in) {
        id = in.readString();
        name = in.readString();
        isMainOrganizer = in.readByte() != 0;
        isPublic = in.readByte() != 0;
        website = in.readString();
        description = in.readString();
        icon = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isMainOrganizer ? 1 : 0));
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeString(website);
        dest.writeString(description);
        dest.writeParcelable(icon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Collaborator> CREATOR = new Creator<Collaborator>() {
        @Override
        public Collaborator createFromParcel(Parcel in) {
            return new Collaborator(in);
        }

        @Override
        public Collaborator[] newArray(int size) {
            return new Collaborator[size];
        }
    };
}
