/*
 * Describes a registration form attached to an event, with its owning organization, flags,
 * timestamps, the form itself and the ticket ids it applies to, passed between components as a
 * Parcelable.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttendeeFormList implements Parcelable {
    public String id;
    public String title;

    public long organizationId;
    public long eventId;
    public boolean isCustom;
    public boolean isTemplate;
    public long createdOn;
    public long lastModified;

    public RegistrationForm form;

    public List<Long> ticketIdList;

    public AttendeeFormList() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: two strings, two longs, two byte
     * flags, two longs, then the form and the ticket id list.
     */
    protected AttendeeFormList(Parcel in) {
        id = in.readString();
        title = in.readString();
        organizationId = in.readLong();
        eventId = in.readLong();
        isCustom = in.readByte() != 0;
        isTemplate = in.readByte() != 0;
        createdOn = in.readLong();
        lastModified = in.readLong();
        // The nested form is rebuilt through RegistrationForm's own CREATOR; a null form reads
        // back as null.
        form = in.readParcelable(RegistrationForm.class.getClassLoader());
        // readArrayList returns an untyped list that is assigned unchecked; writeList stores each
        // Long with a type tag, so the elements come back as Long objects, and a null list reads
        // back as null.
        ticketIdList = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<AttendeeFormList> CREATOR = new Creator<AttendeeFormList>() {
        @Override
        public AttendeeFormList createFromParcel(Parcel in) {
            return new AttendeeFormList(in);
        }

        @Override
        public AttendeeFormList[] newArray(int size) {
            return new AttendeeFormList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeLong(organizationId);
        dest.writeLong(eventId);
        dest.writeByte((byte) (isCustom ? 1 : 0));
        dest.writeByte((byte) (isTemplate ? 1 : 0));
        dest.writeLong(createdOn);
        dest.writeLong(lastModified);
        dest.writeParcelable(form, flags);
        // writeList writes the list size and then each element by type, so the list may hold only
        // values that Parcel.writeValue supports.
        dest.writeList(ticketIdList);
    }
}
