package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file offered for download: the bucket id, its name and address, its size, and mainId, the id of the list entry it came from.
 */
public class Document implements Parcelable {

    public String id;
    public int mainId;
    public String name;
    public String url;
    public long size;

    public Document() {
    }

    protected Document(Parcel in) {
        id = in.readString();
        mainId = in.readInt();
        name = in.readString();
        url = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(mainId);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };
}
