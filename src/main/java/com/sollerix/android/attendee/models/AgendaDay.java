/*
 * Carries one agenda day with its rooms, labels and sessions, and lets Android pass it between
 * components as a Parcelable.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgendaDay implements Parcelable {
    public List<AgendaRoom> roomList;
    public String dayName;
    public String tabDayName;
    public List<Session> sessionList;

    public AgendaDay() {

    }
    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side without the
     * other corrupts every field after the change.
     */
    protected AgendaDay(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so roomList and
        // sessionList can come back null.
        roomList = in.createTypedArrayList(AgendaRoom.CREATOR);
        dayName = in.readString();
        tabDayName = in.readString();
        sessionList = in.createTypedArrayList(Session.CREATOR);
    }

    public static final Creator<AgendaDay> CREATOR = new Creator<AgendaDay>() {
        @Override
        public AgendaDay createFromParcel(Parcel in) {
            return new AgendaDay(in);
        }

        @Override
        public AgendaDay[] newArray(int size) {
            return new AgendaDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(roomList);
        dest.writeString(dayName);
        dest.writeString(tabDayName);
        dest.writeTypedList(sessionList);
    }
}
