/*
 * Immutable payload holding a single user ID string and nothing else.
 */
package com.sollerix.android.attendee.models.eventbus

class BlockedUserEvent(val userID: String)
