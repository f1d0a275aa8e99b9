/*
 * Holds one dashboard section's type, title, visibility and page id and packs it into a Parcel.
 * Event keeps these in a list that travels with the event's own parcel.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EventDashboardSection implements Parcelable {

    public String eventSectionType;
    public String title;
    public boolean isVisible;
    public String pageId;

    public EventDashboardSection() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; isVisible comes back true for any
     * non-zero byte.
     */
    protected EventDashboardSection(Parcel in) {
        eventSectionType = in.readString();
        title = in.readString();
        isVisible = in.readByte() != 0;
        pageId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventSectionType);
        dest.writeString(title);
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeString(pageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventDashboardSection> CREATOR = new Creator<EventDashboardSection>() {
        @Override
        public EventDashboardSection createFromParcel(Parcel in) {
            return new EventDashboardSection(in);
        }

        @Override
        public EventDashboardSection[] newArray(int size) {
            return new EventDashboardSection[size];
        }
    };
}
