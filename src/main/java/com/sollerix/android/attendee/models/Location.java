/*
 * Describes a place by its address parts, time zone, map coordinate, country and delivery contact
 * details, and passes it through a Parcel. The strings are written one after another, while the
 * coordinate and country are nested with writeParcelable. That call records the class, so
 * readParcelable can find the matching creator through the class loader it is given. The read
 * order in the Parcel constructor mirrors writeToParcel field for field.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Location implements Parcelable {
    public String name;
    public String streetAddress;
    public String cityName;
    public String province;
    public String zipCode;
    public String timezone;
    public MapCoordinate coordinate;
    public Country country;
    public String deliveryEmail;
    public String deliveryPhone;

    public Location() {

    }

    protected Location(Parcel in) {
        name = in.readString();
        streetAddress = in.readString();
        cityName = in.readString();
        province = in.readString();
        zipCode = in.readString();
        timezone = in.readString();
        // Either nested object may be null: writeParcelable records a null marker, and
        // readParcelable returns null for it.
        coordinate = in.readParcelable(MapCoordinate.class.getClassLoader());
        country = in.readParcelable(Country.class.getClassLoader());
        deliveryEmail = in.readString();
        deliveryPhone = in.readString();
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(streetAddress);
        dest.writeString(cityName);
        dest.writeString(province);
        dest.writeString(zipCode);
        dest.writeString(timezone);
        dest.writeParcelable(coordinate, flags);
        dest.writeParcelable(country, flags);
        dest.writeString(deliveryEmail);
        dest.writeString(deliveryPhone);
    }
}
