/*
 * Holds a longitude, a latitude and a zoom level as a Parcelable nested inside Location. The
 * fields go into the Parcel as two doubles and then an int, and the constructor reads them back in
 * that order. Swapping the two double reads would silently exchange longitude and latitude, since
 * both have the same type.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MapCoordinate implements Parcelable {
    public double longitude;
    public double latitude;
    public int zoom;

    public MapCoordinate() {

    }

    protected MapCoordinate(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
        zoom = in.readInt();
    }

    public static final Creator<MapCoordinate> CREATOR = new Creator<MapCoordinate>() {
        @Override
        public MapCoordinate createFromParcel(Parcel in) {
            return new MapCoordinate(in);
        }

        @Override
        public MapCoordinate[] newArray(int size) {
            return new MapCoordinate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(zoom);
    }
}
