/*
 * Turns a color resource into a lowercase hex string: eight digits including alpha when
 * shouldExcludeTransparent is true, otherwise six digits with the alpha byte masked off.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.colorResToStringValue(@ColorRes colorRes: Int, shouldExcludeTransparent: Boolean = false): String {
    @ColorInt val colorInt = ContextCompat.getColor(this, colorRes)
    return when (shouldExcludeTransparent) {
        true -> "#%08x".format(colorInt.and(0xffffffff.toInt()))
        // For example, a color of 0x80FF0000 gives "#ff0000" here and "#80ff0000" in the other
        // branch.
        false -> "#%06x".format(colorInt.and(0x00ffffff))
    }
}
