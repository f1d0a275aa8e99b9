/*
 * Holds membership directory search filters, a Visibility object and two lists of
 * VisibilityFields, set through properties rather than constructor arguments, and copies them
 * through an Android Parcel. The Parcel constructor starts from the no-argument constructor's
 * empty lists and then overwrites each property in the order writeToParcel wrote them.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class MembershipDirectorySetting() : Parcelable {

    var corporateSearchFilters: List<String> = ArrayList()

    var individualSearchFilters: List<String> = ArrayList()

    var visibility: Visibility? = null

    var corporateFieldsVisibilityList: List<VisibilityFields> = ArrayList()

    var individualFieldsVisibility: List<VisibilityFields> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // The non-null assertions rely on writeToParcel always writing a list, which holds because
        // these properties cannot be null; a parcel holding a null list at this position would
        // throw here.
        corporateSearchFilters = parcel.createStringArrayList()!!
        individualSearchFilters = parcel.createStringArrayList()!!
        visibility = parcel.readParcelable(Visibility::class.java.classLoader)
        corporateFieldsVisibilityList = parcel.createTypedArrayList(VisibilityFields)!!
        individualFieldsVisibility = parcel.createTypedArrayList(VisibilityFields)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(corporateSearchFilters)
        parcel.writeStringList(individualSearchFilters)
        parcel.writeParcelable(visibility, flags)
        parcel.writeTypedList(corporateFieldsVisibilityList)
        parcel.writeTypedList(individualFieldsVisibility)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipDirectorySetting> {
        override fun createFromParcel(parcel: Parcel): MembershipDirectorySetting {
            return MembershipDirectorySetting(parcel)
        }

        override fun newArray(size: Int): Array<MembershipDirectorySetting?> {
            return arrayOfNulls(size)
        }
    }

}
