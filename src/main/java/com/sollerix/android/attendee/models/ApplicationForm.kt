/*
 * Describes one form field parsed from JSON by Gson: its type, length, date, option and numeric
 * limits, and its choices. It also moves between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor stream the same fields in one fixed order, with booleans as single
 * bytes, and CREATOR rebuilds an instance through that constructor.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.api.StringByLanguageDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Parcelled field by field, optionList as a typed list of Option.
 */
class ApplicationForm() : Parcelable {
    var id: String? = null
    var key: String? = null
    var isDefault: Boolean = true
    var isPrivate: Boolean = false
    var isMandatory: Boolean = false
    var type: String? = null
    var title: String? = null
    /**
     * Decoded by StringByLanguageDeserializer instead of Gson's plain string handling; the
     * empty-string default stays when the key is absent.
     */
    @JsonAdapter(StringByLanguageDeserializer::class)
    var placeholder: String? = ""
    var minLength: Int = 0
    var maxLength: Int = 0
    var dateTo: String? = null
    var dateFrom: String? = null
    var minOptions: Int = 0
    var maxOptions: Int = 0
    var minValue: Double = 0.0
    var maxValue: Double = 0.0
    var enableDecimal: Boolean = false
    var subtype: String? = null

    /**
     * Filled from the JSON key "options", not "optionList".
     */
    @SerializedName("options")
    var optionList: List<Option>? = null

    var hasOtherOption: Boolean = false
    var isOtherMandatory: Boolean = false

    /**
     * Reads must follow writeToParcel's order exactly, because adding, removing or reordering a
     * field on one side shifts every later value. A byte of 0 becomes false, and any other byte
     * becomes true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        key = parcel.readString()
        isDefault = parcel.readByte() != 0.toByte()
        isPrivate = parcel.readByte() != 0.toByte()
        isMandatory = parcel.readByte() != 0.toByte()
        type = parcel.readString()
        title = parcel.readString()
        placeholder = parcel.readString()
        minLength = parcel.readInt()
        maxLength = parcel.readInt()
        dateTo = parcel.readString()
        dateFrom = parcel.readString()
        minOptions = parcel.readInt()
        maxOptions = parcel.readInt()
        minValue = parcel.readDouble()
        maxValue = parcel.readDouble()
        enableDecimal = parcel.readByte() != 0.toByte()
        subtype = parcel.readString()
        // A null list written by writeTypedList comes back as null, not as an empty list.
        optionList = parcel.createTypedArrayList(Option.CREATOR)
        hasOtherOption = parcel.readByte() != 0.toByte()
        isOtherMandatory = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeByte(if (isPrivate) 1 else 0)
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(placeholder)
        parcel.writeInt(minLength)
        parcel.writeInt(maxLength)
        parcel.writeString(dateTo)
        parcel.writeString(dateFrom)
        parcel.writeInt(minOptions)
        parcel.writeInt(maxOptions)
        parcel.writeDouble(minValue)
        parcel.writeDouble(maxValue)
        parcel.writeByte(if (enableDecimal) 1 else 0)
        parcel.writeString(subtype)
        parcel.writeTypedList(optionList)
        parcel.writeByte(if (hasOtherOption) 1 else 0)
        parcel.writeByte(if (isOtherMandatory) 1 else 0)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ApplicationForm> {
        override fun createFromParcel(parcel: Parcel): ApplicationForm {
            return ApplicationForm(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationForm?> {
            return arrayOfNulls(size)
        }
    }
}
