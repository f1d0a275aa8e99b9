/*
 * Describes an available app version with its text, its version string, whether the update is
 * forced and the stores offering it, passed between components as a Parcelable.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppVersionUpdate implements Parcelable {

    public String description;
    public String version;
    public boolean force;
    public List<Stores> marketsList;

    public AppVersionUpdate() {

    }
    protected AppVersionUpdate(Parcel in) {
        description = in.readString();
        version = in.readString();
        // The boolean travels as one byte; any nonzero value reads as true, matching the 1 or 0
        // that writeToParcel stores.
        force = in.readByte() != 0;
        // Stores.CREATOR rebuilds each market entry; a list written as null comes back as null.
        marketsList = in.createTypedArrayList(Stores.CREATOR);
    }

    public static final Creator<AppVersionUpdate> CREATOR = new Creator<AppVersionUpdate>() {
        @Override
        public AppVersionUpdate createFromParcel(Parcel in) {
            return new AppVersionUpdate(in);
        }

        @Override
        public AppVersionUpdate[] newArray(int size) {
            return new AppVersionUpdate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(version);
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeTypedList(marketsList);
    }
}
