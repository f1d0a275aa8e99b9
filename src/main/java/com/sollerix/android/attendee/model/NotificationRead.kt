/*
 * Immutable pairing of a notification id string with its read flag.
 */
package com.sollerix.android.attendee.model

class NotificationRead(
    val id: String,
    val read: Boolean
)
