/*
 * A business role stored in Realm and passed as a Parcelable, made of a code and an optional
 * readable name, with display falling back to the code. newInstance reads the businessRole object
 * from a JSON payload and resolves the name for that code through spInstance.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.utils.SPInstance
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import org.json.JSONObject

@RealmClass
open class BusinessRole(var code: String = "",
                        var name: String? = null) : RealmObject(), Parcelable {

    /**
     * The code is used whenever name is null or blank. For code "MGR", a null name gives "MGR".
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
        val CREATOR: Parcelable.Creator<BusinessRole> = object : Parcelable.Creator<BusinessRole> {
            override fun createFromParcel(parcel: Parcel): BusinessRole {
                // Reads code, then name, in the same order as writeToParcel writes them.
                return BusinessRole(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BusinessRole?> {
                return arrayOfNulls(size)
            }
        }

        fun newInstance(spInstance: SPInstance, jsonObject: JSONObject): BusinessRole? {
            // Returns null when the payload has no businessRole object.
            val businessRoleJsonObject = jsonObject.optJSONObject("businessRole") ?: return null
            val code = businessRoleJsonObject.optString("code") ?: return null
            return BusinessRole(code, spInstance.getBusinessRole(code))
        }
    }
}
