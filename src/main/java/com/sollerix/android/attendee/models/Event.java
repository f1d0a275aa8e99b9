/*
 * Models an event with its counts, contacts, organization, location, tags, template, attendees and
 * transactions, and serves both Gson parsing and Android parcels. Start and end times are private
 * longs set through setters. Callers read them raw with getLongStartTime and getLongEndTime, or as
 * a Joda DateTime through the getters that take a Context and hand the event to EventExtKt.
 * compareTo orders events by raw start time, so sorted lists run from earliest to latest. The
 * Parcel constructor and writeToParcel share one strict field order.
 */
package com.sollerix.android.attendee.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.sollerix.android.attendee.ui.ext.EventExtKt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class Event implements Parcelable, Comparable<Event> {
    public String eventStatus2;
    public long id;
    public long transactionId;
    public String title;
    public String subTitle;
    public String about;
    private long startTime;
    private long endTime;
    public long absStartDateTime;
    public int dateType;
    public String status;
    public int speakerCount;
    public int agendaItemCount;
    public int sponsorCount;
    public int organizerCount;
    public boolean isPublished;
    public int totalAttendeeCount;
    public User publicContact;
    public Organization organization;
    public Location location;
    public List<EventTag> tagList;
    public EventTemplate template;
    public Map<String, EventDashboardSection> eventDashboardSectionMap = new HashMap<>();
    public List<EventDashboardSection> eventCustomSectionList = new ArrayList<>();
    public EventDirectorySetting eventDirectorySetting;
    public String defaultLanguageCode;
    /**
     * Gson fills this from either attendeeList or attendees in incoming JSON and writes it out
     * under attendeeList. The list starts empty, so a payload with neither key leaves it non-null.
     */
    @SerializedName(value = "attendeeList", alternate = {"attendees"})
    public List<Attendee> attendeeList = new ArrayList<>();
    public List<Transaction> transactionList = new ArrayList<>();
    public boolean allowOnlinePayment = false;
    public boolean isGdprActivated = false;
    public String externalUrl;

    public String subtype;

    public int exhibitorCount;
    public String directoryVisibility;


    // 按开始时间升序排列

    @Override
    public int compareTo(Event event) {
        // Compares with explicit branches instead of subtracting, so start times far apart cannot
        // overflow an int result. For example, 1000 against 2000 gives -1, and equal times give 0.
        long thisTime = startTime;
        long compareTime = event.startTime;
        if (thisTime < compareTime)
            return -1;
        else if (thisTime > compareTime)
            return 1;
        else
            return 0;
    }

    public Event() {
    }

    /**
     * Reads in the exact order writeToParcel writes. Each typed list comes back through its
     * element CREATOR, and a list written as null is read back as null rather than as the empty
     * default.
     */
    protected Event(Parcel in) {
        id = in.readLong();
        transactionId = in.readLong();
        title = in.readString();
        subTitle = in.readString();
        about = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        absStartDateTime = in.readLong();
        dateType = in.readInt();
        status = in.readString();
        speakerCount = in.readInt();
        agendaItemCount = in.readInt();
        sponsorCount = in.readInt();
        organizerCount = in.readInt();
        isPublished = in.readByte() != 0;
        totalAttendeeCount = in.readInt();
        publicContact = in.readParcelable(User.class.getClassLoader());
        organization = in.readParcelable(Organization.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        eventCustomSectionList = in.createTypedArrayList(EventDashboardSection.CREATOR);
        tagList = in.createTypedArrayList(EventTag.CREATOR);
        template = in.readParcelable(EventTemplate.class.getClassLoader());
        eventDirectorySetting = in.readParcelable(EventDirectorySetting.class.getClassLoader());
        attendeeList = in.createTypedArrayList(Attendee.CREATOR);
        transactionList = in.createTypedArrayList(Transaction.CREATOR);
        allowOnlinePayment = in.readByte() != 0;
        isGdprActivated = in.readByte() != 0;
        eventStatus2 = in.readString();
        defaultLanguageCode = in.readString();
        exhibitorCount = in.readInt();
        directoryVisibility = in.readString();
    }

    /**
     * Nested objects go through writeParcelable, which records the class and accepts null. Lists
     * go through writeTypedList, whose elements are rebuilt by the CREATOR passed on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(transactionId);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(about);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(absStartDateTime);
        dest.writeInt(dateType);
        dest.writeString(status);
        dest.writeInt(speakerCount);
        dest.writeInt(agendaItemCount);
        dest.writeInt(sponsorCount);
        dest.writeInt(organizerCount);
        dest.writeByte((byte) (isPublished ? 1 : 0));
        dest.writeInt(totalAttendeeCount);
        dest.writeParcelable(publicContact, flags);
        dest.writeParcelable(organization, flags);
        dest.writeParcelable(location, flags);
        dest.writeTypedList(eventCustomSectionList);
        dest.writeTypedList(tagList);
        dest.writeParcelable(template, flags);
        dest.writeParcelable(eventDirectorySetting, flags);
        dest.writeTypedList(attendeeList);
        dest.writeTypedList(transactionList);
        dest.writeByte((byte) (allowOnlinePayment ? 1 : 0));
        dest.writeByte((byte) (isGdprActivated ? 1 : 0));
        dest.writeString(eventStatus2);
        dest.writeString(defaultLanguageCode);
        dest.writeInt(exhibitorCount);
        dest.writeString(directoryVisibility);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Sets the value that compareTo and getLongStartTime read; no conversion is applied here.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLongStartTime() {
        return startTime;
    }


    public long getLongEndTime() {
        return endTime;
    }

    /**
     * Delegates to EventExtKt.getConvertedStartDate with this event and the context; use
     * getLongStartTime when the raw stored value is needed.
     */
    public DateTime getStartTime(Context context) {
        return EventExtKt.getConvertedStartDate(this, context);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Counterpart of getStartTime, delegating to EventExtKt.getConvertedEndDate.
     */
    public DateTime getEndTime(Context context) {
        return EventExtKt.getConvertedEndDate(this, context);
    }
}
