/*
 * Plain response wrapper with one nullable Boolean, null until set.
 */
package com.sollerix.android.attendee.model

open class DefaultResponse {
    var value: Boolean? = null
}
