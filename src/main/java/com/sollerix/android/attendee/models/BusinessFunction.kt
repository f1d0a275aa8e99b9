/*
 * A business function stored in Realm and passed as a Parcelable, made of a code and an optional
 * readable name, with display falling back to the code. newInstance builds one from the
 * businessFunction object inside a JSON payload and fills in the name by looking up the code
 * through spInstance.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.utils.SPInstance
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import org.json.JSONObject

@RealmClass
open class BusinessFunction(var code: String = "",
                            var name: String? = null) : RealmObject(), Parcelable {

    /**
     * A null or blank name shows the code instead. For code "FIN", name "  " gives "FIN", and name
     * "Finance" gives "Finance".
     */
    val display: String
        get() = if (name.isNullOrBlank()) code else name.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessFunction> = object : Parcelable.Creator<BusinessFunction> {
            override fun createFromParcel(parcel: Parcel): BusinessFunction {
                // Reads code, then name, matching the order used by writeToParcel.
                return BusinessFunction(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BusinessFunction?> {
                return arrayOfNulls(size)
            }
        }

        fun newInstance(spInstance: SPInstance, jsonObject: JSONObject): BusinessFunction? {
            // Returns null when the payload has no businessFunction object.
            val businessFunctionJsonObject = jsonObject.optJSONObject("businessFunction") ?: return null
            val code = businessFunctionJsonObject.optString("code") ?: return null
            return BusinessFunction(code, spInstance.getBusinessFunction(code))
        }
    }
}
