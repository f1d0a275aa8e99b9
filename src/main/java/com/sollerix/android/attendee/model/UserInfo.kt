/*
 * Plain holder for a user id that defaults to 0 rather than null.
 */
package com.sollerix.android.attendee.model

open class UserInfo {
    var id: Long? = 0
}
