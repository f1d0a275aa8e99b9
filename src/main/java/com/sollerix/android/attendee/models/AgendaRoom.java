/*
 * Carries one agenda room with its start time and sessions, passed between Android components as a
 * Parcelable.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgendaRoom implements Parcelable {

    public String id;
    public String startTime;
    public List<Session> sessionList;
    public String roomName;

    public AgendaRoom() {}

    /**
     * Reads id, roomName, then startTime, which is not the field declaration order; this
     * constructor must keep matching writeToParcel, not the declarations.
     */
    protected AgendaRoom(Parcel in) {
        id = in.readString();
        roomName = in.readString();
        startTime = in.readString();
        sessionList = in.createTypedArrayList(Session.CREATOR);
    }

    public static final Creator<AgendaRoom> CREATOR = new Creator<AgendaRoom>() {
        @Override
        public AgendaRoom createFromParcel(Parcel in) {
            return new AgendaRoom(in);
        }

        @Override
        public AgendaRoom[] newArray(int size) {
            return new AgendaRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roomName);
        dest.writeString(startTime);
        // Each Session is flattened through its own writeToParcel and read back with
        // Session.CREATOR.
        dest.writeTypedList(sessionList);
    }
}
