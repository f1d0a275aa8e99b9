/*
 * Plain holder of an account's nullable default time zone.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.model.snapshot.DefaultTimeZone

open class UserAccount {
    var defaultTimeZone: DefaultTimeZone? = null
}
