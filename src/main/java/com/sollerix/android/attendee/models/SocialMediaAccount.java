/*
 * Parcelable account record: the long id is written first, then identifier and platform, and the
 * Parcel constructor must read them back in that same order and with matching types.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A social network account of an organization; platform is the platform code.
 */
public class SocialMediaAccount implements Parcelable {

    public long id;
    public String identifier;
    public String platform;

    public SocialMediaAccount() {
    }

    protected SocialMediaAccount(Parcel in) {
        id = in.readLong();
        identifier = in.readString();
        platform = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(identifier);
        dest.writeString(platform);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild accounts from a Parcel; newArray only
     * allocates an empty array.
     */
    public static final Creator<SocialMediaAccount> CREATOR = new Creator<SocialMediaAccount>() {
        @Override
        public SocialMediaAccount createFromParcel(Parcel in) {
            return new SocialMediaAccount(in);
        }

        @Override
        public SocialMediaAccount[] newArray(int size) {
            return new SocialMediaAccount[size];
        }
    };
}
