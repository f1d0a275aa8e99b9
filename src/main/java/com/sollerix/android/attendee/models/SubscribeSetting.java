/*
 * Holds one subscription setting for an organization, built either from a JSON object or from a
 * Parcel. The JSON constructor reads each key leniently, and writeToParcel with the Parcel
 * constructor copy the same eight fields so the object can travel between Android components, for
 * example in an Intent or Bundle.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SubscribeSetting implements Parcelable {

    public boolean subscribed;

    public int id;
    public int orgId;

    public String name;
    public boolean workingGroup;
    public boolean memberOnly;
    public String description;
    public boolean isGdprActivated;

    /**
     * Uses the opt* getters, so a missing key does not throw: booleans become false, ints 0 and
     * strings the empty string. The JSON key organizationId fills orgId.
     */
    public SubscribeSetting(JSONObject json) {
        subscribed = json.optBoolean("subscribed");
        id = json.optInt("id");
        orgId = json.optInt("organizationId");
        name = json.optString("name");
        workingGroup = json.optBoolean("workingGroup");
        memberOnly = json.optBoolean("memberOnly");
        description = json.optString("description");
        isGdprActivated = json.optBoolean("isGdprActivated");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later read onto the wrong bytes.
     */
    protected SubscribeSetting(Parcel in) {
        // Booleans travel as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        subscribed = in.readByte() != 0;
        id = in.readInt();
        orgId = in.readInt();
        name = in.readString();
        workingGroup = in.readByte() != 0;
        memberOnly = in.readByte() != 0;
        description = in.readString();
        isGdprActivated = in.readByte() != 0;
    }

    public static final Creator<SubscribeSetting> CREATOR = new Creator<SubscribeSetting>() {
        @Override
        public SubscribeSetting createFromParcel(Parcel in) {
            return new SubscribeSetting(in);
        }

        @Override
        public SubscribeSetting[] newArray(int size) {
            return new SubscribeSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (subscribed ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(orgId);
        dest.writeString(name);
        dest.writeByte((byte) (workingGroup ? 1 : 0));
        dest.writeByte((byte) (memberOnly ? 1 : 0));
        dest.writeString(description);
        dest.writeByte((byte) (isGdprActivated ? 1 : 0));
    }
}
