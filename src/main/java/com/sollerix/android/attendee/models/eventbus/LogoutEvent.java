/*
 * Event object carrying a message string about a logout.
 */
package com.sollerix.android.attendee.models.eventbus;

public class LogoutEvent {

    public String msg;

    public LogoutEvent(String msg) {
        this.msg = msg;
    }

}
