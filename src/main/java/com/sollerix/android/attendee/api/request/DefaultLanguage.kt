/*
 * Holds one code string, null until set; the class is open.
 */
package com.sollerix.android.attendee.api.request

open class DefaultLanguage {
    var code: String? = null
}
