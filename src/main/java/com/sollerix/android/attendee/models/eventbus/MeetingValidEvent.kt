/*
 * Immutable payload holding a nullable Long user ID and nothing else.
 */
package com.sollerix.android.attendee.models.eventbus

class MeetingValidEvent(val userId: Long?)
