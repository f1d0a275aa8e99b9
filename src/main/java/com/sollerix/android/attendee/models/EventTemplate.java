/*
 * Holds a template id with banner and header images, and parcels the two images, read back in the
 * order they are written.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollerix.android.attendee.enums.EventTemplateID;

public class EventTemplate implements Parcelable {

    public EventTemplateID templateID;
    public Image bannerImage;
    public Image headerImage;

    public EventTemplate() {
    }

    protected EventTemplate(Parcel in) {
        bannerImage = in.readParcelable(Image.class.getClassLoader());
        headerImage = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bannerImage, flags);
        dest.writeParcelable(headerImage, flags);
    }

    public static final Creator<EventTemplate> CREATOR = new Creator<EventTemplate>() {
        @Override
        public EventTemplate createFromParcel(Parcel in) {
            return new EventTemplate(in);
        }

        @Override
        public EventTemplate[] newArray(int size) {
            return new EventTemplate[size];
        }
    };


    /**
     * Decides from the id passed in, not from the templateID field, whether the header image
     * applies: chamber and cardif give true, and every other id gives false. A null argument makes
     * the switch throw NullPointerException.
     */
    public boolean isUseHeaderImage(EventTemplateID templateID) {
        switch (templateID) {
            case chamber:
            case cardif:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
