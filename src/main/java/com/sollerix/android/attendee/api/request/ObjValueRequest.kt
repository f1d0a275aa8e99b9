/*
 * Generic wrapper holding any single value of type T in one immutable field.
 */
package com.sollerix.android.attendee.api.request

data class ObjValueRequest<T>(
    val value: T
)
