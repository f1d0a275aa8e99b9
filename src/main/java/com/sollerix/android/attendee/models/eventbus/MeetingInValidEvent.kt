/*
 * Immutable payload holding a full name, which may be null.
 */
package com.sollerix.android.attendee.models.eventbus

class MeetingInValidEvent(val fullName: String?)
