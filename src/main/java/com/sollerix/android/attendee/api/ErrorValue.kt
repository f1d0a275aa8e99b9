package com.sollerix.android.attendee.api

/**
 * What a failed sign-in or password change carries in its "value": the attempts or the seconds
 * left before the account unlocks.
 */
open class ErrorValue {
    var retriesLeft: Int? = null
    var secondsLeft: Int? = null
}
