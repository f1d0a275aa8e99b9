/*
 * Parcelable holder for two nullable strings and a linked flag, so the three values can be written
 * into and restored from a Parcel.
 */
package com.sollerix.android.attendee.models.eventbus

import android.os.Parcel
import android.os.Parcelable

class BindWechat(var unionid: String? = "", var token: String? = "", var alreadyLinked: Boolean = false) : Parcelable {

	/**
	 * Reads the fields in the same order writeToParcel writes them; the flag is stored as one
	 * byte, and any non-zero byte reads back as true.
	 */
	constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readByte().toInt() != 0)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(unionid)
		parcel.writeString(token)
		parcel.writeByte(if (alreadyLinked) 1.toByte() else 0.toByte())
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BindWechat> {
		override fun createFromParcel(parcel: Parcel): BindWechat {
			return BindWechat(parcel)
		}

		override fun newArray(size: Int): Array<BindWechat?> {
			return arrayOfNulls(size)
		}
	}

}
