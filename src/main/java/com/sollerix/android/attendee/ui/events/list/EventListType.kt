/*
 * Describes which list of events a screen shows, as a Parcelable value that can travel in bundles
 * and saved state. Seven variants are stateless objects. Each writes a single int, and its creator
 * reads that int back, discards it and returns the same object. UpcomingWithIndustry carries an
 * optional industry as a nested Parcelable. Organization carries an organization id, event stages
 * and a sort order, and its creator must read fields in exactly the order writeToParcel wrote
 * them.
 */
package com.sollerix.android.attendee.ui.events.list

import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.industry.IndustryEmbedded

/**
 * Sealed, so when expressions over it, such as the title lookup, must handle every subclass, and
 * the compiler flags a missing branch.
 */
sealed class EventListType : Parcelable {
    object All : EventListType() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The creator reads this int back and discards it; write and read must stay paired or
            // later data in a shared parcel would be misread.
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object: Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                parcel.readInt()
                // Returning the object rather than a new instance keeps the singleton, so equality
                // checks in when branches still match after unparceling.
                return All
            }
            override fun newArray(size: Int): Array<All?> = arrayOfNulls(size)
        }

    }
    object Upcoming : EventListType() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object: Parcelable.Creator<Upcoming> {
            override fun createFromParcel(parcel: Parcel): Upcoming {
                parcel.readInt()
                return Upcoming
            }
            override fun newArray(size: Int): Array<Upcoming?> = arrayOfNulls(size)
        }

    }
    object Saved : EventListType() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object: Parcelable.Creator<Saved> {
            override fun createFromParcel(parcel: Parcel): Saved {
                parcel.readInt()
                return Saved
            }
            override fun newArray(size: Int): Array<Saved?> = arrayOfNulls(size)
        }

    }
    object Hosted : EventListType() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField final val CREATOR = object: Parcelable.Creator<Hosted> {
            override fun createFromParcel(parcel: Parcel): Hosted {
                parcel.readInt()
                return Hosted
            }
            override fun newArray(size: Int): Array<Hosted?> = arrayOfNulls(size)
        }

    }
    object Registered : EventListType() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField final val CREATOR = object: Parcelable.Creator<Registered> {
            override fun createFromParcel(parcel: Parcel): Registered {
                parcel.readInt()
                return Registered
            }
            override fun newArray(size: Int): Array<Registered?> = arrayOfNulls(size)
        }
    }
    object Past : EventListType() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField final val CREATOR = object: Parcelable.Creator<Past> {
            override fun createFromParcel(parcel: Parcel): Past {
                parcel.readInt()
                return Past
            }
            override fun newArray(size: Int): Array<Past?> = arrayOfNulls(size)
        }
    }
    object Popular : EventListType() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField final val CREATOR = object: Parcelable.Creator<Popular> {
            override fun createFromParcel(parcel: Parcel): Popular {
                parcel.readInt()
                return Popular
            }
            override fun newArray(size: Int): Array<Popular?> = arrayOfNulls(size)
        }
    }


    data class UpcomingWithIndustry(val industry: IndustryEmbedded?) : EventListType() {

        // true when there is no industry code, otherwise null
        val isNoIndustry: Boolean? get() =
            if (industry?.code.isNullOrBlank()) true else null

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written as a nested Parcelable, so IndustryEmbedded must implement Parcelable; a
            // null industry is written and read back as null.
            out.writeParcelable(industry, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField final val CREATOR = object: Parcelable.Creator<UpcomingWithIndustry> {
                override fun createFromParcel(parcel: Parcel): UpcomingWithIndustry {
                    // This class's class loader is used to resolve the IndustryEmbedded class
                    // while reading the nested Parcelable.
                    return UpcomingWithIndustry(
                        parcel.readParcelable(UpcomingWithIndustry::class.java.classLoader)
                    )
                }
                override fun newArray(size: Int): Array<UpcomingWithIndustry?> = arrayOfNulls(size)
            }

        }
    }

    data class Organization(val orgId: Long, val stages: List<EventStage>, val sort: Sort) : EventListType() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(orgId)
            // The count goes first so the reader knows how many names follow; stages and sort are
            // stored by enum name, so renaming a constant breaks reading.
            out.writeInt(stages.size)
            stages.forEach {
                out.writeString(it.name)
            }
            out.writeString(sort.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField final val CREATOR = object: Parcelable.Creator<Organization> {
                override fun createFromParcel(parcel: Parcel): Organization {
                    // Reads in write order: id, count, stage names, sort. With a count of 0 the
                    // range 1..0 is empty and gives an empty list; with 2 it reads two names.
                    // valueOf throws on an unknown name.
                    return Organization(parcel.readLong(), (1..parcel.readInt()).map {
                        EventStage.valueOf(parcel.readString())
                    }, Sort.valueOf(parcel.readString()))
                }
                override fun newArray(size: Int): Array<Organization?> = arrayOfNulls(size)

            }
        }
    }
}
