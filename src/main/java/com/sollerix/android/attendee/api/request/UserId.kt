/*
 * Wraps one immutable Long user id as its own object.
 */
package com.sollerix.android.attendee.api.request

class UserId(val userId: Long)
