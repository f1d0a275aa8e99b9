/*
 * Maps an image upload reply that holds one optional Image per numeric JSON key. The underscore
 * prefixes give those keys valid Kotlin property names, and every property is nullable.
 */
package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.models.Image
import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("50")
    val _50: Image?,

    @SerializedName("100")
    val _100: Image?,

    @SerializedName("300")
    val _300: Image?,

    @SerializedName("500")
    val _500: Image?,

    @SerializedName("600")
    val _600: Image?,

    @SerializedName("1000")
    val _1000: Image?,

    @SerializedName("1200")
    val _1200: Image?,

    @SerializedName("1920")
    val _1920: Image?,
)
