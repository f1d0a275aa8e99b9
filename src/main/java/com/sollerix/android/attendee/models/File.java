/*
 * Carries a file's id, path, URI, name, size and content type between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so a new field must be added at the same position in both methods.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class File implements Parcelable {
    public String id;
    public String absolutePath;
    public String uri;
    public String name;
    public int size;
    public String sizeName;
    public String contentType;

    public File() {
    }

    protected File(Parcel in) {
        id = in.readString();
        absolutePath = in.readString();
        uri = in.readString();
        name = in.readString();
        // size is an int and travels as four bytes. sizeName is a separate string, and nothing
        // here derives it from size.
        size = in.readInt();
        sizeName = in.readString();
        contentType = in.readString();
    }

    public static final Creator<File> CREATOR = new Creator<File>() {
        @Override
        public File createFromParcel(Parcel in) {
            return new File(in);
        }

        @Override
        public File[] newArray(int size) {
            return new File[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(absolutePath);
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeInt(size);
        dest.writeString(sizeName);
        dest.writeString(contentType);
    }
}
