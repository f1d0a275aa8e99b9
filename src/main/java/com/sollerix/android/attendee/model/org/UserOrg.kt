package com.sollerix.android.attendee.model.org

/**
 * The organization the server created or updated for the user.
 */
open class UserOrg {
    var id: Long = 0
}
