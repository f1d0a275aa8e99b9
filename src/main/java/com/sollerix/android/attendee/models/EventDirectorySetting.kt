/*
 * Holds an event's directory settings, with visibility and available time kept as enum constant
 * names in strings, and copies them through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: long, two strings, string list, then typed Field
 * list.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.enums.EventDirectoryAvailableTime
import com.sollerix.android.attendee.enums.EventDirectoryVisibility

class EventDirectorySetting(
    var eventId: Long = 0,
    var visibility: String? = EventDirectoryVisibility.Show.name,
    var availableTime: String? = EventDirectoryAvailableTime.AfterPublished.name,
    var visibilityFields: List<String>? = null,
    var finalVisibilityFields: List<Field>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(Field.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        parcel.writeString(visibility)
        parcel.writeString(availableTime)
        parcel.writeStringList(visibilityFields)
        // A null list is written as a length marker and comes back null, not empty.
        parcel.writeTypedList(finalVisibilityFields)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventDirectorySetting> {
        override fun createFromParcel(parcel: Parcel): EventDirectorySetting {
            return EventDirectorySetting(parcel)
        }

        override fun newArray(size: Int): Array<EventDirectorySetting?> {
            return arrayOfNulls(size)
        }
    }


}
