/*
 * Chooses between a plural string and a separate fixed string. A positive quantity uses the
 * plural, while zero or a negative quantity uses the fixed string.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

fun Resources.getQuantityStringWithZero(@PluralsRes pluralResId: Int, @StringRes zeroResId: Int, quantity: Int): String {
    return if (quantity > 0) {
        // The quantity goes in twice, once to pick the plural form and once as the format
        // argument, so 3 fills a %d placeholder with 3.
        getQuantityString(pluralResId, quantity, quantity)
    } else {
        getString(zeroResId)
    }
}

fun Resources.getQuantityStringWithZero(@PluralsRes pluralResId: Int, @StringRes zeroResId: Int, quantity: Long): String {
    // toInt keeps the low 32 bits, so a Long beyond the Int range can wrap and change sign.
    return getQuantityStringWithZero(pluralResId, zeroResId, quantity.toInt())
}
