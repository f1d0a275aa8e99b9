/*
 * Empty marker type with no fields, constructor arguments or methods.
 */
package com.sollerix.android.attendee.models.eventbus

class UpdateAttendeeListEvent
