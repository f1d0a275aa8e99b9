/*
 * Parcelable agenda session with its event, title, description, duration, offset, room, speakers,
 * documents, favourite flag, date string and date-title flag. The parcel carries only these
 * fields. type, startTime and endTime are never written, so they are null in an unparcelled copy.
 * compareTo orders sessions by offset.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollerix.android.attendee.Constants;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalTime;

public class Session implements Parcelable, Comparable<Session> {

    public long eventId;
    public String id;
    public ArrayList<Document> documentList;
    public boolean favorite;
    public String title;
    public String desc;
    public int duration;
    public Constants.SessionType type;
    public int offset;
    public LocalTime startTime;
    public LocalTime endTime;
    public List<AgendaSpeaker> speakerList;
    public String roomName;
    public String sessionDate;
    public boolean hasDateTitle;

    public Session() {
    }

    protected Session(Parcel in) {
        eventId = in.readLong();
        id = in.readString();
        title = in.readString();
        desc = in.readString();
        duration = in.readInt();
        offset = in.readInt();
        roomName = in.readString();
        // Speakers and documents are rebuilt through their classes' CREATOR fields; a list written
        // as null reads back as null.
        speakerList = in.createTypedArrayList(AgendaSpeaker.CREATOR);
        documentList = in.createTypedArrayList(Document.CREATOR);
        favorite = in.readByte() != 0;
        sessionDate = in.readString();
        hasDateTitle = in.readByte() != 0;
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventId);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(duration);
        dest.writeInt(offset);
        dest.writeString(roomName);
        dest.writeTypedList(speakerList);
        dest.writeTypedList(documentList);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(sessionDate);
        dest.writeByte((byte) (hasDateTitle ? 1 : 0));
    }

    /**
     * Ascending by offset; for example, offsets 30 and 90 give 30 - 90 = -60, so Integer.compare
     * returns -1 and the first session sorts before the second.
     */
    @Override
    public int compareTo(Session session) {
        return Integer.compare(this.offset - session.offset, 0);
    }
}
