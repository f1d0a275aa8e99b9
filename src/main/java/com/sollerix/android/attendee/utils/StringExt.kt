/*
 * Provides small String helpers: falling back to a default for null or blank text, matching
 * against PatternsCompat's email pattern, and title-casing only a lowercase first character in the
 * default locale.
 */
package com.sollerix.android.attendee.utils

import androidx.core.util.PatternsCompat
import java.util.Locale

fun String?.getIfNotNullOrBlank(defaultValue: String? = null): String? {
    return if (this?.isNotBlank() == true) this else defaultValue
}

fun String.isValidEmail(): Boolean {
    return PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.getCapitalizeText(): String {
    if (isNotEmpty()) {
        val first = first()
        if (first.isLowerCase()) {
            return buildString {
                append(first.titlecase(Locale.getDefault()).toString())
                append(substring(1))
            }
        }
    }

    return this
}
