package com.sollerix.android.attendee.api.request

/**
 * Mutable holder of a user id that stays zero until assigned.
 */
open class PublicContract {
    var userId: Long = 0
}
