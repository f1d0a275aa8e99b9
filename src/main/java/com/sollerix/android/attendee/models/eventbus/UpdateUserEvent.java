/*
 * Event with no fields. Its type alone tells receivers that the user changed.
 */
package com.sollerix.android.attendee.models.eventbus;

public class UpdateUserEvent {

    public UpdateUserEvent() {

    }
}
