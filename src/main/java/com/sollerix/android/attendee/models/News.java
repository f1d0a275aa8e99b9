/*
 * Parcelable news item: campaign name, subject and type, creation time, related event id, the
 * issuing Organization and a list of subscriptions. Fields are written and read in declaration
 * order; the organization goes through Organization's own parcel code and subscriptions are
 * rebuilt one by one through Subscription.CREATOR.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class News implements Parcelable {
    public long id;
    public String campaignName;
    public String subject;
    public String campaignType;
    public long createdAt;
    public long eventId;
    public Organization organization;
    public List<Subscription> subscriptionList;


    public News() {
    }

    protected News(Parcel in) {
        id = in.readLong();
        campaignName = in.readString();
        subject = in.readString();
        campaignType = in.readString();
        createdAt = in.readLong();
        eventId = in.readLong();
        organization = in.readParcelable(Organization.class.getClassLoader());
        // If subscriptionList was null when written, it is null after reading, not an empty list.
        subscriptionList = in.createTypedArrayList(Subscription.CREATOR);
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(campaignName);
        dest.writeString(subject);
        dest.writeString(campaignType);
        dest.writeLong(createdAt);
        dest.writeLong(eventId);
        dest.writeParcelable(organization, flags);
        dest.writeTypedList(subscriptionList);
    }
}
