/*
 * Tag attached to an event, with id, name, public flag and orgId, parcelled in that order as a
 * long, a string, one flag byte and a long.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EventTag implements Parcelable {

    public long id;
    public String name;
    public boolean isPublic;
    public long orgId;

    public EventTag() {
    }

    /**
     * This order must match writeToParcel exactly, since Parcel values carry no names.
     */
    protected EventTag(Parcel in) {
        id = in.readLong();
        name = in.readString();
        isPublic = in.readByte() != 0;
        orgId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeLong(orgId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventTag> CREATOR = new Creator<EventTag>() {
        @Override
        public EventTag createFromParcel(Parcel in) {
            return new EventTag(in);
        }

        @Override
        public EventTag[] newArray(int size) {
            return new EventTag[size];
        }
    };
}
