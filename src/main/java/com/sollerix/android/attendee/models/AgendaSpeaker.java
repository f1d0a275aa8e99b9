/*
 * Holds a speaker's display details, photo address and sort order, and flattens them into a Parcel
 * for passing between Android components.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AgendaSpeaker implements Parcelable {

    public String iconUrl;
    public String firstName;
    public String lastName;
    public String summary;
    public String position;
    public String orgName;
    public int order;


    public AgendaSpeaker() {

    }
    /**
     * Reads six strings and then one int, in the order writeToParcel uses; any added field must be
     * written and read at the same position.
     */
    protected AgendaSpeaker(Parcel in) {
        iconUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        summary = in.readString();
        position = in.readString();
        orgName = in.readString();
        order = in.readInt();
    }

    public static final Creator<AgendaSpeaker> CREATOR = new Creator<AgendaSpeaker>() {
        @Override
        public AgendaSpeaker createFromParcel(Parcel in) {
            return new AgendaSpeaker(in);
        }

        @Override
        public AgendaSpeaker[] newArray(int size) {
            return new AgendaSpeaker[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means none of the written fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconUrl);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(summary);
        dest.writeString(position);
        dest.writeString(orgName);
        dest.writeInt(order);
    }
}
