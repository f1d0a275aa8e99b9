/*
 * Describes one directory search filter, carrying its key, type, title, placeholder, option list
 * and other-option flags, and packs them into an Android Parcel. Reading and writing follow one
 * fixed field order, so a change on one side must be mirrored on the other.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DirectorySearch implements Parcelable {

    public String id;
    public String key;
    public boolean isDefault;
    public String type;
    public String title;
    public String placeholder;
    public ArrayList<Option> options;
    public boolean hasOtherOption;
    public boolean isOtherMandatory;

    public DirectorySearch() {
    }

    protected DirectorySearch(Parcel in) {
        id = in.readString();
        key = in.readString();
        isDefault = in.readByte() != 0;
        type = in.readString();
        title = in.readString();
        placeholder = in.readString();
        // createTypedArrayList pairs with writeTypedList below: a null options list is written as
        // a null marker and read back as null.
        options = in.createTypedArrayList(Option.CREATOR);
        hasOtherOption = in.readByte() != 0;
        isOtherMandatory = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(key);
        // Each boolean is stored as a single byte and read back as true for any non-zero value.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(placeholder);
        dest.writeTypedList(options);
        dest.writeByte((byte) (hasOtherOption ? 1 : 0));
        dest.writeByte((byte) (isOtherMandatory ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DirectorySearch> CREATOR = new Creator<DirectorySearch>() {
        @Override
        public DirectorySearch createFromParcel(Parcel in) {
            return new DirectorySearch(in);
        }

        @Override
        public DirectorySearch[] newArray(int size) {
            return new DirectorySearch[size];
        }
    };
}
